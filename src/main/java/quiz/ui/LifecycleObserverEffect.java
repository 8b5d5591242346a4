/*
 * Holds a lifecycle owner and a PauseEventObserver; when disposed, it removes that observer from
 * the owner's lifecycle so the observer gets no further events.
 */
package quiz.ui;

public final class LifecycleObserverEffect implements androidx.compose.runtime.DisposableEffectResult {
    public final androidx.lifecycle.LifecycleOwner owner;
    public final androidx.lifecycle.LifecycleEventObserver observer;

    public LifecycleObserverEffect(androidx.lifecycle.LifecycleOwner owner, PauseEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        owner.getLifecycle().removeObserver(observer);
    }
}
