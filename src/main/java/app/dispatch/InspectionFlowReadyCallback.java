package app.dispatch;

/**
 * Triggers InspectionFlowActivity injection when the owner is ready.
 */
public final class InspectionFlowReadyCallback implements c.b_2 {
    public final InspectionFlowBase owner;

    public InspectionFlowReadyCallback(InspectionFlowBase base) {
        this.owner = base;
    }

    @Override
    public final void a() {
        this.owner.inject();
    }
}
