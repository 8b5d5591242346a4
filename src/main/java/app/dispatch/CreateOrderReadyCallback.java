package app.dispatch;

/**
 * Runs injection once the activity reports it is ready.
 */
public final class CreateOrderReadyCallback implements c.b_2 {
    public final CreateOrderActivityBase owner;

    public CreateOrderReadyCallback(CreateOrderActivityBase base) {
        this.owner = base;
    }

    @Override
    public final void a() {
        this.owner.inject();
    }
}
