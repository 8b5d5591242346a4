/*
 * Three-argument composable lambda that receives padding values, the composer and changed flags.
 * It emits a Surface coloured with AppColors.surfaceColor, whose content is a fresh
 * MenuBodyContent for the held fragment.
 */
package app.menu;

import androidx.compose.foundation.layout.PaddingValues;
import compose.SurfaceKt;
import androidx.compose.runtime.Composer;

import composeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppColors;

/**
 * Surface that holds the menu body.
 */
public final class MenuScaffold extends Lambda implements Function3 {
    public final MenuFragment fragment;

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues it = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // Skips when the flags equal 16 under mask 0x51 and the composer can skip; 17 has bit 0
        // set, so it runs the body.
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SurfaceKt.Surface(null, null, AppColors.surfaceColor, 0L, null, 0.0F, ComposeUtils.composableLambda(composer, 1547007603, new MenuBodyContent(fragment)), composer, 1573248, 59);
        }
        return Unit.INSTANCE;
    }

    public MenuScaffold(MenuFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
