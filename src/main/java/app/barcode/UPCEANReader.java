package app.barcode;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Base for readers whose rows open and close with startEndPattern. Subclasses supply decodeMiddle
 * and the format, and may replace decodeEnd and checkChecksum.
 */
public abstract class UPCEANReader extends j_2 {

    public static final int[] startEndPattern;
    public static final int[] middlePattern;
    public static final int[][] lPatterns ;
    public static final int[][] lAndGPatterns ;

    /**
     * Every decodeRowInternal call reuses this buffer and clears it first, so one reader instance
     * must not decode two rows at the same time.
     */
    public final StringBuilder decodeRowStringBuffer;
    public final ExtensionReader extensionReader;
    public final e1.n_2 countryRanges;

    static {
        startEndPattern = new int[] { 1, 1, 1 };
        middlePattern = new int[] { 1, 1, 1, 1, 1 };
        lPatterns = new int[][] {
                { 3, 2, 1, 1 },
                { 2, 2, 2, 1 },
                { 2, 1, 2, 2 },
                { 1, 4, 1, 1 },
                { 1, 1, 3, 2 },
                { 1, 2, 3, 1 },
                { 1, 1, 1, 4 },
                { 1, 3, 1, 2 },
                { 1, 2, 1, 3 },
                { 3, 1, 1, 2 } };
        // Entries 0 to 9 are lPatterns unchanged and entries 10 to 19 hold the same widths
        // reversed. An index i therefore means digit i % 10, and i >= 10 marks the reversed set.
        // For example, lPatterns[0] {3, 2, 1, 1} becomes entry 10 {1, 1, 2, 3}.
        lAndGPatterns = new int[20][];
        System.arraycopy(lPatterns, 0, lAndGPatterns, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = lPatterns[i - 10];
            int[] reversedWidths = new int[widths.length];
            for (int j = 0; j < reversedWidths.length; j++) {
                reversedWidths[j] = widths[widths.length - j - 1];
            }
            lAndGPatterns[i] = reversedWidths;
        }
    }

    public UPCEANReader() {
        decodeRowStringBuffer = new StringBuilder(20);
        extensionReader = new ExtensionReader();
        countryRanges = new e1.n_2(6);
    }

    /**
     * Scans rightwards for a start guard with a span before it as wide as the guard itself. That
     * span must begin at 0 or later, and row.e must return true for it. After a miss the search
     * restarts at the end of the range just found. The loop ends only on success or when
     * findGuardPattern throws. For example, a guard at [10, 13] checks [7, 10].
     */
    public static int[] findStartGuard(final sd.a_2 row) throws od.h_2 {
        var foundStart = false;
        int[] startRange = null;
        var nextStart = 0;
        final var counters = new int[3];
        while (!foundStart) {
            // counters is shared across attempts, so it is zeroed before each search.
            Arrays.fill(counters, 0, counters.length, 0);
            startRange = findGuardPattern(row, nextStart, false, startEndPattern, counters);
            final var start = startRange[0];
            nextStart = startRange[1];
            final var quietStart = start - (nextStart - start);
            if (quietStart >= 0) {
                foundStart = row.e(quietStart, start);
            }
        }
        return startRange;
    }

    public abstract int decodeMiddle(final sd.a_2 row, final int[] startRange, final StringBuilder result)
            throws od.h_2;

    /**
     * The last character is the check digit. Counting back from it, every second character is
     * weighted 3 and the rest 1, and the string passes when the total is a multiple of 10. Empty
     * input returns false, and any non-digit throws. Example: for "036000291452", 3 * 14 + 18 =
     * 60, which passes.
     */
    public boolean checkChecksum(final String s) throws od.d_2 {
        final var length = s.length();
        if (length == 0) {
            return false;
        }

        var sum = 0;
        for (var i = length - 2; i >= 0; i -= 2) {
            final var digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw od.d_2.a();
            }
            sum += digit;
        }

