/*
 * Draws the label of the quiz's done button, which BottomBarItem creates: the done string from the
 * stored resources, shown in a fixed color and text style.
 */
package quiz.ui;

import aa.l2;

import android.content.res.Resources;

import b1.i5;

public final class DoneButtonContent extends wh.l_2 implements vh.q_2 {
    public final Resources resources;

    @Override
    public final Object z(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        f1.g_2 composer = (f1.g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        wh.k_2.f(buttonScope, "$this$Button");
        // Nothing is drawn, and composer.t() runs instead, when changed & 0x51 equals 16 and
        // composer.p() returns true.
        if ((changed & 0x51) == 16 && composer.p()) {
            composer.t();
        } else {
            // The label is looked up in resources again on every pass through this branch rather
            // than cached.
            String label = resources.getString(in.droom.eco.R.string.done);
            long textColor = w1.s_2.d;
            var textStyle = if_.b1_2.b.k;
            i5.c(label, l2.v0(r1.f_2.a_2.w, 0.0F, if_.s_2.a(composer).c, 1), textColor, 0L, null, null, null, 0L,
                    null, b.c_2.h(label, "getString(R.string.done)", 3), 0L, 2, false, 1, null, textStyle, composer,
                    384, 3120, 22008);
        }
        return kh.m_2.a;
    }

    public DoneButtonContent(Resources resources) {
        super(3);
        this.resources = resources;
    }
}
