/*
 * Looks up vehicle registration details, either by uploading a licence image or by querying a
 * history service with a registration number. Any details found are stored through
 * InspectionRepository.parseHistoryResponse. One Event then tells the observer whether the next
 * screen may load. Both branches catch their own failures, so the emitted value is false when the
 * request, the response code or the parsing fails.
 */
package app.inspection.ui

import androidx.lifecycle.LiveDataScope
import app.eco.network.MultipartUploader
import app.upload.AppState
import app.upload.AppUtils
import `in`.droom.eco.inspection.InspectionViewModel
import `in`.droom.eco.model.Event
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

suspend fun LiveDataScope<Event<Boolean>>.fetchRegistrationDetails(
    viewModel: InspectionViewModel,
    filePath: String,
    isLicense: Boolean
) {
    val orderId = viewModel.order.eco_order_id
    // Stays false unless parsing stores the details; it is the only value this builder emits.
    var shouldLoadNextUi = false
    if (isLicense) {
        val response = try {
            // Sends a multipart request with a generated random string as the second argument; the
            // body returned by finishRequest becomes the response.
            MultipartUploader(
                AppState.refreshToken + "license_auth",
                AppUtils.generateRandomString()
            ).run {
                writeField("source", "eco")
                writeFile(File(filePath))
                finishRequest()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // Any upload exception yields "", which skips parsing. A non-JSON body leaves
        // shouldLoadNextUi false.
        if (!response.isNullOrEmpty()) {
            val json = try { JSONObject(response) } catch (e: Exception) { e.printStackTrace(); null }
            if (json != null && json.optString("code").equals("success", true)) {
                shouldLoadNextUi = InspectionRepository.parseHistoryResponse(
                    json.optJSONObject("data"),
                    orderId,
                    viewModel.databaseHelper
                )
            }
        }
    } else {
        try {
            // In this branch filePath carries the registration number, not a path, so it is
            // URL-encoded before it goes into the query string.
            val rcNumber = URLEncoder.encode(filePath, "UTF-8")
            with(
                URL("https://api.vehicle-history.example/history-data?rc_number=$rcNumber&source=examplecorp&call_from=aiml&token=YOUR_API_TOKEN").openConnection() as HttpURLConnection
            ) {
                // optional default is GET
                requestMethod = "GET"
                // Any other status code skips reading entirely, leaving shouldLoadNextUi false.
                if (responseCode == 200) { // success
                    val reader = BufferedReader(InputStreamReader(inputStream))
                    var inputLine: String?
                    val response = StringBuffer()
                    inputLine = reader.readLine()
                    while (inputLine != null) {
                        response.append(inputLine)
                        inputLine = reader.readLine()
                    }
                    reader.close()
                    val historyResponse = response.toString()
                    if (!historyResponse.isNullOrEmpty()) {
                        // JSONObject throws on a non-JSON body; the outer catch then leaves the
                        // result false.
                        shouldLoadNextUi = InspectionRepository.parseHistoryResponse(
                            JSONObject(historyResponse),
                            orderId,
                            viewModel.databaseHelper
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Emitted exactly once, after either branch, into the LiveData this builder feeds.
    emit(Event(shouldLoadNextUi))
}
