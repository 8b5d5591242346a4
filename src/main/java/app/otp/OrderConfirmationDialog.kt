/*
 * Shows a payment confirmation dialog for one order and fills its widgets from a payment record
 * that the activity-scoped InspectionViewModel loads while the fragment is created. onCreate reads
 * the order id and gateway from the arguments, builds both option lists, blocks until the record
 * is loaded and registers a local broadcast receiver. onCreateDialog binds the views, seeds the
 * spinners and decides which buttons show from the record's status and decision. Button clicks
 * either post a form map through submitPayment, whose callback saves a matching record back
 * through the view model, or save a completed record directly and notify the listener. The
 * receiver and the static shown flag are set in onCreate and undone in onDestroy.
 */
package app.otp

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.textfield.TextInputLayout

import app.adapters.StringListAdapter
import app.di.BaseActivity
import app.eco.network.EcoRepository
import app.syrabex.model.PaymentModelForSyraBex
import app.upload.AppUtils

import `in`.droom.eco.R
import `in`.droom.eco.customviews.LabelledSpinner
import `in`.droom.eco.customviews.RobotoRegularEditTextView
import `in`.droom.eco.customviews.RobotoRegularTextView
import `in`.droom.eco.model.CommonResponse
import `in`.droom.eco.viewmodels.InspectionViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderConfirmationDialog : BaseHiltFragment(), View.OnClickListener {

    /**
     * Must be assigned before onCreate runs, because onCreate registers the broadcast receiver
     * through it and onCreateDialog builds both adapters with it.
     */
    lateinit var mActivity: BaseActivity
    lateinit var tilRemarks: TextInputLayout
    lateinit var btnRefund: RobotoRegularTextView
    lateinit var spinnerPaymentOption: LabelledSpinner
    lateinit var spinnerOfflinePaymentOption: LabelledSpinner
    lateinit var etRemarks: RobotoRegularEditTextView
    lateinit var btnProceed: RobotoRegularTextView
    lateinit var btnSubmitPayment: RobotoRegularTextView
    lateinit var txtViewForFinalAmount: RobotoRegularTextView
    lateinit var txtViewForApprovalPending: RobotoRegularTextView
    lateinit var txtViewForOldCouponApplied: RobotoRegularTextView
    lateinit var txtViewForFinalAmountTitle: RobotoRegularTextView
    lateinit var adapterPaymentOption: StringListAdapter
    lateinit var adapterOfflinePaymentOptions: StringListAdapter
    /**
     * Read only by submitPayment, so it must be set before any refund, link or offline submit
     * click.
     */
    lateinit var apiService: EcoRepository
    /**
     * Both of these are assigned only when arguments exist, and onCreate reads paymentGateway
     * right away, so the fragment needs an arguments bundle or the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ecoOrderId: String
    lateinit var paymentGateway: String
    /**
     * Must be set before the dialog can be dismissed, since onDismiss calls it unconditionally.
     */
    lateinit var orderConfirmationListener: OrderConfirmationListener
    /**
     * Stays null when the view model returns nothing; every read goes through a safe call, so the
     * dialog then keeps its layout defaults.
     */
    var paymentDetails: PaymentModelForSyraBex? = null

    /**
     * Both lists are filled once in onCreate, before onCreateDialog hands them to their adapters.
     */
    private val paymentOptions = ArrayList<String>()
    private val offlinePaymentOptions = ArrayList<String>()

    /**
     * Scoped to the activity, so it is shared with other fragments of that activity; the first
     * access needs the fragment attached, because requireActivity throws otherwise.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[InspectionViewModel::class.java]
    }

    /**
     * Scans the adapter in order and selects the first item whose text matches status, ignoring
     * case, then stops; a null status or no match leaves the selection unchanged. For example,
     * "neft" against Cash, NEFT, Cheque selects index 1. The adapter must be a StringListAdapter,
     * or the cast throws ClassCastException.
     */
    fun selectSpinnerItem(spinner: LabelledSpinner, adapter: BaseAdapter, status: String?) {
        val stringListAdapter = adapter as StringListAdapter
        val count = stringListAdapter.count
        for (i in 0 until count) {
            val `object` = stringListAdapter.getItem(i)
            if (`object` != null && `object`.toString().equals(status, true)) {
                spinner.setSelection(i)
                break
            }
        }
    }

    companion object {

        /**
         * One flag shared by every instance: true from onCreate until onDestroy.
         */
        @JvmField var isOrderDialogShown: Boolean = false
    }

    /**
     * After a proceed click, onOrderConfirmed is called before dismiss(), and the dismissal then
     * leads to onDialogDismissed, so the listener gets both in that order.
     */
    interface OrderConfirmationListener {

        fun onOrderConfirmed()
        fun onDialogDismissed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()

        val bundle = arguments
        if (bundle != null) {
            ecoOrderId = bundle.getString("eco_order_id") ?: ""
            paymentGateway = bundle.getString("droom_payment_gateway") ?: ""
        }

        isOrderDialogShown = true
        // runBlocking holds the calling thread until the IO call returns, so paymentDetails is
        // ready before onCreateDialog reads it.
        paymentDetails = runBlocking(Dispatchers.IO) {
            viewModel.getInspectionStatus()
        }
        // "offline" in any case gives only Offline Payment, any other non-empty gateway gives only
        // PGW Link, and an empty gateway gives both with offline first; for example "OFFLINE"
        // yields one option.
        if (!TextUtils.isEmpty(paymentGateway)) {
            if (paymentGateway.equals("offline", true)) {
                paymentOptions.add("Offline Payment")
            } else {
                paymentOptions.add("PGW Link")
            }
        } else {
            paymentOptions.add("Offline Payment")
            paymentOptions.add("PGW Link")
        }

        // Fixed mode order; on submit, the selected item's text is sent as offline_method.
        offlinePaymentOptions.add("Cash")
        offlinePaymentOptions.add("NEFT")
        offlinePaymentOptions.add("Cheque")

        // Each broadcast with this action is handed to the UI thread by paymentStatusReceiver.
        LocalBroadcastManager.getInstance(mActivity)
            .registerReceiver(paymentStatusReceiver, IntentFilter("update-payment-status"))
    }

    override fun onDestroy() {

        super.onDestroy()
        // Undoes onCreate: the shared flag is cleared and the same receiver instance is
        // unregistered.
        isOrderDialogShown = false
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(paymentStatusReceiver)
    }

    override fun onStart() {
        super.onStart()

        // Width is the screen width divided by 1.008, so 1080 px gives 1071.43, truncated to 1071;
        // the height wraps the content. This runs on every start.
        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        dialog!!.window!!.setLayout((width / 1.008f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Inflated without a parent because the AlertDialog supplies its own window container.
        val layoutView = LayoutInflater.from(requireContext())
            .inflate(R.layout.order_confirmation_dialog, null)
        tilRemarks = layoutView.findViewById(R.id.til_remarks)
        spinnerPaymentOption = layoutView.findViewById(R.id.spinner_payment_option)
        spinnerOfflinePaymentOption =
            layoutView.findViewById(R.id.spinner_offline_payment_option)
        etRemarks = layoutView.findViewById(R.id.et_remarks)
        btnRefund = layoutView.findViewById(R.id.btn_refund)
        btnProceed = layoutView.findViewById(R.id.btn_proceed)
        btnSubmitPayment = layoutView.findViewById(R.id.btn_submit_payment)
        txtViewForFinalAmount = layoutView.findViewById(R.id.txtViewForFinalAmount)
        txtViewForApprovalPending = layoutView.findViewById(R.id.txtViewForApprovalPending)
        txtViewForOldCouponApplied = layoutView.findViewById(R.id.txtViewForOldCouponApplied)
        txtViewForFinalAmountTitle = layoutView.findViewById(R.id.txtViewForFinalAmountTitle)

        // All three buttons share onClick, which branches on the view id.
        btnRefund.setOnClickListener(this)
        btnProceed.setOnClickListener(this)
        btnSubmitPayment.setOnClickListener(this)
        spinnerPaymentOption.setLabelText(getString(R.string.payment_options))
        adapterPaymentOption = StringListAdapter(mActivity, paymentOptions)
        spinnerPaymentOption.spinner.adapter = adapterPaymentOption
        spinnerPaymentOption.spinner.onItemSelectedListener =
            PaymentOptionSelectedListener(this@OrderConfirmationDialog)
        // Both spinners get a NoOpTouchListener; only the payment spinner gets
        // PaymentOptionSelectedListener, which receives this fragment.
        spinnerPaymentOption.spinner.setOnTouchListener(NoOpTouchListener())

        spinnerOfflinePaymentOption.setLabelText(getString(R.string.offline_payment_mode))
        adapterOfflinePaymentOptions = StringListAdapter(mActivity, offlinePaymentOptions)
        spinnerOfflinePaymentOption.spinner.adapter = adapterOfflinePaymentOptions
        spinnerOfflinePaymentOption.spinner.onItemSelectedListener = NoOpItemSelectedListener()
        spinnerOfflinePaymentOption.spinner.setOnTouchListener(NoOpTouchListener())

        // Each text field is overwritten only when its value is non-empty; otherwise the layout
        // text stays.
        val finalAmountTitle = paymentDetails?.message
        if (!TextUtils.isEmpty(finalAmountTitle)) {
            txtViewForFinalAmountTitle.text = finalAmountTitle
        }
        val finalAmount = paymentDetails?.originalPrice
        if (!TextUtils.isEmpty(finalAmount)) {
            txtViewForFinalAmount.text = AppUtils.formatCurrency(finalAmount)
        }
        val oldCouponCode = paymentDetails?.oldCouponCode
        // The coupon line appears only when both the code and the discount are non-empty.
        if (!TextUtils.isEmpty(oldCouponCode)) {
            val oldDiscount = paymentDetails?.oldDiscount
            if (!TextUtils.isEmpty(oldDiscount)) {
                txtViewForOldCouponApplied.visibility = View.VISIBLE
                txtViewForOldCouponApplied.text = getString(
                    R.string.coupon_discount_message,
                    AppUtils.formatCurrency(oldDiscount),
                    paymentDetails?.oldCouponCode
                )
            }
        }
        // Once a status exists, a paymentMethod of exactly "online" selects PGW Link; any other
        // value, including null, takes the offline path, which reveals the mode spinner and
        // remarks and prefills them from the record.
        val paymentStatus = paymentDetails?.paymentStatus
        if (!TextUtils.isEmpty(paymentStatus)) {
            val paymentMethod = paymentDetails?.paymentMethod
            if (paymentMethod.equals("online", false)) {
                selectSpinnerItem(spinnerPaymentOption, adapterPaymentOption, "PGW Link")
            } else {
                spinnerOfflinePaymentOption.visibility = View.VISIBLE
                tilRemarks.visibility = View.VISIBLE
                selectSpinnerItem(spinnerPaymentOption, adapterPaymentOption, "Offline Payment")

                val offlineMode = paymentDetails?.offlineMode
                selectSpinnerItem(
                    spinnerOfflinePaymentOption,
                    adapterOfflinePaymentOptions,
                    offlineMode
                )
                val remarks = paymentDetails?.remarks
                etRemarks.setText(remarks)
            }
            // These matches are case-sensitive: "pending" hides submit and shows the pending text,
            // "approved" also swaps in the approved text and shows proceed, and any other status
            // leaves the buttons as laid out.
            if (paymentStatus.equals("pending", false)) {
                btnSubmitPayment.visibility = View.GONE
                txtViewForApprovalPending.visibility = View.VISIBLE
            } else if (paymentStatus.equals("approved", false)) {
                btnSubmitPayment.visibility = View.GONE
                txtViewForApprovalPending.visibility = View.VISIBLE
                txtViewForApprovalPending.text = getString(R.string.strApproved)
                btnProceed.visibility = View.VISIBLE
            }
        }

        // Runs after the status block, so its visibility choices win. Decision 0 hides every input
        // and leaves only proceed. Decision -1 hides the inputs and shows proceed when the status
        // is refund or approved in any case, else refund. Any other decision keeps the
        // status-based layout, and nothing here runs when the amount is empty.
        val decision = paymentDetails?.decision
        if (!TextUtils.isEmpty(finalAmount)) {
            if (decision != null && decision.toInt() == 0) {
                spinnerPaymentOption.visibility = View.GONE
                spinnerOfflinePaymentOption.visibility = View.GONE
                tilRemarks.visibility = View.GONE
                btnSubmitPayment.visibility = View.GONE
                txtViewForApprovalPending.visibility = View.GONE
                btnRefund.visibility = View.GONE
                btnProceed.visibility = View.VISIBLE
            } else if (decision != null && decision.toInt() == -1) {
                spinnerPaymentOption.visibility = View.GONE
                spinnerOfflinePaymentOption.visibility = View.GONE
                tilRemarks.visibility = View.GONE
                btnSubmitPayment.visibility = View.GONE
                txtViewForApprovalPending.visibility = View.GONE
                val payStatus = paymentDetails?.paymentStatus
                if (!TextUtils.isEmpty(payStatus) &&
                    (payStatus.equals("refund", true)
                            || payStatus.equals("approved", true))
                ) {
                    btnRefund.visibility = View.GONE
                    btnProceed.visibility = View.VISIBLE
                } else {
                    btnRefund.visibility = View.VISIBLE
                    btnProceed.visibility = View.GONE
                }
            }
        }
        // The dialog is built from the inflated view's context and shows only that view.
        return AlertDialog.Builder(layoutView.context).apply { setView(layoutView) }.create()
    }

    /**
     * Shows progress, enqueues the form map and hides progress in both callbacks. A status code of
     * "1" saves a local record: refund when the map's decision is "-1", otherwise a pending record
     * that carries mode, method and remarks for offline payments.
     */
    fun submitPayment(
        isOfflinePayment: Boolean, map: HashMap<String, String>
    ) {
        mActivity.showProgress()
        // Retrofit delivers these callbacks on the Android main thread, and the visibility changes
        // below rely on that.
        val callback: Callback<CommonResponse> = object : Callback<CommonResponse> {

            override fun onFailure(
                call: Call<CommonResponse>,
                t: Throwable
            ) {
                mActivity.hideProgress()
                mActivity.handleError(t)
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                mActivity.hideProgress()
                try {
                    // A null body throws here and ends in the catch, which passes the exception to
                    // handleError.
                    val commonResponse = response.body()!!
                    if (commonResponse.getStatusCode().equals("1", true)) {
                        // Holds the record to save: a refund, or the payment submitted (pending approval)
                        val paymentModelForSyraBex: Any

                        // A missing key turns into the text "null", which is not "-1", so the
                        // pending branch runs.
                        val decisionStatus = map["decision"]
                        if (decisionStatus.toString() == "-1") {
                            btnRefund.visibility = View.GONE
                            btnProceed.visibility = View.VISIBLE

                            paymentModelForSyraBex = PaymentModelForSyraBex(
                                ecoOrderId,
                                AppUtils.getTechId(),
                                null,
                                null,
                                null,
                                null,
                                null,
                                "refund",
                                null,
                                null,
                                null
                            )
                        } else {
                            if (isOfflinePayment) {
                                val orderId = ecoOrderId
                                val techId = AppUtils.getTechId()
                                // map values go through toString, so an absent key is stored as
                                // the text "null".
                                val paymentMode = map["payment_mode"].toString()
                                val offlineMethod = map["offline_method"].toString()
                                val remarks = map["remarks"].toString()

                                paymentModelForSyraBex = PaymentModelForSyraBex(orderId, techId, null, null, null, paymentMode, offlineMethod, "pending", remarks, null, null)
                            } else {
                                val orderId = ecoOrderId
                                val techId = AppUtils.getTechId()
                                val paymentMode = map["payment_mode"].toString()

                                paymentModelForSyraBex = PaymentModelForSyraBex(orderId, techId, null, null, null, paymentMode, null, "pending", null, null, null)
                            }
                            btnSubmitPayment.visibility = View.GONE
                            txtViewForApprovalPending.visibility = View.VISIBLE
                        }

                        // Blocks until the record is saved, which keeps it in step with the
                        // buttons just changed.
                        runBlocking(Dispatchers.IO) {
                            viewModel.saveInspection(paymentModelForSyraBex as PaymentModelForSyraBex)
                        }
                    } else {
                        // Any status code other than "1" shows the server's message and the
                        // update-required flag, and no record is saved.
                        AppUtils.showMessage(
                            mActivity,
                            response.body()!!.getMessage(),
                            response.body()!!.isIs_update_required(),
                            true
                        )
                    }
                } catch (ex: Exception) {
                    mActivity.handleError(ex)
                }
            }
        }
        // The request runs asynchronously; submitPayment returns before either callback runs.
        apiService.api.postSyrabexPayment(map).enqueue(callback)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Refund posts decision -1 with payment_mode refund and isOfflinePayment false, so the
            // callback's refund branch builds the saved record.
            R.id.btn_refund -> {
                val accessToken =
                    AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String
                val paramsMap = HashMap<String, String>()
                paramsMap["eco_order_id"] = ecoOrderId
                paramsMap["tech_id"] = AppUtils.getTechId()
                paramsMap["decision"] = "-1"
                paramsMap["payment_mode"] = "refund"
                paramsMap["token"] = accessToken

                submitPayment(false, paramsMap)
            }
            // The completed record is saved synchronously before the listener hears of it and
            // before dismiss starts.
            R.id.btn_proceed -> {
                val listener = orderConfirmationListener
                val paymentModelForSyraBex = PaymentModelForSyraBex(
                    ecoOrderId,
                    AppUtils.getTechId(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    "completed",
                    null,
                    null,
                    null
                )

                runBlocking(Dispatchers.IO) {
                    viewModel.saveInspection(paymentModelForSyraBex)
                }

                listener.onOrderConfirmed()
                dismiss()
            }
            R.id.btn_submit_payment -> {
                // Branches on the button's current text compared with string resources; text that
                // matches neither does nothing.
                val buttonText = btnSubmitPayment.text
                if (buttonText == getString(R.string.generate_link)) {
                    val accessToken =
                        AppUtils.getPreference("LOGIN_TOKEN",
                            AppUtils.TYPE_STRING) as String
                    val paramsMap = HashMap<String, String>()
                    paramsMap["eco_order_id"] = ecoOrderId
                    paramsMap["tech_id"] = AppUtils.getTechId()
                    // Link generation posts decision 1 with payment_mode online, so the callback
                    // saves a pending online record.
                    paramsMap["decision"] = "1"
                    paramsMap["payment_mode"] = "online"
                    paramsMap["token"] = accessToken
                    submitPayment(false, paramsMap)
                } else if (buttonText == getString(R.string.submit)) {
                    val remarks = etRemarks.text.toString()
                    // Offline submission needs remarks; an empty field sets the layout's error and
                    // returns before any request. The error is not cleared here.
                    if (TextUtils.isEmpty(remarks)) {
                        tilRemarks.error = getString(R.string.enter_remarks)
                        return
                    }
                    val accessToken =
                        AppUtils.getPreference("LOGIN_TOKEN",
                            AppUtils.TYPE_STRING) as String
                    val paramsMap = HashMap<String, String>()
                    paramsMap["eco_order_id"] = ecoOrderId
                    paramsMap["tech_id"] = AppUtils.getTechId()
                    paramsMap["decision"] = "1"
                    paramsMap["payment_mode"] = "offline"
                    // Sends the spinner's visible text, for example "NEFT".
                    paramsMap["offline_method"] =
                        spinnerOfflinePaymentOption.spinner.selectedItem.toString()
                    paramsMap["remarks"] = remarks
                    paramsMap["token"] = accessToken
                    submitPayment(true, paramsMap)
                }
            }
            else -> {
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called on every dismissal, including the one after a proceed click.
        orderConfirmationListener.onDialogDismissed()
    }


    /**
     * Each received intent is wrapped with this fragment in a PaymentStatusRunnable and run on the
     * UI thread.
     */
    private val paymentStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            mActivity.runOnUiThread(PaymentStatusRunnable(
                intent,
                this@OrderConfirmationDialog
            ))
        }
    }
}
