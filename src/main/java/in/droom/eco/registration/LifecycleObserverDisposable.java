package in.droom.eco.registration;

/**
 * Removes the observer from the owner's lifecycle when the effect leaves composition, so it
 * doesn't outlive the screen.
 */
public final class LifecycleObserverDisposable implements f1.h0_2 {
    public final androidx.lifecycle.z_2 lifecycleOwner;
    public final androidx.lifecycle.x_2 observer;

    public LifecycleObserverDisposable(androidx.lifecycle.z_2 owner, ViewModelLifecycleObserver viewModelLifecycleObserver) {
        this.lifecycleOwner = owner;
        this.observer = viewModelLifecycleObserver;
    }

    @Override
    public final void d() {
        this.lifecycleOwner.e().c(this.observer);
    }
}
