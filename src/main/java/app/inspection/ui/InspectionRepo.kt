/*
 * Sends a scanned QR code, with its order, registration number and photo, to the server as one
 * multipart call, and gives the bucket flow the bundled demo product JSON. InspectionRepo only
 * forwards: to InspectionRepository for the demo JSON and to mapQrCodeToOrder for the QR call.
 */
package app.inspection.ui

import app.eco.network.EcoRepository
import `in`.droom.eco.inspection.QRMappingModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * The bucket flow's server side (the DI code builds it with the API client for
 * `in.droom.eco.inspection.InspectionViewModel`): the API client itself, and the bundled demo
 * product JSON of InspectionRepository.
 */
class InspectionRepo(val apiClient: EcoRepository) {

    /**
     * Delegates to InspectionRepository.getDemoProductJson and returns its result as given, null
     * included.
     */
    suspend fun getDemoProductJson(vehicleType: String): String? =
        InspectionRepository.getDemoProductJson(vehicleType)

    /** Maps a scanned QR code to the order on the server, with the QR photo. */
    suspend fun qrMappingService(qrCode: String, orderId: String, file: File?, regNo: String?): QRMappingModel =
        mapQrCodeToOrder(apiClient, qrCode, orderId, file, regNo)
}

/**
 * The "/qr-code-order-mapping" call: the code, the order and its registration number as text parts
 * and the photo as the "file" part. A failed request is answered with its error text (status "0")
 * so that the screen can show it.
 */
suspend fun mapQrCodeToOrder(
    apiClient: EcoRepository,
    qrCode: String,
    orderId: String,
    file: File?,
    regNo: String?
): QRMappingModel {
    // "text/plain" is a well-formed media type, so toMediaTypeOrNull gives a real type here and
    // each text part is sent as plain text.
    val text = "text/plain".toMediaTypeOrNull()
    return try {
        // A null regNo goes as an empty text part. A file with an empty path is handed to filePart
        // as null, the same as no file.
        apiClient.api.mapQrCodeToOrder(
            (qrCode).toRequestBody(text),
            (orderId).toRequestBody(text),
            (regNo ?: "").toRequestBody(text),
            apiClient.filePart(file?.takeIf { it.path.isNotEmpty() }, "file")
        )
    } catch (e: Exception) {
        // Any Exception becomes a QRMappingModel with status "0" and the message in both text
        // fields, or empty strings when the message is null. Callers therefore get the failure as
        // a result rather than as a thrown exception.
        QRMappingModel("0", e.message ?: "", e.message ?: "")
    }
}
