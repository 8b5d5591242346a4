/*
 * Sends an order's files to the upload API chunk by chunk, one request at a time, and reports each
 * outcome to OrderUploadManager through a listener. For every file entry it builds a fresh
 * listener and error logger that capture that file and its chunk list, and logs a start event. It
 * then posts each chunk with its metadata as plain-text parts and the chunk body as a separate
 * part. A successful chunk stores the server's unique id on the file, so later chunks of that file
 * send it back. The first rejected, unreadable or failed request records the failure and returns
 * from run, which skips every remaining chunk and file.
 */
package app.upload

import app.eco.network.EcoRepository
import json.JsonParser
import logging.UploadErrorLogger
import `in`.droom.eco.model.DataUploadMissingBucketEntity
import `in`.droom.eco.model.DataUploadResponse
import `in`.droom.eco.model.FileChunkEntity
import `in`.droom.eco.model.OrderUploadEntity
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

/**
 * Uploads the chunks of every zip entity of an order one after another; the first failure ends the upload.
 */
class UploadNextChunkCoroutine(
    private val order: OrderUploadEntity,
    private val uploadManager: OrderUploadManager
) {
    /**
     * Suspends on each request in turn and returns normally both on completion and on the first
     * failure, so callers learn the result only through the order's counters and failure_msg.
     */
    suspend fun run() {
        var listener: FileChunkEntity.ChunkUploadListener? = null
        var errorLogger: UploadErrorLogger? = null
        var startTime: Long = 0
        for ((fileChunk, value) in order.files) {
            listener = object : FileChunkEntity.ChunkUploadListener {
                override fun onChunkUploadFailure(message: String?) {
                    // Runs at most once per run, because every call site returns right afterwards.
                    order.failure_msg = message
                    order.failure_count++
                    uploadManager.onUploadProgress(order)
                }

                override fun onChunkUploadSuccess(uniqueId: String?, orderChunk: FileChunkEntity?) {
                    // Storing the id is what links the chunks: the next chunk of the same file
                    // sends it as argument 8, while a chunk sends an empty string when unique_id
                    // is still null.
                    fileChunk.unique_id = uniqueId
                    order.success_count += 1
                    uploadManager.onUploadProgress(order)
                }

            }
            val logMap: MutableMap<String, String?> = HashMap()
            logMap["order_id"] = order.orderEntity.eco_order_id
            logMap["tech_id"] = order.orderEntity.technician_id
            // The !! makes a null file key throw before any chunk is sent, and outside the
            // per-chunk try, so the exception escapes run.
            logMap["bucket_name"] = fileChunk!!.bucket_name
            logMap["screen_id"] = fileChunk!!.screen_id
            logMap["num_chunks"] = "" + value.size
            AppUtils.logError(
                "post_image_upload",
                null,
                logMap,
                order.orderEntity.eco_order_id,
                1
            )
            errorLogger = object : UploadErrorLogger {
                override fun logError(additionalLogInfo: String, ex: Throwable) {
                    val logMap: MutableMap<String, String?> = HashMap()
                    logMap["order_id"] = order.orderEntity.eco_order_id
                    logMap["tech_id"] =
                        order.orderEntity.technician_id
                    logMap["bucket_name"] = fileChunk.bucket_name
                    logMap["screen_id"] = fileChunk.screen_id
                    logMap["num_remaining_chunks"] = "" + value.size
                    logMap["response"] = additionalLogInfo
                    AppUtils.logError("err_image_upload", ex, logMap, order.orderEntity.eco_order_id, 0)
                }

                // Called only when the server rejects a chunk, before the failure is reported, so
                // order.errors is already filled when onUploadProgress sees the failure.
                override fun onMissingData(missingFileList: java.util.ArrayList<DataUploadMissingBucketEntity?>?) {
                    if (missingFileList != null) {
                        order.errors.addAll(missingFileList)
                    }
                }
            }
            for (orderChunk in value) {
                // Reset for each chunk so the MILLIS figure in a failure log covers only this
                // chunk's attempt.
                startTime = System.currentTimeMillis()
                val isLastChunk = orderChunk.isLast
                val totalChunks = uploadManager.chunkCount
                // Only the dynamic endpoint receives this value, as argument 10. The old flow
                // passes arguments 0 to 9 and drops it. Services other than flatbed delivery send
                // an empty string.
                val flatbed_delivery_chunk =
                    if (order.orderEntity.service_name == "Flatbed delivery")
                        if (OrderUploadManager.activeIndex == 709) "pickup" else "delivery"
                    else
                        ""
                try {
                    // The upload call runs in its own coroutine; this one waits for its result
                    val response = GlobalScope.async {
                        val apiService = OrderUploadManager.apiService
                        // The argument order must match the parameter order of both API calls. The
                        // login token is cast to String, so a missing or non-string preference
                        // throws inside the async block; await rethrows it into the outer catch,
                        // where it is reported as a server error.
                        val args = arrayOf(
                            order.orderEntity.technician_id,
                            order.orderEntity.eco_order_id,
                            fileChunk.bucket_name,
                            fileChunk.screen_id,
                            "${fileChunk.assetTypesObj}",
                            fileChunk.assetInfosObj.toString(),
                            orderChunk.offset,
                            if (orderChunk.isLast) "1" else "0",
                            fileChunk.unique_id ?: "",
                            AppUtils.getPreference(
                                "LOGIN_TOKEN",
                                AppUtils.TYPE_STRING
                            ) as String,
                            flatbed_delivery_chunk
                        )
                        val inputArgumentsRequestBodies = EcoRepository.toRequestBodies(args, "text/plain".toMediaType())

                        val imageRequestBody = RequestBody.create(
                            "application/base64".toMediaType(),
                            orderChunk.body
                        )
                        // execute() blocks, and it runs on the async block's default dispatcher
                        // rather than on the caller's thread.
                        if (OrderUploadManager.oldInspectionFlow) {
                            apiService.api!!.uploadReportData(
                                inputArgumentsRequestBodies[0],
                                inputArgumentsRequestBodies[1],
                                inputArgumentsRequestBodies[2],
                                inputArgumentsRequestBodies[3],
                                inputArgumentsRequestBodies[4],
                                inputArgumentsRequestBodies[5],
                                inputArgumentsRequestBodies[6],
                                inputArgumentsRequestBodies[7],
                                inputArgumentsRequestBodies[8],
                                inputArgumentsRequestBodies[9],
                                imageRequestBody
                            ).execute()
                        }
                        else{

                            apiService.api!!.uploadDynamicReportData(
                                inputArgumentsRequestBodies[0],
                                inputArgumentsRequestBodies[1],
                                inputArgumentsRequestBodies[2],
                                inputArgumentsRequestBodies[3],
                                inputArgumentsRequestBodies[4],
                                inputArgumentsRequestBodies[5],
                                inputArgumentsRequestBodies[6],
                                inputArgumentsRequestBodies[7],
                                inputArgumentsRequestBodies[8],
                                inputArgumentsRequestBodies[9],
                                inputArgumentsRequestBodies[10],
                                imageRequestBody
                            ).execute()

                        }
                    }.await()
                    try {
                        // A null body, as Retrofit gives for HTTP error responses, throws here and
                        // lands in the inner catch. That catch reports an invalid server response
                        // rather than a network failure.
                        val dataUploadResponse = response.body()!!
                        // Any statusCode other than 1 counts as a rejection. The missing data is
                        // recorded first, then the failure, and then run returns.
                        if (!dataUploadResponse.statusCode.equals(
                                "1",
                                ignoreCase = true
                            )
                        ) {
                            errorLogger!!.onMissingData(dataUploadResponse.result.missing_data)
                            listener!!.onChunkUploadFailure(dataUploadResponse.message)
                            return
                        } else {
                            listener!!.onChunkUploadSuccess(
                                dataUploadResponse.result.unique_id,
                                orderChunk
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // The response body is serialized so the log records what the server
                        // actually returned.
                        val responseJson = JsonParser().toJson(
                            response.body(),
                            DataUploadResponse::class.java
                        )
                        errorLogger!!.logError(
                            responseJson ?: "",
                            ex
                        )
                        listener!!.onChunkUploadFailure("Image Upload Failed: Invalid server response")
                        // Without this return the loop would move on to the next chunk despite the
                        // failure.
                        return
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    val now = System.currentTimeMillis()
                    var msg = ""
                    // Anything that is not a timeout or connection error is reported as a server
                    // error, including failures while building the request.
                    if (ex is SocketTimeoutException) {
                        msg = "Image Upload Failed: Timeout error"
                    } else if (ex is SocketException || ex is UnknownHostException) {
                        msg = "Image Upload Failed: No connection"
                    } else {
                        msg = "Image Upload Failed: Server error"
                    }
                    errorLogger!!.logError(
                        msg + " MILLIS=" + (now - startTime),
                        ex
                    )
                    listener!!.onChunkUploadFailure(msg)
                    return
                }
            }
        }
    }
}
