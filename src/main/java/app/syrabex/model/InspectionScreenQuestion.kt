package app.syrabex.model

import java.io.Serializable

class InspectionScreenQuestion : Serializable {
    var title: String? = null
    var question: String? = null
    var code: String? = null
    var instructions: String? = null
    var answer = ""
    var hint = ""
    var placeholder = ""
    var description = ""
    var category = ""
    var sortOrder = ""
    var note: String? = null
    /** The inspector's comment on the answer (required where an option has mandatory_comments). */
    var comments: String? = null
    /**
     * Equality rests only on question, case-sensitive; null and non-matching types are unequal, and
     * hashCode is not overridden.
     */
    override fun equals(other: Any?): Boolean {
        val temp = other as? InspectionScreenQuestion ?: return false
        return question.equals(temp.question, false)
    }
}
