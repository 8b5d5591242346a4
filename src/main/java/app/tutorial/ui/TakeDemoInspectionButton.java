/*
 * Draws the localized take_demo_inspection string as a text label through i5.c, using padding
 * values 8 and 16 and a copy of AppTypography style i.
 */
package app.tutorial.ui;

import aa.l2;

import android.content.res.Resources;

import app.ui.components.AppTypography;

import b1.i5;

import in.droom.eco.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TakeDemoInspectionButton extends Lambda implements Function2 {
    public final Resources resources;

    public TakeDemoInspectionButton(Resources res) {
        super(2);
        this.resources = res;
    }

    @Override
    public final Object invoke(Object object, Object p) {
        f1.g_2 cp = (f1.g_2) object;
        // Mask 11 is binary 1011. The else branch needs masked bits equal to 2 and cp.p() true: p
        // = 2 or p = 6 qualifies, p = 3 does not.
        if ((((Number) p).intValue() & 11) != 2 || !cp.p()) {
            // The string is read from Resources each time this branch runs, so it follows the
            // configuration current at that call.
            String str = this.resources.getString(R.string.take_demo_inspection);
            i5.c(str, l2.u0(r1.f_2.a_2.w, 8, 16), 0L, 0L, null, null, null, 0L, null, b.c_2.h(str, "getString(R.string.take_demo_inspection)", 3), 0L, 2, false, 1, null, q2.q_2.a(AppTypography.typography.i, w1.s_2.d, 0L, null, null, 0L, 262142), cp, 48, 3120, 22012);
        } else {
            cp.t();
        }
        return Unit.INSTANCE;
    }
}
