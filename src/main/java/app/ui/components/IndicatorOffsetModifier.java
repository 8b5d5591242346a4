/*
 * Composed modifier body that animates a tab indicator's width and left edge toward the
 * TabPosition it was built with. It anchors the result with BottomStart alignment and applies the
 * animated offset and width.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.g1_2;

import app.ui.layout.j1_2;

public final class IndicatorOffsetModifier extends Lambda implements Function3 {
    /**
     * Target values only. TabIndicatorDefaults.offsetModifier creates a new instance for each
     * position it is given.
     */
    public final TabPosition tabPosition;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        g1_2.l((Number) obj3, composed, "$this$composed", composer, 929317629);
        float width = tabPosition.width;
        Easing easing = o0.v_2.a;
        // Animate width and offset towards the selected tab
        State animatableWidth = o0.e.a(width, a3.a_2.n0(250, 0, easing, 2), composer, 0);
        State animatableOffset = o0.e.a(tabPosition.left, a3.a_2.n0(250, 0, easing, 2), composer, 0);
        Modifier modifier = j1_2.h(
                a3.a_2.Y(j1_2.i(j1_2.d(composed, 1.0F), Alignment.Companion.getBottomStart()), ((Dp) animatableOffset.getValue()).getValue()),
                ((Dp) animatableWidth.getValue()).getValue());
        composer.endReplaceableGroup();
        return modifier;
    }

    public IndicatorOffsetModifier(TabPosition tabPosition) {
        super(3);
        this.tabPosition = tabPosition;
    }
}
