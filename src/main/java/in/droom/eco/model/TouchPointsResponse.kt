package `in`.droom.eco.model

/**
 * The touch points of an order's object (get-object-touchpoints): status, message, the
 * update-required flag and the touch point list under "Result".
 */
data class TouchPointsResponse(
    val StatusCode: String?, val Message: String?,
    val is_update_required: Boolean, val Result: ArrayList<TouchPointsData>?
)
