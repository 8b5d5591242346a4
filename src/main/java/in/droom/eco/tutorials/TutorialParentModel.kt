/*
 * Gson shape of the tutorials response: status code and message strings plus a list of services
 * holding tutorials.
 */
package `in`.droom.eco.tutorials

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TutorialParentModel(
	@SerializedName("StatusCode") val StatusCode: String,
@SerializedName("Message") val Message: String,
@SerializedName("Result") val Result: MutableList<TutorialServiceModel>
)
