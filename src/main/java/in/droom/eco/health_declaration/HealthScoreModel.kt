/*
 * Holds score, proceed, current_date and filepath as strings, each empty by default.
 */
package `in`.droom.eco.health_declaration

import androidx.annotation.Keep

@Keep
data class HealthScoreModel(
    val score: String = "",
    val proceed: String = "",
    val current_date: String = "",
    val filepath: String = ""

)
