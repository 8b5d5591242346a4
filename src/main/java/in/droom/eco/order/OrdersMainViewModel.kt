/*
 * Backs the orders screens by holding the tab lists, their counts, the selected service and tab,
 * and one-shot Event LiveData that the screens observe. Actions such as accept, reschedule,
 * cancel, trip status, OTP and start inspection call the orders API through orderRepo and post
 * loading, error, toast and navigation events. Starting an inspection first writes a checklist
 * brief through databaseRepo before any request is sent. ordersContainer is the shared state:
 * moveOrderToStatus edits it in place, and updateOrderCounts republishes the counts and the list
 * for selectedTab. Several fields refer to the same LiveData object under different names, so
 * differently written callers share one stream.
 */
package `in`.droom.eco.order

import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.inspection3.BaseViewModel
import network.ApiCallback
import callbacks.OrderUploadListener
import app.order.OrderRepository
import app.syrabex.model.BriefData
import app.syrabex.model.ProductMetajsonDataModel
import extensions.postEvent
import `in`.droom.eco.inspection.InspectionDataModel
import `in`.droom.eco.model.APICacheEntity
import `in`.droom.eco.model.CancelReasonsResponse
import `in`.droom.eco.model.CommonResponse
import `in`.droom.eco.model.Event
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.model.InspectionRequestsResponse
import `in`.droom.eco.model.InspectionTypeContainer
import `in`.droom.eco.model.OrderUploadEntity
import `in`.droom.eco.model.ServiceListEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.eco.network.Result
import org.json.JSONObject
import app.inspection.CommonResponseCallback
import app.inspection.DemoOrderType
import app.inspection.InspectionDataCallback
import orders.OrdersRepo
import repository.fetchOrders
import app.upload.AppUtils

/**
 * The saved state handle supplies is_demo, demo_category and selected_parent_service at creation.
 * The two repositories give access to the local database and to the orders API.
 */
