package app.otp2;

import android.content.Context;

import callbacks.ProgressListener;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

public final class SmsCodeRetriever {

    public ProgressListener listener;


    /** Starts the SMS retriever for the one-time code. */
    public final void start(Context context) {
        // The retriever waits for one SMS carrying the app's hash (SmsRetrievedReceiver gets it);
        // a failure to start it is reported to the listener.
        Task<Void> task = SmsRetriever.getClient(context).startSmsRetriever();
        task.addOnFailureListener(exception -> {
            if (listener != null) {
                listener.onError(exception.getMessage() != null ? exception.getMessage() : exception.toString());
            }
        });
    }
}
