package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitArray;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Base for readers whose rows open and close with startEndPattern. Subclasses supply decodeMiddle
 * and the format, and may replace decodeEnd and checkChecksum.
 */
public abstract class UPCEANReader extends RowDecoder {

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
    public final CountryRanges countryRanges;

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
        countryRanges = new CountryRanges();
    }

    /**
     * Scans rightwards for a start guard with a span before it as wide as the guard itself. That
     * span must begin at 0 or later, and must be all white (isRange). After a miss the search
     * restarts at the end of the range just found. The loop ends only on success or when
     * findGuardPattern throws. For example, a guard at [10, 13] checks [7, 10].
     */
    public static int[] findStartGuard(final BitArray row) throws NotFoundException {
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
                foundStart = row.isRange(quietStart, start, false);
            }
        }
        return startRange;
    }

    public abstract int decodeMiddle(final BitArray row, final int[] startRange, final StringBuilder result)
            throws NotFoundException;

    /**
     * The last character is the check digit. Counting back from it, every second character is
     * weighted 3 and the rest 1, and the string passes when the total is a multiple of 10. Empty
     * input returns false, and any non-digit throws. Example: for "036000291452", 3 * 14 + 18 =
     * 60, which passes.
     */
    public boolean checkChecksum(final String s) throws FormatException {
        final var length = s.length();
        if (length == 0) {
            return false;
        }

        var sum = 0;
        for (var i = length - 2; i >= 0; i -= 2) {
            final var digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }

        sum *= 3;
        for (var i = length - 1; i >= 0; i -= 2) {
            final var digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }

        return sum % 10 == 0;
    }

    public int[] decodeEnd(final int rowOffset, final BitArray row) throws NotFoundException {
        return findGuardPattern(row, rowOffset, false, startEndPattern, new int[3]);
    }

    /**
     * Starts at the next unset or set bit from rowOffset, chosen by whiteFirst, and counts alternating runs
     * into counters, which must hold at least pattern.length entries. Once all runs are filled,
     * the window [start, x) is returned if patternMatchVariance scores below 0.48. Reaching the end
     * of the row throws NotFoundException.
     */
    public static int[] findGuardPattern(final BitArray row, final int rowOffset, boolean whiteFirst,
                                  final int[] pattern, final int[] counters) throws NotFoundException {
        final var width = row.getSize();
        var counterPosition = 0;
        var value = whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);
        var patternStart = value;
        final var patternLength = pattern.length;
        for (var x = value; x < width; x++) {
            final var isBlack = row.get(x);
            // whiteFirst flips at every run change, so this is true while the current run
            // continues.
            if (isBlack ^ whiteFirst) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (patternMatchVariance(counters, pattern, 0.7f) < 0.48f) {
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
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Returns the index of the pattern with the lowest patternMatchVariance under 0.48. On a tie the
     * earlier index wins. counters is first filled by recordPattern, and callers sum it afterwards to
     * advance rowOffset.
     */
    public static int decodeDigit(final BitArray row, final int[] counters, final int rowOffset,
                                     final int[][] patterns) throws NotFoundException {
        recordPattern(row, rowOffset, counters);
        final var patternLength = patterns.length;
        var bestVariance = 0.48F;
        var bestMatch = -1;
        for (var i = 0; i < patternLength; i++) {
            final var pattern = patterns[i];
            final var variance = patternMatchVariance(counters, pattern, 0.7F);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    public abstract BarcodeFormat getBarcodeFormat();

    @Override
    public Result decodeRow(final int rowNumber, final BitArray row,
                                            final Map<DecodeHintType,?> hints) throws ChecksumException,
            FormatException, NotFoundException {
        return decodeRowInternal(rowNumber, row, findStartGuard(row), hints);
    }

    public Result decodeRowInternal(final int rowNumber, final BitArray row,
                                                     final int[] startGuardRange, final Map<DecodeHintType,?> hints) throws ChecksumException,
            FormatException, NotFoundException {

        // hints may be null. In that case no callback is used and no extension filter applies.
        final var resultPointCallback = hints == null ? null :
                (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

        if (resultPointCallback != null) {
            resultPointCallback.foundPossibleResultPoint(new ResultPoint((startGuardRange[0] + startGuardRange[1]) / 2.0f, rowNumber));
        }

        final var decodeRowStringBuffer = this.decodeRowStringBuffer;
        decodeRowStringBuffer.setLength(0);
        var endStart = decodeMiddle(row, startGuardRange, decodeRowStringBuffer);

        if (resultPointCallback != null) {
            resultPointCallback.foundPossibleResultPoint(new ResultPoint(endStart, rowNumber));
        }

        final var endRange = decodeEnd(endStart, row);

        if (resultPointCallback != null) {
            resultPointCallback.foundPossibleResultPoint(new ResultPoint((endRange[0] + endRange[1]) / 2.0f, rowNumber));
        }

        // Make sure there is a quiet zone at least as big as the end pattern after the barcode.
        final var end = endRange[1];
        final var quietEnd = end + (end - endRange[0]);
        // A trailing span reaching the row size or beyond is rejected before isRange is asked. For example,
        // an end guard [90, 93] checks [93, 96].
        if (quietEnd >= row.getSize() || !row.isRange(end, quietEnd, false)) {
            throw NotFoundException.getNotFoundInstance();
        }

        final var resultString = decodeRowStringBuffer.toString();
        // UPC/EAN results have at least 8 chars
        if (resultString.length() < 8) {
            throw FormatException.getFormatInstance();
        }
        // checkChecksum is overridable, so UPCEReader checks its expanded form here.
        if (!checkChecksum(resultString)) {
            throw ChecksumException.getChecksumInstance();
        }

        // Points sit at the middle of each guard, so a start guard [10, 13] gives x = 11.5.
        float left = (float) (startGuardRange[1] + startGuardRange[0]) / 2.0f;
        float right = (float) (endRange[1] + endRange[0]) / 2.0f;

        final var format = getBarcodeFormat();
        Result decodeResult = new Result(resultString, null,
                new ResultPoint[] { new ResultPoint(left, rowNumber), new ResultPoint(right, rowNumber) }, format);

        // Stays 0 when no extension is read, since ReaderException is swallowed and the main result is
        // still returned.
        var extensionLength = 0;
        try {
            final var extensionResult = extensionReader.decodeRow(rowNumber, endRange[1], row);
            decodeResult.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, extensionResult.getText());
            decodeResult.putAllMetadata(extensionResult.getResultMetadata());
            // Append the extension's result points to the ones already present
            decodeResult.addResultPoints(extensionResult.getResultPoints());
            extensionLength = extensionResult.getText().length();
        } catch (final ReaderException ignored) {
        }

        // When this hint is given, the extension length must be listed. Include 0 to accept rows
        // without an extension. An empty array rejects every row.
        int[] allowedExtensions =
                hints == null ? null : (int[]) hints.get(DecodeHintType.ALLOWED_EAN_EXTENSIONS);
        if (allowedExtensions != null) {
            boolean valid = false;
            for (final var length : allowedExtensions) {
                if (extensionLength == length) {
                    valid = true;
                    break;
                }
            }
            if (!valid) {
                throw NotFoundException.getNotFoundInstance();
            }
        }

        if (format == BarcodeFormat.EAN_13 || format == BarcodeFormat.UPC_A) {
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
                decodeResult.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, countryID);
            }
        }

        return decodeResult;
    }
}
