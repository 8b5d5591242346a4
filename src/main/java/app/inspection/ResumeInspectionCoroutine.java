/*
 * Suspend lambda for InspectionRequestsMainFragment's resumeInspection, capturing one order and
 * the fragment. create copies it with the same captures and a new continuation. invoke builds such
 * a copy and runs invokeSuspend at once with Unit. The body passes its input to y_2.b0, takes the
 * InspectionModuleBuilder singleton and then reaches the databaseRepo step.
 */
package app.inspection;

import androidx.compose.ui.platform.y_2;

import app.inspection.ui.InspectionModuleBuilder;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import wh.Intrinsics;

@DebugMetadata(c = "in.droom.eco.order.InspectionRequestsMainFragment$resumeInspection$modulesContainer$1", f = "InspectionRequestsMainFragment.kt", l = 649, m = "invokeSuspend")
public final class ResumeInspectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Order whose inspection is being resumed, passed unchanged to every copy that create makes.
     */
    public final InspectionRequestOrderEntity $order;
    /**
     * Enclosing fragment, captured and copied the same way as the order.
     */
    public final InspectionRequestsMainFragment this$0;

    public ResumeInspectionCoroutine(InspectionRequestOrderEntity order, InspectionRequestsMainFragment inspectionRequestsMainFragment, Continuation<? super ResumeInspectionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$order = order;
        this.this$0 = inspectionRequestsMainFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.b0(obj);
        InspectionModuleBuilder inspectionModuleBuilder = InspectionModuleBuilder.INSTANCE;
        // databaseRepo is an uninitialised lateinit property here, so this always throws.
        Intrinsics.l("databaseRepo");
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call returns a new instance, so every run gets its own state and continuation; the
        // double cast only adapts the generic type.
        return (Continuation<Unit>) (Continuation) new ResumeInspectionCoroutine(this.$order, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResumeInspectionCoroutine coroutine = (ResumeInspectionCoroutine) (Object) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored, and invoke yields Unit whenever the body completes
        // normally.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
