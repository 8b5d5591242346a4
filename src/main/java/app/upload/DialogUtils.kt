/*
 * Builds and shows the app's alert dialogs through one guard, builder, which returns null when
 * there is no context or the activity behind it is finishing or destroyed, so every show method
 * returns null rather than showing there. Most public methods are aliases that pass fixed texts or
 * codes to a few real builders. Callbacks get a string value and an int code, and an empty text
 * falls back to the system OK or Cancel label. The input dialog replaces the default button
 * handling after showing, so an empty field keeps it open.
 */
package app.upload

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.text.InputFilter
import android.text.TextUtils
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import callbacks.DialogCallback
import `in`.droom.eco.model.CancelReasonsData
import `in`.droom.eco.model.InspectionRequestOrderEntity
import listeners.OrderCancelListener

/**
 * The app's alert dialogs: plain messages with one button, dialogs whose positive button reports
 * to a [DialogCallback] (value, code), confirmations, and a text input dialog. A dialog that
 * reports to a callback cannot be dismissed by back or an outside touch, so the answer is given by
 * a button.
 */
object DialogUtils {

    /**
     * Walks the ContextWrapper chain through baseContext until it reaches an Activity; an
     * application context reaches the end of the chain and gives null.
     */
    private fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** A builder on a live activity's window, or null when the screen is gone. */
    private fun builder(context: Context?): AlertDialog.Builder? {
        if (context == null) return null
        val activity = findActivity(context)
        // A finishing or destroyed activity has no usable window to show a dialog on, so the call
        // shows nothing.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return null
        // A context with no activity behind it is used as it is.
        return AlertDialog.Builder(activity ?: context)
    }

    /**
     * A null or empty text gives the system OK label, and a given text is used unchanged.
     */
    private fun okText(context: Context, text: String?): String =
        if (text.isNullOrEmpty()) context.getString(android.R.string.ok) else text

    private fun cancelText(context: Context, text: String?): String =
        if (text.isNullOrEmpty()) context.getString(android.R.string.cancel) else text

    // ---------------------------------------------------------------- one button

    /** The message with an OK button that only closes it. */
    @JvmStatic
    fun showMessage(context: Context?, message: String?): Dialog? {
        val b = builder(context) ?: return null
        // The null listener makes the button only close the dialog.
        return b.setMessage(message).setPositiveButton(okText(b.context, null), null).show()
    }

    /**
     * show, showError, showErrorDialog, showAlert, showDialog and showMessageDialog are all the
     * same one-button message.
     */
    @JvmStatic
    fun show(context: Context?, message: String?): Dialog? = showMessage(context, message)

    @JvmStatic
    fun showError(context: Context?, message: String?): Dialog? = showMessage(context, message)

    @JvmStatic
    fun showErrorDialog(context: Context?, message: String?): Dialog? = showMessage(context, message)

    @JvmStatic
    fun showAlert(context: Context?, message: String?): Dialog? = showMessage(context, message)

    @JvmStatic
    fun showDialog(context: Context?, message: String?): Dialog? = showMessage(context, message)

    @JvmStatic
    fun showMessageDialog(context: Context?, message: String?): Dialog? = showMessage(context, message)

    /**
     * The message with one button (positiveText, or OK); pressing it gives the callback
     * ("", code). With no callback the button only closes the dialog.
     */
    @JvmStatic
    fun showDialog(context: Context?, message: String?, positiveText: String?, code: Int, callback: DialogCallback?): Dialog? =
        showDialog(code, context, callback, message, positiveText, "")

    /** As above, the callback getting (value, code). */
    @JvmStatic
    fun showDialog(code: Int, context: Context?, callback: DialogCallback?, message: String?, positiveText: String?, value: String?): Dialog? {
        val b = builder(context) ?: return null
        b.setMessage(message)
        b.setPositiveButton(okText(b.context, positiveText)) { dialog, _ ->
            dialog.dismiss()
            // A null value reaches the callback as an empty string.
            callback?.onDialogAction(value ?: "", code)
        }
        // With a callback, back and outside touches are ignored, so the dialog closes only through
        // the button.
        if (callback != null) b.setCancelable(false)
        return b.show()
    }

