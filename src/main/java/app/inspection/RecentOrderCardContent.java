/*
 * Composable content for one recent-order card inside a BoxWithConstraints scope. It builds a
 * ConstraintSetBuilder from the theme margin, wraps it in g3.z_2, and wraps a
 * RecentOrderItemContent for this order in a composable lambda. Two objects, a state from
 * a7.a_2.W(0L) and a g3.e0_2 measurer, are kept in the composer's slots, and ac.n_2.B combines
 * them with the constraint set into the measure policy. The measurer's l value then selects
 * between a direct layout and a boxed, scaled layout that also calls measurer.e.
 */
package app.inspection;

import aa.l2;

import app.theme.Dimensions;


import in.droom.eco.order.RecentOrderEntity;

import k2.m_2$a;

public final class RecentOrderCardContent extends kotlin.jvm.internal.Lambda implements vh.q_2 {
    public final RecentOrderEntity order;
    public final kotlin.jvm.functions.Function1<RecentOrderEntity, kotlin.Unit> onOrderClick;
    /**
     * Change bits from the caller, passed unchanged into RecentOrderItemContent.
     */
    public final int changedFlags;

    public RecentOrderCardContent(RecentOrderEntity recentOrderEntity, kotlin.jvm.functions.Function1<? super RecentOrderEntity, kotlin.Unit> onOrderClick, int changedFlags) {
        super(3);
        this.order = recentOrderEntity;
        this.onOrderClick = (kotlin.jvm.functions.Function1<RecentOrderEntity, kotlin.Unit>) onOrderClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        f1.g_2 composer = (f1.g_2) obj2;
        int intValue = ((Number) obj3).intValue();
        wh.k_2.f(boxScope, "$this$BoxWithConstraints");
        // Skip recomposition when nothing relevant has changed
        if ((intValue & 81) != 16 || !composer.p()) {
            float margin = Dimensions.current(composer).margin;
            ConstraintSetBuilder constraintSetBuilder = new ConstraintSetBuilder(margin);
            g3.z_2 constraintSet = new g3.z_2(constraintSetBuilder);
            androidx.compose.runtime.internal.ComposableLambda itemContent = l2.H(composer, 1180746435, new RecentOrderItemContent(this.order, this.onOrderClick, this.changedFlags));
            composer.c(-270262697);
            r1.f_2.a_2 modifier = r1.f_2.a_2.w;
            a3.a_2.n0(0, 0, null, 7);
            composer.c(-270260906);
            composer.c(-3687241);
            // When composer.d() returns the f1.g_2.a_2.a marker, a new value is created and passed
            // to composer.y; otherwise the returned value is used as is, and the same steps repeat
            // for the measurer below.
            Object rememberedState = composer.d();
            Object empty = f1.g_2.a_2.a;
            if (rememberedState == empty) {
                rememberedState = a7.a_2.W(0L);
                composer.y(rememberedState);
            }
            composer.C();
            f1.x0_2 remeasureState = (f1.x0_2) rememberedState;
            composer.c(-3687241);
            Object rememberedMeasurer = composer.d();
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = new g3.e0_2();
                composer.y(rememberedMeasurer);
            }
            composer.C();
            g3.e0_2 measurer = (g3.e0_2) rememberedMeasurer;
            i2.s_2 measurePolicy = ac.n_2.B(remeasureState, constraintSet, measurer, composer);
            // A constraint set of type g3.a0_2 gets remeasureState in its w field, and the
            // measurer receives the set only when it is a g3.c0_2, otherwise null.
            if ((Object) constraintSet instanceof g3.a0_2) {
                ((g3.a0_2) (Object) constraintSet).w = remeasureState;
            }
            measurer.c((Object) constraintSet instanceof g3.c0_2 ? (g3.c0_2) (Object) constraintSet : null);
            float forcedScaleFactor = measurer.l;
            // A NaN l takes the direct path with SemanticsApplier and ComposeLayoutContent; any
            // other value wraps the layout in a box scaled by that value.
            if (Float.isNaN(forcedScaleFactor)) {
                composer.c(-270259702);
                i2.n_2.a(o2.n_2.a(modifier, false, new SemanticsApplier(measurer)), l2.H(composer, -819901122, new ComposeLayoutContent(measurer, itemContent)), measurePolicy, composer, 48, 0);
                composer.C();
            } else {
                composer.c(-270260292);
                r1.f_2 scaledModifier = rb.a_2.T(modifier, measurer.l);
                composer.c(-1990474327);
                i2.s_2 boxMeasurePolicy = s0.f_2.c(r1.a_2.a_3.a, false, composer);
                composer.c(1376089335);
                c3.b_2 density = (c3.b_2) composer.w(androidx.compose.ui.platform.s0_2.e_3);
                androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(androidx.compose.ui.platform.s0_2.j_4);
                k2.a_2.m.getClass();
                m_2$a nodeFactory = k2.a_2.a_3.b_4;
                m1.a_2 materializer = i2.n_2.b(modifier);
                // The composer's r() must be an f1.d_2; otherwise a7.a_2.O() runs and the method
                // throws.
                if (!(composer.r() instanceof f1.d_2)) {
                    a7.a_2.O();
                    throw null;
                }
                composer.o();
                // k() decides between building the node from nodeFactory and calling composer.x().
                if (composer.k()) {
                    composer.u(nodeFactory);
                } else {
                    composer.x();
                }
                composer.q();
                // The box node receives its measure policy, density and layout direction, the
                // latter two read through composer.w with s0_2 keys.
                l2.D0(composer, boxMeasurePolicy, k2.a_2.a_3.e_3);
                l2.D0(composer, density, k2.a_2.a_3.d_4);
                l2.D0(composer, layoutDirection, k2.a_2.a_3.f);
                composer.f();
                f7.g_2.k(0, materializer, new f1.x1_2<>(composer), composer, 2058660585, -1253629305);
                androidx.compose.foundation.layout.BoxScope designInfoProvider = a3.a_2.B;
                i2.n_2.a(o2.n_2.a(scaledModifier, false, new SemanticsSetter(measurer)), l2.H(composer, -819900598, new ComposeLayoutWrapper(measurer, itemContent)), measurePolicy, composer, 48, 0);
                // Only the scaled path calls measurer.e, passing forcedScaleFactor.
                measurer.e(designInfoProvider, forcedScaleFactor, composer, 518);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                composer.C();
                composer.C();
                composer.D();
                composer.C();
                composer.C();
                composer.C();
            }
            // These two close the groups opened with -270262697 and -270260906; any edit to either
            // branch must keep the composer.c and composer.C calls paired.
            composer.C();
            composer.C();
        } else {
            // When skipping, composer.t() is called in place of the body.
            composer.t();
        }
        return kotlin.Unit.INSTANCE;
    }
}
