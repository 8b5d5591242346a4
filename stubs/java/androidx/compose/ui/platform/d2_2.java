// Stand-in for the shrunk name androidx.compose.ui.platform.d2_2 (ViewConfiguration, as the app's Java declares
// the value of LocalViewConfiguration it reads through f1.g_2.w): it IS a ViewConfiguration and hands on to
// the real one it wraps; the k2 node setters hand the real one to the node. Equal to another wrapper of it.
package androidx.compose.ui.platform;

public final class d2_2 implements ViewConfiguration {
    public final ViewConfiguration real;

    public d2_2(ViewConfiguration real) {
        this.real = real;
    }

    @Override
    public long getLongPressTimeoutMillis() {
        return real.getLongPressTimeoutMillis();
    }

    @Override
    public long getDoubleTapTimeoutMillis() {
        return real.getDoubleTapTimeoutMillis();
    }

    @Override
    public long getDoubleTapMinTimeMillis() {
        return real.getDoubleTapMinTimeMillis();
    }

    @Override
    public float getTouchSlop() {
        return real.getTouchSlop();
    }

    @Override
    public float getMaximumFlingVelocity() {
        return real.getMaximumFlingVelocity();
    }

    @Override
    public float getMinimumFlingVelocity() {
        return real.getMinimumFlingVelocity();
    }

    @Override
    public float getHandwritingSlop() {
        return real.getHandwritingSlop();
    }

    @Override
    public float getHandwritingGestureLineMargin() {
        return real.getHandwritingGestureLineMargin();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d2_2 && ((d2_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
