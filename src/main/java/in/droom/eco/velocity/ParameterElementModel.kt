/*
 * Holds a parameter element's name, code and option models, kept intact under code shrinking.
 */
package `in`.droom.eco.velocity

import androidx.annotation.Keep

@Keep
data class ParameterElementModel (
        val name: String,
        val code: String,
        val options: List<ElementOptionModel>
)