        sum *= 3;
        for (var i = length - 1; i >= 0; i -= 2) {
            final var digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw od.d_2.a();
            }
            sum += digit;
        }

        return sum % 10 == 0;
    }

    public int[] decodeEnd(final int rowOffset, final sd.a_2 row) throws od.h_2 {
        return findGuardPattern(row, rowOffset, false, startEndPattern, new int[3]);
    }

    /**
     * Starts at row.d or row.c of rowOffset, chosen by whiteFirst, and counts alternating runs
     * into counters, which must hold at least pattern.length entries. Once all runs are filled,
     * the window [start, x) is returned if j_2.d scores below 0.48. Reaching the end of the row
     * throws od.h_2.y.
     */
    public static int[] findGuardPattern(final sd.a_2 row, final int rowOffset, boolean whiteFirst,
                                  final int[] pattern, final int[] counters) throws od.h_2 {
        final var width = row.x;
        var counterPosition = 0;
        var value = whiteFirst ? row.d(rowOffset) : row.c(rowOffset);
        var patternStart = value;
        final var patternLength = pattern.length;
        for (var x = value; x < width; x++) {
            final var isBlack = row.b(x);
            // whiteFirst flips at every run change, so this is true while the current run
            // continues.
            if (isBlack ^ whiteFirst) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (j_2.d(counters, pattern, 0.7f) < 0.48f) {
                        return new int[] { patternStart, x };
                    }
                    // On a miss, drop the first two runs so the next window starts on the same
                    // colour. For the three-run guard, {4, 3, 5} becomes {5, 0, 0}, and line 127
                    // then makes it {5, 1, 0}.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, patternLength - 2);
                    counters[patternLength - 2] = 0;
                    counters[patternLength - 1] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                whiteFirst = !whiteFirst;
            }
        }
        throw od.h_2.y;
    }

    /**
     * Returns the index of the pattern with the lowest j_2.d score under 0.48. On a tie the
     * earlier index wins. counters is first handed to j_2.e, and callers sum it afterwards to
     * advance rowOffset.
     */
    public static int decodeDigit(final sd.a_2 row, final int[] counters, final int rowOffset,
                                     final int[][] patterns) throws od.h_2 {
        j_2.e(rowOffset, row, counters);
        final var patternLength = patterns.length;
        var bestVariance = 0.48F;
        var bestMatch = -1;
        for (var i = 0; i < patternLength; i++) {
            final var pattern = patterns[i];
            final var variance = j_2.d(counters, pattern, 0.7F);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        } else {
            throw od.h_2.y;
        }
    }

    public abstract od.a_2 getBarcodeFormat();

    @Override
    public od.l_2 decodeRow(final int rowNumber, final sd.a_2 row,
                                            final Map<od.c_2,?> hints) throws od.b_2,
            od.d_2, od.h_2 {
        return decodeRowInternal(rowNumber, row, findStartGuard(row), hints);
    }

    public od.l_2 decodeRowInternal(final int rowNumber, final sd.a_2 row,
                                                     final int[] startGuardRange, final Map<od.c_2,?> hints) throws od.b_2,
            od.d_2, od.h_2 {

        // hints may be null. In that case no callback is used and no extension filter applies.
        final var resultPointCallback = hints == null ? null :
                (od.o_2) hints.get(od.c_2.NEED_RESULT_POINT_CALLBACK);

        if (resultPointCallback != null) {
            resultPointCallback.a();
        }

        final var decodeRowStringBuffer = this.decodeRowStringBuffer;
        decodeRowStringBuffer.setLength(0);
        var endStart = decodeMiddle(row, startGuardRange, decodeRowStringBuffer);

        if (resultPointCallback != null) {
            resultPointCallback.a();
        }

        final var endRange = decodeEnd(endStart, row);

        if (resultPointCallback != null) {
            resultPointCallback.a();
        }

        // Make sure there is a quiet zone at least as big as the end pattern after the barcode.
        final var end = endRange[1];
        final var quietEnd = end + (end - endRange[0]);
        // A trailing span reaching row.x or beyond is rejected before row.e is asked. For example,
        // an end guard [90, 93] checks [93, 96].
        if (quietEnd >= row.x || !row.e(end, quietEnd)) {
            throw od.h_2.y;
        }

        final var resultString = decodeRowStringBuffer.toString();
        // UPC/EAN results have at least 8 chars
        if (resultString.length() < 8) {
            throw od.d_2.a();
        }
        // checkChecksum is overridable, so UPCEReader checks its expanded form here.
        if (!checkChecksum(resultString)) {
            throw od.b_2.a();
        }

        // Points sit at the middle of each guard, so a start guard [10, 13] gives x = 11.5.
        float left = (float) (startGuardRange[1] + startGuardRange[0]) / 2.0f;
        float right = (float) (endRange[1] + endRange[0]) / 2.0f;

        final var format = getBarcodeFormat();
        od.l_2 decodeResult = new od.l_2(resultString, null,
                new od.n_2[] { new od.n_2(left, rowNumber), new od.n_2(right, rowNumber) }, format);

        // Stays 0 when no extension is read, since od.k_2 is swallowed and the main result is
        // still returned.
        var extensionLength = 0;
        try {
            final var extensionResult = extensionReader.a(rowNumber, endRange[1], row);
            decodeResult.b(od.m_2.UPC_EAN_EXTENSION, extensionResult.a);
            decodeResult.a(extensionResult.e);
            // Append the extension's result points to the ones already present
            final var newPoints = extensionResult.c;
            final var oldPoints = decodeResult.c;
            if (oldPoints == null) {
                decodeResult.c = newPoints;
            } else if (newPoints != null && newPoints.length > 0) {
                final var allPoints = new od.n_2[oldPoints.length + newPoints.length];
                System.arraycopy(oldPoints, 0, allPoints, 0, oldPoints.length);
                System.arraycopy(newPoints, 0, allPoints, oldPoints.length, newPoints.length);
                decodeResult.c = allPoints;
            }
            extensionLength = extensionResult.a.length();
        } catch (final od.k_2 ignored) {
        }

        // When this hint is given, the extension length must be listed. Include 0 to accept rows
        // without an extension. An empty array rejects every row.
        int[] allowedExtensions =
                hints == null ? null : (int[]) hints.get(od.c_2.ALLOWED_EAN_EXTENSIONS);
        if (allowedExtensions != null) {
            boolean valid = false;
            for (final var length : allowedExtensions) {
                if (extensionLength == length) {
                    valid = true;
                    break;
                }
            }
            if (!valid) {
                throw od.h_2.y;
            }
        }

        if (format == od.a_2.EAN_13 || format == od.a_2.UPC_A) {
            final var countryRanges = this.countryRanges;
            countryRanges.k();
            // For example, "036..." gives prefix 36.
            final var prefix = Integer.parseInt(resultString.substring(0, 3));
            final var size = ((List) countryRanges.x).size();
            String countryID = null;
            // Find the range holding the first three digits; a range has a start and an optional end
            for (var i = 0; i < size; i++) {
                final var range = (int[]) ((List) countryRanges.x).get(i);
                var rangeEnd = range[0];
                // The scan stops at the first range starting above the prefix, so ranges must be
                // stored sorted by start. A one-element range covers only its start.
                if (prefix < rangeEnd) {
                    break;
                }
                if (range.length != 1) {
                    rangeEnd = range[1];
                }
                if (prefix <= rangeEnd) {
                    countryID = (String) ((List) countryRanges.y).get(i);
                    break;
                }
            }
            if (countryID != null) {
                decodeResult.b(od.m_2.POSSIBLE_COUNTRY, countryID);
            }
        }

        return decodeResult;
    }
}
