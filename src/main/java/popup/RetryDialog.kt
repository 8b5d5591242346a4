/*
 * Builds a plain alert inside a DialogFragment, so the fragment manager restores it along with its
 * host.
 */
package popup

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import `in`.droom.eco.R

/**
 * Shown by the dashboard when it resumes while an earlier start-up step still has retries
 * pending (AppState.retryCount > 0): Retry recreates the host screen so that the step runs
 * again; Cancel only closes the dialog.
 */
class RetryDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside do not close it; only the two buttons do.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.retry_message)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                dialog.dismiss()
                // Dismissed before recreate, which destroys and rebuilds the whole activity, not
                // just this dialog.
                requireActivity().recreate()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
