/*
 * Holds a parsed profile response: the status code, an untyped Message, an update-required flag
 * that defaults to false, and a required ProfileEntity Result.
 */
package `in`.droom.eco.registration

import androidx.annotation.Keep
import `in`.droom.eco.model.ProfileEntity
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class ProfileResponseModel(
    val StatusCode: String = "",
    val Message: Any? = null,
    @JsonName("is_update_required")
    val isUpdateRequired: Boolean = false,
    val Result: ProfileEntity,
)
