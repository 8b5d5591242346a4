package app.ui.text;

import i2.Measurable;
import i2.Placeable;
import i2.u_2;

import lh.v_2;

import vh.Function3;

import wh.Intrinsics;
import wh.Lambda;
import wh.w_2;

/**
 * Stateless three-argument measure step, so one shared INSTANCE serves every use.
 */
public final class TextMeasurePolicy extends Lambda implements Function3
{
    public static final TextMeasurePolicy INSTANCE;

    // Measures the content into a square whose side is the larger of its two dimensions.
    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2)
    {
        u_2 scope = (u_2)obj;
        Measurable measurable = (Measurable)obj1;
        long constraints = ((c3.a_2)obj2).a;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // Measures once with the incoming constraints; the square is derived from this single
        // result.
        Placeable placeable = measurable.O(constraints);
        int height = placeable.x;
        w_2 side = new w_2();
        side.w = height;
        int width = placeable.w;
        // Side is max(width, height); e.g. 60 by 20 gives a 60 by 60 square.
        if(width > height)
            side.w = width;
        int size = side.w;
        // Passes the measured height so the placement step can centre the content vertically in
        // the square.
        CenteredLayout centeredLayout = new CenteredLayout(placeable, side, height);
        
        return scope.u0(size, size, v_2.w, centeredLayout);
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
