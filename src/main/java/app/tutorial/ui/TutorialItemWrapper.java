/*
 * Re-enters TopicScreenKt.TopicItem with the index, model, content callback and flags captured at
 * construction. Only the f1.g_2 is taken from the first argument; the second argument is ignored.
 */
package app.tutorial.ui;

import in.droom.eco.tutorials.TutorialModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TutorialItemWrapper extends Lambda implements Function2 {
    public final Function2<TutorialModel, Integer, Unit> $content;
    public final int $index;
    public final int $tmp0_rcvr;
    public final TutorialModel $tutorialModel;

    public TutorialItemWrapper(int $index2, TutorialModel $tutorialModel2, Function2<? super TutorialModel, ? super Integer, Unit> $content2, int $tmp0_rcvr2) {
        super(2);
        this.$index = $index2;
        this.$tutorialModel = $tutorialModel2;
        this.$content = (Function2<TutorialModel, Integer, Unit>) $content2;
        this.$tmp0_rcvr = $tmp0_rcvr2;
    }

    @Override
    public final Object invoke(Object object, Object p) {
        // Or-ing with 1 sets bit 0 of the captured flags, so 6 becomes 7 and 7 stays 7. The cast
        // requires $content to be a vh.p_2, otherwise it throws ClassCastException.
        TopicScreenKt.TopicItem(this.$index, this.$tutorialModel, (vh.p_2) this.$content, (f1.g_2) object, this.$tmp0_rcvr | 1);
        return Unit.INSTANCE;
    }
}
