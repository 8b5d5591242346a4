/*
 * Wraps a status code, message, update-required flag and a list of fulfillment centres.
 */
package `in`.droom.eco.velocity

import androidx.annotation.Keep

@Keep
data class FulfillmentCentreResponse(
    val StatusCode: String,
    val Message: String,
    val is_update_required: Boolean,
    val Result: ArrayList<FulfillmentCentreData>
)
