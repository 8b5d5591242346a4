/*
 * Placement step that TextMeasurePolicy passes to layout; it places the measured content at x = 0,
 * moved down by half the height the square has to spare.
 */
package app.ui.text;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

import kotlin.jvm.functions.Function1;

public final class CenteredLayout extends Lambda implements Function1
{
    public final IntRef layoutWidth;
    public final Placeable placeable;
    /**
     * Holds the constructor's third argument, which TextMeasurePolicy sets to the placeable's
     * height; with a side of 40 and a height of 20 the y offset is (40 - 20) / 2 = 10.
     */
    public final int width;

    @Override
    public final Object invoke(Object obj)
    {
        Placeable.PlacementScope a_ = (Placeable.PlacementScope)obj;
        Intrinsics.checkNotNullParameter(a_, "$this$layout");
        // Centres the placeable vertically inside the square layout.
        a_.place(placeable, 0, (layoutWidth.element - width) / 2, 0.0F);
        return Unit.INSTANCE;
    }

    public CenteredLayout(Placeable placeable, IntRef layoutWidth, int i)
    {
        super(1);
        this.placeable = placeable;
        this.layoutWidth = layoutWidth;
        width = i;
    }
}
