package app.dispatch;

/**
 * Triggers HomeScreen injection when the activity is ready.
 */
public final class HomeScreenReadyCallback implements c.b_2 {
    public final HomeScreenBase owner;

    public HomeScreenReadyCallback(HomeScreenBase base) {
        this.owner = base;
    }

    @Override
    public final void a() {
        this.owner.inject();
    }
}
