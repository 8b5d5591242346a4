/*
 * Captures three progress values and a change value so that, when called with a Composer, it calls
 * QuizScreenKt.renderProgress again with the same captured values.
 */
package quiz.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class QuizContentLambda extends Lambda implements Function2 {
    public final int $currentSection;
    public final int $progressPercent;
    public final int $remaining;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored $$changed value is passed with its lowest bit forced on, so a captured 4
        // arrives as 5.
        QuizScreenKt.renderProgress($remaining, $progressPercent, $currentSection, $$changed | 1, composer);
        return Unit.INSTANCE;
    }

    /**
     * Parameter order is remaining, progress percent, current section, then $$changed, which
     * matches the order renderProgress receives them in.
     */
    public QuizContentLambda(int i, int i2, int i3, int i4) {
        super(2);
        $remaining = i;
        $progressPercent = i2;
        $currentSection = i3;
        $$changed = i4;
    }
}
