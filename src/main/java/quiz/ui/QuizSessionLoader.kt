/*
 * Restores quiz sections from the JSON stored under the QUIZ_DATA_CACHE preference instead of
 * calling the network, and returns them as a Result.
 */
package quiz.ui

import android.text.TextUtils
import androidx.compose.ui.platform.y_2
import com.google.gson.Gson
import typetoken.TypeToken
import app.eco.network.NetworkError
import app.eco.network.Result
import app.upload.AppUtils
import `in`.droom.eco.quiz.QuizSectionModel

class QuizSessionLoader(
    private val repo: QuizEnvironment
) {

    suspend operator fun invoke(): Result<ArrayList<QuizSectionModel>> = try {
        var sectionList = ArrayList<QuizSectionModel>()
        val cachedData = AppUtils.getPreference("QUIZ_DATA_CACHE", AppUtils.TYPE_STRING) as String
        // When the cached text is empty, parsing is skipped and the list stays empty, so the call
        // yields a Failure; a cache that decodes to an empty array gives the same Failure.
        if (!TextUtils.isEmpty(cachedData)) {
            sectionList = Gson().fromJson(
                cachedData,
                object : TypeToken<ArrayList<QuizSectionModel>>() {}.type
            )
        }
        if (sectionList.isNotEmpty()) {
            Result.Success(sectionList)
        } else {
            Result.Failure(NetworkError.UnexpectedError(""))
        }
    } catch (e: Exception) {
        // Any exception, such as malformed JSON, goes to y_2.D, whose value is returned.
        y_2.D(e, repo.context)
    }
}
