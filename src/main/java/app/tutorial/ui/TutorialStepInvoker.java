/*
 * Action that calls the captured content callback with the captured TutorialModel and its index
 * boxed as an Integer, then returns Unit.
 */
package app.tutorial.ui;

import in.droom.eco.tutorials.TutorialModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TutorialStepInvoker extends Lambda implements Function0 {
    public final Function2<TutorialModel, Integer, Unit> $content;
    public final int $index;
    public final TutorialModel $tutorialModel;

    public TutorialStepInvoker(int $index2, TutorialModel $tutorialModel, Function2 $content2) {
        super(0);
        this.$content = $content2;
        this.$tutorialModel = $tutorialModel;
        this.$index = $index2;
    }

    @Override
    public final Object invoke() {
        // The model comes first and the index second, matching the Function2 type of $content. The
        // index is passed as stored, not made one-based like the header's number.
        this.$content.invoke(this.$tutorialModel, Integer.valueOf(this.$index));
        return Unit.INSTANCE;
    }
}
