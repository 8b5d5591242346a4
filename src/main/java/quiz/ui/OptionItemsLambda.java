/*
 * Draws one row per option index. It casts the list element at that index to QuizServiceDataModel
 * and marks it selected when the index equals selectedIndex. It then hands the element to
 * QuizScreens2.quizServiceCard with a remembered OptionClickAction built from onOptionSelected,
 * and passes onOptionClick through unchanged.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizServiceDataModel;

import java.util.List;

public final class OptionItemsLambda extends wh.l_2 implements vh.r_2 {
    public final List options;
    public final int selectedIndex;
    public final vh.l_2 onOptionSelected;
    public final vh.l_2 onOptionClick;
    public final int changedFlags;

    @Override
    public final Object J(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        t0.d_2 scope = (t0.d_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        f1.g_2 composer = (f1.g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        wh.k_2.f(scope, "$this$items");
        int bits;
        if ((changed & 0xe) == 0) {
            bits = (composer.E(scope) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }
        // The row is passed over only when bits & 0x2db equals 0x92 and p() is true; for example,
        // changed 0x80 with both E(scope) and h(index) false gives 2 | 16 | 128 = 0x92.
        if ((((changed & 0x70) == 0 ? bits | (composer.h(index) ? 32 : 16) : bits) & 0x2db ^ 0x92) == 0 && composer
                .p()) {
            composer.t();
        } else {
            // An index outside the list makes List.get throw IndexOutOfBoundsException; a
            // selectedIndex that no row has, such as -1, leaves every row unselected.
            QuizServiceDataModel model = (QuizServiceDataModel) options.get(index);
            boolean selected = index == selectedIndex;
            Integer boxedIndex = index;
            // Reuse the remembered click action unless the callback or index changed.
            composer.c(-3686552);
            boolean changedCallback = composer.E(this.onOptionSelected);
            // The | operator evaluates both E calls on every pass, unlike ||.
            boolean changedAny = composer.E(boxedIndex) | changedCallback;
            Object onClick = composer.d();
            if (changedAny || onClick == f1.g_2.a_2.a) {
                onClick = new OptionClickAction(index, this.onOptionSelected);
                composer.y(onClick);
            }
            composer.C();
            // changedFlags << 3 & 0x1c00 moves bits 7 to 9 up to 10 to 12; 0x180 becomes 0xc00 and
            // is sent as 0xc08.
            QuizScreens2.quizServiceCard(model, selected, (vh.a_2) onClick, (vh.Function1) this.onOptionClick, (f1.Composer) composer,
                    changedFlags << 3 & 0x1c00 | 8);
        }
        return kh.m_2.a;
    }

    public OptionItemsLambda(List list, int selectedIndex, vh.l_2 onOptionSelected, vh.l_2 onOptionClick,
            int flags) {
        super(4);
        options = list;
        this.selectedIndex = selectedIndex;
        this.onOptionSelected = onOptionSelected;
        this.onOptionClick = onOptionClick;
        changedFlags = flags;
    }
}
