/*
 * Uploads one inspection order's observation data, shows its progress, and then lets the user
 * submit the order. onCreate reads the order and its position from the navigation arguments.
 * startUpload either adds the order to the running OrderUploadManager or creates a new manager,
 * with this fragment as both its view and its action handler, and starts the zip upload. The
 * manager reports progress through notifyItemChanged, which goes through the activity-scoped view
 * model's inspectionLoadingState into updateProgress; it reports the end through notifyOrderState.
 * submitOrder sends completeUpload to the view model, and on failure a retry dialog calls it
 * again.
 */
package `in`.droom.eco.velocity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import callbacks.OrderUploadView
import callbacks.UploadActionHandler
import app.databinding.ObdActionsBinding
import dialog.ConfirmationDialogHelper
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.model.OrderUploadEntity
import `in`.droom.eco.order.OrdersMainViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.otp.OtpNewFragment
import app.velocity.tasks.BaseBindingFragment
import app.velocity.tasks.OrderUploadClickListener
import app.velocity.tasks.UploadObservationDataFragmentArgs
import app.upload.OrderUploadManager
import app.upload.enqueueZipUpload

class UploadObservationDataFragment : BaseBindingFragment<ObdActionsBinding>(), OrderUploadView,
    UploadActionHandler {

    private val args: UploadObservationDataFragmentArgs by navArgs()

    /**
     * Set from the navigation arguments in onCreate, so reading it earlier throws. startUpload,
     * submitOrder, the OTP dialog and the progress labels all read this order.
     */
    lateinit var orderEntity: InspectionRequestOrderEntity

    /**
     * Scoped to the activity, so its LiveData and flows are shared with the activity's other
     * fragments.
     */
    private val ordersViewModel: OrdersMainViewModel by activityViewModels()
    val viewModel: OrdersMainViewModel
        get() = ordersViewModel

    /**
     * Stays -1 until onCreate copies args.orderStatus into it; startUpload then writes it to
     * OrderUploadManager.activeIndex.
     */
    private var orderPosition = -1
    /**
     * The list updateProgress indexes into; only displayOrders refills it.
     */
    private val ordersList = ArrayList<OrderUploadEntity>()
    /**
     * Makes the first progress update swap the footer for the content layout exactly once; this
     * fragment never sets it back to false.
     */
    private var uploadStarted = false

    private val onSuccessAction: () -> Unit = {
        binding.run {
            statusText.visibility = View.VISIBLE
            statusText.text = getString(R.string.listing_creating_success)
            rowTwo.visibility = View.GONE
            rowOne.visibility = View.GONE
            firstButton.isEnabled = true
        }
    }

    /**
     * The dialog shows the failure message, and its positive action calls submitOrder again, so
     * retries continue until one succeeds or the user cancels.
     */
    private val onFailureAction: (msg: String) -> Unit = {
        val positiveText = getString(R.string.retry_upload)
        val negativeText = getString(R.string.cancel)
        val fm = childFragmentManager
        ConfirmationDialogHelper.showDefault(
            it,
            positiveText,
            negativeText,
            fm,
            { submitOrder() }
        )
    }

    override fun getLayoutId2(): Int = R.layout.fragment_upload_observation_data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderEntity = args.order
        orderPosition = args.orderStatus
    }

    override fun onViewReady() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each value is an index into ordersList, posted by notifyItemChanged.
        viewModel.inspectionLoadingState.observe(viewLifecycleOwner) {
            updateProgress(it)
        }
        // A true value starts the upload, as a footer tap does; an order already queued in a
        // running manager is not added twice.
        viewModel.tripEventRef.observe(viewLifecycleOwner) { completed ->
            if (completed) {
                startUpload()
            }
        }
        // collectLatest runs in the view's lifecycle scope, so collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.otpStateFlowRef.collectLatest {
                if (it) {
                    showOtpDialog()
                }
            }
        }

        binding.run {
            footerRow.setOnClickListener {
                startUpload()
            }
            sixthButton.setOnClickListener {
                submitOrder()
            }
            fifthButton.setOnClickListener {
                rowOne.visibility = View.GONE
            }
            thirdButton.setOnClickListener {
                showOtpDialog()
            }
            secondButton.setOnClickListener {
                rowOne.visibility = View.VISIBLE
            }
        }
    }

    private fun showOtpDialog(){
        // This local Bundle hides the navArgs property inside this method.
        val args = Bundle()
        args.putSerializable(
            "order_entity",
            orderEntity
        )
        val orderNewFragment = OtpNewFragment()
        orderNewFragment.arguments = args
        // Back presses and outside touches cannot dismiss the dialog.
        orderNewFragment.isCancelable = false
        orderNewFragment.show(
            childFragmentManager,
            "OTPDialogNew"
        )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun updateProgress(pos: Int) {
        // pos indexes ordersList, which displayOrders fills; the position an earlier upload screen
        // left in the activity's view model (the flatbed's second upload) shows nothing before that.
        val orderUploadEntity = ordersList.getOrNull(pos) ?: return
        val requiredCount: Int
        val progress: Int
        if (!uploadStarted) {
            binding.footerRow.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            uploadStarted = true
        }
        // Demo orders measure progress in files; other orders use chunks. Example:
        // total_chunks_count 40, file_count 10, success_count 30 gives requiredCount 40 and
        // progress 75; with total_chunks_count 0, requiredCount falls back to 10.
        if(orderUploadEntity.orderEntity.is_demo_order){
            requiredCount = orderUploadEntity.file_count
            progress = if (orderUploadEntity.file_count > 0)
                (orderUploadEntity.success_count * 100) / requiredCount
            else 0
        } else {
            requiredCount = orderUploadEntity.total_chunks_count.takeIf { it != 0 }
                ?: orderUploadEntity.file_count
            progress = if (orderUploadEntity.file_count > 0)
                (orderUploadEntity.success_count * 100) / requiredCount
            else 0
        }
        when {
            // Checked first, so a failure shows 0 % even when the success count has already
            // reached the total.
            orderUploadEntity.failure_count > 0 || orderUploadEntity.uploadPrepFailed -> {
                binding.labelTwo.text = orderUploadEntity.failure_msg
                binding.progressBar.progress = 0
                binding.labelThree.text = "0 %"
            }
            orderUploadEntity.file_count > 0 && orderUploadEntity.success_count >= requiredCount -> {
                // When isGenerating is 0, fixed strings are shown; otherwise the manager's
                // report_generation_msg is shown. The demo check reads this fragment's
                // orderEntity, not the upload entity's.
                if (orderUploadEntity.isGenerating == 0) {
                    binding.footerLabel.text =
                        context?.resources?.getString(R.string.order_upload_complete)
                    binding.labelTwo.text =
                        if (orderEntity.is_demo_order) {
                            context?.resources?.getString(R.string.order_upload_complete)
                        } else context?.resources?.getString(R.string.order_upload_verifying)
                } else {
                    binding.labelTwo.text = orderUploadEntity.report_generation_msg
                }
                binding.progressBar.progress = progress
                binding.labelThree.text = "$progress %"
            }
            else -> {
                binding.labelTwo.text =
                    context?.resources?.getString(R.string.upload_warning_msg)
                binding.footerLabel.text =
                    if (progress > 0) context?.resources?.getString(R.string.uploading_data_n_please_wait)
                    else context?.resources?.getString(R.string.order_upload_preparing)
                // Example: progress 80 replaces the warning text with the "almost done" text;
                // progress 74 keeps the warning.
                if (progress >= 75)
                    binding.labelTwo.text =
                        context?.resources?.getString(R.string.you_are_almost_done)
                binding.progressBar.progress = progress
                binding.labelThree.text = "$progress %"
            }
        }
    }

    //region Orders Upload functions
    override fun displayOrders(list: ArrayList<OrderUploadEntity>) {
        ordersList.clear()
        // The entries are copied, so orders added later to the manager's orderList show up here
        // only after another displayOrders call.
        ordersList.addAll(list)

        binding.labelOne.text =
            context?.resources?.getString(R.string.order_upload_preparing)
        // Set after the click listener, so taps on the footer no longer restart the upload.
        binding.footerRow.isClickable = false
    }

    fun startUpload() {
        orderEntity.apply {
            val orderUploadList = arrayListOf(
                OrderUploadEntity(
                    this
                )
            )
            if (orderUploadList.isNotEmpty()) {
                OrderUploadManager.activeInstance?.run {
                    // Only orders whose eco order id is not queued yet are added
                    orderList.addAll(
                        orderUploadList.filter { newOrder ->
                            orderList.none { it.orderEntity.eco_order_id == newOrder.orderEntity.eco_order_id }
                        }
                    )
                    displayOrders(orderList)
                } ?: run {
                    // The new manager gets this fragment as both view and action handler, and the
                    // list is displayed before the upload is queued.
                    OrderUploadManager.activeInstance = OrderUploadManager(
                        this@UploadObservationDataFragment,
                        this@UploadObservationDataFragment,
                        orderUploadList
                    ).also {
                        displayOrders(orderUploadList)
                    }
                    // Launched in the manager's uploadScope, not in this fragment's
                    // lifecycleScope.
                    OrderUploadManager.uploadScope.launch {
                        OrderUploadManager.enqueueZipUpload()
                    }
                }
                // Set in both branches, whether the manager already existed or was just created.
                OrderUploadManager.activeIndex = orderPosition
            } else Toast.makeText(
                context,
                getString(R.string.err_upload_in_progress),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    fun submitOrder() {
        viewModel.completeUpload(
            orderId = orderEntity.eco_order_id,
            onSuccess = onSuccessAction,
            onFailure = onFailureAction
        )
    }

    override fun updateReportButtons(reportStatus: String?) {
        binding.run {
            rowThree.visibility = View.VISIBLE
            // Only premium and premium_plus reports, matched case-insensitively, keep the status
            // text and the second row visible.
            if (orderEntity.report_type.equals("premium", true) ||
                orderEntity.report_type.equals("premium_plus", true)
            ) {
                statusText.visibility = View.VISIBLE
                rowTwo.visibility = View.VISIBLE
            } else{
                statusText.visibility = View.GONE
                rowTwo.visibility = View.GONE
                rowOne.visibility = View.GONE
                firstButton.isEnabled = true
            }
        }
    }
    //endregion

    override fun bindOrderActions(order: OrderUploadEntity, active: Boolean) {
        // A failed order shows the card whose fourth button runs failureAction, which restarts the
        // upload; otherwise the first button gets a click listener built from the active flag and
        // the order.
        if (order.failure_count > 0) {
            binding.cardView.visibility = View.VISIBLE
            binding.fourthButton.setOnClickListener{
                runAction(failureAction)
            }
            binding.rowThree.visibility = View.GONE
        } else {
            binding.rowThree.visibility = View.VISIBLE
            binding.firstButton.setOnClickListener(
                OrderUploadClickListener(
                    this,
                    active,
                    order
                )
            )
            binding.cardView.visibility = View.GONE
        }
    }

    override fun runAction(action: () -> Unit) {
        action()
    }

    /**
     * The inline getter builds a new lambda on each access.
     */
    private inline val failureAction: () -> Unit
        get() = {
            startUpload()
        }

    // The upload manager's view and listener (OrderUploadView): its calls may come off the main
    // thread, so progress goes through the view model's LiveData and the rest runs on the UI.

    override fun showMessage(message: String) {
        runOnUi { Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() }
    }

    override fun runOnUi(action: () -> Unit) {
        // The action is dropped if the activity is gone, or if the fragment is no longer added
        // when the runnable runs.
        activity?.runOnUiThread { if (isAdded) action() }
    }

    override fun notifyItemChanged(position: Int) {
        // postValue can be called from any thread; if several positions are posted before the main
        // thread runs, only the last one is delivered.
        viewModel.inspectionLoadingState.postValue(position)
    }

    /**
     * The upload ended: a fully sent order shows its report buttons and its local rows are
     * cleared; both get their actions, and the orders screen is told (onOrderUploaded).
     */
    override fun notifyOrderState(order: OrderUploadEntity, state: Boolean) {
        runOnUi {
            // Report buttons and local data clearing happen only with no failures, and the
            // clearing also needs preparation to have succeeded; bindOrderActions then sets the
            // buttons for either outcome.
            if (order.failure_count == 0) updateReportButtons(order.report_generation_msg)
            if (order.failure_count == 0 && !order.uploadPrepFailed) viewModel.clearDatabase(order.orderEntity.eco_order_id)
            bindOrderActions(order, state)
            viewModel.onOrderUploaded(order, false)
        }
    }

    /**
     * The static wrapper lets callers outside this fragment open the same OTP dialog by passing
     * the fragment.
     */
    companion object {
        /** Opens the customer OTP dialog of the fragment (for the callers outside it). */
        @JvmStatic
        fun showOtpDialog(fragment: UploadObservationDataFragment) = fragment.showOtpDialog()
    }
}
