/*
 * Touch listener that reads OrderConfirmationDialog's shown flag and always returns false, leaving
 * the event to other handlers.
 */
package app.otp;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean shown = OrderConfirmationDialog.isOrderDialogShown;
        return false;
    }
}