    /**
     * These alias the one-button dialog whose press is reported with the given code.
     */
    @JvmStatic
    fun showAlert(context: Context?, message: String?, positiveText: String?, code: Int, callback: DialogCallback?): Dialog? =
        showDialog(context, message, positiveText, code, callback)

    @JvmStatic
    fun showAlertWithAction(context: Context?, message: String?, positiveText: String?, code: Int, callback: DialogCallback?): Dialog? =
        showDialog(context, message, positiveText, code, callback)

    @JvmStatic
    fun showMessageDialog(context: Context?, message: String?, positiveText: String?, code: Int, callback: DialogCallback?): Dialog? =
        showDialog(context, message, positiveText, code, callback)

    @JvmStatic
    fun showPermissionDialog(context: Context?, message: String?, positiveText: String?, code: Int, callback: DialogCallback?): Dialog? =
        showDialog(context, message, positiveText, code, callback)

    /** Shows a dialog fragment on the activity. */
    @JvmStatic
    fun showDialog(activity: FragmentActivity, dialog: DialogFragment) {
        // Committing a fragment show after the state is saved throws IllegalStateException, so the
        // dialog is skipped instead; the class's simple name serves as the fragment tag.
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }

    // ---------------------------------------------------------------- two buttons

    /** A question with OK and Cancel: the callback gets ("", 1) for OK and ("", 0) for Cancel. */
    @JvmStatic
    fun showMessageDialog(context: Context?, message: String?, callback: DialogCallback): Dialog? {
        // The callback is required here, and the dialog cannot be cancelled, so exactly one of the
        // codes 1 or 0 is reported.
        val b = builder(context) ?: return null
        return b.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(okText(b.context, null)) { dialog, _ ->
                dialog.dismiss()
                callback.onDialogAction("", 1)
            }
            .setNegativeButton(cancelText(b.context, null)) { dialog, _ ->
                dialog.dismiss()
                callback.onDialogAction("", 0)
            }
            .show()
    }

    /** A question with OK and Cancel; OK runs onConfirm, Cancel only closes. */
    @JvmStatic
    fun showConfirmDialog(context: Context?, message: String?, onConfirm: () -> Unit): Dialog? {
        val b = builder(context) ?: return null
        // This dialog stays cancelable, so back or an outside touch closes it without calling
        // onConfirm.
        return b.setMessage(message)
            .setPositiveButton(okText(b.context, null)) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .setNegativeButton(cancelText(b.context, null), null)
            .show()
    }

    /**
     * Same confirmation with OK running onConfirm.
     */
    @JvmStatic
    fun showConfirmation(context: Context?, message: String?, onConfirm: () -> Unit): Dialog? =
        showConfirmDialog(context, message, onConfirm)

    /** A question with OK and Cancel; OK gives the callback ("", 1). */
    @JvmStatic
    fun showConfirm(context: Context?, message: String?, callback: DialogCallback?): Dialog? =
        showConfirmDialog(context, message, null, null, 1, -1, "", callback)

    /**
     * A question with a positive and a negative button (their texts, or OK and Cancel). The
     * positive one gives the callback (value, positiveCode); the negative one gives
     * (value, negativeCode), or only closes the dialog when negativeCode is -1.
     */
    @JvmStatic
    fun showConfirmDialog(
        context: Context?, message: String?, positiveText: String?, negativeText: String?,
        positiveCode: Int, negativeCode: Int, value: String?, callback: DialogCallback?
    ): Dialog? {
        val b = builder(context) ?: return null
        b.setMessage(message)
        b.setPositiveButton(okText(b.context, positiveText)) { dialog, _ ->
            dialog.dismiss()
            // A null value is passed as an empty string, and a null callback makes the button only
            // close the dialog.
            callback?.onDialogAction(value ?: "", positiveCode)
        }
        b.setNegativeButton(cancelText(b.context, negativeText)) { dialog, _ ->
            dialog.dismiss()
            // -1 marks a negative button that reports nothing: codes 1 and -1 make Cancel only
            // close, while 1 and 0 make Cancel give ("", 0).
            if (negativeCode != -1) callback?.onDialogAction(value ?: "", negativeCode)
        }
        // Only when a callback exists does the dialog ignore back and outside touches.
        if (callback != null) b.setCancelable(false)
        return b.show()
    }

