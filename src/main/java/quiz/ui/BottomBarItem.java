/*
 * Supplies the last item of the quiz results list: a button tinted from the blue_text_color
 * resource. Its click sends DismissQuiz to the view model through ViewModelClickAction, and its
 * label comes from DoneButtonContent.
 */
package quiz.ui;

import aa.l2;

import android.content.Context;
import android.content.res.Resources;

import in.droom.eco.quiz.QuizViewModel;

import s0.j1_2;

public final class BottomBarItem extends wh.l_2 implements vh.q_2 {
    public final Context context;
    public final QuizViewModel viewModel;
    public final Resources resources;

    @Override
    public final Object z(Object scopeArg, Object composerArg, Object changedArg) {
        t0.d_2 itemScope = (t0.d_2) scopeArg;
        f1.g_2 composer = (f1.g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        wh.k_2.f(itemScope, "$this$item");
        // When changed & 0x51 equals 16 and composer.p() returns true, only composer.t() runs and
        // no button is built.
        if ((changed & 0x51) == 16 && composer.p()) {
            composer.t();
        } else {
            var defaultPadding = b1.f_2.a;
            var colors = b1.f_2.a(rb.a_2.h(v3.a_2.b(context, in.droom.eco.R.color.blue_text_color)), composer,
                    32768, 14);
            r1.f_2 buttonModifier = a7.a_2.t(j1_2.d(r1.f_2.a_2.w, 0.7F), y0.g_2.a(8));
            // A new ViewModelClickAction and a new DoneButtonContent are created on every pass
            // through this branch, capturing the stored viewModel and resources.
            b1.j_2.a(new ViewModelClickAction(viewModel), buttonModifier, false, null, null, null, null, colors, null,
                    l2.H(composer, -1707543302, new DoneButtonContent(resources)), composer, 805306368, 380);
        }
        return kh.m_2.a;
    }

    public BottomBarItem(Context context, QuizViewModel viewModel, Resources resources) {
        super(3);
        this.context = context;
        this.viewModel = viewModel;
        this.resources = resources;
    }
}
