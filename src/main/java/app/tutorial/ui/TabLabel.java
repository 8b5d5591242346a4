/*
 * Draws a tab's label as a single text in the theme's h6 typography, inside the tab's ColumnScope.
 */
package app.tutorial.ui;

import b1.i5;

import ui.AppTheme;

public final class TabLabel extends wh.l_2 implements vh.q_2 {
    public final String $label;

    public TabLabel(String label) {
        super(3);
        this.$label = label;
    }

    @Override // vh.q_2
    public final Object z(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope tabScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        f1.g_2 composer = (f1.g_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        wh.k_2.f(tabScope, "$this$Tab");
        // Drawing is skipped only when the changed flags masked with 81 equal 16 and composer.p()
        // is true; in that case composer.t() runs instead of emitting the text.
        if ((intValue & 81) == 16 && composer.p()) {
            composer.t();
        } else {
            i5.c(this.$label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, AppTheme.typography.getH6(), composer, 0, 0, 32766);
        }
        return kh.m_2.a;
    }
}
