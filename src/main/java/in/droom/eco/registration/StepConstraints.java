/*
 * Sets one item's rules from values fixed at construction. Its e_3 side attaches to the e member
 * of the given reference with the top margin, and its d and f sides attach to the two guidelines
 * with no margin. It then gets an a(...) call wrapping a w_2 of 0.6, where FieldConstraints passes
 * v_2.x instead.
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StepConstraints extends Lambda<Unit> implements Function1<g3.e, Unit> {
    public final g3.f_2 $center;
    public final float $topMargin;
    public final g3.h_2.b_2 $startGuideline;
    public final g3.h_2.b_2 $endGuideline;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(g3.e constrainScope) {
        g3.e constrainAs = constrainScope;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrain");
        rb.a_2.M(constrainAs.e_3, this.$center.e, this.$topMargin, 4);
        a7.a_2.U(constrainAs.d, this.$startGuideline, 0.0f, 6);
        a7.a_2.U(constrainAs.f, this.$endGuideline, 0.0f, 6);
        constrainAs.a(new g3.y_2(new g3.w_2(0.6f)));
        return Unit.INSTANCE;
    }

    public StepConstraints(float f, g3.f_2 reference, g3.h_2.b_2 guideline, g3.h_2.b_2 guideline2) {
        super(1);
        this.$center = reference;
        this.$topMargin = f;
        this.$startGuideline = guideline;
        this.$endGuideline = guideline2;
    }
}
