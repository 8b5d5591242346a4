/*
 * No-argument callback that ends the host activity through requireActivity, which throws if the
 * fragment has no activity at that moment.
 */
package app.obd;

import in.droom.eco.obd.OperationProgressFragment;
import kotlin.Unit;
import functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final OperationProgressFragment fragment;

    public FinishActivityAction(OperationProgressFragment operationProgressFragment) {
        super(0);
        this.fragment = operationProgressFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
