/*
 * Lets code build ZXing ResultPoint objects through a public x, y constructor.
 */
package geometry;

import com.google.zxing.ResultPoint;

/**
 * A point in image coordinates (a finder pattern's end points); ZXing's ResultPoint.
 */
public class Point extends ResultPoint {
    public Point(float x, float y) {
        super(x, y);
    }
}
