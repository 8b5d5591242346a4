package app.dispatch;

/**
 * Triggers SplashActivity injection when the owner is ready.
 */
public final class SplashReadyCallback implements c.b_2 {
    public final SplashBase owner;

    public SplashReadyCallback(SplashBase base) {
        this.owner = base;
    }

    @Override
    public final void a() {
        this.owner.inject();
    }
}
