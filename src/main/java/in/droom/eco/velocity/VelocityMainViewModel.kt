package `in`.droom.eco.velocity

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cyneno.CameraImageAnalyzer
import `in`.droom.eco.R
import `in`.droom.eco.model.Event
import `in`.droom.eco.model.FailureEventContent
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.model.OrderUploadEntity
import orders.OrdersRepo
import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.OrderChangeListener
import app.eco.network.Result
import app.order.OrderRepository
import resources.ResourceProvider
import app.velocity.tasks.ChangeStatusCoroutine
import app.velocity.tasks.StatusMapper
import app.velocity.tasks.UploadDocumentsCoroutine
import app.upload.AppUtils

/**
 * Holds the order state and the UI events of the velocity flow.
 */
class VelocityMainViewModel(private val resourceProvider: ResourceProvider,
                            val orderRepository: StatusMapper,
                            @JvmField val techRepository: OrdersRepo,
                            val databaseRepo: OrderRepository,
                            savedStateHandle: SavedStateHandle
): ViewModel(), OrderChangeListener{
    /**
     * The order comes from the saved state under "order_entity"; when absent a default entity is
     * used, so the init block's non-null assertions on status and service name can throw.
     */
    @JvmField val order: InspectionRequestOrderEntity = (savedStateHandle.get<InspectionRequestOrderEntity>("order_entity"))?: InspectionRequestOrderEntity()

    val saveEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    @JvmField val statusColor: MutableLiveData<Int> = MutableLiveData()
    val orderStatus: MutableLiveData<String> = MutableLiveData()
    val statusChangedEvent: MutableLiveData<Event<Int>> = MutableLiveData()

    val titleText: MutableLiveData<String> = MutableLiveData()
    val itemName : MutableLiveData<String> = MutableLiveData()
    val itemCode : MutableLiveData<String> = MutableLiveData()
    val quantity : MutableLiveData<Int> = MutableLiveData()
    val count : MutableLiveData<Int> = MutableLiveData()
    val checkedState: MutableLiveData<Boolean> = MutableLiveData()

    val popupEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    @JvmField val completeEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    val subtitle: MutableLiveData<String> = MutableLiveData()
    /** The address under the subtitle (the chosen drop-off fulfillment centre's address). */
    val addressLine: MutableLiveData<String> = MutableLiveData()
    /** The key handover answer ("yes": the buyer's photo was taken), kept for the QR mapping step. */
    var isPhotoUploaded: Boolean = false
    /** Set when the order steps open the observation upload (status 723), before navigating there. */
    var observationFlow: Boolean = false
    val statusText: MutableLiveData<String> = MutableLiveData()

    val toastEvent: MutableLiveData<Event<String>> = MutableLiveData()
    val loadingEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val failureEvent: MutableLiveData<Event<FailureEventContent>> = MutableLiveData()
    val errorMessageEvent: MutableLiveData<Event<String>> = MutableLiveData()

    val itemIdEvent: MutableLiveData<Event<String>> = MutableLiveData()
    var currentInput: String = ""
    var currentScreenItem: ScreenItemModel? = null
    /** The screen whose optional questions are shown (the first screen the server returns). */
    lateinit var screenQuestionsModel: ScreenItemModel
    val progress : MutableLiveData<Float> = MutableLiveData()
    val screenParameters: MutableLiveData<List<ScreenParameterModel>> = MutableLiveData()
    var postParams: HashMap<String,String> = HashMap()

    init {
        orderStatus.j(order.order_status)
        // Runs after line 76 has set orderStatus, so the value read here is the order's own
        // status; a null status or service name throws here and the view model is never created.
        statusColor.j(orderRepository.statusCode(orderStatus.value!!, order.service_name!!))
        progress.j(0f)
    }

    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { j(false) }
    var pending = false

    fun setOrderDetails(checked: Boolean, itemName: String, itemCode: String, quantity: Int, count: Int){
        this.checkedState.j(checked)
        this.itemName.j(itemName)
        this.itemCode.j(itemCode)
        this.quantity.j(quantity)
        this.count.j(count)
    }

    fun postItemId(itemId: String?){
        CameraImageAnalyzer.postEvent(itemId,itemIdEvent)
    }

    fun handleError(t: Throwable, resolved: Boolean, silent: Boolean) {
        Log.v("APPLOG", t.toString() )
        if (!silent) {
            // Socket, connect and unknown-host failures show the connection message; every other
            // throwable shows the server message. Logging happens even when silent.
            if (t is SocketException || t is ConnectException || t is UnknownHostException) {
                CameraImageAnalyzer.postEvent( resourceProvider.getString(R.string.err_connection),errorMessageEvent)
            } else {
                CameraImageAnalyzer.postEvent( resourceProvider.getString(R.string.err_server),errorMessageEvent)
            }
        }
    }

    fun changeOrderStatus(params: HashMap<String,String> = HashMap(),
                          file: File? = null
    ) {
        var serviceName = order.service_name!!
        var ecoId = order.codename
        var orderStatus = orderStatus.value
        // The status posted is the one after the current value, so calling this twice before the
        // first result lands sends the same next status both times.
        var newOrderStatus = orderRepository.nextStatus(serviceName, orderStatus!!)
        // Entries are written into the caller's map, overwriting any keys of the same name it
        // already held; the default map is fresh on each call.
        params.put("order_status",newOrderStatus)
        params.put("tech_id",AppUtils.getTechID())
        params.put("eco_order_id",order.eco_order_id)
        params.put("flow_id","2")
        setLoading(true)
        viewModelScope.launch {
            // The status change runs on the IO dispatcher, and the result is handled back on the
            // launching scope, so LiveData is updated from there.
            val result = withContext(Dispatchers.IO) {
                ChangeStatusCoroutine(
                    orderRepository,
                    params,
                    file
                )
            }


            if (result is Result.Success) {
                // A move to "complete" (any letter case) does not update the shown status or
                // color; the screen is told to finish through completeEvent instead.
                if (!newOrderStatus.equals("complete", true)) {
                    this@VelocityMainViewModel.orderStatus.j(newOrderStatus)
                    val statusColor = orderRepository.statusCode(newOrderStatus, order.service_name!!)
                    this@VelocityMainViewModel.statusColor.j(statusColor)
                    // The color is also sent as a one-shot event so observers react once per
                    // change, while statusColor keeps the latest value for new observers.
                    this@VelocityMainViewModel.statusChangedEvent.j(Event(statusColor))
                }
                else {
                    this@VelocityMainViewModel.completeEvent.j(Event(
                        2
                    ))
                }
                setLoading(false)
            } else if (result is Result.Failure) {
                this@VelocityMainViewModel.setLoading(false)
                // On failure the exception message goes out through itemIdEvent, not
                // errorMessageEvent, and loading is cleared first either way.
                postItemId(result.exception.message)
            }
        }
    }


    //Helpers
    fun postFailure(errMsg : String, resolved: Boolean){
        // Failures always carry code 0 and the last flag set to true; only the message and
        // resolved flag vary.
        failureEvent.j(Event(FailureEventContent(0, errMsg, resolved, true)))
    }

    fun setLoading(flag: Boolean){ loadingEvent.j(Event(flag)) }
    fun setTitle(title: String){ titleText.j(title) }
    fun postPopup(flag: Boolean){ popupEvent.j(Event(flag)) }

    fun submitOrder(
        imagePrefix:String,
        imagePaths: ArrayList<String>,
        postParams :HashMap<String,String> = HashMap<String,String>()
    ) {
        var serviceName = order.service_name!!
        var ecoId = order.codename
        var orderStatus = orderStatus.value
        var newOrderStatus = orderRepository.nextStatus(serviceName, orderStatus!!)
        // Unlike changeOrderStatus, the caller's map is copied, so the status keys added below
        // never leak back into postParams.
        val params = HashMap<String,String>()
        params.putAll(postParams)
        params.put("order_status",newOrderStatus)
        params.put("tech_id",AppUtils.getTechID())
        params.put("eco_order_id",order.eco_order_id)
        params.put("flow_id","2")

        // No loading event is posted here; the upload task receives this view model and the
        // computed next status to report progress and results itself.
        viewModelScope.launch {
            UploadDocumentsCoroutine(
                this@VelocityMainViewModel,
                params,
                imagePrefix,
                imagePaths,
                newOrderStatus)
        }
    }

    override fun onOrderChanged(order: OrderUploadEntity, synced: Boolean) {
    }

    // Members the velocity screens and the flow activity call.

    /** The order, under the name the Java screens read it by. */
    @JvmField val orderEntity: InspectionRequestOrderEntity = order
    /** The step code (a field for the Java screens; this getter for the callers that call it). */
    fun getStatusColor(): MutableLiveData<Int> = statusColor
    /** The order (a field for the Java screens; this getter for the bindings that call it). */
    fun getOrder(): InspectionRequestOrderEntity = order
    /** The one-shot flow results (a field for the Java screens; this getter for other callers). */
    fun getCompleteEvent(): MutableLiveData<Event<Int>> = completeEvent
    /** The resources (strings) the screens check input against. */
    @JvmField val context: ResourceProvider = resourceProvider

    /** True collapses the flow activity's app bar, false expands it (one-shot). */
    val appBarCollapseEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /** Whether the key handover photo was taken. */
    val photoTaken: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { j(false) }

    fun setToolbarVisible(visible: Boolean) { appBarCollapseEvent.j(Event(!visible)) }
    fun setPhotoTaken(taken: Boolean) { photoTaken.j(taken) }
    fun showMessage(message: String) { toastEvent.j(Event(message)) }
    /** An error for the flow activity to show (errorMessageEvent). */
    fun showError(message: String) { errorMessageEvent.j(Event(message)) }

    /** The agreement screen's accept switch (fragment_agreement binds it both ways). */
    @JvmField val isAgreementAccepted: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { j(false) }
    /** The resources under the name the agreement binding reads. */
    @JvmField val resources: ResourceProvider = resourceProvider

    /** Runs the navigation action from the fragment's own nav controller. */
    fun navigateToNextFragment(fragment: androidx.fragment.app.Fragment, actionId: Int) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(actionId)
    }

    /**
     * Shows the flow at the step of the order's status: an optional new status replaces the
     * current one, an optional message is shown, then the step code is posted again so the flow
     * activity navigates to it.
     */
    @JvmOverloads
    fun refresh(newStatus: String? = null, message: String? = null) {
        if (newStatus != null) orderStatus.j(newStatus)
        if (message != null) showMessage(message)
        val status = orderStatus.value ?: return
        val code = orderRepository.statusCode(status, order.service_name!!)
        statusColor.j(code)
        statusChangedEvent.j(Event(code))
    }

    /** Posts the QR mapping photos with the next status (the placeholder entry is no file and is skipped). */
    fun postQrMapping(photoPaths: ArrayList<String>) {
        submitOrder("qr_photo", photoPaths)
    }

    /** Posts the buyer's document photos with the next status. */
    fun uploadDocuments(imagePrefix: String, imagePaths: List<String>) {
        submitOrder(imagePrefix, ArrayList(imagePaths))
    }

    /**
     * Sends the buyer's answer (interested yes/no and, for no, the chosen reason) with the next
     * status; "no" without a reason is refused with a message.
     */
    fun submitFeedback(binding: app.databinding.BuyerFeedbackBinding) {
        val interested = binding.radioGroup.checkedRadioButtonId == R.id.yesRadioBtn
        val params = HashMap<String, String>()
        params["buyer_interested"] = if (interested) "1" else "0"
        if (!interested) {
            val position = binding.reasonSpinner.spinner.selectedItemPosition
            if (position <= 0) {
                postItemId("Select Reason")
                return
            }
            params["reason"] = binding.reasonSpinner.spinner.selectedItem.toString()
        }
        changeOrderStatus(params)
    }

    companion object {
        /**
         * changeOrderStatus as Java callers call it, with Kotlin's default-argument mask: bit 1
         * leaves the params at a fresh map, bit 2 the file at null.
         */
        @JvmStatic
        fun changeOrderStatus(viewModel: VelocityMainViewModel, params: HashMap<String, String>?, file: File?, defaults: Int) {
            viewModel.changeOrderStatus(
                if (defaults and 1 != 0 || params == null) HashMap() else params,
                if (defaults and 2 != 0) null else file
            )
        }

        /**
         * The agreement's submit (fragment_agreement, once the switch is on): the order goes on to
         * its next status; the same defaults as changeOrderStatus.
         */
        @JvmStatic
        @JvmName("submit\$default")
        fun submitDefault(viewModel: VelocityMainViewModel, params: HashMap<String, String>?, file: File?, defaults: Int) {
            changeOrderStatus(viewModel, params, file, defaults)
        }

        /** Sends a file (a signed form's photo) with the next status; the same defaults as changeOrderStatus. */
        @JvmStatic
        fun uploadFile(viewModel: VelocityMainViewModel, params: HashMap<String, String>?, file: File?, defaults: Int) {
            changeOrderStatus(viewModel, params, file, defaults)
        }
    }
}
