package camera2;

import androidx.appcompat.widget.g2_2;

import app.callbacks.MakeCallback;

import camera.CameraException;

/**
 * Applies an active-state change to a Camera2Control. It does nothing when the state is unchanged.
 */
public final class ControlActivator implements Runnable {

    public final Camera2Control owner;

    public final boolean enabled;

    public ControlActivator(final Camera2Control owner, final boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        Camera2Control owner = ControlActivator.this.owner;
        boolean enable = enabled;
        // Check if state change, if so, release the completer if it's no
        // longer active, or enabled the control if it was made active and
        // has pending updates.
        if (owner.active != enable) {
            owner.active = enable;
            if (enable) {
                if (owner.pendingUpdate) {
                    MakeCallback camera = owner.camera;
                    camera.executor
                            .execute(new g2_2(1, camera));
                    // Cleared once posted, so the deferred update is sent only once.
                    owner.pendingUpdate = false;
                }
            } else {
                if (owner.pendingCompleter != null) {
                    // Deactivating fails the waiting completer with a cancellation. It is then
                    // cleared so it cannot be failed again.
                    owner.pendingCompleter.setException(new CameraException.CancelledException("" +
                            "The camera control has became inactive."));
                    owner.pendingCompleter = null;
                }
            }
        }
    }

}
