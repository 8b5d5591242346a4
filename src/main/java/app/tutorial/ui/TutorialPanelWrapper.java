/*
 * Calls TutorialScreens.tutorialSection with the captured model and change callback, the f1.g_2
 * from its first argument, and the captured flags with bit 0 set; the second argument is unused.
 */
package app.tutorial.ui;

import in.droom.eco.tutorials.TutorialModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TutorialPanelWrapper extends Lambda implements Function2 {
    public final int $$changed;
    public final Function2<String, Boolean, Unit> $onChanged;
    public final TutorialModel $tutorialModel;

    public TutorialPanelWrapper(int $$changed2, TutorialModel $tutorialModel2, Function2 $onChanged2) {
        super(2);
        this.$tutorialModel = $tutorialModel2;
        this.$onChanged = $onChanged2;
        this.$$changed = $$changed2;
    }

    @Override
    public final Object invoke(Object object, Object p) {
        // Or-ing with 1 leaves the other captured bits unchanged, so 4 becomes 5 and 5 stays 5.
        TutorialScreens.tutorialSection(this.$tutorialModel, this.$onChanged, (f1.g_2) object, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
