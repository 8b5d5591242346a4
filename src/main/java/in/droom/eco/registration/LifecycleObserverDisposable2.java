/*
 * Undo handle for a lifecycle observer. It keeps the owner and the PermissionLifecycleObserver it
 * was given, and dispose removes that observer from the owner's lifecycle so it receives no
 * further events.
 */
package in.droom.eco.registration;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable2 implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver observer;

    public LifecycleObserverDisposable2(LifecycleOwner lifecycleOwner, PermissionLifecycleObserver permissionLifecycleObserver) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = permissionLifecycleObserver;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
