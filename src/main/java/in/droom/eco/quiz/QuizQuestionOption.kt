/*
 * Maps one answer choice from JSON as an id plus the text that toString returns.
 */
package `in`.droom.eco.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizQuestionOption(

    @SerializedName("id")
    val id: String,

    @SerializedName("text")
    val option: String
) {
    // Shows only the option text.
    override fun toString(): String {
        return option
    }
}
