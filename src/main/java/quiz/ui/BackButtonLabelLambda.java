/*
 * Supplies a Compose button's label: each call with a RowScope draws the back string from
 * resources through i5.c, in ButtonStyles' buttonLabel style and color w1.s_2.d, with TabDefaults'
 * spacing passed through l2.v0.
 */
package quiz.ui;

import aa.l2;

import android.content.res.Resources;

import b1.i5;

import app.ui.components.ButtonStyles;
import app.ui.components.TabDefaults;

public final class BackButtonLabelLambda extends wh.l_2 implements vh.q_2 {
    public final Resources resources;

    @Override
    public final Object z(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        f1.g_2 composer = (f1.g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        wh.k_2.f(scope, "$this$Button");
        // changed 16 masks to 16, so when composer.p() is also true only composer.t() runs; 17
        // masks to 17 and the label is drawn, as it is for any value with bit 0 set.
        if ((changed & 0x51) == 16 && composer.p()) {
            composer.t();
        } else {
            String string;
            String label = string = resources.getString(in.droom.eco.R.string.back);
            long color = w1.s_2.d;
            androidx.compose.ui.text.TextStyle textStyle = ButtonStyles.textStyles.buttonLabel;
            i5.c(string, l2.v0(r1.f_2.a_2.w, 0.0F,
                    TabDefaults.getDimens(composer).spacing, 1), color, 0L, null, null, null, 0L, null,
                    b.c_2.h(label, "getString(R.string.back)", 3), 0L, 2, false, 1, null,
                    textStyle, composer, 384, 3120, 22008);
        }
        return kh.m_2.a;
    }

    public BackButtonLabelLambda(Resources resources) {
        super(3);
        this.resources = resources;
    }
}
