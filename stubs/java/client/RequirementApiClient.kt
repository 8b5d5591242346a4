// Stand-in for the requirements library's API client (the maker's own library, not served): posts each
// action as JSON to <eco.baseUrl>/requirements/<action> over OkHttp and hands the answer back on the main thread.
package client

import android.os.Handler
import android.os.Looper
import app.checkout.Repository
import callbacks.ProgressListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Stand-in for the requirements library's API client: it posts the buyer-requirement requests as
 * JSON to the requirements endpoints of the app's server (the same base URL setting as the app's
 * API) and answers on the main thread.
 */
class RequirementApiClient : Repository {
    private val http = OkHttpClient()
    private val mainThread = Handler(Looper.getMainLooper())

    override fun toJson(fields: HashMap<String, String>): JSONObject = JSONObject(fields as Map<*, *>)

    override fun request(action: String, body: JSONObject, listener: ProgressListener) {
        val baseUrl = System.getProperty("eco.baseUrl", "https://api.backend.example").trimEnd('/')
        val request = Request.Builder()
            .url("$baseUrl/requirements/$action")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        http.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainThread.post { listener.onError(e.message ?: e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body?.string() ?: "" }
                mainThread.post {
                    if (response.isSuccessful) listener.onSuccess(text) else listener.onError(text.ifEmpty { response.message })
                }
            }
        })
    }
}
