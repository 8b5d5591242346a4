/*
 * Sets one item's rules from values fixed at construction. Its e_3 side attaches to the e member
 * of the first reference with the top margin, and its d side attaches to the guideline with no
 * margin. Its f side attaches to the b member of the second reference with the bottom space. It
 * then gets an a(...) call with v_2.x.
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldConstraints extends Lambda<Unit> implements Function1<g3.e, Unit> {
    public final g3.f_2 $center;
    public final float $topMargin;
    public final g3.h_2.b_2 $startGuideline;
    public final g3.f_2 $bottomRef;
    public final float $bottomSpace;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(g3.e constrainScope) {
        g3.e constrainAs = constrainScope;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrain");
        rb.a_2.M(constrainAs.e_3, this.$center.e, this.$topMargin, 4);
        a7.a_2.U(constrainAs.d, this.$startGuideline, 0.0f, 6);
        a7.a_2.U(constrainAs.f, this.$bottomRef.b, this.$bottomSpace, 4);
        constrainAs.a(new g3.y_2(g3.v_2.x));
        return Unit.INSTANCE;
    }

    /**
     * The two floats come first: f is the top margin and f2 the bottom space, so swapping them
     * changes the spacing silently.
     */
    public FieldConstraints(float f, float f2, g3.f_2 reference, g3.f_2 reference2, g3.h_2.b_2 guideline) {
        super(1);
        this.$center = reference;
        this.$topMargin = f;
        this.$startGuideline = guideline;
        this.$bottomRef = reference2;
        this.$bottomSpace = f2;
    }
}
