/*
 * Pairs status, message and an update-required flag with non-null badge data.
 */
package `in`.droom.eco.model

data class BadgeResponse(
    val StatusCode: String, val Message: String,
    val is_update_required: Boolean, val Result: BadgeDataModel
)
