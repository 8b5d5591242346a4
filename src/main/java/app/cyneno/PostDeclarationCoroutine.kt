/*
 * Posts a technician declaration through settings.api.submitTechnicianDeclaration and returns the
 * outcome as a Result.
 */
package app.cyneno

import androidx.compose.ui.platform.y_2
import com.google.gson.JsonObject
import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.api.ECOResponseWrapper
import `in`.droom.eco.health_declaration.HealthScoreModel

suspend fun AppDependencies.postDeclaration(data: JsonObject): Result<HealthScoreModel> {
    return try {
        y_2.E(settings.api.submitTechnicianDeclaration(data)) { wrapper: ECOResponseWrapper<HealthScoreModel> ->
            if (wrapper.statusCode == "1") {
                Result.Success(wrapper.result)
            } else {
                // Any status code other than "1" becomes a ServerError carrying the server's
                // message and a fixed 0 code.
                Result.Failure(NetworkError.ServerError(wrapper.message, 0))
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        // Any thrown exception is printed and then passed to y_2.D together with context.
        y_2.D(ex, context)
    }
}
