/*
 * Recomposition body that calls TutorialsScreenKt.TutorialDescription again with the text,
 * modifier and flags it captured.
 */
package app.tutorial.ui;

import f1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TutorialHeaderLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final r1.f_2 $modifier;
    public final String $text;

    public TutorialHeaderLambda(String str, r1.f_2 modifier, int i) {
        super(2);
        this.$text = str;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags sent are the captured ones with bit 0 set, so a stored 6 is sent as 7; the int
        // in obj2 is read but not used.
        TutorialsScreenKt.TutorialDescription(this.$text, this.$modifier, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
