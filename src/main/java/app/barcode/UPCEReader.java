/*
 * Decodes a UPC-E row on top of the shared UPC/EAN flow. decodeMiddle reads six digits after the
 * start guard, matching each against the normal or reversed width patterns. It turns which digits
 * were reversed into a bitmask, then looks that mask up in NUMSYS_AND_CHECK_DIGIT_PATTERNS to add
 * a leading number-system digit and a trailing check digit. decodeEnd looks for a six-run end
 * guard that starts on white. checkChecksum expands the eight-digit string into twelve digits with
 * zero filler and hands that to the inherited sum.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class UPCEReader extends UPCEANReader {

    /**
     * Six equal runs, read from white first by decodeEnd.
     */
    public static final int[] MIDDLE_END_PATTERN;
    public static final int[][] NUMSYS_AND_CHECK_DIGIT_PATTERNS;

    /**
     * Holds the four run widths of one digit; it is shared across calls on this instance, and
     * decodeMiddle zeroes it before use.
     */
    public final int[] decodeMiddleCounters;

    static {
        MIDDLE_END_PATTERN = new int[] { 1, 1, 1, 1, 1, 1 };
        // Two rows of ten masks, indexed as [numSys][digit]; decodeMiddle compares its six-bit
        // reversed-pattern mask against each entry.
        NUMSYS_AND_CHECK_DIGIT_PATTERNS = new int[][] {
                { 0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25 },
                { 0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A } };
    }

    public UPCEReader() {
        decodeMiddleCounters = new int[4];
    }

    @Override
    public final int[] decodeEnd(final int rowOffset, final BitArray row) throws NotFoundException {
        // whiteFirst is true, so the six runs are counted from the first unset bit at rowOffset
        // rather than from a bar.
        return UPCEANReader.findGuardPattern(row, rowOffset, true, MIDDLE_END_PATTERN, new int[6]);
    }

    @Override
    public final int decodeMiddle(final BitArray row, final int[] startRange, final StringBuilder result)
            throws NotFoundException {
        final var counters = decodeMiddleCounters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        final var end = row.getSize();
        // Digits are read from the end of the start guard onwards.
        var rowOffset = startRange[1];

        var lgPatternFound = 0;

        // Bit 5 - x is set when digit x matched a reversed pattern, so the first digit owns the
        // highest bit. The loop also stops at row.getSize(), which can leave fewer than six digits.
        for (var x = 0; x < 6 && rowOffset < end; x++) {
            final var bestMatch = UPCEANReader.decodeDigit(row, counters, rowOffset,
                    UPCEANReader.lAndGPatterns);
            // bestMatch % 10 folds a reversed-pattern index back to its digit, so index 13 appends
            // '3', just as index 3 does.
            result.append((char) ('0' + bestMatch % 10));
            // Adding the four widths moves rowOffset past this digit, both for the next match and
            // for the end position that is returned.
            for (final var counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // For example, a reversed first digit (x = 0) sets 1 << 5 = 32, while a reversed
                // sixth digit (x = 5) sets 1.
                lgPatternFound |= 1 << 5 - x;
            }
        }

        // The parity pattern of the six digits gives the number system and the check digit
        for (var numSys = 0; numSys <= 1; numSys++) {
            for (var digit = 0; digit < 10; digit++) {
                // A match prepends numSys and appends the check digit, giving eight characters
                // when all six digits were read. Fewer digits yield a shorter string, which
                // decodeRowInternal rejects with FormatException.
                if (lgPatternFound == NUMSYS_AND_CHECK_DIGIT_PATTERNS[numSys][digit]) {
                    result.insert(0, (char) ('0' + numSys));
                    result.append((char) ('0' + digit));
                    return rowOffset;
                }
            }
        }
        // Reached when no entry equals the mask.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public final boolean checkChecksum(final String s) throws FormatException {
        final var chars = new char[6];
        // Copies the six middle digits at positions 1 to 6. This needs at least eight characters,
        // which decodeRowInternal checks before calling.
        s.getChars(1, 7, chars, 0);
        final var sb = new StringBuilder(12);
        sb.append(s.charAt(0));
        final var lastChar = chars[5];
        // The last middle digit decides where the zero filler goes. For example, middle digits
        // 123453 end in '3' and become 123 + 00000 + 45.
        switch (lastChar) {
            case '0', '1', '2' -> {
                sb.append(chars, 0, 2);
                sb.append(lastChar);
                sb.append("0000");
                sb.append(chars, 2, 3);
            }
            case '3' -> {
                sb.append(chars, 0, 3);
                sb.append("00000");
                sb.append(chars, 3, 2);
            }
            case '4' -> {
                sb.append(chars, 0, 4);
                sb.append("00000");
                sb.append(chars[4]);
            }
            default ->  {
                sb.append(chars, 0, 5);
                sb.append("0000");
                sb.append(lastChar);
            }
        }
        // Number system first, ten expanded digits, then the check digit: twelve characters, so
        // the inherited sum weighs them by position from the right.
        sb.append(s.charAt(7));
        return super.checkChecksum(sb.toString());
    }

    @Override
    public final BarcodeFormat getBarcodeFormat() {
        // The format decodeRowInternal stamps on the result.
        return BarcodeFormat.UPC_E;
    }
}
