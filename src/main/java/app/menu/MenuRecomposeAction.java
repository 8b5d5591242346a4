/*
 * Restart block that re-runs the fragment's static MenuContent with the fragment and changed flags
 * captured when it was made. The changed argument passed at invocation is read and ignored.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts the fragment's menu composable on recomposition.
 */
public final class MenuRecomposeAction extends Lambda implements Function2 {
    public final MenuFragment fragment;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is OR-ed in, as in the other restart blocks, where it defeats the skip checks.
        MenuFragment.MenuContent(fragment, composer, changed | 1);
        return Unit.INSTANCE;
    }

    public MenuRecomposeAction(MenuFragment fragment, int changed) {
        super(2);
        this.fragment = fragment;
        this.changed = changed;
    }
}
