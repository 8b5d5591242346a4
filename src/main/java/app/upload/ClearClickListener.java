/*
 * On click, sends an empty string at position 0 to the DialogCallback, without validating anything
 * or dismissing a dialog.
 */
package app.upload;

import android.view.View;

import callbacks.DialogCallback;

public final class ClearClickListener implements View.OnClickListener {
    public final DialogCallback choiceCallback;

    public ClearClickListener(DialogCallback choiceCallback) {
        this.choiceCallback = choiceCallback;
    }

    @Override
    public void onClick(View view) {
        choiceCallback.onDialogAction("", 0);
    }
}