    /**
     * Same as showConfirmDialog with every argument passed through.
     */
    @JvmStatic
    fun showConfirmationDialog(
        context: Context?, message: String?, positiveText: String?, negativeText: String?,
        positiveCode: Int, negativeCode: Int, value: String?, callback: DialogCallback?
    ): Dialog? = showConfirmDialog(context, message, positiveText, negativeText, positiveCode, negativeCode, value, callback)

    // ---------------------------------------------------------------- cancel reasons

    /**
     * The list of cancel reasons for the order; choosing one tells the listener to cancel the
     * order with that reason's text as the status comment. Cancel closes the list.
     */
    @JvmStatic
    fun showCancelReasons(
        context: Context?, order: InspectionRequestOrderEntity, listener: OrderCancelListener,
        reasons: List<CancelReasonsData>?
    ): Dialog? {
        val b = builder(context) ?: return null
        // Null reasons become an empty list, so the dialog shows only its Cancel button.
        val list = reasons ?: emptyList()
        // A reason without text shows as an empty row, and the rows keep the list's order, so
        // which picks the matching reason.
        val texts = list.map { it.seller_facing_text ?: "" }.toTypedArray<CharSequence>()
        return b.setItems(texts) { dialog, which ->
            dialog.dismiss()
            // The chosen reason's text goes to the listener as the comment, with a missing text
            // sent as an empty string.
            listener.onOrderCancel(order, list[which].seller_facing_text ?: "")
        }
            .setNegativeButton(cancelText(b.context, null), null)
            .show()
    }

    // ---------------------------------------------------------------- input

    /**
     * A dialog with one text field (hint, first value, input type, at most maxLength characters).
     * The positive button with an empty field shows errorMessage on the field and keeps the dialog;
     * with text it closes the dialog and gives onSubmit (text, 1). The negative button closes it
     * and gives onCancel ("", 0).
     */
    @JvmStatic
    fun showInputDialog(
        context: Context?, title: String?, hint: String?, value: String?, inputType: Int, maxLength: Int,
        errorMessage: String?, positiveText: String?, negativeText: String?,
        onSubmit: DialogCallback?, onCancel: DialogCallback?
    ): Dialog? {
        val b = builder(context) ?: return null
        val ctx = b.context
        val input = EditText(ctx)
        input.hint = hint
        input.inputType = inputType
        // A maxLength of 0 or less sets no length filter, and a positive one replaces any filters
        // the field had.
        if (maxLength > 0) input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        if (!value.isNullOrEmpty()) {
            input.setText(value)
            // Puts the cursor after the given first value.
            input.setSelection(input.text.length)
        }
        // Converts 20 dp to pixels: at density 2.0 the side padding is 40 px and the top 20 px.
        val pad = (20 * ctx.resources.displayMetrics.density).toInt()
        val frame = FrameLayout(ctx)
        frame.setPadding(pad, pad / 2, pad, 0)
        frame.addView(input)
        // The buttons get null listeners here only so they exist; the real handlers are set once
        // the dialog is shown.
        val dialog = b.setTitle(title)
            .setView(frame)
            .setCancelable(false)
            .setPositiveButton(okText(ctx, positiveText), null)
            .setNegativeButton(cancelText(ctx, negativeText), null)
            .create()
        // getButton returns the buttons only after the dialog is shown, and setting their click
        // listeners here stops the default close on press, so the empty-field case can keep the
        // dialog open.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Surrounding spaces are trimmed, so a field of only spaces counts as empty, and a
                // valid entry reaches onSubmit without them.
                val text = input.text.toString().trim()
                if (TextUtils.isEmpty(text)) {
                    input.error = errorMessage
                } else {
                    dialog.dismiss()
                    onSubmit?.onDialogAction(text, 1)
                }
            }
            // The negative button also needs its own handler to close, because its default one was
            // replaced.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                dialog.dismiss()
                onCancel?.onDialogAction("", 0)
            }
        }
        // Showing after setting the show listener makes sure the listener fires on this first
        // show.
        dialog.show()
        return dialog
    }
}
