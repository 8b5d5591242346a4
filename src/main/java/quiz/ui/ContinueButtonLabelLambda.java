/*
 * Supplies the continue button's label from a QuizSessionState, drawn through i5.c in the
 * buttonLabel style and ColorPalette.colorBorder color. The section fields are read each time z
 * runs, not when the lambda is built, so the label reflects the state object's values at draw
 * time.
 */
package quiz.ui;

import aa.l2;

import android.content.res.Resources;

import b1.i5;

import app.ui.components.ButtonStyles;
import app.ui.components.ColorPalette;
import app.ui.components.TabDefaults;

public final class ContinueButtonLabelLambda extends wh.l_2 implements vh.q_2 {
    public final QuizSessionState state;
    public final Resources resources;

    @Override
    public final Object z(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        f1.g_2 composer = (f1.g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        wh.k_2.f(scope, "$this$Button");
        // Uses the same skip test as the back label: changed 16 with p() true runs only t(), and
        // any changed with bit 0 set draws.
        if ((changed & 0x51) == 16 && composer.p()) {
            composer.t();
        } else {
            // With totalSection 3, only currentSection 2 gets btn_finish; with totalSection 0 the
            // comparison is against -1.
            QuizSessionState state = this.state;
            // The last section shows "finish", earlier sections show "continue".
            String label = state.currentSection == state.totalSection - 1 ? resources.getString(in.droom.eco.R.string.btn_finish) : resources.getString(in.droom.eco.R.string.strContinue);
            long colorBorder = ColorPalette.colorBorder;
            androidx.compose.ui.text.TextStyle textStyle = ButtonStyles.textStyles.buttonLabel;
            i5.c(label, l2.v0(r1.f_2.a_2.w, 0.0F,
                    TabDefaults.getDimens(composer).spacing, 1), colorBorder, 0L, null, null, null, 0L,
                    null, b.c_2.h(label, "if(sessionState.currentS\u2026ing(R.string.strContinue)", 3), 0L, 2, false, 1, null, textStyle, composer, 384, 3120, 22008);
        }
        return kh.m_2.a;
    }

    public ContinueButtonLabelLambda(QuizSessionState state, Resources resources) {
        super(3);
        this.state = state;
        this.resources = resources;
    }
}
