package app.peaks;

import app.barcode.RowDecoder;

/**
 * Keeps four peak counts with their values and distances, plus an eight-bin histogram whose halves
 * are mirrored by the two four-entry arrays below.
 */
public abstract class HistogramBase extends RowDecoder {

    public final int[] peakCounts = new int[4];
    public final int[] histogram = new int[8];
    public final float[] peakValues = new float[4];
    public final float[] peakDistances = new float[4];

    public final int[] lowHalfCounts = new int[histogram.length / 2];
    public final int[] highHalfCounts = new int[histogram.length / 2];

    /**
     * Decrements the count at the index of the smallest distance.
     */
    public static void decrementMin(final float[] distances, final int[] counts) {
        int minIdx = 0;
        float minValue = distances[0];
        // The loop is bounded by counts, so distances must be at least as long. On a tie the
        // earliest index wins, and empty arrays throw.
        for (int i = 1; i < counts.length; i++) {
            if (distances[i] < minValue) {
                minIdx = i;
                minValue = distances[i];
            }
        }
        counts[minIdx]--;
    }

    /**
     * Increments the count at the index of the largest distance.
     */
    public static void incrementMax(final float[] distances, final int[] counts) {
        int maxIdx = 0;
        float maxValue = distances[0];
        for (int i = 1; i < counts.length; i++) {
            if (distances[i] > maxValue) {
                maxIdx = i;
                maxValue = distances[i];
            }
        }
        counts[maxIdx]++;
    }

    /**
     * Checks that the first two counts make up the expected share of all four
     * and that the largest count is below ten times the smallest.
     */
    public static boolean isBalanced(final int[] counts) {

        // Example: {10, 10, 2, 2} gives 20/24 ≈ 0.83, inside the inclusive bounds.
        int total = counts[0] + counts[1];
        float ratio = total / (float) (total + counts[2] + counts[3]);
        if (ratio < 0.7916667f || ratio > 0.89285713f) {
            return false;
        }

        int highest = Integer.MIN_VALUE;
        int lowest = Integer.MAX_VALUE;
        for (int count : counts) {
            if (count > highest) {
                highest = count;
            }
            if (count < lowest) {
                lowest = count;
            }
        }

        // A zero count always fails, because highest can never be below 0. For {10, 10, 2, 2}, 10
        // < 20 passes.
        return highest < lowest * 10;
    }
}
