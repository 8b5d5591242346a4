package `in`.droom.eco.order

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.InspectionRequestsBinding
import app.di.SnackbarState
import app.dispatch.CallbackDispatcher
import app.inspection.InspectionDetail
import app.upload.AppUtils
import app.inspection.InspectionRequestsLocationObserver
import app.inspection.InspectionRequestsNavigationObserver
import app.inspection.InspectionRequestsObserver
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.material.tabs.TabLayout
import `in`.droom.eco.R
import `in`.droom.eco.util.LocationUpdateTriggerService
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.model.ServiceListEntity
import kotlinx.coroutines.launch

/**
 * The orders tab (home screen, and the start destination of InspectionOrdersActivity): the
 * technician's orders in four tabs (0 new requests, 1 accepted, 2 completed, 3 rejected), with
 * accept, reschedule, cancel, the customer OTP check and the start of an order's inspection.
 * Shares OrdersMainViewModel with its activity. Written from its users: the item binding
 * (InspectionRequestItemBinding, through InspectionDetail), the observers and actions of
 * app.inspection, InspectionOrdersActivity and HomeScreen.
 */
class InspectionRequestsMainFragment : Fragment() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        @JvmField val TAB_TITLES = intArrayOf(R.string.tab_new_requests, R.string.tab_accepted, R.string.tab_completed, R.string.tab_rejected)
    }

    lateinit var binding: InspectionRequestsBinding
    lateinit var ordersAdapter: InspectionDetail

    val ordersViewModel: OrdersMainViewModel by activityViewModels()
    val viewModel: OrdersMainViewModel get() = ordersViewModel

    @JvmField var selectedPosition: Int = DEFAULT_TAB_INDEX
    /** A number kept while the call permission is asked for (request code 7). */
    @JvmField var pendingOrderId: String? = null
    @JvmField var selectedOrderEntity: InspectionRequestOrderEntity? = null
    /** 1 when the order was chosen from its start-trip button. */
    @JvmField var requestType: Int = 0

    /** Results of the flow activities come back to handleFlowResult. */
    @JvmField val inspectionFlowLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { InspectionRequestsNavigationObserver(this, 0).onActivityResult(it) }
    @JvmField val velocityFlowLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { InspectionRequestsNavigationObserver(this, 0).onActivityResult(it) }
    /** Resolution of the location settings; afterwards the location is fetched again. */
    @JvmField val multiplePermissionsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { fetchLocation(false) }

    private var otpDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InspectionRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // The activity passes serviceCode, currentTab and orderId; the home screen's tab passes none.
        val serviceCode = args?.getString("serviceCode")
        val currentTab = args?.getInt("currentTab", -1) ?: -1
        if (currentTab >= 0) selectedPosition = currentTab

        ordersAdapter = InspectionDetail(this)
        binding.ordersList.layoutManager = LinearLayoutManager(requireContext())
        binding.ordersList.adapter = ordersAdapter

        for (t in TAB_TITLES) binding.tabs.addTab(binding.tabs.newTab().setText(t))
        binding.tabs.getTabAt(selectedPosition)?.select()
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                ordersViewModel.setSelectedTab(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        val owner = viewLifecycleOwner
        ordersViewModel.orderListLiveData.observe(owner) { list ->
            InspectionRequestsLocationObserver(this, 0).onChanged(list ?: emptyList<InspectionRequestOrderEntity>())
        }
        ordersViewModel.selectedTab.observe(owner) { tab ->
            if (tab != null) {
                InspectionRequestsLocationObserver(this, 1).onChanged(tab)
                if (binding.tabs.selectedTabPosition != tab) binding.tabs.getTabAt(tab)?.select()
            }
        }
        ordersViewModel.activeCount.observe(owner) { updateCounts() }
        ordersViewModel.pendingCount.observe(owner) { updateCounts() }
        ordersViewModel.completedCount.observe(owner) { updateCounts() }
        ordersViewModel.rejectedCount.observe(owner) { updateCounts() }
        ordersViewModel.startInspectionEvent.observe(owner, InspectionRequestsNavigationObserver(this, 1))
        ordersViewModel.inspectionLoadingEvent.observe(owner, InspectionRequestsNavigationObserver(this, 0))
        ordersViewModel.orderEvent.observe(owner, InspectionRequestsObserver(this))
        ordersViewModel.errorEvent.observe(owner) { e -> e.getContentIfNotHandled()?.let { showMessage(it) } }
        ordersViewModel.messageEvent.observe(owner) { e -> e.getContentIfNotHandled()?.let { showMessage(it) } }
        ordersViewModel.stateB.observe(owner) { state -> if (state is SnackbarState) showMessage(state.message ?: "") }
        ordersViewModel.toastEvent.observe(owner) { e -> e.getContentIfNotHandled()?.let { showMessage(it) } }
        // The customer OTP was verified (true) or refused (false).
        ordersViewModel.tripEvent.observe(owner) { e ->
            val verified = e.getContentIfNotHandled() ?: return@observe
            if (verified) {
                otpDialog?.dismiss()
                selectedOrderEntity?.let { ordersViewModel.startInspection(it) }
            }
        }
        // An upload that failed or left buckets out: the missing-data list first.
        ordersViewModel.uploadFailedEvent.observe(owner) { e ->
            e.getContentIfNotHandled()?.let { showMissingData(it) }
        }
        // A trip started ("1") is tracked by the trigger service until its status changes; the
        // order's card follows the trip (End Trip while under way, Start Service once ended).
        ordersViewModel.tripStatusEvent.observe(owner) { e ->
            val trip = e.getContentIfNotHandled() ?: return@observe
            AppUtils.setPreference(AppUtils.TYPE_STRING, trip.tripStatus, "CURRENT_TRIP_STATUS")
            ordersAdapter.activeOrder = ordersViewModel.ordersContainer.value?.pending?.find { it.eco_order_id == trip.order } ?: selectedOrderEntity
            ordersAdapter.tripState = trip.tripStatus
            ordersAdapter.notifyDataSetChanged()
            if (trip.tripStatus == "1") {
                requireContext().startService(Intent(requireContext(), LocationUpdateTriggerService::class.java).putExtra("order_id", trip.order))
            }
        }
        // A completed card's requirement link: InspectionOrdersActivity opens the buyer-requirement
        // dialog itself; on the home screen's tab the same dispatcher opens it on the home screen.
        if (activity !is InspectionOrdersActivity) ordersViewModel.completedOrderEvent.observe(owner, CallbackDispatcher(17, requireActivity()))
        // The OTP was sent to the customer: ask for it.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ordersViewModel.otpState.collect { sent -> if (sent) showOtpDialog() }
            }
        }

        // The start of an inspection sends the technician's location: with location on it is
        // fetched, otherwise the technician is asked to turn it on (and it is fetched after).
        LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build()).build())
            .addOnSuccessListener(InspectionRequestsObserver(this)).addOnFailureListener(InspectionRequestsLocationObserver(this, 0))

        if (serviceCode != null && ordersViewModel.selectedParentService.value == null) {
            ordersViewModel.serviceCode = serviceCode
        }
        ordersViewModel.refreshOrders(true, "", selectedPosition)
    }

    private fun updateCounts() {
        val counts = arrayOf(ordersViewModel.activeCount, ordersViewModel.pendingCount,
            ordersViewModel.completedCount, ordersViewModel.rejectedCount)
        for (i in TAB_TITLES.indices) {
            val n = counts[i].value
            binding.tabs.getTabAt(i)?.text = if (n == null) getString(TAB_TITLES[i]) else getString(TAB_TITLES[i]) + " (" + n + ")"
        }
    }

    private fun showMessage(message: String) {
        if (message.isNotEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Location settings answered: the start of a trip needs the technician's location. */
    fun fetchLocation(force: Boolean) {
        ordersViewModel.fetchLocation(requireContext())
    }

    /** An order chosen from its card (item click source 12). */
    fun onOrderEvent(order: InspectionRequestOrderEntity) {
        selectedOrderEntity = order
        showOrderSummary(order)
    }

    /** Accept a new request for the chosen time slot. */
    fun acceptOrder(order: InspectionRequestOrderEntity, timeSlot: String) {
        ordersViewModel.acceptOrder(order, timeSlot)
    }

    /** Reschedule an order to the picked date and time ("yyyy-MM-dd HH:mm:ss"). */
    fun rescheduleOrder(order: InspectionRequestOrderEntity, timeSlot: String) {
        ordersViewModel.rescheduleOrder(order, timeSlot)
    }

    /** Cancel (or reject) an order: the server's reasons are offered, the chosen one is sent. */
    fun cancelOrder(order: InspectionRequestOrderEntity?) {
        if (order == null) return
        ordersViewModel.getCancelReasons(order) { reasons ->
            if (!isAdded) return@getCancelReasons
            val items = reasons.toTypedArray()
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.cancel_reason_title)
                .setItems(items) { _, which -> ordersViewModel.cancelOrder(order, items[which]) }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    /** The start-trip button: start the trip, or say why it can't start yet. */
    fun startInspection(startNow: Boolean) {
        val order = selectedOrderEntity ?: return
        ordersViewModel.updateOrderStatus(order, "1")
    }

    /** Open the inspection of an order, with the customer OTP check first unless it is bypassed. */
    fun startInspection(order: InspectionRequestOrderEntity?, resume: Boolean) {
        if (order == null) return
        selectedOrderEntity = order
        useOrderService(order)
        if (!order.is_demo_order && order.otp_bypass == 0 && !resume) {
            startVerification(order, true)
        } else {
            ordersViewModel.startInspection(order)
        }
    }

    /** An order card's call button (adapter_velocity_order): the dialer with the customer's number. */
    fun onCallButtonClick(order: InspectionRequestOrderEntity?) {
        if (order != null) ordersAdapter.contactCustomer(requireContext(), order)
    }

    /** An order card's start button (adapter_velocity_order): the same start as the order list's. */
    fun validateAndStartInspection(order: InspectionRequestOrderEntity?, resume: Boolean) =
        startInspection(order, resume)

    /** An order card's quiz button (adapter_velocity_order): the server's quiz message for the order. */
    fun showQuizAnswersDialog(order: InspectionRequestOrderEntity?) {
        val message = order?.quiz_validation_msg
        if (message.isNullOrEmpty()) return
        AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(R.string.ok, null).show()
    }

    fun showStartPrompt() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.complete_current_order_first)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * The start of an inspection sends the order's service: on the home screen's tab no service
     * was picked first, so each order's own parent service is used (and the lists stay unfiltered).
     */
    private fun useOrderService(order: InspectionRequestOrderEntity) {
        val picked = ordersViewModel.selectedParentService.value
        if (picked == null || picked === ordersViewModel.orderService) {
            val entity = ServiceListEntity()
            entity.setName(order.parent_service)
            entity.setCodename(order.parent_service ?: order.codename)
            ordersViewModel.orderService = entity
            ordersViewModel.selectedParentService.value = entity
        }
        ordersViewModel.leafServiceSelected = order.codename ?: ""
    }

    /** With `withOtp` the customer's OTP is sent and asked for; otherwise the inspection opens. */
    fun startVerification(order: InspectionRequestOrderEntity, withOtp: Boolean) {
        selectedOrderEntity = order
        useOrderService(order)
        if (withOtp) {
            ordersViewModel.sendOtp(order.customer_phone_number ?: "")
        } else {
            ordersViewModel.startInspection(order)
        }
    }

    private fun showOtpDialog() {
        if (!isAdded) return
        val input = EditText(requireContext())
        input.id = R.id.customer_otp_input
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.setHint(R.string.enter_customer_otp)
        otpDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.customer_otp_title)
            .setView(input)
            .setPositiveButton(R.string.verify_otp, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        otpDialog!!.setOnShowListener {
            otpDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                ordersViewModel.verifyOtp(input.text.toString().trim())
            }
        }
        otpDialog!!.show()
    }

    /** The order's buckets with what each still lacks (MissingDataAdapter); "check" opens the order again. */
    fun showMissingData(order: InspectionRequestOrderEntity) {
        if (!isAdded) return
        // Check starts the order's inspection (JumpClickListener), which sends the order's service.
        useOrderService(order)
        val list = androidx.recyclerview.widget.RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.strMissingData).setView(list).create()
        list.adapter = app.adapters.MissingDataAdapter(requireActivity() as app.di.BaseActivity, order, this, dialog)
        dialog.show()
    }

    fun showOrderSummary(order: InspectionRequestOrderEntity?) {
        if (order == null) return
        val text = listOfNotNull(order.eco_order_id, order.customer_name, order.customer_addr,
            order.customer_timeslot1, order.order_status).joinToString("\n")
        AlertDialog.Builder(requireContext()).setMessage(text).setPositiveButton(R.string.ok, null).show()
    }

    /** A flow activity finished with RESULT_OK: the order lists are reloaded. */
    fun handleFlowResult(data: Intent?) {
        ordersViewModel.refreshOrders(false, "", selectedPosition)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 98: the QR scan of an order (InspectionOrderOpenAction), which hands back the order whose
        // code matched; its inspection starts. 1 and 100: other flows.
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == 98) (data?.getSerializableExtra("result") as? InspectionRequestOrderEntity)?.let { startVerification(it, false) }
            else handleFlowResult(data)
        }
    }
}
