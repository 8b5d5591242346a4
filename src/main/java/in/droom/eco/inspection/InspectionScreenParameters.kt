package `in`.droom.eco.inspection

import androidx.annotation.Keep

/**
 * Parameter model of a screen with its components.
 */
@Keep
data class InspectionScreenParameters(
    val id: String,
    val name: String?,
    val status: String?,
    val components: List<ParameterComponents>
) {

    // Equality depends only on the components, compared in order.
    override fun equals(other: Any?): Boolean {
        // A null or foreign argument is not equal; the id, name and status are not compared.
        if (other !is InspectionScreenParameters) return false
        return if (this.components.size != (other as InspectionScreenParameters).components.size) {
            false
        } else {
            for (index in 0 until this.components.size) {
                // Each pair is compared with ParameterComponents' own equals, so its rules decide
                // the result.
                if (this.components[index] != other.components[index]) {
                    return false
                }
            }
            // Two parameters with empty component lists are always equal.
            true
        }
    }

    override fun hashCode(): Int {
        return components.hashCode()
    }
}
