/*
 * Holds a single composable-lambda value. Its content passes the text "Continue" and a style
 * derived from the theme's button typography to i5.c.
 */
package in.droom.eco.registration;

import aa.l2;

import b1.i5;

import ui.AppTheme;

import f1.Composer;

import kh.Unit;

import r1.Modifier;

import vh.Function3;

import wh.Intrinsics;
import wh.Lambda;

public final class ButtonPreviews {
    /**
     * Built once at class load from a fixed key and the shared ContinueButtonContent instance, so
     * every use refers to the same content object.
     */
    public static androidx.compose.runtime.internal.ComposableLambda buttonLambda = l2.I(-1785469202, ContinueButtonContent.INSTANCE, false);

    public static final class ContinueButtonContent extends Lambda implements Function3 {
        public static final ContinueButtonContent INSTANCE = new ContinueButtonContent();

        public ContinueButtonContent() {
            super(3);
        }

        @Override
        public Object invoke(Object button, Object obj, Object obj2) {
            s0.e1_2 buttonScope = (s0.e1_2) button;
            Composer composer = (Composer) obj;
            int intValue = ((Number) obj2).intValue();
            Intrinsics.f(buttonScope, "$this$Button");
            // Skip test: the flags masked with 81 must equal 16 (for example, flags 16 give 16)
            // and composer.p() must hold; in every other case the label is emitted.
            if ((intValue & 81) == 16 && composer.p()) {
                composer.t();
            } else {
                // Starts from the theme's button TextStyle, passes w1.s_2.d, and leaves the other
                // arguments at zero or null.
                androidx.compose.ui.text.TextStyle style = q2.q_2.a(AppTheme.typography.getButton(), w1.s_2.d, 0L, null, null, 0L, 262142);
                i5.c("Continue", l2.v0(Modifier.a_2.w, 0.0f, 4, 1), 0L, 0L, null, null, null, 0L, null, z2.c_2.box(3), 0L, 0, false, 0, null, style, composer, 54, 0, 32252);
            }
            return Unit.a;
        }
    }
}
