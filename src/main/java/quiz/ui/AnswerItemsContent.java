/*
 * Renders one question of a lazy list: it reads list[index] and passes it, with the stored
 * itemContent, to QuizScreenKt.renderQuestionItem.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizQuestionModel;

import java.util.List;

public final class AnswerItemsContent extends wh.l_2 implements vh.r_2 {
    public final List list;
    public final vh.r_2 itemContent;
    public final int parentChanged;

    @Override
    public final Object J(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        t0.d_2 items = (t0.d_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        f1.g_2 composer = (f1.g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        wh.k_2.f(items, "$this$items");
        int flags;
        // When bits 0xe or 0x70 of changed are zero, they are filled in from composer.E(items),
        // giving 4 or 2, and from composer.h(index), giving 32 or 16.
        if ((changed & 0xe) == 0) {
            flags = (composer.E(items) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composer.h(index) ? 32 : 16;
        }
        if ((flags & 0x2db ^ 0x92) == 0 && composer.p()) {
            composer.t();
        } else {
            // Only the index bits 0x70 survive the shift by three into slot 0xe, and the parent's
            // 0x380 bits are added; for example, flags 0x24 gives 4 | 0x40 = 0x44.
            QuizScreenKt.renderQuestionItem(index, (QuizQuestionModel) list.get(index), itemContent, composer,
                    (flags & 0x70 | flags & 0xe) >> 3 & 0xe | 0x40 | parentChanged & 0x380);
        }
        return kh.m_2.a;
    }

    public AnswerItemsContent(List list, vh.r_2 itemContent, int parentChanged) {
        super(4);
        this.list = list;
        this.itemContent = itemContent;
        this.parentChanged = parentChanged;
    }
}
