/*
 * Collects finger strokes in two layers. The stroke in progress is a Path, drawn live over the
 * bitmap in onDraw; on finger-up it is painted into the bitmap through canvas and then reset.
 * onSizeChanged records the sizes and builds a fresh surface, and onTouchEvent rebuilds a missing
 * surface before using it.
 */
package in.droom.eco.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad to sign on with a finger. Strokes are drawn into a bitmap of the view's size over the
 * background colour; getSignatureBitmap() gives that bitmap. Clearing is done by dropping the
 * bitmap, canvas and path and calling setupCanvas again with the stored sizes.
 */
public class SignatureView extends View {

    /** Strokes closer than this (in pixels) to the last point are joined to it. */
    public static final float TOUCH_TOLERANCE = 4f;

    public Bitmap bitmap;
    public Canvas canvas;
    public Path path;
    public final Paint paint;
    public final Paint bitmapPaint;
    /**
     * The colour is painted into the bitmap only when setupCanvas runs, so a later change shows
     * only on the next new surface.
     */
    public int backgroundColor = Color.WHITE;
    /**
     * The last accepted point serves as the control point of the next curve and as the end of the
     * stroke.
     */
    public float lastTouchX;
    public float lastTouchY;
    public int currentWidth;
    public int currentHeight;
    public int oldWidth;
    public int oldHeight;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3f * context.getResources().getDisplayMetrics().density);
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        currentWidth = w;
        currentHeight = h;
        oldWidth = oldw;
        oldHeight = oldh;
        // Every size change makes a new blank bitmap, so strokes drawn at the old size are not
        // carried over.
        setupCanvas(w, h, oldw, oldh);
    }

    /** A new blank drawing surface of w x h in the background colour, and an empty path. */
    public void setupCanvas(int w, int h, int oldw, int oldh) {
        // A zero or negative size leaves the current fields as they are; before the first layout
        // they are still null.
        if (w <= 0 || h <= 0) {
            return;
        }
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(backgroundColor);
        path = new Path();
    }

    /** The signature as drawn so far, or null before the view has a size. */
    public Bitmap getSignatureBitmap() {
        // This returns the live bitmap itself, so later strokes keep changing the returned object.
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (bitmap != null) {
            c.drawBitmap(bitmap, 0f, 0f, bitmapPaint);
        }
        if (path != null) {
            c.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the pad is touched before it has a size, or after the surface was dropped, the
        // surface is built now. With still no size it returns false, so the rest of the gesture is
        // not delivered.
        if (path == null || canvas == null) {
            setupCanvas(getWidth(), getHeight(), oldWidth, oldHeight);
            if (path == null) {
                return false;
            }
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This stops scrolling parents from taking over the gesture mid-stroke; the hold
                // is released again on finger-up.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                lastTouchX = x;
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - lastTouchX) >= TOUCH_TOLERANCE || Math.abs(y - lastTouchY) >= TOUCH_TOLERANCE) {
                    // Each move adds a curve through the old point to the midpoint, which smooths
                    // the line. From (100,100), a move to (110,104) passes the 4px check and adds
                    // quadTo(100,100,105,102). A move of (2,3) is skipped, and the old point is
                    // kept.
                    path.quadTo(lastTouchX, lastTouchY, (x + lastTouchX) / 2f, (y + lastTouchY) / 2f);
                    lastTouchX = x;
                    lastTouchY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Finishes the stroke from the last midpoint to the last accepted point.
                path.lineTo(lastTouchX, lastTouchY);
                if (lastTouchX == x && lastTouchY == y) {
                    // A tap leaves a dot.
                    path.lineTo(x + 0.1f, y + 0.1f);
                }
                // Commits the stroke to the bitmap, and resetting the path keeps onDraw from
                // drawing it a second time.
                canvas.drawPath(path, paint);
                path.reset();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
