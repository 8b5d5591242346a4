package in.droom.eco.image_processing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview of the image capture screen: it outlines the centred square the
 * picture is framed in and dims the preview around it.
 */
public class SquareOverlay extends View {
    private final Paint shade = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SquareOverlay(Context context) {
        this(context, null);
    }

    public SquareOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(Color.argb(120, 0, 0, 0));
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int side = Math.min(width, height);
        float left = (width - side) / 2f;
        float top = (height - side) / 2f;
        float right = left + side;
        float bottom = top + side;
        canvas.drawRect(0, 0, width, top, shade);
        canvas.drawRect(0, bottom, width, height, shade);
        canvas.drawRect(0, top, left, bottom, shade);
        canvas.drawRect(right, top, width, bottom, shade);
        canvas.drawRect(left, top, right, bottom, frame);
    }

    /** The centred square outlined over the preview, in this view's coordinates (empty before layout). */
    public RectF getFrameRect() {
        int side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        return new RectF(left, top, left + side, top + side);
    }
}
