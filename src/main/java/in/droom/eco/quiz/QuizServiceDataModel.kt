/*
 * Holds one quiz entry read from JSON, with Gson mapping the snake_case keys onto the camelCase
 * fields.
 */
package `in`.droom.eco.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class QuizServiceDataModel(
    val id: String,
    val name: String,
    @b_2("vehicle_type") val vehicleType: String,
    @b_2("pass_status") val passStatus: String,
    @b_2("quiz_brief") val quizBriefs: List<String>
)
