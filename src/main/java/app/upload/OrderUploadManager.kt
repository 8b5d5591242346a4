/*
 * Uploads a batch of orders one at a time. For each order, uploadOrder builds the archives and
 * chunks on the IO dispatcher, posts the order's text data, and then starts
 * UploadNextChunkCoroutine. Counter changes arrive at onUploadProgress. Once an order has failed
 * or sent all its chunks, that method either caches the failure in preferences or asks the server
 * to complete the report, and ReportCallback passes the answer to onReportGenerated. Both of those
 * methods advance orderPos and launch uploadOrder for the next order in uploadScope, so orders run
 * in sequence. When the batch ends, notifyOrderState clears activeInstance and forwards to the
 * listener.
 */
package app.upload

import aa.r8_2
import android.os.Handler
import com.google.gson.Gson
import `in`.droom.eco.R
import `in`.droom.eco.main.ECOApplication
import `in`.droom.eco.model.CommonResponse
import `in`.droom.eco.model.DataUploadEntity
import `in`.droom.eco.model.OrderUploadEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import di.AppComponent
import app.eco.network.EcoRepository
import app.order.OrderRepository
import upload.UploadListener
import upload.UploadView

class OrderUploadManager(
    private val listener: UploadListener,
    private val view: UploadView,
    internal val orderList: ArrayList<OrderUploadEntity>
) : UploadListener {
    internal var chunkSize = 128000
    internal var chunkCount = 20
    /**
     * Index into orderList of the order now being processed. It only moves forward, by one each
     * time an order finishes while more remain, and the launched coroutine reads it after it has
     * been incremented.
     */
    private var orderPos = 0
    private val metadataLazy by lazy { AppUtils.getTechId() }

    companion object {
        /**
         * Set at the start of each uploadOrder call from the order's entity. It picks both the zip
         * builder and the submit endpoint, and because it lives in the companion the latest
         * order's value is shared by every instance.
         */
        var oldInspectionFlow = false
        /**
         * Both lateinit repositories are assigned at the start of each uploadOrder call. Reading
         * one before any order has started throws UninitializedPropertyAccessException, and
         * completeReportData in onUploadProgress depends on this.
         */
        lateinit var orderRepository: OrderRepository
        lateinit var apiService: EcoRepository

        /**
         * Launched orders start on the main thread, and each heavy step inside uploadOrder
         * switches to Dispatchers.IO with withContext.
         */
        val uploadScope = CoroutineScope(Dispatchers.Main)
        /**
         * Cleared on a preparation failure and in notifyOrderState.
         */
        var activeInstance: OrderUploadManager? = null

        /**
         * Sent unchanged with each submit call as the version argument.
         */
        var metadataVersion: String = ""

        var activeIndex = -1
    }


    // prepares the zips and chunks of an order, then submits its data
    internal suspend fun uploadOrder(newOrder: OrderUploadEntity) {
        val appComponent = r8_2.J(ECOApplication.holder.get(), AppComponent::class.java) as AppComponent
        // The repositories are fetched again for every order and overwrite the previous companion
        // values.
        orderRepository = appComponent.getOrderRepository()
        apiService = appComponent.getApiService()
        oldInspectionFlow = AppUtils.isOldInspectionFlow(newOrder.orderEntity)
        // Both zip builders run on the IO dispatcher and report success as a Boolean.
        val zipSuccess = if (oldInspectionFlow) {
            withContext(Dispatchers.IO) {
                CreateZipsCoroutine(
                    newOrder, this@OrderUploadManager
                ).run()
            }

        } else {
            withContext(Dispatchers.IO) {
                CreateNewZipsCoroutine(
                    newOrder, this@OrderUploadManager
                ).run()
            }
        }
        // A failure message already set by the zip step is kept. Only a null or empty one is
        // replaced with the generic err_upload text.
        if (!zipSuccess) {
            newOrder.failure_msg =
                if (newOrder.failure_msg?.isNotEmpty() == true) newOrder.failure_msg else
                    ECOApplication.holder.get()
                        .getString(R.string.err_upload)
            // uploadPrepFailed lets onUploadProgress treat the order as finished and failed even
            // when file_count is still zero.
            newOrder.uploadPrepFailed = true
            // The order's row in the missing-data list (MissingDataAdapter) shows this message.
            newOrder.orderEntity.uploadError = newOrder.failure_msg
            // onUploadProgress then caches the failure and either starts the next order or ends
            // the batch.
            onUploadProgress(newOrder)
            activeInstance = null
        } else {
            // A non-positive result later means no chunk upload is started.
            val maxChunkSize = withContext(Dispatchers.IO) {
                CalculateChunkSize(newOrder, this@OrderUploadManager).run()
            }
            // Only RuntimeException is caught here; any other exception leaves uploadOrder and
            // ends the launched coroutine.
            try {
                withContext(Dispatchers.IO) { CreateChunksCoroutine(newOrder, maxChunkSize).run() }
            } catch (e: RuntimeException) {
                // An archive that cannot be read fails the order's preparation, as a failed zip does.
                newOrder.failure_msg = ECOApplication.holder.get().getString(R.string.err_upload)
                newOrder.uploadPrepFailed = true
                newOrder.orderEntity.uploadError = newOrder.failure_msg
                onUploadProgress(newOrder)
                activeInstance = null
                // Returning here skips posting the text data, so the server is never contacted for
                // this order.
                return
            }

            // The "data" entry becomes the body of the submit call, with null sent as an empty
            // string, and the whole map is also logged.
            val postDataParameters = HashMap<String, String?>().apply {
                putAll(
                    mapOf(
                        Pair("order_id", newOrder.orderEntity.eco_order_id),
                        Pair("tech_id", newOrder.orderEntity.technician_id),
                        Pair("data", newOrder.postData)
                    )
                )
            }

            AppUtils.logError(
                "post_text_data",
                null,
                postDataParameters,
                newOrder.orderEntity.eco_order_id,
                1
            )

            // Demo orders make no network call. One progress callback fires after 100 to 500 ms,
            // because nextInt(401) yields 0 to 400 and 100 is added. The no-argument Handler needs
            // a Looper on the current thread, which uploadScope's main dispatcher provides.
            if (newOrder.orderEntity.is_demo_order) {
                Handler().postDelayed(
                    { onUploadProgress(newOrder) },

                    Random().nextInt(401) + 100L
                )
            } else {
                val uploadResponseCallback = UploadResponseCallback(
                    OrderUploadListener(
                        newOrder, this@OrderUploadManager
                    ),
                    OrderErrorLogger(newOrder)
                )
                // Both endpoints take the same arguments. The token cast throws if the stored
                // preference is missing or is not a String.
                val callObj = if (oldInspectionFlow)
                    apiService.api!!.submitReportData(
                        newOrder.orderEntity.technician_id,
                        newOrder.orderEntity.eco_order_id,
                        metadataVersion,
                        postDataParameters["data"] ?: "",
                        AppUtils.getPreference("LOGIN_TOKEN", AppUtils.preferences) as String
                    ) else
                    apiService.api!!.submitDynamicReportData(
                        newOrder.orderEntity.technician_id,
                        newOrder.orderEntity.eco_order_id,
                        metadataVersion,
                        postDataParameters["data"] ?: "",
                        AppUtils.getPreference(
                            "LOGIN_TOKEN",
                            AppUtils.preferences
                        ) as String
                    )
                // enqueue returns at once, so chunk uploading below begins without waiting for the
                // submit response.
                callObj.enqueue(uploadResponseCallback)
            }
            if (newOrder.orderEntity.is_demo_order) {
                // demo orders only simulate the progress, one file per second
                newOrder.files.forEach { fileItem ->
                    newOrder.success_count = newOrder.success_count + 1
                    onUploadProgress(newOrder)
                    delay(1000L)
                }
                view.showMessage("")
                view.runOnUi {
                    this@OrderUploadManager.notifyOrderState(
                        this@OrderUploadManager.orderList.last(),
                        true
                    )
                }
            } else {
                // With no chunks to send, only a progress call is made. It finishes the order only
                // if the counters already meet the completion rule.
                if (maxChunkSize > 0L) {
                    this.onUploadProgress(newOrder)
                    withContext(Dispatchers.Main) {
                        // Chunk uploading runs on the main dispatcher and receives this manager as
                        // its listener.
                        UploadNextChunkCoroutine(newOrder, this@OrderUploadManager).run()
                    }
                } else {
                    this.onUploadProgress(newOrder)
                }
            }
        }
    }

    /**
     * Records the report status (1 for success and 2 for failure, as passed by ReportCallback and
     * the demo path) and refreshes the order's row. It then starts the next order or, on the last
     * one, shows the summary and ends the batch.
     */
    fun onReportGenerated(order: OrderUploadEntity, genStatus: Int, genMsg: String) {
        order.generating = genStatus
        order.report_generation_msg = genMsg
        this.view.notifyItemChanged(this.orderList.indexOf(order))
        if (orderList.size > 1) {
            // Like the failure branch of onUploadProgress, this tally also excludes orders whose
            // preparation failed.
            val successCount = this.orderList.count { it.failure_count == 0 && !it.uploadPrepFailed }
            // True while orders after the current one remain.
            if (this.orderPos < this.orderList.size - 1) {
                ++this.orderPos
                uploadScope.launch {
                    val newOrder = this@OrderUploadManager.orderList[orderPos]
                    uploadOrder(newOrder)

                }
            } else {
                this.view.showMessage(
                    ECOApplication.holder.get().getString(
                        R.string.order_upload_completed_multiple,
                        successCount.toString(), this.orderList.size.toString()
                    )
                )
                // The state passed on is true if any order sent at least one chunk, not only when
                // every order succeeded.
                this.view.runOnUi {
                    this@OrderUploadManager.notifyOrderState(
                        this@OrderUploadManager.orderList.last(),
                        this@OrderUploadManager.orderList.any {
                            it.success_count > 0
                        }
                    )
                }
            }
        } else {
            // A single-order batch shows a completion message naming that order's id instead of a
            // count.
            this.view.showMessage(
                ECOApplication.holder.get().getString(
                    R.string.order_upload_completed,
                    order.orderEntity.eco_order_id
                )
            )
            this.view.runOnUi {
                this@OrderUploadManager.notifyOrderState(
                    this@OrderUploadManager.orderList.last(),
                    this@OrderUploadManager.orderList.any {
                        it.success_count > 0
                    }
                )
            }
        }
    }

    /**
     * Called after each counter change. It decides whether the order is finished and then always
     * refreshes the order's row.
     */
    fun onUploadProgress(order: OrderUploadEntity) {
        // Falls back to file_count when no chunks were counted. With total_chunks_count 0 and
        // file_count 4, the order completes at success_count 4; with total_chunks_count 10, it
        // completes at 10.
        val chunksCount =
            if (order.total_chunks_count == 0) order.file_count else order.total_chunks_count
        // Because && binds tighter than ||, uploadPrepFailed alone finishes the order even when
        // file_count is 0. Otherwise, file_count must be positive and there must be either a
        // failure or all chunks sent.
        if (order.file_count > 0 && (order.failure_count > 0 || order.success_count >= chunksCount) || order.uploadPrepFailed) {
            if (order.failure_count > 0 || order.uploadPrepFailed) {
                // The failure cache is written only when the order has recorded errors, so a
                // preparation failure with an empty error list is not cached.
                if (order.errors.size > 0) {
                    if (null != order.orderEntity.eco_order_id && null != order.errors) {
                        // The cache holds a list of DataUploadEntity under
                        // FAILED_ORDER_UPLOADS_CACHE. Entries are matched to the order by
                        // eco_order_id ignoring case, so repeated failures update one entry, and
                        // the whole list is written back as JSON.
                        var existingItems: ArrayList<DataUploadEntity>? = AppUtils.getFailedOrderUploads()
                        if (null == existingItems) {
                            existingItems = ArrayList()
                        }
                        var isItemExists = false
                        existingItems.let { listData ->
                            for (dataUpload in listData) {
                                //check if entity exist, then update the entity

                                if (null != dataUpload.eco_order_id && dataUpload.eco_order_id.equals(
                                        order.orderEntity.eco_order_id,
                                        true
                                    )
                                ) {
                                    isItemExists = true
                                    dataUpload.missing_data = order.errors
                                    dataUpload.uploadPrepFailed = order.uploadPrepFailed
                                    dataUpload.uploadError = order.failure_msg
                                    break
                                }
                            }

                            if (!isItemExists) {
                                //Entry doesn't exist. Let's create a new entry and add it to the list
                                val uploadEntity = DataUploadEntity()
                                uploadEntity.eco_order_id = order.orderEntity.eco_order_id
                                uploadEntity.missing_data = order.errors
                                uploadEntity.uploadPrepFailed = order.uploadPrepFailed
                                uploadEntity.uploadError = order.failure_msg
                                listData.add(uploadEntity)
                            }
                            val gson = Gson()
                            val json = gson.toJson(listData)
                            AppUtils.setPreference(
                                AppUtils.preferences,
                                json,
                                "FAILED_ORDER_UPLOADS_CACHE"
                            )
                        }
                    }
                }
                // Failed orders advance the batch here and never reach onReportGenerated, so no
                // report is requested for them.
                if (this.orderList.size > 1) {
                    if (this.orderPos < this.orderList.size - 1) {
                        this.view.showMessage(
                            ECOApplication.holder.get().getString(
                                R.string.err_upload_for_order,
                                order.orderEntity.eco_order_id
                            )
                        )
                        // orderPos is incremented before the launch, and the coroutine reads it
                        // when it starts running.
                        ++this.orderPos
                        uploadScope.launch {
                            val newOrder = this@OrderUploadManager.orderList[orderPos]
                            uploadOrder(newOrder)

                        }
                    } else {
                        // On the last order of a failed batch, the summary message is shown and
                        // the listener is notified that the batch ended.
                        val successCount: Int = this.orderList.count {
                            it.failure_count == 0 && !it.uploadPrepFailed
                        }
                        this.view.showMessage(
                            ECOApplication.holder.get().getString(
                                R.string.order_upload_completed_multiple,
                                successCount.toString(), this.orderList.size.toString()
                            )
                        )
                        this.view.runOnUi {
                            this@OrderUploadManager.notifyOrderState(
                                this@OrderUploadManager.orderList.last(),
                                this@OrderUploadManager.orderList.any {
                                    it.success_count > 0
                                }
                            )
                        }
                    }
                } else {
                    this.view.showMessage(
                        ECOApplication.holder.get().getString(
                            R.string.err_upload_for_order,
                            order.orderEntity.eco_order_id
                        )
                    )
                    this.view.runOnUi {
                        this@OrderUploadManager.notifyOrderState(
                            this@OrderUploadManager.orderList.last(),
                            this@OrderUploadManager.orderList.any {
                                it.success_count > 0
                            }
                        )
                    }
                }
            } else if (!order.orderEntity.is_demo_order) {
                // Every chunk succeeded, so the server is asked to complete the report. The answer
                // reaches onReportGenerated through ReportCallback.
                OrderUploadManager.apiService.api!!
                    .completeReportData(
                        order.orderEntity.technician_id,
                        order.orderEntity.eco_order_id,
                        AppUtils.getPreference("LOGIN_TOKEN", AppUtils.preferences) as String
                    )
                    .enqueue(
                        ReportCallback(
                            order,
                            this@OrderUploadManager
                        )
                    )
            } else {
                // Demo orders skip the server and are marked as generated straight away.
                this.onReportGenerated(order, 1, "Demo Report Generated")
            }
        }
        this.view.notifyItemChanged(this.orderList.indexOf(order))
    }


    /**
     * Turns the report completion response into an onReportGenerated call, using status 2 and a
     * localized error message on any problem.
     */
    private class ReportCallback(
        private val order: OrderUploadEntity,
        private val manager: OrderUploadManager
    ) : Callback<CommonResponse> {
        override fun onResponse(
            call: Call<CommonResponse>,
            response: Response<CommonResponse>
        ) {
            try {
                // body() is null for unsuccessful Retrofit responses, so the non-null assertion
                // throws. The catch below turns that into status 2 with err_server and logs the
                // response body.
                response.body()!!.apply {
                    this@ReportCallback.manager.onReportGenerated(
                        order,
                        if (ei.h_2.j1(statusCode, "1", true)) 1 else 2,
                        message
                    )

                }

            } catch (e: Exception) {
                this@ReportCallback.manager.onReportGenerated(
                    this@ReportCallback.order,
                    2,
                    ECOApplication.holder.get().getString(R.string.err_server)
                )
                val errorParams = HashMap<String, String>()
                errorParams["response"] = Gson().toJson(response.body())
                AppUtils.logError(
                    "err_generate_report_confirm",
                    e,
                    errorParams,
                    this@ReportCallback.order.orderEntity.eco_order_id,
                    0
                )
            }

        }

        /**
         * Network or conversion failures report err_connection and log the throwable with an empty
         * parameter map.
         */
        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
            this@ReportCallback.manager.onReportGenerated(
                this@ReportCallback.order,
                2,
                ECOApplication.holder.get().getString(R.string.err_connection)
            )
            AppUtils.logError(
                "err_generate_report_confirm",
                t,
                HashMap<String, String>(),
                this@ReportCallback.order.orderEntity.eco_order_id,
                0
            )
        }
    }


    /**
     * Called when a batch ends, either from this class or through UploadListener. Clearing
     * activeInstance before forwarding means the listener sees no active upload.
     */
    override fun notifyOrderState(order: OrderUploadEntity, state: Boolean) {
        // remove active instance once the upload is finished
        activeInstance = null
        listener.notifyOrderState(order, state)
    }

}
