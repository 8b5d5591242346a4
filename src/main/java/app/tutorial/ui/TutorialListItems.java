/*
 * Per-position list lambda that takes a t0.d_2 scope, a position, an f1.g_2 and a flags integer.
 * It fills missing flag fields from cp.E and cp.h, then either calls cp.t() or looks up the
 * TutorialModel at that position and forwards it to TopicScreenKt.TopicItem.
 */
package app.tutorial.ui;

import in.droom.eco.tutorials.TutorialModel;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class TutorialListItems extends Lambda implements Function4 {
    public final int $$changed;
    public final Function2 $content;
    public final List $items;

    public TutorialListItems(int $$changed2, List $items2, Function2 $content2) {
        super(4);
        this.$items = $items2;
        this.$content = $content2;
        this.$$changed = $$changed2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        t0.d_2 $this$items = (t0.d_2) object;
        int it = ((Number) object2).intValue();
        f1.g_2 cp = (f1.g_2) object3;
        int $changed = ((Number) object4).intValue();
        int changed;
        // Bits under mask 14 are filled only when the caller left them zero: 4 when cp.E is true
        // for the scope, otherwise 2.
        if (($changed & 14) == 0) {
            changed = (cp.E($this$items) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        // In the same way, the bits under mask 112 receive 32 or 16 from cp.h on the position.
        if (($changed & 112) == 0) {
            changed |= cp.h(it) ? 32 : 16;
        }
        // Skip the row when neither the scope nor the index changed.
        if (((changed & 731) ^ 146) == 0 && cp.p()) {
            cp.t();
        } else {
            // get throws IndexOutOfBoundsException for a position outside $items, so positions
            // have to stay within this list's size.
            TutorialModel tutorialModel = (TutorialModel) this.$items.get(it);
            Function2 function2 = this.$content;
            // The two fields are shifted right by 3 and masked with 14, which keeps the position
            // field and drops the scope field; 64 is always added, along with bits 896 of
            // $$changed. For example, changed = 36 with $$changed = 0 gives (36 >> 3) & 14 = 4,
            // which becomes 68.
            TopicScreenKt.TopicItem(it, tutorialModel, (vh.p_2) function2, cp, ((((changed & 14) | (changed & 112)) >> 3) & 14) | 64 | (this.$$changed & 896));
        }
        return Unit.INSTANCE;
    }
}
