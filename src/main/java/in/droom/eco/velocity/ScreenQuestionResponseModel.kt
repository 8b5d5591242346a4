/*
 * Response with an integer status, an optional message, an update flag and a list of screens.
 */
package `in`.droom.eco.velocity

import androidx.annotation.Keep

@Keep
data class ScreenQuestionResponseModel (
        val StatusCode: Int,
        val Message: String?,
        val is_update_required: Boolean,
        val Result: List<ScreenModel>
)
