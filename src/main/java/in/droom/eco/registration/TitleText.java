/*
 * Draws the title text from the shared title state in the title_color colour, with a click handler
 * that runs the back action. The handler is an ActionRunner, remembered across recompositions and
 * rebuilt only when the back action changes. The title is read from state on each pass, so a new
 * title value appears on the next recomposition.
 */
package in.droom.eco.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import in.droom.eco.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.TextComponents;

public final class TitleText extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $onBack;
    public final MutableState<String> $titleState;

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // For num = 2, 2 & 11 = 2 and 2 ^ 2 = 0, so drawing is skipped if the composer allows it.
        // Any other value in those bits gives a non-zero result and the text is drawn.
        if (((num.intValue() & 11) ^ 2) != 0 || !composer2.getSkipping()) {
            String value = this.$titleState.getValue();
            long colorResource = a3.a_2.q(R.color.title_color, composer2);
            Function0<Unit> function0 = this.$onBack;
            composer2.startReplaceableGroup(-3686930);
            boolean changed = composer2.changed(function0);
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionRunner(function0);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            TextComponents.Text(value, colorResource, null, null, 0L, (Function0) rememberedValue, composer2, 0, 28);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public TitleText(MutableState<String> mutableState, BackNavigationAction backNavigationAction) {
        super(2);
        this.$onBack = backNavigationAction;
        this.$titleState = mutableState;
    }
}
