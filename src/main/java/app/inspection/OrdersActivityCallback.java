/*
 * Context-available listener that calls the owning activity's inject. BaseInspectionOrdersActivity
 * registers it in its constructor, and inject ignores repeat calls.
 */
package app.inspection;

public final class OrdersActivityCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseInspectionOrdersActivity fragment;

    public OrdersActivityCallback(BaseInspectionOrdersActivity baseInspectionOrdersActivity) {
        this.fragment = baseInspectionOrdersActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.fragment.inject();
    }
}
