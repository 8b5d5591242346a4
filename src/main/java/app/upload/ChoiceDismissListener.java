/*
 * Passes a chosen value and its position to a DialogCallback once the dialog it is attached to is
 * dismissed.
 */
package app.upload;

import android.content.DialogInterface;

import callbacks.DialogCallback;

public final class ChoiceDismissListener implements DialogInterface.OnDismissListener {
    public final DialogCallback listener;
    public final int position;
    public final String value;

    public ChoiceDismissListener(DialogCallback listener, int position, String value) {
        this.listener = listener;
        this.position = position;
        this.value = value;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // A negative position, such as -1, means nothing was chosen, so the dismiss is ignored; a
        // null value is sent as an empty string.
        if (listener != null && position > -1) {
            listener.onDialogAction(value == null ? "" : value, position);
        }
    }
}
