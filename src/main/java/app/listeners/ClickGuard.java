package app.listeners;

/**
 * A view's tap handler that knows whether a tap follows the previous one within 300 ms
 * (ClickTouchListener keeps the two fields on each ACTION_UP and calls handleTap between them).
 */
public abstract class ClickGuard {
    /** When the last tap ended, in milliseconds. */
    public long lastTouchTime;
    /** Whether the tap being handled follows the previous one within 300 ms. */
    public boolean repeatedTap;

    /** Acts on one tap; repeatedTap says whether it is a repeated one. */
    public abstract void handleTap();
}
