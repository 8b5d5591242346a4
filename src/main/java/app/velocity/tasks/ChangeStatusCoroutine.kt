/*
 * Sends a status change as form fields plus an optional file part through navigator.api and turns
 * the response into a Result with ChangeStatusMapper. Any exception, including the
 * NullPointerException from a null api, is printed and handed to y_2.D instead of being thrown.
 */
package app.velocity.tasks

import androidx.compose.ui.platform.y_2
import app.eco.network.Result
import app.eco.network.NetworkError
import `in`.droom.eco.model.CommonResponse
import okhttp3.MediaType.Companion.toMediaType
import java.io.File
import java.util.HashMap

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun StatusMapper.changeStatusTask(map: HashMap<String, String>, selectedFile: File?)  = try {
        val service = this.navigator.api
        val data = service!!.changeStatus(navigator.encodeFormMap(map, "text/plain".toMediaType()),
                navigator.filePart(selectedFile, "file_upload"))
        // converts the API response with the mapper below
        y_2.E(data, ChangeStatusMapper::map)
} catch (exception: Exception) {
        exception.printStackTrace()
        y_2.D(exception, context)
}

private object ChangeStatusMapper {

        /**
         * statusCode is compared as the string "1". Any other value gives a ServerError carrying
         * the server message and code 0.
         */
        fun map(response: CommonResponse) = if (response.statusCode == "1")
                Result.Success(response)
        else Result.Failure(NetworkError.ServerError(response.message, 0))

}
