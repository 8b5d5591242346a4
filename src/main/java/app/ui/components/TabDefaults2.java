/*
 * Holds a LongPair built in static initialization from wd.c_2.g(12) and wd.c_2.g(14), and a static
 * composition local that defaults to that pair through DefaultSpacingFactory. getTabSpacing reads
 * that local.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import androidx.compose.runtime.CompositionLocal;

public final class TabDefaults2 {
    public static final LongPair DefaultSpacing;
    public static final CompositionLocal LocalSpacing;

    static {
        // In this block, only the results for 12 and 14 are stored; every other call's result is
        // discarded.
        wd.c_2.g(4);
        wd.c_2.g(6);
        wd.c_2.g(8);
        wd.c_2.g(10);
        long lowSpacing = wd.c_2.g(12);
        long highSpacing = wd.c_2.g(14);
        wd.c_2.g(16);
        wd.c_2.g(18);
        wd.c_2.g(20);
        wd.c_2.g(22);
        wd.c_2.g(24);
        wd.c_2.g(26);
        wd.c_2.g(28);
        wd.c_2.g(30);
        wd.c_2.g(32);
        DefaultSpacing = new LongPair(lowSpacing, highSpacing);
        wd.c_2.g(6);
        wd.c_2.g(8);
        wd.c_2.g(10);
        wd.c_2.g(12);
        wd.c_2.g(14);
        wd.c_2.g(16);
        wd.c_2.g(18);
        wd.c_2.g(20);
        wd.c_2.g(22);
        wd.c_2.g(24);
        wd.c_2.g(24);
        wd.c_2.g(26);
        wd.c_2.g(28);
        wd.c_2.g(30);
        wd.c_2.g(32);
        DefaultSpacingFactory factory = DefaultSpacingFactory.INSTANCE;
        LocalSpacing = new StaticProvidableCompositionLocal<>(factory);
    }

    public static final LongPair getTabSpacing(Composer composer) {
        composer.startReplaceableGroup(-1373290072);
        // Returns the LongPair provided nearest above this composer, or DefaultSpacing when none
        // is provided.
        LongPair spacing = (LongPair) composer.consume(LocalSpacing);
        composer.endReplaceableGroup();
        return spacing;
    }
}
