/*
 * Item content for the tutorials lazy list. For each index the list asks for, it fetches that
 * tutorial and draws it through TutorialsScreenKt.TutorialItem with the selection callback.
 */
package app.tutorial.ui;

import in.droom.eco.tutorials.TutorialModel;

import java.util.List;

public final class TutorialItemsContent extends wh.l_2 implements vh.r_2 {
    public final vh.l_2<TutorialModel, kh.m_2> $onTutorialSelected;
    public final int $$changed;
    public final List<TutorialModel> $tutorials;

    public TutorialItemsContent(List<TutorialModel> tutorials, vh.l_2<? super TutorialModel, kh.m_2> onTutorialSelected, int changed) {
        super(4);
        this.$tutorials = tutorials;
        this.$onTutorialSelected = (vh.l_2<TutorialModel, kh.m_2>) onTutorialSelected;
        this.$$changed = changed;
    }

    @Override // vh.r_2
    public final Object J(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        t0.d_2 itemScope = (t0.d_2) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        f1.g_2 composer = (f1.g_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        wh.k_2.f(itemScope, "$this$items");
        // If bits 112 of the changed flags are unset, composer.h(index) fills them in: 32 when it
        // returns true, 16 otherwise. The item is skipped only when the result masked with 721
        // equals 144 and composer.p() is true.
        if ((((intValue2 & 112) == 0 ? (composer.h(intValue) ? 32 : 16) | intValue2 : intValue2) & 721) == 144 && composer.p()) {
            composer.t();
        } else {
            // The index is bounded by the item count, which TutorialList sets to tutorials.size().
            TutorialsScreenKt.TutorialItem(this.$tutorials.get(intValue), this.$onTutorialSelected, composer, ((this.$$changed >> 12) & 112) | 8);
        }
        return kh.m_2.a;
    }
}
