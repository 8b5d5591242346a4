/*
 * Describes a screen by id and name, with its list of parameter models.
 */
package `in`.droom.eco.velocity

import androidx.annotation.Keep

@Keep
data class ScreenItemModel(
        val id: String,
        val name: String,
        val parameters: List<ScreenParameterModel>
)
