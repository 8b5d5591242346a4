/*
 * A Runnable that carries an int type plus a target and an argument, and on run performs the
 * deferred callback that type selects, casting both objects to what that case expects. Most cases
 * forward the argument to a method on the target. Type 3 writes a captured file to a content
 * resolver destination and reports the outcome through the saver's executor. Type 7 clears a
 * controller's current request, and type 9 hands a result to a locked queue. Any other value
 * updates an order confirmation dialog on a payment status broadcast.
 */
package app.callbacks;

import android.content.ContentValues;
import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import in.droom.eco.R;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.RejectedExecutionException;

import app.otp.OrderConfirmationDialog;

import wh.k_2;

public final class ReceiverRunnable implements Runnable {

    /**
     * Values 0 to 9 have their own cases, and any other value reaches the default dialog update.
     */
    public final int type;

    /**
     * Both fields are untyped so one class can serve every case; pairing a type with objects of
     * the wrong classes fails with ClassCastException at the casts in run.
     */
    public final Object argument;
    public final Object target;

    @Override
    public final void run() {
        // The type selects which deferred callback this runnable performs
        switch (this.type) {
            case 0:
                final y.g_2 adapter = (y.g_2) this.target;
                final Object rawState = this.argument;
                adapter.b((y.i_2) rawState);
                break;
            case 1:
                final s.g_2.c_2 callback = (s.g_2.c_2) this.target;
                final CameraCaptureSession session = (CameraCaptureSession) this.argument;
                callback.a.onConfigured(session);
                break;
            case 2:
                final s.t_2.b_2 deviceCallback = (s.t_2.b_2) this.target;
                final CameraDevice device = (CameraDevice) this.argument;
                deviceCallback.a.onOpened(device);
                break;
            case 3: {
                final x.o0_2 saver = (x.o0_2) this.target;
                final File file = (File) this.argument;
                x.o0_2.b_2 error = null;
                String message = null;
                Exception exception = null;
                Uri uri = null;
                try {
                    x.h0_2.n_2 options = saver.z_3;
                    // Nothing is written unless the content resolver destination is fully set
                    if (options.b != null && options.a != null && options.c != null) {
                        ContentValues values;
                        if (options.c != null) {
                            values = new ContentValues(saver.z_3.c);
                        } else {
                            values = new ContentValues();
                        }
                        // On Android Q and later, the row is inserted with the MediaStore
                        // is_pending flag set to 1, which keeps the item hidden from other apps
                        // while it is still being written.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            values.put("is_pending", Integer.valueOf(1));
                        }
                        uri = saver.z_3.a.insert(saver.z_3.b, values);
                        if (uri == null) {
                            error = x.o0_2.b_2.FILE_IO_FAILED;
                            message = "Failed to insert URI.";
                        } else {
                            // A failed save is recorded, but saver.d is still called with the
                            // inserted uri either way.
                            if (!saver.a(file, uri)) {
                                error = x.o0_2.b_2.FILE_IO_FAILED;
                                message = "Failed to save to URI.";
                            }
                            saver.d(uri);
                        }
                    }
                } catch (IOException | IllegalArgumentException e) {
                    error = x.o0_2.b_2.FILE_IO_FAILED;
                    message = "Failed to write destination file.";
                    exception = e;
                } finally {
                    // This runs on every path, so the source file is removed whether or not it
                    // reached the destination.
                    file.delete();
                }
                // When the destination fields are not all set, nothing is written and error stays
                // null, so the success branch runs with uri still null.
                if (error != null) {
                    saver.c(error, message, exception);
                } else {
                    try {
                        saver.A.execute(new CallbackRunnable(5, saver, uri));
                    } catch (RejectedExecutionException e) {
                        // If the executor refuses the task, the saved-image callback is skipped
                        // and only this log line records it.
                        x.r0_2.b("ImageSaver",
                                "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.");
                    }
                }
                break;
            }
            case 4:
                final x.y0_2.b imageCaptureCallback = (x.y0_2.b) this.target;
                final y.p0_2.a_2 imageCapture = (y.p0_2.a_2) this.argument;
                // The enclosing instance this$0 of the capture callback is what gets passed to d.
                imageCapture.d(imageCaptureCallback.this$0);
                break;
            case 5:
                final x.j1_2.h_2 onOutputChangedListener = (x.j1_2.h_2) this.target;
                final x.j1_2.g_2 output = (x.j1_2.g_2) this.argument;
                ((h0.g_2) onOutputChangedListener).a(output);
                break;
            case 6:
                final y.t0_2 readerProxy = (y.t0_2) this.target;
                final y.t0_2.a_2 image = (y.t0_2.a_2) this.argument;
                readerProxy.a.i(image);
                break;
            case 7:
                androidx.camera.view.e controller = (androidx.camera.view.e) this.target;
                x.j1_2 request = (x.j1_2) this.argument;
                // This is an identity comparison: h and g are cleared only if the request that
                // ended is still the controller's current one, so a newer request set meanwhile is
                // kept.
                x.j1_2 current = controller.h;
                if (current != null && current == request) {
                    controller.h = null;
                    controller.g = null;
                }
                androidx.camera.view.c_2.a_2 notInUseListener = controller.l;
                if (notInUseListener != null) {
                    ((h0.h_2) notInUseListener).b();
                    controller.l = null;
                }
                break;
            case 8:
                final j5.l_2 listener1 = (j5.l_2) this.target;
                listener1.getClass();
                Collections.emptyList();
                throw null;
            case 9:
                final vb.r_2 resultQueue = (vb.r_2) this.target;
                final xc.b_2 pendingResult = (xc.b_2) this.argument;
                // Holding the queue's monitor keeps the check of b and the add from interleaving
                // with other code synchronized on it. While b is null the pending result itself is
                // buffered in a; otherwise its get() value goes straight into b.
                synchronized (resultQueue) {
                    if (resultQueue.b == null) {
                        resultQueue.a.add(pendingResult);
                    } else {
                        Object next = pendingResult.get();
                        resultQueue.b.add(next);
                    }
                }
                break;
            default:
                final Intent intent = (Intent) this.target;
                final OrderConfirmationDialog orderConfirmationDialogFragment = (OrderConfirmationDialog) this.argument;
                int i = OrderConfirmationDialog.Constants.INIT;
                k_2.f(orderConfirmationDialogFragment, "this$0");
                // Only an intent whose action equals "update-payment-status" changes the dialog; a
                // null intent or any other action just ends the run.
                if (intent != null && k_2.a(intent.getAction(), "update-payment-status")) {
                    TextView textView5 = orderConfirmationDialogFragment.txtViewForApprovalPending;
                    // If txtViewForApprovalPending is unset, k_2.l gets its name and throw null
                    // raises a NullPointerException before anything changes.
                    if (textView5 == null) {
                        k_2.l("txtViewForApprovalPending");
                        throw null;
                    }
                    textView5.setText(orderConfirmationDialogFragment.s0(R.string.strApproved));
                    View view = orderConfirmationDialogFragment.btnProceed;
                    // By this point the approved text is already set, so a missing proceed button
                    // leaves the text updated and no view made visible.
                    if (view == null) {
                        k_2.l("btn_proceed");
                        throw null;
                    }
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                break;
        }
    }

    /**
     * The second parameter becomes target and the third becomes argument, so callers pass the
     * receiver before the value handed to it.
     */
    public ReceiverRunnable(final int i, final Object o, final Object o2) {
        this.type = i;
        this.target = o;
        this.argument = o2;
    }

}
