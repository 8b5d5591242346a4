/*
 * Maps one question from JSON, with its options, given answers and an isCorrect flag. Equality
 * ignores type, text, options and isCorrect.
 */
package `in`.droom.eco.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizQuestionModel(

    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("mandatory")
    val mandatory: Boolean,
    @SerializedName("ques")
    val question: String,
    @SerializedName("opt")
    val options: List<QuizQuestionOption>,
    @SerializedName("ans")
    val ans : List<String>?,
    @SerializedName("is_correct")
    val isCorrect : Int

) {
    // Two questions are equal when their id and given answers match.
    override fun equals(other: Any?): Boolean {
        var result = false
        // A null argument yields false.
        if (other != null) {
            val model = other as QuizQuestionModel
            // List equality is ordered and element-wise: ["a","b"] differs from ["b","a"], and two
            // null ans lists match.
            if (id == model.id && ans == model.ans) {
                result = true
            }
        }
        return result
    }

    // Hash leaves out isCorrect.
    override fun hashCode(): Int {
        // Each field is folded in as 31 times the running hash plus its own hash; a null ans adds
        // 0.
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + mandatory.hashCode()
        result = 31 * result + question.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + (ans?.hashCode() ?: 0)
        return result
    }
}
