/*
 * Renders one entry of the quiz results list by passing answers[index] and its position to
 * QuizComposablesKt.questionItem; quizScreen creates this over the attempt's answer list.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizQuestionModel;

import java.util.ArrayList;
import java.util.List;

public final class AnswerListContent extends wh.l_2 implements vh.r_2 {
    public final List answers;

    @Override
    public final Object J(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        t0.d_2 items = (t0.d_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        f1.g_2 composer = (f1.g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        wh.k_2.f(items, "$this$items");
        int flags;
        if ((changed & 0xe) == 0) {
            flags = (composer.E(items) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composer.h(index) ? 32 : 16;
        }
        // Rendering is replaced by composer.t() only when flags & 0x2db equals 0x92 and
        // composer.p() returns true.
        if ((flags & 0x2db ^ 0x92) == 0 && composer.p()) {
            composer.t();
        } else {
            // Example: flags 0x12, made of scope bits 2 and index bits 16, shifts to 2, so
            // questionItem receives 0x42.
            QuizComposablesKt.questionItem(index, (QuizQuestionModel) answers.get(index), composer,
                    (flags & 0x70 | flags & 0xe) >> 3 & 0xe | 0x40);
        }
        return kh.m_2.a;
    }

    public AnswerListContent(ArrayList answers) {
        super(4);
        this.answers = answers;
    }
}
