package app.menu;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * Surface that holds the menu body.
 */
public final class MenuScaffold extends Lambda implements Function3 {
    public final MenuFragment fragment;

    /**
     * Skips when the flags show no change and the composer allows skipping. Otherwise draws the
     * menu surface (MenuScreenKt.MenuSurface) for this fragment.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues it = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MenuScreenKt.MenuSurface(fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public MenuScaffold(MenuFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
