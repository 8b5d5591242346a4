/*
 * No-argument callback that finishes the fragment's host activity; requireActivity throws
 * IllegalStateException if the fragment is detached when it runs.
 */
package app.obd;

import in.droom.eco.obd.OperationProgressFragment;
import kotlin.Unit;
import functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseScreenAction extends Lambda implements Function0 {
    public final OperationProgressFragment fragment;

    public CloseScreenAction(OperationProgressFragment operationProgressFragment) {
        super(0);
        this.fragment = operationProgressFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
