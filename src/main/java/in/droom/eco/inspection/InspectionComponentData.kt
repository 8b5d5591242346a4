package `in`.droom.eco.inspection

import androidx.annotation.Keep

@Keep
data class InspectionComponentData(
    var bucketId: String? = null,
    var screenId: String? = null,
    var parameterId: String? = null,
    var componentId: String? = null
) {
    var answer: String? = null

    // Equality depends only on the given answer.
    override fun equals(other: Any?): Boolean {
        // The ids play no part in equality, so two components for different parameters with the
        // same answer compare equal.
        val first = this.answer
        // A null or non-InspectionComponentData argument is unequal.
        val second = (other as? InspectionComponentData ?: return false).answer
        // The comparison is case-sensitive, and two null answers count as equal.
        return first.equals(second, false)
    }

    override fun hashCode(): Int {
        return answer?.hashCode() ?: 0
    }
}
