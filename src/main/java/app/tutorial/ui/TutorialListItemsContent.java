/*
 * Item-by-index body for a lazy list of tutorials. For each index, it takes that TutorialModel
 * from the captured list and renders it with TutorialScreens.tutorialSection and the captured step
 * content. The list and the step content are fixed at construction, so every index the list asks
 * for must lie within the list's size, or get throws IndexOutOfBoundsException.
 */
package app.tutorial.ui;

import f1.Composer;

import in.droom.eco.tutorials.TutorialModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t0.d_2;

public final class TutorialListItemsContent extends Lambda implements Function4 {
    public final List<TutorialModel> $tutorials;
    public final Function2 stepContent;

    public TutorialListItemsContent(ArrayList arrayList, Function2 stepContent) {
        super(4);
        this.$tutorials = arrayList;
        this.stepContent = stepContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        d_2 scope = (d_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // Record which arguments changed so the item can be skipped when nothing did.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer.E(scope) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer.h(intValue) ? 32 : 16;
        }
        // Worked example: with incoming flags 0 and both composer checks false, the flags become 2
        // | 16 = 18, and 18 & 731 = 18, which is not 146, so the section is drawn.
        if ((intValue2 & 731) != 146 || !composer.p()) {
            TutorialModel tutorialModel = this.$tutorials.get(intValue);
            TutorialScreens.tutorialSection(tutorialModel, this.stepContent, composer, 8);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
