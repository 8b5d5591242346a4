/*
 * Zero-argument click action that binds one TutorialModel to a selection callback, so a row can
 * take a plain no-argument handler. Each invoke calls onSelect with that same model, and repeated
 * clicks call it repeatedly.
 */
package app.tutorial.ui;

import in.droom.eco.tutorials.TutorialModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TutorialModelSelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final TutorialModel $model;
    public final Function1<TutorialModel, Unit> $onSelect;

    public TutorialModelSelectAction(Function1<? super TutorialModel, Unit> function1, TutorialModel tutorialModel) {
        super(0);
        this.$onSelect = (Function1<TutorialModel, Unit>) function1;
        this.$model = tutorialModel;
    }

    @Override
    public final Unit invoke() {
        this.$onSelect.invoke(this.$model);
        return Unit.INSTANCE;
    }
}
