/*
 * Holds one fulfillment centre's name, address and coordinates, all as strings.
 */
package `in`.droom.eco.velocity

import androidx.annotation.Keep

@Keep
data class FulfillmentCentreData(
    val name: String,
    val address: String,
    val latitude: String,
    val longitude: String,
)
