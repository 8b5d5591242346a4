/*
 * Wraps one product together with the version string of its data.
 */
package `in`.droom.eco.inspection

import androidx.annotation.Keep

@Keep
data class ProductParentModel(
    val data_version : String,
    val data : ProductModel
)
