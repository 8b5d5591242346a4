/*
 * Groups questions under a section name; questions is var, so it can be reassigned.
 */
package `in`.droom.eco.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizSectionModel(
    @SerializedName("data")
    var questions: List<QuizQuestionModel>,
    @SerializedName("name")
    val name: String
)
