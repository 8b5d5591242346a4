/*
 * Holds the default DefaultDimens and a static composition local whose fallback comes from
 * TabDefaults$DimensProvider. getDimens reads the local inside its own replaceable group and
 * current simply delegates to it, so both return the nearest provided dimensions or the defaults.
 */
package app.ui.components;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public final class TabDefaults {
    public static final DefaultDimens DEFAULT_DIMENS = new DefaultDimens(3, 6, 9, 12, 18, 24, 36, 90, 1, 2, 3, 6, 12);
    public static final StaticProvidableCompositionLocal LocalDimens = new StaticProvidableCompositionLocal<>(TabDefaults$DimensProvider.INSTANCE);

    public static final DefaultDimens current(Composer $composer) {
        return getDimens($composer);
    }

    public static final DefaultDimens getDimens(Composer $composer) {
        $composer.startReplaceableGroup(-2112893712);
        DefaultDimens dimens = (DefaultDimens) $composer.consume(LocalDimens);
        $composer.endReplaceableGroup();
        return dimens;
    }
}
