/*
 * Pairs a parameter name with a single element model.
 */
package `in`.droom.eco.velocity

import androidx.annotation.Keep

@Keep
data class ScreenParameterModel(
        val name: String,
        val elements: ParameterElementModel
)
