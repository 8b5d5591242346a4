/*
 * Restart lambda that keeps a TabIndicatorDefaults receiver together with the modifier, size,
 * color and masks it was first called with, and on each invocation calls DrawIndicator again with
 * the new composer.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentModifierLambda extends Lambda implements Function2 {
    public final TabIndicatorDefaults defaults;
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final int $changed;
    public final int $default;

    public ContentModifierLambda(TabIndicatorDefaults defaults, Modifier modifier, float size, long color, int changed, int defaultMask) {
        super(2);
        this.defaults = defaults;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.$changed = changed;
        this.$default = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        TabIndicatorDefaults tabIndicatorDefaults = this.defaults;
        Modifier modifier = this.modifier;
        float f = this.size;
        long j = this.color;
        // DrawIndicator takes its arguments as size, flags, default mask, color, composer,
        // modifier, not in stored order. Bit 0 is added to $changed as in the other restart
        // lambdas.
        tabIndicatorDefaults.DrawIndicator(f, this.$changed | 1, this.$default, j, composer, modifier);
        return Unit.INSTANCE;
    }
}
