/*
 * Cleanup result for a disposable effect: dispose() removes the stored ViewModelLifecycleObserver
 * from the owner's lifecycle, so it stops receiving lifecycle events.
 */
package in.droom.eco.registration;

public final class LifecycleObserverDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final androidx.lifecycle.LifecycleEventObserver observer;

    public LifecycleObserverDisposable(androidx.lifecycle.LifecycleOwner owner, ViewModelLifecycleObserver viewModelLifecycleObserver) {
        this.lifecycleOwner = owner;
        this.observer = viewModelLifecycleObserver;
    }

    @Override
    public final void dispose() {
        // Must be the same observer instance that was added, because removeObserver looks up that
        // instance.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
