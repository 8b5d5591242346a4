/*
 * Holds one past quiz attempt parsed by Gson. Snake_case JSON keys map onto the fields, and @Keep
 * keeps the names intact for reflection. Only attemptId may be null.
 */
package `in`.droom.eco.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AttemptData (
    @SerializedName("attempt_id")
    val attemptId:String?,
    @SerializedName("score")
    val score :String,
    @SerializedName("pass_status")
    val passStatus:Int,
    @SerializedName("certificate_link")
    val certificateLink : String,
    @SerializedName("start_datetime")
    val startDateTime:String,
    @SerializedName("end_datetime")
    val endDateTime:String,
    @SerializedName("total_questions")
    val totalQuestions:Int,
    @SerializedName("total_correct")
    val totalCorrect:Int,
    @SerializedName("total_answers")
    val totalAnswered:Int
)
