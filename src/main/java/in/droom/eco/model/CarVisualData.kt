package `in`.droom.eco.model

/**
 * One car visual a spinner offers (CarVisualAdapter): the name it shows.
 */
data class CarVisualData(
    var name: String?
)
