/*
 * Singleton content lambda that calls k4_2.a.a with fixed arguments; through PlaceholderHolder it
 * is the default divider of ScrollableTabs.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import b1.k4_2;

public final class PlaceholderContent extends Lambda implements Function2 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    public PlaceholderContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipped only when the flag slot reads unchanged (2 under mask 0xb) and the composer is
        // skipping.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            k4_2.a.a(0.0F, 4096, 7, 0L, composer, null);
        }
        return Unit.INSTANCE;
    }
}
