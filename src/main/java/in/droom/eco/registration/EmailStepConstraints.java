/*
 * Builds the layout rules for a step with five named items: stepTitle, stepNumber, numberInput,
 * emailInput and continueBtn. Three values taken from the scope at fractions 0.05, 0.8 and 0.95
 * split the width. The title lies between the first two, the step number between the last two, and
 * the inputs and the button span from the first to the last. Items stack downward in that order,
 * each below the previous one and spaced by the margin given to the constructor. Each item's rules
 * are gathered on its own scope object and then appended to the scope's a_5 list.
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailStepConstraints extends Lambda<Unit> implements Function1<g3.q_2, Unit> {
    public final float $margin;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(g3.q_2 constraintSetScope) {
        Intrinsics.checkNotNullParameter(constraintSetScope, "$this$ConstraintSet");
        // These three values are the start, middle and end references for every item below, so
        // changing one fraction moves all items that use it.
        g3.h_2.b_2 startMargin = constraintSetScope.a(0.05f);
        g3.h_2.b_2 stepContentGuideLine = constraintSetScope.a(0.8f);
        g3.h_2.b_2 endMargin = constraintSetScope.a(0.95f);
        // Top and bottom references of stepTitle. stepNumber is tied to both, so its vertical
        // placement follows the title.
        g3.h_2.a_2 stepTitleTop = new g3.h_2.a_2(ad.c_2.c(-2, "stepTitle", 0, "stepTitle"));
        g3.h_2.a_2 stepTitleBottom = new g3.h_2.a_2(ad.c_2.c(-1, "stepTitle", 1, "stepTitle"));
        new g3.h_2.b_2(-2, "stepNumber");
        new g3.h_2.a_2(0, "stepNumber");
        new g3.h_2.b_2(-1, "stepNumber");
        new g3.h_2.a_2(1, "stepNumber");
        new g3.h_2.b_2(-2, "numberInput");
        new g3.h_2.a_2(0, "numberInput");
        g3.h_2.a_2 numberInputBottom = new g3.h_2.a_2(ad.c_2.c(-1, "numberInput", 1, "numberInput"));
        new g3.h_2.b_2(-2, "emailInput");
        new g3.h_2.a_2(0, "emailInput");
        g3.h_2.a_2 emailInputBottom = new g3.h_2.a_2(ad.c_2.c(-1, "emailInput", 1, "emailInput"));
        new g3.h_2.b_2(-2, "continueBtn");
        new g3.h_2.a_2(0, "continueBtn");
        new g3.h_2.b_2(-1, "continueBtn");
        new g3.h_2.a_2(1, "continueBtn");
        g3.e constrainScope = new g3.e("stepTitle");
        rb.a_2.M(constrainScope.e_3, constrainScope.c.c, 0.0f, 6);
        a7.a_2.U(constrainScope.d, startMargin, 0.0f, 6);
        a7.a_2.U(constrainScope.f, stepContentGuideLine, 0.0f, 6);
        constrainScope.a(new g3.y_2(g3.v_2.x));
        Unit unit = Unit.INSTANCE;
        // Each item's collected b rules are appended to the shared a_5 list as soon as that item
        // is configured.
        constraintSetScope.a_5.addAll(constrainScope.b);
        g3.e constrainScope2 = new g3.e("stepNumber");
        rb.a_2.M(constrainScope2.e_3, stepTitleTop, 0.0f, 6);
        rb.a_2.M(constrainScope2.g, stepTitleBottom, 0.0f, 6);
        a7.a_2.U(constrainScope2.d, stepContentGuideLine, 0.0f, 6);
        a7.a_2.U(constrainScope2.f, endMargin, 0.0f, 6);
        constrainScope2.a(new g3.y_2(g3.v_2.x));
        Unit unit2 = Unit.INSTANCE;
        constraintSetScope.a_5.addAll(constrainScope2.b);
        float numberInputMargin = this.$margin;
        g3.e constrainScope3 = new g3.e("numberInput");
        // numberInput sits one margin below the title's bottom, and emailInput one margin below
        // numberInput's bottom.
        rb.a_2.M(constrainScope3.e_3, stepTitleBottom, numberInputMargin, 4);
        a7.a_2.U(constrainScope3.d, startMargin, 0.0f, 6);
        a7.a_2.U(constrainScope3.f, endMargin, 0.0f, 6);
        constrainScope3.a(new g3.y_2(g3.v_2.x));
        Unit unit3 = Unit.INSTANCE;
        constraintSetScope.a_5.addAll(constrainScope3.b);
        float emailInputMargin = this.$margin;
        g3.e constrainScope4 = new g3.e("emailInput");
        rb.a_2.M(constrainScope4.e_3, numberInputBottom, emailInputMargin, 4);
        a7.a_2.U(constrainScope4.d, startMargin, 0.0f, 6);
        a7.a_2.U(constrainScope4.f, endMargin, 0.0f, 6);
        constrainScope4.a(new g3.y_2(g3.v_2.x));
        Unit unit4 = Unit.INSTANCE;
        constraintSetScope.a_5.addAll(constrainScope4.b);
        float continueButtonMargin = this.$margin;
        g3.e constrainScope5 = new g3.e("continueBtn");
        a7.a_2.U(constrainScope5.d, startMargin, 0.0f, 6);
        a7.a_2.U(constrainScope5.f, endMargin, 0.0f, 6);
        // continueBtn sits three margins below emailInput's bottom, for example 48 for a margin of
        // 16. Unlike the other items, it gets no a(...) call afterwards.
        rb.a_2.M(constrainScope5.e_3, emailInputBottom, 3 * continueButtonMargin, 4);
        Unit unit5 = Unit.INSTANCE;
        constraintSetScope.a_5.addAll(constrainScope5.b);
        return Unit.INSTANCE;
    }

    public EmailStepConstraints(float f) {
        super(1);
        this.$margin = f;
    }
}