class OrdersMainViewModel(
    val databaseRepo: OrderRepository,
    val orderRepo: OrdersRepo,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel(), OrderUploadListener {

    /**
     * If a key is missing, the run is treated as non-demo and the demo type falls back to car.
     */
    val isDemo: Boolean = savedStateHandle.get<Boolean>("is_demo") ?: false
    val demoCategory = savedStateHandle.get<DemoOrderType>("demo_category") ?: DemoOrderType.DemoOrderTypeCar
    @JvmField
    val selectedParentService = MutableLiveData<ServiceListEntity?>()
    /** Keeps a selection in the saved state, so it is still there after process recreation. */
    @JvmField val selectionStore = SelectionStore(savedStateHandle)

    /**
     * Writes any value under the given key through the handle's set operator, so the value must be
     * a type that the saved state can hold.
     */
    class SelectionStore(private val handle: SavedStateHandle) {
        fun save(value: Any?, key: String) {
            handle[key] = value
        }
    }
    /**
     * Must be assigned before startInspection sends its request, because that request reads it.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var leafServiceSelected: String
    @JvmField
    val parentServices = MutableLiveData<List<ServiceListEntity>>()


    // Tech ID
    val techId: String by lazy { AppUtils.getTechID() }

    @JvmField val messageLiveData = MutableLiveData<String>()
    @JvmField val loadingLiveData = MutableLiveData<Boolean>()

    // Inspection requests
    val inspectionRequests = MutableLiveData<InspectionRequestsResponse?>()

    // Events
    val orderIdEvent = MutableLiveData<Event<String>>()
    /**
     * Filled by fetchLocation and read when startInspection sends its coordinates.
     */
    val locationLiveData = MutableLiveData<Location?>()
    val tripStatusEvent = MutableLiveData<Event<OrderTrip>>()
    val startInspectionEvent = MutableLiveData<Event<InspectionRequestOrderEntity>>()
    val uploadFailedEvent = MutableLiveData<Event<InspectionRequestOrderEntity>>()
    @JvmField
    val inspectionTypeEvent = MutableLiveData<Event<InspectionTypeContainer>>()

    val jumpOrderEvent = MutableLiveData<Event<JumpOrder>>()

    // Order counts
    val activeCount = MutableLiveData<Int>()
    val pendingCount = MutableLiveData<Int>()
    val completedCount = MutableLiveData<Int>()
    val rejectedCount = MutableLiveData<Int>()

    /**
     * Posted true when a demo order's upload finishes, in place of the tab changes that a real
     * upload gets.
     */
    val demoUploadEvent = MutableLiveData<Event<Boolean>>()
    @JvmField val inspectionLoadingEvent = MutableLiveData<Event<Boolean>>()
    /**
     * loadingEvent, progressEvent and loaderEvent are all this same object, so a value set through
     * any of the names reaches observers of all of them.
     */
    val loadingEvent = inspectionLoadingEvent
    /** The same loading events, under the name the OTP answer's callback (OtpResponseCallback4) sets. */
    @JvmField val progressEvent = inspectionLoadingEvent
    /** The same loading events, under the name the accept answer's callback (AcceptOrderCallback) sets. */
    @JvmField val loaderEvent = inspectionLoadingEvent

    /**
     * errorLiveData and errorEventRef are this same object, not copies.
     */
    val errorEvent = MutableLiveData<Event<String>>()
    val errorLiveData = errorEvent
    /** The error events under the name the orders screen observes. */
    val errorEventRef = errorEvent
    /**
     * toastLiveData is this same object.
     */
    val toastEvent = MutableLiveData<Event<String>>()
    val toastLiveData = toastEvent
    val completedOrderEvent = MutableLiveData<Event<InspectionRequestOrderEntity>>()

    /**
     * Tab indices as updateOrderCounts maps them: 0 active, 1 pending, 2 completed, 3 rejected. A
     * null or any other value clears the visible list.
     */
    @JvmField val selectedTab = MutableLiveData<Int?>()
    /**
     * Holds the four tab lists. moveOrderToStatus changes its fields in place, so observers only
     * hear of the change when the container is reassigned.
     */
    val ordersContainer = MutableLiveData<OrdersContainer?>()

    /**
     * The list of the selected tab, derived by updateOrderCounts. moveOrderToStatus uses it as the
     * list it takes the order from.
     */
    val orderListLiveData = MutableLiveData<List<InspectionRequestOrderEntity>?>()

    /**
     * Cleared once a saved trip has been resumed, so later calls return false while it stays
     * false.
     */
    var isCurrentOrderPending = true

    /**
     * Left null when no parent service was saved.
     */
    init {
        selectedParentService.value = savedStateHandle.get<ServiceListEntity>("selected_parent_service")
    }

    @JvmField val leafServices = MutableLiveData<List<ServiceListEntity>>()


    @JvmField
    val ordersByStatus = LinkedHashMap<String, List<ServiceListEntity>>()

    /**
     * Returns true when the order id saved under CURRENT_ECO_ORDER_ID is among the pending orders.
     * Only when integration is true does it clear the flag and post the order id, the trip status
     * saved under CURRENT_TRIP_STATUS, and a jump to tab 1. Example: the saved id is "A1" and
     * pending holds A1; with integration false it just returns true, and with integration true the
     * events also fire.
     */
    fun resumeCurrentTrip(integration: Boolean): Boolean {
        if (isCurrentOrderPending) {
            var orderId = AppUtils.getPreference("CURRENT_ECO_ORDER_ID", AppUtils.TYPE_STRING) as String
            // A null container, an empty saved id or an id missing from pending all count as no
            // match.
            if (orderId.isNotEmpty() && ordersContainer.value?.pending?.any { it.eco_order_id == orderId } == true) {
                if (integration) {
                    isCurrentOrderPending = false
                    postEvent(orderId, orderIdEvent)
                    val currentStatus = AppUtils.getPreference("CURRENT_TRIP_STATUS", AppUtils.TYPE_STRING) as String
                    tripStatusEvent.value = Event(OrderTrip(orderId, currentStatus))
                    emitJumpOrder(orderId, 1)
                }
                return true
            }

        }
        return false
    }

    /**
     * Finds the order in a copy of the visible list. For status 1 it marks the order accepted,
     * adds it to pending and keeps the rest as active. For status 2 it marks the order completed,
     * adds it to completed and keeps the rest as pending. Any other status, or an unknown id,
     * changes nothing.
     */
    fun moveOrderToStatus(ecoOrderId: String, status: Int) {
        val orders = ArrayList(orderListLiveData.value)
        // If ids repeat, only the first match is moved.
        val selectedItem = orders.filter { it.eco_order_id == ecoOrderId }
        if (selectedItem.isNotEmpty()) {
            val order = selectedItem[0]
            if (status == 1) {
                order.order_status = InspectionRequestOrderEntity.ORDER_ACCEPTED
                val pendingOrders = ArrayList(ordersContainer.value?.pending)
                pendingOrders.add(order)
                orders.remove(order)
                ordersContainer.value?.apply {
                    active = orders
                    pending = pendingOrders
                }

                // Reassigning the same object makes LiveData notify observers, since the fields
                // were changed in place.
                ordersContainer.value = ordersContainer.value
                // The status number doubles as the tab index, so updateOrderCounts then shows the
                // list the order moved into.
                selectedTab.value = status
                updateOrderCounts()
            } else if (status == 2) {
                order.order_status = InspectionRequestOrderEntity.ORDER_COMPLETED

                val completedOrders = ArrayList(ordersContainer.value?.completed)
                completedOrders.add(order)
                orders.remove(order)
                ordersContainer.value?.apply {
                    pending = orders
                    completed = completedOrders
                }
                // As in the status 1 branch, the container is reassigned to itself to notify
                // observers, and the counts and visible list are updated.
                ordersContainer.value = ordersContainer.value
                selectedTab.value = status
                updateOrderCounts()
            }
        }
    }

    /**
     * Saves the order as current and posts its id and trip status before any network call, so the
     * screen updates even if the request fails. Demo orders stop there. A failed request records
     * the order in APICacheEntity's start-trip cache for "1" or its end-trip cache for "2", and a
     * success does nothing further.
     */
    fun sendTripStatus(entity: InspectionRequestOrderEntity, status: String) {
        //start trip api call
        AppUtils.setCurrentOrderId(entity.eco_order_id)
        orderIdEvent.value = Event(entity.eco_order_id)
        tripStatusEvent.value = Event(OrderTrip(entity.eco_order_id, status))
        if (entity.is_demo_order) return
        orderRepo.ordersApi.getOrderDetails(AppUtils.getTechID(), entity.eco_order_id, status, CommonResponseCallback(object :
            ApiCallback<CommonResponse?> {
            override fun onFailure(t: Throwable, showRetry: Boolean) {
                t.printStackTrace()
                if (status == "1")
                    APICacheEntity.addOrderToStartTripCache(entity.eco_order_id, true)
                if (status == "2")
                    APICacheEntity.addOrderToEndTripCache(entity.eco_order_id, true)
            }

            override fun onSuccess(response: CommonResponse?) {
            }
        }))
    }

    /**
     * tab uses the same indices as selectedTab.
     */
    fun emitJumpOrder(order_id: String, tab: Int) {
        jumpOrderEvent.value = Event(JumpOrder(order_id, tab))
    }

    // Updates order counts and current tab list
    fun updateOrderCounts() {
        // Nothing is published until a container has been loaded.
        val orders = ordersContainer.value ?: return
        activeCount.value = orders.active.size
        pendingCount.value = orders.pending.size
        completedCount.value = orders.completed.size
        rejectedCount.value = orders.rejected.size

        orderListLiveData.value = when (selectedTab.value) {
            0 -> orders.active
            1 -> orders.pending
            2 -> orders.completed
            3 -> orders.rejected
            else -> null
        }
    }

    // Sets current selected tab
    fun setSelectedTab(position: Int) {
        // The tab is set before recounting, so the visible list follows the new tab.
        selectedTab.value = position
        updateOrderCounts()
    }

    // Reloads the order lists
    @JvmOverloads
    fun refreshOrders(
        forProfile: Boolean = true,
        filter: String = "",
        preselectedTab: Int = -1
    ) {
        // fetchOrders does the loading and is given this view model. The defaults are the profile
        // flag on, an empty filter and tab -1.
        viewModelScope.launch {
            fetchOrders(this@OrdersMainViewModel, preselectedTab, forProfile, filter)
        }
    }

    /**
     * Stores "<id>#<ORDER_STARTED>" under ORDER_STATUS unless the order is already started, then
     * selects tab 1 and posts the start event. postValue is used because the callers include
     * startInspection's IO coroutine.
     */
    fun onInspectionStarted(entity: InspectionRequestOrderEntity) {
        val existingStatus = entity.order_status
        if (!TextUtils.equals(existingStatus, InspectionRequestOrderEntity.ORDER_STARTED)) {
            AppUtils.putPreference(
                AppUtils.TYPE_STRING,
                "${entity.eco_order_id}#${InspectionRequestOrderEntity.ORDER_STARTED}",
                "ORDER_STATUS"
            )
        }

        selectedTab.postValue(1)
        startInspectionEvent.postValue(Event(entity))
    }

    /**
     * Runs on IO. It first inserts or refreshes the order's checklist brief and stops if that save
     * fails or throws. Demo runs then start at once. Otherwise a stored product json, if present,
     * supplies the data version, and the request is sent with the location, the velocity flag and
     * leafServiceSelected. A "1" status saves any returned product json and starts the inspection.
     */
    fun startInspection(orderEntity: InspectionRequestOrderEntity) {

        viewModelScope.launch(Dispatchers.IO) {

            var saveSuccess = true

            try {
                val briefData = databaseRepo.database.checklistDao().findByOrderId(orderEntity.eco_order_id)
                if (briefData == null) {
                    val brief = BriefData().apply {
                        vehicleType = orderEntity.customer_vehicle_type
                        ecoOrderId = orderEntity.eco_order_id
                        technicianId = AppUtils.getTechID()
                        customerName = orderEntity.customer_name
                        reportType = orderEntity.report_type
                        vehicleMake = orderEntity.make
                        vehicleModel = orderEntity.model
                        vehicleYear = orderEntity.year
                        vehicleTrim = orderEntity.trim
                        vehicleRegistrationNumber = orderEntity.reg_number
                    }
                    // The insert result counts as saved only when it is above zero.
                    saveSuccess = databaseRepo.database.checklistDao().insert(brief) > 0
                } else {
                    // An existing brief keeps its make, model, year, trim and registration; only
                    // these fields are refreshed before it is written again.
                    briefData.apply {
                        vehicleType = orderEntity.customer_vehicle_type
                        ecoOrderId = orderEntity.eco_order_id
                        technicianId = AppUtils.getTechID()
                        customerName = orderEntity.customer_name
                        reportType = orderEntity.report_type
                    }
                    saveSuccess = databaseRepo.database.checklistDao().insert(briefData) > 0
                }
            } catch (e: Exception) {
                AppUtils.logError("start_inspection_error", e, HashMap<String, String>(), orderEntity.eco_order_id, 0)
                saveSuccess = false
            }

            if (!saveSuccess) return@launch

            // Demo path: skip the API call and navigate directly
            if (isDemo) {
                onInspectionStarted(orderEntity)
                return@launch
            }

            // Not demo: proceed with API flow

            val product: ProductMetajsonDataModel? = if (!AppUtils.isOldInspectionFlow(orderEntity)) {
                runBlocking(Dispatchers.IO) {
                    databaseRepo.database.productMetajsonDao().getByProductId(orderEntity.product_id)
                }
            } else null

            // Without a stored product json the request sends "0" instead of a data version
            val dataVersion: String
            val fallbackVersion: String
            // Example: with a stored json whose data_version is "12", the request sends "" as the
            // fallback and "12" as the version; without a stored json it sends "0" and "".
            if (product != null) {
                // A json without data_version gives an empty version, because optString returns ""
                // for a missing key.
                dataVersion = JSONObject(product.productJson).optString("data_version")
                fallbackVersion = ""
            } else {
                dataVersion = ""
                fallbackVersion = "0"
            }
            // A parent service must be selected by this point, since its codename is read with !!.
            val isVelocity = AppUtils.isVelocity(selectedParentService.value!!.codename)

            // The loading flag is raised before the request and lowered in both callbacks.
            inspectionLoadingEvent.postValue(Event(true))

            orderRepo.ordersApi.api.startInspection(
                AppUtils.getTechID(),
                orderEntity.eco_order_id,
                fallbackVersion,
                dataVersion,
                locationLiveData.value?.latitude.toString(),
                locationLiveData.value?.longitude.toString(),
                if (isVelocity) "1" else "0",
                leafServiceSelected
            ).enqueue(InspectionDataCallback(object : ApiCallback<InspectionDataModel?> {
                override fun onFailure(t: Throwable, showRetry: Boolean) {
                    inspectionLoadingEvent.postValue(Event(false))
                    handleException(t, false, showRetry)
                }

                override fun onSuccess(response: InspectionDataModel?) {
                    inspectionLoadingEvent.postValue(Event(false))
                    try {
                        // The status check ignores case. A null response does not match and goes
                        // to the else branch, where any exception is passed to handleException by
                        // the catch.
                        if (response?.statusCode.equals("1", true)) {
                            val result = response?.result
                            if (result?.product_json != null) {
                                val productMetaDataModel = ProductMetajsonDataModel(
                                    orderEntity.product_id,
                                    result.product_json.toString()
                                )
                                // The product json is saved in a separate IO coroutine that is not
                                // awaited, so the inspection may start before the write finishes.
                                viewModelScope.launch(Dispatchers.IO) {
                                    databaseRepo.saveProductMetaJson(productMetaDataModel)
                                }

                            }

                            // Velocity services start with the order_data the server returned and
                            // make it the current order; other services start with the order that
                            // was passed in. On the velocity path, a response without order_data
                            // starts nothing.
                            if (AppUtils.isVelocity(selectedParentService.value!!.codename)) {
                                val orderData = result?.order_data
                                orderData?.let {
                                    AppUtils.setCurrentOrderId(it.eco_order_id)
                                    orderIdEvent.value = Event(it.eco_order_id)
                                    selectedTab.postValue(1)
                                    startInspectionEvent.postValue(Event(it))
                                }
                            } else {
                                onInspectionStarted(orderEntity)
                            }
                        } else {
                            showError(response!!.message!!, response.is_update_required)
                        }
                    } catch (ex: Exception) {
                        handleException(ex, false, false)
                    }
                }
            }))
        }
    }


    /**
     * Sends the request off the main thread and handles the result back on the scope's thread.
     * Success emits true on otpStateFlow and keeps the number in otpNumber; failure shows the
     * exception's message.
     */
    fun sendOtp(number: String) {
        viewModelScope.launch {
            inspectionLoadingEvent.value = Event(true)
            val result = withContext(Dispatchers.IO) {
                orderRepo.sendOtpRequest(number)
            }
            when (result) {
                is Result.Success<*> -> {
                    otpStateFlow.tryEmit(true)
                    otpNumber = number
                    inspectionLoadingEvent.value = Event(false)
                }

                is Result.Failure<*> -> {
                    inspectionLoadingEvent.value = Event(false)
                    showMessage(result.exception.message!!)
                }
            }
        }
    }

    /**
     * A demo upload only posts demoUploadEvent. A real upload selects the completed tab and jumps
     * to the order there. A sync reloads the lists with the profile flag off, while a direct
     * upload that failed preparation or has missing or failed buckets posts uploadFailedEvent.
     */
    override fun onOrderUploaded(order: OrderUploadEntity, isSync: Boolean) {
        if (order.orderEntity.is_demo_order) {
            demoUploadEvent.value = Event(true)
        } else {
            selectedTab.value = 2
            emitJumpOrder(order.orderEntity.eco_order_id, 2)
            if (isSync) {
                refreshOrders(false)
            } else {
                val inspectionRequestOrderEntity = order.orderEntity
                if (order.uploadPrepFailed || inspectionRequestOrderEntity.isHasMissingBuckets || inspectionRequestOrderEntity.isHasBucketUploadErrors) {
                    uploadFailedEvent.value = Event(inspectionRequestOrderEntity)
                    // Self-assignment notifies the observers of inspectionRequests again without
                    // changing the value.
                    inspectionRequests.value = inspectionRequests.value
                }
            }
        }

    }

    /** Deletes what is stored locally for an uploaded order (ClearOrderDatabaseContinuation). */
    fun clearDatabase(orderId: String) {
        // The deletion runs on IO, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            app.inspection.ClearOrderDatabaseContinuation(this@OrdersMainViewModel, orderId, null).invokeSuspend(Unit)
        }
    }

    /**
     * There is no replay, so a value emitted while no collector is subscribed is lost. The one
     * extra buffer slot lets tryEmit succeed while a collector is still busy. otpState is this
     * same flow.
     */
    val otpStateFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val otpState = otpStateFlow

    /**
     * tripLiveData is this same object.
     */
    val tripEvent = MutableLiveData<Event<Boolean>>()
    val tripLiveData = tripEvent

    /**
     * The position, in the velocity upload screen's list, of the order whose upload progressed
     * (posted from the upload manager's callbacks, which may run off the main thread).
     */
    @JvmField val inspectionLoadingState = MutableLiveData<Int>()

    /**
     * Set by sendOtp after a successful send.
     */
    var otpNumber: String = ""

    // The orders screen (InspectionRequestsMainFragment) and its rows call the members below.

    /** The service whose orders are listed when no parent service was chosen ("" lists all). */
    var serviceCode: String = ""
    /** An order chosen from its card. */
    @JvmField val orderEvent = MutableLiveData<Event<InspectionRequestOrderEntity>>()
    /** The service of the order last started from the home screen's tab, where none was picked: not a filter of the lists. */
    @JvmField var orderService: ServiceListEntity? = null
    /** The selected parent service, under the name the flow observers read. */
    @JvmField val selectedService: MutableLiveData<ServiceListEntity?> = selectedParentService
    fun getSelectedService(): MutableLiveData<ServiceListEntity?> = selectedService
    /** 1 after an accepted request. */
    @JvmField val acceptOrderStatus = MutableLiveData<Int>()

    /**
     * Read from preferences on each use; a missing login token gives an empty string, which is
     * sent as is.
     */
    private val token: String get() = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String? ?: ""

    /**
     * The accepted tab's list arrived (InspectionRequestsLocationObserver): with `forProfile` a trip
     * the technician left under way is resumed. The lists are not fetched again here, since a new
     * list on that tab comes back to this call.
     */
    fun loadOrders(forProfile: Boolean) {
        resumeCurrentTrip(forProfile)
    }

    /** "1" starts the trip to the customer, "2" ends it. */
    fun updateOrderStatus(entity: InspectionRequestOrderEntity, status: String) = sendTripStatus(entity, status)

    /** The technician's last known location, sent with the start of an inspection. */
    @android.annotation.SuppressLint("MissingPermission")
    fun fetchLocation(context: android.content.Context) {
        // If no location service is returned, there is nothing to read and the method returns
        // quietly.
        val manager = context.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager? ?: return
        try {
            // Enabled providers are tried in the order returned, and the first one with a cached
            // fix wins. No new fix is requested, so if none has one, locationLiveData keeps its
            // old value.
            for (provider in manager.getProviders(true)) {
                val location = manager.getLastKnownLocation(provider)
                if (location != null) {
                    locationLiveData.value = location
                    return
                }
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * A status answer of the server ("1" success): on success `onSuccess` runs, else its message is
     * shown. The answer is handled on the main thread whatever thread Retrofit calls back on.
     */
    private fun statusCallback(onSuccess: () -> Unit) = object : retrofit2.Callback<CommonResponse> {
        override fun onResponse(call: retrofit2.Call<CommonResponse>, response: retrofit2.Response<CommonResponse>) {
            viewModelScope.launch(Dispatchers.Main) {
                inspectionLoadingEvent.value = Event(false)
                val body = response.body()
                // A missing body shows "Error " with the HTTP code, for example "Error 500", and
                // passes false as the update flag.
                if (body != null && body.statusCode.equals("1", true)) onSuccess()
                else showError(body?.message ?: "Error " + response.code(), body?.isIs_update_required ?: false)
            }
        }

        override fun onFailure(call: retrofit2.Call<CommonResponse>, t: Throwable) {
            viewModelScope.launch(Dispatchers.Main) {
                inspectionLoadingEvent.value = Event(false)
                handleError(t, false, true)
            }
        }
    }

    /** Accepts a new request for the time slot; AcceptOrderCallback moves the order to the accepted tab. */
    fun acceptOrder(entity: InspectionRequestOrderEntity, timeSlot: String) {
        // The loading flag is raised here. The reply sends the accepted status with the time slot
        // and the login token, and the callback gets the order id and the current time in
        // milliseconds.
        inspectionLoadingEvent.value = Event(true)
        orderRepo.ordersApi.api.replyToRequest(techId, entity.eco_order_id,
            InspectionRequestOrderEntity.ORDER_ACCEPTED, timeSlot, token)
            .enqueue(CommonResponseCallback(app.inspection.AcceptOrderCallback(this, entity.eco_order_id, System.currentTimeMillis())))
    }

    /** Moves the order to a new slot ("yyyy-MM-dd HH:mm:ss"); it stays on the accepted tab. */
    fun rescheduleOrder(entity: InspectionRequestOrderEntity, timeSlot: String) {
        inspectionLoadingEvent.value = Event(true)
        // On success it shows a toast with the slot, jumps to the order on tab 1 and reloads with
        // tab 1 preselected and the profile flag off.
        orderRepo.ordersApi.api.rescheduleRequest(techId, entity.eco_order_id, timeSlot, token)
            .enqueue(statusCallback {
                toastEvent.value = Event("Reschedule request sent: " + timeSlot)
                emitJumpOrder(entity.eco_order_id, 1)
                refreshOrders(false, "", 1)
            })
    }

    /** The server's cancel reasons for the order, as their texts. */
    fun getCancelReasons(entity: InspectionRequestOrderEntity, onReasons: (List<String>) -> Unit) {
        // onReasons runs on the main thread, and only for a "1" answer that has a result. Null
        // texts become empty strings, so the list keeps one entry per reason. Otherwise the
        // message, or "Error " with the code, is shown and onReasons is not called.
        inspectionLoadingEvent.value = Event(true)
        orderRepo.ordersApi.api.getCancelReasons(entity.eco_order_id).enqueue(object : retrofit2.Callback<CancelReasonsResponse> {
            override fun onResponse(call: retrofit2.Call<CancelReasonsResponse>, response: retrofit2.Response<CancelReasonsResponse>) {
                viewModelScope.launch(Dispatchers.Main) {
                    inspectionLoadingEvent.value = Event(false)
                    val body = response.body()
                    if (body != null && body.statusCode.equals("1", true) && body.result != null) {
                        onReasons(body.result.map { it.seller_facing_text ?: "" })
                    } else {
                        showMessage(body?.message ?: "Error " + response.code())
                    }
                }
            }

            override fun onFailure(call: retrofit2.Call<CancelReasonsResponse>, t: Throwable) {
                viewModelScope.launch(Dispatchers.Main) {
                    inspectionLoadingEvent.value = Event(false)
                    handleError(t, false, true)
                }
            }
        })
    }

    /** Cancels an accepted order, or rejects a new request, with the chosen reason. */
    fun cancelOrder(entity: InspectionRequestOrderEntity, reason: String) {
        // Accepted or rescheduled orders are cancelled; any other status, such as a new request,
        // is rejected. For example, ORDER_RESCHEDULED sends ORDER_CANCELLED. The reason goes in
        // the same argument that acceptOrder uses for the time slot, and success jumps to tab 3
        // and reloads with that tab preselected.
        val status = if (TextUtils.equals(entity.order_status, InspectionRequestOrderEntity.ORDER_ACCEPTED)
            || TextUtils.equals(entity.order_status, InspectionRequestOrderEntity.ORDER_RESCHEDULED)
        ) InspectionRequestOrderEntity.ORDER_CANCELLED else InspectionRequestOrderEntity.ORDER_REJECTED
        inspectionLoadingEvent.value = Event(true)
        orderRepo.ordersApi.api.replyToRequest(techId, entity.eco_order_id, status, reason, token)
            .enqueue(statusCallback {
                emitJumpOrder(entity.eco_order_id, 3)
                refreshOrders(false, "", 3)
            })
    }

    /** Checks the OTP the customer read out; the answer arrives as tripEvent. */
    fun verifyOtp(otp: String) {
        // Runs in the view model's scope, so the check is cancelled if the view model is cleared.
        viewModelScope.launch { app.inspection.verifyOtpCoroutine(this@OrdersMainViewModel, otp) }
    }

    /**
     * Pairs an order id with a trip status, either "1" or "2" from sendTripStatus or the value
     * saved under CURRENT_TRIP_STATUS.
     */
    data class OrderTrip(val order: String?, val tripStatus: String?)

    /**
     * tabId uses selectedTab's indices: 1 after a resume or reschedule, 2 after an upload, 3 after
     * a cancel.
     */
    data class JumpOrder(val jumpOrder: String, val tabId: Int)

}
