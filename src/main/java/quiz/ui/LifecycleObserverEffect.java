package quiz.ui;

/**
 * Dispose handle for the pause observer. When the effect leaves composition, it removes the
 * observer from the owner's lifecycle, so callbacks stop.
 */
public final class LifecycleObserverEffect implements f1.h0_2 {
    public final androidx.lifecycle.z_2 owner;
    public final androidx.lifecycle.x_2 observer;

    public LifecycleObserverEffect(androidx.lifecycle.z_2 owner, PauseEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void d() {
        owner.e().c(observer);
    }
}
