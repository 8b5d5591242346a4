/*
 * Layout step used by TextKt. It measures the one child with the incoming constraints, makes the
 * layout a square and passes placement to CenteredLayout. INSTANCE is a single shared object,
 * since the lambda holds no state.
 */
package app.ui.text;

import androidx.compose.ui.unit.Constraints;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.collections.MapsKt;
import app.ui.components.ComposeValues;

import kotlin.jvm.functions.Function3;

import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

public final class TextMeasurePolicy extends Lambda implements Function3
{
    public static final TextMeasurePolicy INSTANCE;

    // Measures the content into a square whose side is the larger of its two dimensions.
    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2)
    {
        MeasureScope scope = (MeasureScope)obj;
        Measurable measurable = (Measurable)obj1;
        long constraints = ComposeValues.constraintsValue(obj2);
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Placeable placeable = ComposeValues.measure(measurable, constraints);
        int height = placeable.getHeight();
        // side starts at the height and is raised to the width only when the width is larger; a
        // 60×20 placeable gives a 60×60 layout, and CenteredLayout, given height 20, places it at
        // y = 20.
        IntRef side = new IntRef();
        side.element = height;
        int width = placeable.getWidth();
        if(width > height)
            side.element = width;
        int size = side.element;
        CenteredLayout centeredLayout = new CenteredLayout(placeable, side, height);
        
        return scope.layout(size, size, MapsKt.emptyMap(), centeredLayout);
    }

    static
    {
        INSTANCE = new TextMeasurePolicy();
    }

    public TextMeasurePolicy()
    {
        super(3);
    }
}
