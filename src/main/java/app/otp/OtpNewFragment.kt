/*
 * Builds an AlertDialog in code with one numeric field. The phone number shown and the
 * verification both go through the view model, so the dialog only collects the input.
 */
package app.otp

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.order.OrdersMainViewModel

/**
 * Asks for the OTP the customer received (after OrdersMainViewModel.sendOtp) for the order in the
 * "order_entity" argument, and has the view model verify it; the answer arrives as its tripEvent.
 */
class OtpNewFragment : DialogFragment() {

    /**
     * Scoped to the activity, so it is the same instance that sent the OTP, and it keeps running
     * the verification after this dialog is dismissed.
     */
    private val viewModel: OrdersMainViewModel by activityViewModels()

    /** The order the OTP is for (from the arguments). */
    val order: InspectionRequestOrderEntity?
        get() = arguments?.getSerializable("order_entity") as InspectionRequestOrderEntity?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val otpInput = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = "OTP"
        }
        // order is read from the arguments on each access. With no arguments, no order or no
        // eco_order_id, the title is just "OTP".
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(order?.eco_order_id?.let { "OTP ($it)" } ?: "OTP")
            .setMessage("Enter the OTP sent to ${viewModel.otpNumber}")
            .setView(otpInput)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel) { _, _ -> dismiss() }
            .create()
        // The OK button verifies only a non-blank OTP; the dialog stays open otherwise.
        dialog.setOnShowListener {
            // The button exists only once the dialog is shown. Setting its listener here replaces
            // AlertDialog's own, which would close the dialog on every click; that is why the
            // builder passed null.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Input " 1234 " is trimmed to "1234" and verified. Input of only spaces trims to
                // empty and shows the field error instead.
                val otp = otpInput.text.toString().trim()
                if (otp.isEmpty()) {
                    otpInput.error = "OTP"
                } else {
                    viewModel.verifyOtp(otp)
                    dismiss()
                }
            }
        }
        return dialog
    }
}
