/*
 * Builds the layout rules for a step with three named items: stepTitle, stepNumber and
 * serviceList. Values taken from the scope at fractions 0.05, 0.8 and 0.95 split the width. The
 * title lies between the first two, the step number between the last two, and the service list
 * spans from the first to the last. The list sits below the title's bottom, spaced by the margin
 * given to the constructor. Each item's rules are gathered on its own scope object and appended to
 * the scope's a_5 list right after that item is configured.
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceListConstraints extends Lambda<Unit> implements Function1<g3.q_2, Unit> {
    public final float $margin;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(g3.q_2 constraintSetScope) {
        Intrinsics.checkNotNullParameter(constraintSetScope, "$this$ConstraintSet");
        g3.h_2.b_2 startMargin = constraintSetScope.a(0.05f);
        g3.h_2.b_2 stepContentGuideLine = constraintSetScope.a(0.8f);
        g3.h_2.b_2 endMargin = constraintSetScope.a(0.95f);
        // stepNumber is tied to both the title's top and bottom references, so its vertical
        // placement follows the title.
        g3.h_2.a_2 stepTitleTop = new g3.h_2.a_2(ad.c_2.c(-2, "stepTitle", 0, "stepTitle"));
        g3.h_2.a_2 stepTitleBottom = new g3.h_2.a_2(ad.c_2.c(-1, "stepTitle", 1, "stepTitle"));
        new g3.h_2.b_2(-2, "stepNumber");
        new g3.h_2.a_2(0, "stepNumber");
        new g3.h_2.b_2(-1, "stepNumber");
        new g3.h_2.a_2(1, "stepNumber");
        new g3.h_2.b_2(-2, "serviceList");
        new g3.h_2.a_2(0, "serviceList");
        new g3.h_2.b_2(-1, "serviceList");
        new g3.h_2.a_2(1, "serviceList");
        g3.e constrainScope = new g3.e("stepTitle");
        rb.a_2.M(constrainScope.e_3, constrainScope.c.c, 0.0f, 6);
        a7.a_2.U(constrainScope.d, startMargin, 0.0f, 6);
        a7.a_2.U(constrainScope.f, stepContentGuideLine, 0.0f, 6);
        constrainScope.a(new g3.y_2(g3.v_2.x));
        Unit unit = Unit.INSTANCE;
        constraintSetScope.a_5.addAll(constrainScope.b);
        g3.e constrainScope2 = new g3.e("stepNumber");
        rb.a_2.M(constrainScope2.e_3, stepTitleTop, 0.0f, 6);
        rb.a_2.M(constrainScope2.g, stepTitleBottom, 0.0f, 6);
        a7.a_2.U(constrainScope2.d, stepContentGuideLine, 0.0f, 6);
        a7.a_2.U(constrainScope2.f, endMargin, 0.0f, 6);
        constrainScope2.a(new g3.y_2(g3.v_2.x));
        Unit unit2 = Unit.INSTANCE;
        constraintSetScope.a_5.addAll(constrainScope2.b);
        float serviceListTopMargin = this.$margin;
        g3.e constrainScope3 = new g3.e("serviceList");
        // For a margin of 24, the list starts 24 below stepTitle's bottom reference. The margin is
        // the only value here not fixed in code.
        rb.a_2.M(constrainScope3.e_3, stepTitleBottom, serviceListTopMargin, 4);
        a7.a_2.U(constrainScope3.d, startMargin, 0.0f, 6);
        a7.a_2.U(constrainScope3.f, endMargin, 0.0f, 6);
        constrainScope3.a(new g3.y_2(g3.v_2.x));
        Unit unit3 = Unit.INSTANCE;
        constraintSetScope.a_5.addAll(constrainScope3.b);
        return Unit.INSTANCE;
    }

    public ServiceListConstraints(float f) {
        super(1);
        this.$margin = f;
    }
}
