package app.inspection;

/**
 * Runs injection when the callback registered on the activity fires.
 */
public final class OrdersActivityCallback implements c.b_2 {
    public final BaseInspectionOrdersActivity fragment;

    public OrdersActivityCallback(BaseInspectionOrdersActivity baseInspectionOrdersActivity) {
        this.fragment = baseInspectionOrdersActivity;
    }

    @Override
    public final void a() {
        this.fragment.injectIfNeeded();
    }
}
