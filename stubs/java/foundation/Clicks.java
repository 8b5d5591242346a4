// Holder for the made-up name foundation.Clicks (androidx.compose.foundation.ClickableKt, as the bank details
// tab's Java calls it): each member hands on to the real library call (the p0.n_2 holder); the app's
// functions.Function0 click is handed on as a Kotlin Function0.
package foundation;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class Clicks {
    private Clicks() {
    }

    /** modifier.clickable(onClick) with the default enabled, label and role. */
    @SuppressWarnings("rawtypes")
    public static ui.UiModifier clickable(Modifier modifier, functions.Function0 onClick) {
        return ui.UiModifier.of(p0.n_2.d(modifier, action(onClick)));
    }

    /** The app's click as a Kotlin Function0 (null stays null). */
    @SuppressWarnings("rawtypes")
    public static kotlin.jvm.functions.Function0<Unit> action(functions.Function0 onClick) {
        if (onClick == null) {
            return null;
        }
        return () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        };
    }
}
