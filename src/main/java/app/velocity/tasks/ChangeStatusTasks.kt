/*
 * Makes the velocity flow's server calls through StatusMapper's navigator and EcoRepository's api.
 * The OTP send and verify run a blocking Retrofit execute, and otpResult turns the body into a
 * Result. The document step sends its form and images as one multipart request, and the QR mapping
 * sends its fields as text/plain parts plus a file part.
 */
package app.velocity.tasks

import app.eco.network.EcoRepository
import app.eco.network.NetworkError
import app.eco.network.Result
import app.upload.AppUtils
import `in`.droom.eco.BuildConfig
import `in`.droom.eco.inspection.QRMappingModel
import `in`.droom.eco.model.CommonResponse
import `in`.droom.eco.model.OTPResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.HashMap

// The velocity flow's server calls as the view model and its tasks call them (the order steps'
// repository is StatusMapper, which reaches the server through its EcoRepository `navigator`).

/** The status change of the velocity flow, as the view model calls it: StatusMapper.changeStatusTask. */
suspend fun ChangeStatusCoroutine(repository: StatusMapper, map: HashMap<String, String>, selectedFile: File?) =
    repository.changeStatusTask(map, selectedFile)

private const val OTP_SEND_URL = "otp/send"
private const val OTP_VERIFY_URL = "otp/verify"

/**
 * Both credentials are read on every access: the build's application id, and the LOGIN_TOKEN
 * preference, or an empty string when none is stored.
 */
private val clientId: String get() = BuildConfig.APPLICATION_ID
private val clientSecret: String
    get() = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String? ?: ""

/**
 * Success needs a body whose code is "200" or "success" in any case. Otherwise the message is the
 * body's errors, then its message, then "OTP failed", and the code is its number or 0. A null body
 * gives ServerError("OTP failed", 0), and code "401" with message "Invalid" gives
 * ServerError("Invalid", 401). Exceptions from the call, execute included, land in the catch.
 */
private fun otpResult(mapper: StatusMapper, call: () -> OTPResponse?): Result<OTPResponse> = try {
    val body = call()
    val code = body?.code ?: ""
    if (body != null && (code == "200" || code.equals("success", true))) Result.Success(body)
    else Result.Failure(NetworkError.ServerError(body?.errors ?: body?.message ?: "OTP failed", code.toIntOrNull() ?: 0))
} catch (exception: Exception) {
    exception.printStackTrace()
    androidx.compose.ui.platform.y_2.D(exception, mapper.context)
}

/** Sends the customer's OTP to the number (blocking: called off the main thread). */
fun StatusMapper.sendOtpCall(number: String): Result<OTPResponse> =
    otpResult(this) { navigator.api.sendOtpCall(OTP_SEND_URL, clientId, clientSecret, number).execute().body() }

/** Checks the OTP the customer read out for the number (blocking: called off the main thread). */
fun StatusMapper.verifyOtp(number: String, otp: String): Result<OTPResponse> =
    otpResult(this) { navigator.api.verifyOtpCall(OTP_VERIFY_URL, clientId, clientSecret, number, otp).execute().body() }

/**
 * Posts the step's form (postParams, holding the next order_status) with the images, each image a
 * part named key_<n>, to change_status.
 */
suspend fun StatusMapper.uploadProfileDocuments(key: String, imageList: List<String>, postParams: HashMap<String, String>): Result<CommonResponse> = try {
    val parts: HashMap<String, RequestBody> = navigator.encodeFormMap(postParams, "text/plain".toMediaType())
    // Missing files are dropped before numbering, so the indexes stay dense. Key "img" with paths
    // [gone.jpg, b.jpg] gives one part keyed img_0"; filename="b.jpg", where the quotes place a
    // filename after the part name.
    imageList.map { File(it) }.filter { it.isFile }.forEachIndexed { index, file ->
        parts["${key}_$index\"; filename=\"${file.name}"] = file.asRequestBody("image/*".toMediaType())
    }
    val data = navigator.api!!.changeStatus(parts, navigator.filePart(null, "file_upload"))
    // The lambda counts only statusCode "1" as success; any other code becomes a ServerError with
    // the response's message and code 0.
    androidx.compose.ui.platform.y_2.E(data) { response: CommonResponse ->
        if (response.statusCode == "1") Result.Success(response)
        else Result.Failure(NetworkError.ServerError(response.message, 0))
    }
} catch (exception: Exception) {
    exception.printStackTrace()
    androidx.compose.ui.platform.y_2.D(exception, context)
}


/** Links a scanned QR code to the order, with the vehicle's registration number and its photo. */
suspend fun EcoRepository.qrMappingService(qrCode: String, orderId: String, file: File?, regNo: String): QRMappingModel {
    val text = "text/plain".toMediaType()
    // The arguments follow the API's order, with regNo ahead of the file part, although this
    // function takes the file first.
    return api.mapQrCodeToOrder(
        qrCode.toRequestBody(text), orderId.toRequestBody(text), regNo.toRequestBody(text), filePart(file, "file")
    )
}

// The screen-questions answer's fields under the names the tasks read them by.
internal val `in`.droom.eco.velocity.ScreenQuestionResponseModel.statusCode: Int get() = StatusCode
internal val `in`.droom.eco.velocity.ScreenQuestionResponseModel.message: String? get() = Message
internal val `in`.droom.eco.velocity.ScreenQuestionResponseModel.result: List<`in`.droom.eco.velocity.ScreenModel> get() = Result
