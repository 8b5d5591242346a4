/*
 * Defaults for a tab row's bottom indicator: a fixed thickness, a modifier that animates toward a
 * tab's position, and a composable that sizes and colours a modifier. DrawIndicator builds change
 * flags for its modifier, width, color and receiver and skips when none changed. Otherwise it
 * fills the omitted ones from the defaults bits and passes the result to s0.f_2.a. A restart
 * lambda captures the resolved values for reruns.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.platform.InspectableValueKt;

import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.layout.j1_2;

public final class TabIndicatorDefaults {
    public static final TabIndicatorDefaults INSTANCE = new TabIndicatorDefaults();
    /**
     * Width that DrawIndicator uses when bit 2 of defaults is set.
     */
    public static final float Thickness;

    static {
        Thickness = 2;
    }

    /**
     * Each call creates a new IndicatorOffsetModifier for the given tab and hands it to r1.e.a
     * with no inspector info; the animation runs inside that lambda's invoke.
     */
    public static Modifier offsetModifier(TabPosition currentTabPosition) {
        Modifier.Companion emptyModifier = Modifier.Companion;
        wh.k_2.f(currentTabPosition, "currentTabPosition");
        return r1.e.a(emptyModifier, InspectableValueKt.getNoInspectorInfo(), new IndicatorOffsetModifier(currentTabPosition));
    }

    /**
     * Flag slots in dirty are modifier 0xe, width 0x70, color 0x380 and the receiver 0x1c00. In
     * each slot, 4, 32, 256 or 2048 means changed and 2, 16, 128 or 1024 means unchanged.
     */
    public final void DrawIndicator(float width, int changed, int defaults, long color, Composer composer,
            Modifier modifier) {
        Composer composerImpl = composer.startRestartGroup(-1537819860);
        // Collect which parameters changed since the last composition
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            int widthBits;
            // A defaulted width or color is never compared and counts as unchanged, because its
            // real value is only set after startDefaults.
            if ((defaults & 2) == 0 && composerImpl.changed(width)) {
                widthBits = 32;
            } else {
                widthBits = 16;
            }
            dirty |= widthBits;
        }
        if ((changed & 0x380) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.changed(color) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(this) ? 2048 : 1024;
        }
        // With all four slots unchanged, dirty is 2+16+128+1024 = 1170 with bit 1 clear, so the
        // body is skipped while the composer is skipping.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // On a rerun (bit 1 of changed) with valid defaults, the values captured by the
            // restart lambda are kept instead of being recomputed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (defaultModifier != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    width = Thickness;
                }
                // Example: defaults = 6 sets width to Thickness (2) and reads color from the
                // composition local b1.u_2.a_5.
                if ((defaults & 4) != 0) {
                    color = ComposeValues.colorValue(composerImpl.consume(b1.u_2.a_5));
                }
            }
            composerImpl.endDefaults();
            s0.f_2.a(rb.a_2.p(j1_2.f(j1_2.e(currentModifier), width), color), composerImpl, 0);
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures width and color after defaults are applied, so a rerun passes the same
            // values.
            scope.updateScope(new ContentModifierLambda(this, currentModifier, width, color, changed, defaults));
        }
    }
}
