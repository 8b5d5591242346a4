/*
 * Holds a Gson-parsed quiz session: attempt quota, time limit, past attempts, sectioned questions
 * and given answers. Every parameter has a default, so Kotlin adds a no-arg constructor and
 * missing keys keep their defaults.
 */
package `in`.droom.eco.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizAttemptDataModel(

    @SerializedName("service_id")
    val serviceId: String = "",
    @SerializedName("quiz_id")
    val quizId: String = "",
    @SerializedName("attempts_remaining")
    val attemptsRemaining : Int = -1,
    @SerializedName("max_time_seconds")
    val maxAllowedDuration: Long = 0,
    @SerializedName("attempts")
    val attemptsList : List<AttemptData> = emptyList(),
    @SerializedName("questions")
    val questionsList: ArrayList<QuizSectionModel> = ArrayList(),
    @SerializedName("answers")
    val answers : ArrayList<QuizQuestionModel> = ArrayList()
)
