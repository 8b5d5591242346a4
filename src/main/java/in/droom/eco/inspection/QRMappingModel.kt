/*
 * Carries a status code, a message and a result, all as non-null strings.
 */
package `in`.droom.eco.inspection

import androidx.annotation.Keep

@Keep
data class QRMappingModel(
    val StatusCode : String,
    val Message : String,
    val Result : String
)
