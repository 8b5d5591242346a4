/*
 * Lets a future report the first capture start of a session on devices where a capture-start quirk
 * plugin is registered. The constructor picks the init future: either one built by FutureAdapter
 * from a CompleterResolver given this instance, or one that is already finished. The capture
 * callback settles the stored completer, completing it when a capture starts or cancelling it when
 * the sequence aborts, and clears the field either way so each completer is settled once.
 * createSession waits for every given session's ready future before a new session is opened.
 */
package app.camera;

import aa.ComposeUtils;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callbacks.CaptureSessionHandle;
import app.callbacks.CompleterResolver;
import app.callbacks2.IndexedObserver;

import callbackfuture.FutureAdapter;

import future.FutureChain;
import future.FutureUtils;
import future.ImageSelectionFragment;

import params.AbstractToolbarMenuBinding;

import quirk.CaptureStartQuirk;

public final class CaptureCompleter {
    public FutureAdapter.Completer<Void> completer;
    public final boolean supported;
    public final concurrent.ColorResolver<Void> initFuture;

    public boolean closed;

    public final Object lock = new Object();

    public CaptureCompleter(ServiceContainer container) {
        // Subclasses of the quirk count too, because the container matches with isAssignableFrom.
        supported = container.hasPluginOfType(CaptureStartQuirk.class);
        if (supported) {
            initFuture = FutureAdapter.getFuture(new CompleterResolver(2, this));
        } else {
            initFuture = FutureUtils.immediate((Void) null);
        }
    }

    public static FutureChain createSession(CameraDevice device, AbstractToolbarMenuBinding config, IndexedObserver configHolder, List outputs, ArrayList<CaptureSessionHandle> sessions) {
        ArrayList arrayList = new ArrayList();
        Iterator<CaptureSessionHandle> it = sessions.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getReadyFuture());
        }
        // The ready futures are copied into a fresh list and combined on the ComposeUtils
        // executor; once they finish, SessionCreator opens the session on that same executor, so
        // an empty session list lets opening proceed without waiting.
        return FutureChain.from(new ImageSelectionFragment<>(new ArrayList(arrayList), false, ComposeUtils.executor())).transform(new SessionCreator(configHolder, device, config, outputs), ComposeUtils.executor());
    }

    public final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public final void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
            // The field is read once into a local so the null check and the cancellation act on
            // the same completer even if the field is replaced meanwhile.
            FutureAdapter.Completer<Void> pending = completer;
            if (pending != null) {
                pending.done = true;
                FutureAdapter.GuardedFuture<Void> pendingFuture = pending.future;
                // The tag, future and cancellation hook are released only when cancelling the
                // wrapped future succeeded; the field is cleared regardless.
                if (pendingFuture != null && pendingFuture.delegate.cancel(true)) {
                    pending.tag = null;
                    pending.future = null;
                    pending.cancellation = null;
                }
                completer = null;
            }
        }

        @Override
        public final void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
            FutureAdapter.Completer<Void> pending = completer;
            if (pending != null) {
                // Completes with null since the future carries Void; clearing the field makes
                // later capture starts in the session no-ops.
                pending.complete(null);
                completer = null;
            }
        }
    };

    public interface Callback {
    }
}
