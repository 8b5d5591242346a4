package app.ui.text;

import i2.Placeable;

import kh.Unit;

import wh.Intrinsics;
import wh.Lambda;
import wh.w_2;

import vh.Function1;

/**
 * Placement step for a square layout whose side is held in the shared layoutWidth holder.
 */
public final class CenteredLayout extends Lambda implements Function1
{
    public final w_2 layoutWidth;
    public final Placeable placeable;
    public final int width;

    @Override
    public final Object invoke(Object obj)
    {
        Placeable.a_2 a_ = (Placeable.a_2)obj;
        Intrinsics.checkNotNullParameter(a_, "$this$layout");
        // Centres the placeable vertically inside the square layout.
        Placeable.a_2.f(a_, placeable, 0, (layoutWidth.w - width) / 2);
        return Unit.INSTANCE;
    }

    public CenteredLayout(Placeable placeable, w_2 layoutWidth, int i)
    {
        super(1);
        this.placeable = placeable;
        this.layoutWidth = layoutWidth;
        width = i;
    }
}
