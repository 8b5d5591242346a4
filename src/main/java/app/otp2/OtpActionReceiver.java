/*
 * Receives a broadcast and forwards either a one-time code or an error message from its extras to
 * the current listener. An "otp_value" extra takes priority over "otp_error_msg" when both are
 * present. Intents with no extras or neither key are dropped, as are intents that arrive while no
 * listener is set.
 */
package app.otp2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import callbacks.ProgressListener;

import runtime.RuntimeChecks;

public final class OtpActionReceiver extends BroadcastReceiver {

    public ProgressListener listener;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        BaseBundle extras;
        if (intent != null && (extras = intent.getExtras()) != null) {
            if (extras.containsKey("otp_value")) {
                // The field is read once into a local, so the null check and the call see the same
                // listener.
                ProgressListener currentListener = this.listener;
                if (currentListener != null) {
                    String value = extras.getString("otp_value");
                    RuntimeChecks.checkNotNull(value);
                    currentListener.onSuccess(value);
                }
            } else if (extras.containsKey("otp_error_msg")) {
                ProgressListener currentListener = this.listener;
                if (currentListener != null) {
                    String message = extras.getString("otp_error_msg");
                    RuntimeChecks.checkNotNull(message);
                    currentListener.onError(message);
                }
            }
        }
    }
}
