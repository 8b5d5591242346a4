/*
 * Static-only helpers that round with Math.round, so halves go toward positive infinity: 2.5 gives
 * 3 and -2.5 gives -2. The double overload narrows its long result to int with a cast.
 */
package math;

/**
 * Rounding helpers: a float to the nearest whole number.
 */
public final class FloatRounder {
    private FloatRounder() {
    }

    /** Rounds to the nearest int, halves up (Kotlin's roundToInt). */
    public static int round(float value) {
        return Math.round(value);
    }

    /** Rounds to the nearest int, halves up (Kotlin's roundToInt). */
    public static int round(double value) {
        return (int) Math.round(value);
    }
}
