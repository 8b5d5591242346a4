/*
 * Gson model of one declaration question, with Hindi and English text, a score and an answer.
 */
package `in`.droom.eco.health_declaration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeclarationQuestionModel(

    val id: String,
    @SerializedName("ques_hi")
    val questionHindi: String,
    @SerializedName("ques_en")
    val questionEnglish: String,
    val score: String,
    var answer: String
)
