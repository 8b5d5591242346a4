package `in`.droom.eco.model

/**
 * One touch point of an object: its name, how many touch points one unit counts for, and the
 * quantity the technician has entered (starts at 0 or 1, changed on the brief screen).
 */
data class TouchPointsData(
    var id: Int,
    var touch_point: String?,
    var touch_point_equivalent: Int,
    var category: String?,
    var description: String?,
    var quantity: Int
)
