package app.ui.components;

/**
 * Immutable pair of two long values.
 */
public final class LongPair {
    public final long first;
    public final long second;
    /** The tab label text size: the second value (14sp in TabDefaults2.DefaultSpacing). */
    public final long textSize;
    /** The font size of the profile documents tab's buttons: the first value (12sp in TabDefaults2.DefaultSpacing). */
    public final long buttonFontSize;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
        this.textSize = second;
        this.buttonFontSize = first;
    }
}
