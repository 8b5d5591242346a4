/*
 * Gson model of a declaration payload: a data_version string and the list of questions.
 */
package `in`.droom.eco.health_declaration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeclarationResponse(
    @SerializedName("data_version")
    val dataVersion: String,
    val data: List<DeclarationQuestionModel>
)
