/*
 * Decodes one QR code from a binarized image into a Result with text, raw bytes, points and
 * metadata. With the PURE_BARCODE hint it treats the image as an upright, tightly cropped code: it
 * measures the module size along the corner pattern's diagonal and samples the grid straight from
 * the black bounding box. Otherwise FinderPatternFinder collects candidates from a row scan; three
 * are kept, the dimension and version are estimated, QrDetector may find an alignment point, and
 * the grid is sampled through a perspective transform. Both paths feed the shared decoder, then
 * copy its optional fields into the Result.
 */
package qr.reader;

import decoding.Decoder;
import detection.DetectorResult;
import helpers.FloatRounder;
import imaging.BinaryBitmap;
import mathutil.MathUtils;
import numeric.Interpolation;
import patterns.FinderPattern;
import patterns.FinderPatternFinder;
import qrdecoder.QRCodeDecoderMetaData;
import qrdecoder.Version;
import app.camera.QrDetector;
import zxing.BarcodeFormat;
import zxing.DecodeHintType;
import zxing.FormatException;
import zxing.NotFoundException;
import zxing.Reader;
import zxing.Result;
import zxing.ResultMetadataType;
import zxing.ResultPoint;
import zxing.ResultPointCallback;
import zxingcommon.BitMatrix;
import zxingcommon.DecoderResult;
import zxingcommon.PerspectiveTransform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class QrCodeReader implements Reader {
    /**
     * Shared zero-length array used as the points of every pure-barcode result.
     */
    public static final ResultPoint[] emptyPoints = new ResultPoint[0];
    public final Decoder decoder = new Decoder(9, null);

    @Override
    public final Result decode(
            BinaryBitmap image,
            Map<DecodeHintType, ?> hints
    ) throws NotFoundException, FormatException {
        ResultPoint[] points;
        DecoderResult decoderResult;
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            // Pure barcode: sample the module grid straight from the black bounding box
            BitMatrix matrix = image.getBlackMatrix();
            int[] leftTopBlack = matrix.getTopLeftOnBit();
            int[] rightBottomBlack = matrix.getBottomRightOnBit();
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.INSTANCE;
            }
            int height = matrix.height;
            int width = matrix.width;
            int xStart = leftTopBlack[0];
            int yStart = leftTopBlack[1];
            int mX = xStart;
            int mY = yStart;
            int mCount = 0;
            boolean mCurrent = true;
            // Walks the diagonal from the top-left black pixel, counting colour changes. The fifth
            // change ends the walk after black, white, black, white, black runs, which moduleSize
            // treats as seven modules. For example, starting at x 10 and stopping at x 38 gives 28
            // / 7 = 4.0.
            while (mX < width && mY < height) {
                if (mCurrent != matrix.get(mX, mY)) {
                    mCount++;
                    if (mCount == 5) {
                        break;
                    }
                    mCurrent = mCurrent ^ true;
                }
                mX++;
                mY++;
            }
            if (mX == width || mY == height) {
                throw NotFoundException.INSTANCE;
            }
            float moduleSize = (mX - xStart) / 7.0f;
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            int right = rightBottomBlack[0];
            if (left >= right || top >= bottom) {
                throw NotFoundException.INSTANCE;
            }
            // A non-square box is made square by moving the right edge to left plus the height,
            // failing if that leaves the image.
            if (bottom - top != right - left) {
                right = left + (bottom - top);
                if (right >= matrix.width) {
                    throw NotFoundException.INSTANCE;
                }
            }
            // Counts include both edge pixels. For example, left 10, right 93 and moduleSize 4.0
            // give round(84 / 4) = 21.
            int matrixWidth = Math.round((right - left + 1) / moduleSize);
            int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.INSTANCE;
            }
            if (matrixHeight != matrixWidth) {
                throw NotFoundException.INSTANCE;
            }
            // Reads move half a module inward to land near module centres. If the last column or
            // row would then pass right or bottom, the start is pulled back by the overshoot,
            // which may not exceed the nudge. For example, left 12, moduleSize 4 and 21 modules
            // give 12 + 80 - 93 = -1, so there is no pull-back.
            int nudge = (int) (moduleSize / 2.0f);
            top += nudge;
            left += nudge;
            int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
            if (nudgedTooFarRight > 0) {
                if (nudgedTooFarRight > nudge) {
                    throw NotFoundException.INSTANCE;
                }
                left -= nudgedTooFarRight;
            }
            int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
            if (nudgedTooFarDown > 0) {
                if (nudgedTooFarDown > nudge) {
                    throw NotFoundException.INSTANCE;
                }
                top -= nudgedTooFarDown;
            }
            BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                int iOffset = top + (int) (y * moduleSize);
                for (int x = 0; x < matrixWidth; x++) {
                    if (matrix.get(left + (int) (x * moduleSize), iOffset)) {
                        bits.set(x, y);
                    }
                }
            }
            decoderResult = decoder.decode(bits, hints);
            points = emptyPoints;
        } else {
            // Locate the finder patterns by scanning rows, then sample the grid through a perspective transform
            BitMatrix matrix = image.getBlackMatrix();
            QrDetector detector = new QrDetector(matrix);
            ResultPointCallback callback = hints == null
                    ? null
                    : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            detector.secondary = callback;
            FinderPatternFinder finder = new FinderPatternFinder(matrix, callback);
            boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
            boolean pure = hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE);
            int height = matrix.height;
            int width = matrix.width;
            // Initial row step is 3 * height / 228, raised to 3 when smaller or when TRY_HARDER is
            // set. For example, height 760 gives 10, while height 200 gives 2, raised to 3.
            int iSkip = (3 * height) / 228;
            if (iSkip < 3 || tryHarder) {
                iSkip = 3;
            }

            // Widths of five alternating runs: black, white, black, white, black. currentState
            // indexes the run being counted, so even states are black and odd states are white.
            int[] stateCount = new int[5];
            boolean searchDone = false;
            for (int i = iSkip - 1; i < height && !searchDone; i += iSkip) {
                stateCount[0] = 0;
                stateCount[1] = 0;
                stateCount[2] = 0;
                stateCount[3] = 0;
                stateCount[4] = 0;
                int currentState = 0;
                for (int j = 0; j < width; j++) {
                    if (finder.image.get(j, i)) {
                        if ((currentState & 1) == 1) {
                            currentState += 1;
                        }
                        stateCount[currentState]++;
                    } else {
                        if ((currentState & 1) == 0) {
                            // A white pixel after the fifth run closes a candidate. In any other
                            // black run it starts the next white run.
                            if (currentState == 4) {
                                if (FinderPatternFinder.foundPatternCross(stateCount)) {
                                    boolean confirmed = finder.handlePossibleCenter(stateCount, i, j, pure);
                                    if (confirmed) {
                                        iSkip = 2;
                                        if (finder.hasSkipped) {
                                            searchDone = finder.haveMultiplyConfirmedCenters();
                                        } else {
                                            // On the first confirmation, if two candidates have
                                            // count at least 2, rowSkip is half of |dx| - |dy|
                                            // between them. The scan then jumps that far less the
                                            // centre run and 2, and j = width - 1 ends the row.
                                            // For example, centres (100,100) and (300,120) with
                                            // stateCount[2] 12 give rowSkip 90, so i grows by 76
                                            // before the loop step. hasSkipped limits this jump to
                                            // once.
                                            int rowSkip = 0;
                                            if (finder.possibleCenters.size() > 1) {
                                                FinderPattern firstCenter = null;
                                                for (FinderPattern center : finder.possibleCenters) {
                                                    if (center.count >= 2) {
                                                        if (firstCenter == null) {
                                                            firstCenter = center;
                                                            continue;
                                                        }
                                                        finder.hasSkipped = true;
                                                        int dx = (int) (Math.abs(firstCenter.x - center.x) -
                                                                Math.abs(firstCenter.y - center.y));
                                                        rowSkip = dx / 2;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (rowSkip > stateCount[2]) {
                                                i += rowSkip - stateCount[2] - 2;
                                                j = width - 1;
                                            }
                                        }
                                        currentState = 0;
                                        stateCount[0] = 0;
                                        stateCount[1] = 0;
                                        stateCount[2] = 0;
                                        stateCount[3] = 0;
                                        stateCount[4] = 0;
                                        continue;
                                    }
                                    // A rejected sequence is not dropped: its last three runs
                                    // become the first three of the next candidate, and the
                                    // current white pixel starts run 3.
                                    stateCount[0] = stateCount[2];
                                    stateCount[1] = stateCount[3];
                                    stateCount[2] = stateCount[4];
                                    stateCount[3] = 1;
                                    stateCount[4] = 0;
                                } else {
                                    stateCount[0] = stateCount[2];
                                    stateCount[1] = stateCount[3];
                                    stateCount[2] = stateCount[4];
                                    stateCount[3] = 1;
                                    stateCount[4] = 0;
                                }
                                currentState = 3;
                            } else {
                                currentState++;
                                stateCount[currentState]++;
                            }
                        } else {
                            stateCount[currentState]++;
                        }
                    }
                }
                // A sequence that reaches the right edge is checked with j = width. A confirmation
                // there sets the row step to the first black run's width.
                if (FinderPatternFinder.foundPatternCross(stateCount)) {
                    boolean confirmed2 = finder.handlePossibleCenter(stateCount, i, width, pure);
                    if (confirmed2) {
                        iSkip = stateCount[0];
                        if (finder.hasSkipped) {
                            searchDone = finder.haveMultiplyConfirmedCenters();
                        }
                    }
                }
            }
            int foundSize = finder.possibleCenters.size();
            if (foundSize < 3) {
                throw NotFoundException.INSTANCE;
            }
            // With more than three candidates, those whose module size differs from the mean by
            // more than max(0.2 * mean, standard deviation) are removed in
            // FurthestFromAverageComparator order until three remain. For example, sizes 4, 4, 4
            // and 8 give mean 5, variance 112/4 - 25 = 3 and limit 1.73. The 8 (off by 3) is
            // removed and each 4 (off by 1) is kept.
            if (foundSize > 3) {
                float totalModuleSize = 0.0f;
                float squareSum = 0.0f;
                for (FinderPattern fp : finder.possibleCenters) {
                    float size = fp.estimatedModuleSize;
                    totalModuleSize += size;
                    squareSum += size * size;
                }
                float avgModuleSize = totalModuleSize / foundSize;
                float stdDevModuleSize = (float) Math.sqrt(squareSum / foundSize - avgModuleSize * avgModuleSize);
                Collections.sort(finder.possibleCenters, new FinderPatternFinder.FurthestFromAverageComparator(avgModuleSize));
                float limit = Math.max(0.2f * avgModuleSize, stdDevModuleSize);
                int i = 0;
                while (i < finder.possibleCenters.size() && finder.possibleCenters.size() > 3) {
                    if (Math.abs(finder.possibleCenters.get(i).estimatedModuleSize - avgModuleSize) > limit) {
                        finder.possibleCenters.remove(i);
                        // i-- cancels the i++ so the element shifted into index i is checked next.
                        i--;
                    }
                    i++;
                }
            }
            // Any surplus is cut to the first three in CenterComparator order, built from the
            // remaining average module size.
            if (finder.possibleCenters.size() > 3) {
                float totalModuleSize = 0.0f;
                for (FinderPattern possibleCenter : finder.possibleCenters) {
                    totalModuleSize += possibleCenter.estimatedModuleSize;
                }
                float average = totalModuleSize / finder.possibleCenters.size();
                Collections.sort(finder.possibleCenters, new FinderPatternFinder.CenterComparator(average));
                ArrayList<FinderPattern> arrayList = finder.possibleCenters;
                arrayList.subList(3, arrayList.size()).clear();
            }
            FinderPattern[] floatPoints = {
                    finder.possibleCenters.get(0),
                    finder.possibleCenters.get(1),
                    finder.possibleCenters.get(2)
            };
            // The transform below maps bottomLeft to grid point (3.5, 3.5), topRight to (dimension
            // - 3.5, 3.5) and patternInfo to (3.5, dimension - 3.5).
            ResultPoint.orderBestPatterns(floatPoints);
            FinderPattern patternInfo = floatPoints[0];
            FinderPattern bottomLeft = floatPoints[1];
            FinderPattern topRight = floatPoints[2];
            float pointA = detector.pairScore(bottomLeft, topRight);
            float pointB = detector.pairScore(bottomLeft, patternInfo);
            // pointC is the pixels-per-module divisor for the dimension estimate, and a value
            // below 1 is rejected.
            float pointC = (pointA + pointB) / 2.0f;
            if (pointC < 1.0f) {
                throw NotFoundException.INSTANCE;
            }
            float distB = ResultPoint.distance(bottomLeft, topRight) / pointC;
            // The two centre distances in modules are averaged and 7 added, as each centre sits
            // 3.5 modules in from its edges. For example, distances 140 and 142 at pointC 10 round
            // to 14 each, giving 21.
            int dimension = ((MathUtils.round(distB) +
                    MathUtils.round(ResultPoint.distance(bottomLeft, patternInfo) / pointC)) / 2) + 7;
            // A QR side is 4k + 17, so dimension mod 4 must be 1. Remainders 0 and 2 are moved by
            // one module (20 or 22 becomes 21), and remainder 3 is rejected.
            switch (dimension & 3) {
                case 0:
                    dimension++;
                    break;
                case 2:
                    dimension--;
                    break;
                default:
                    break;
                case 3:
                    throw NotFoundException.INSTANCE;
            }
            int[] DECODE_INFO = Version.VERSION_DECODE_INFO;
            if (dimension % 4 != 1) {
                throw FormatException.getFormatInstance();
            }
            Version provisionalVersion;
            try {
                // The version number is (dimension - 17) / 4, so 25 gives 2. A number
                // getVersionForNumber rejects surfaces as a FormatException.
                provisionalVersion = Version.getVersionForNumber((dimension - 17) / 4);
            } catch (IllegalArgumentException ignored) {
                throw FormatException.getFormatInstance();
            }
            int width2 = provisionalVersion.versionNumber * 4 + 17;
            ResultPoint resultPoint = null;
            // The parallelogram's fourth corner, topRight - bottomLeft + patternInfo, goes to
            // Interpolation.lerp with the factor 1 - 3 / (width2 - 7). For version 2, width2 is 25
            // and the factor is 1 - 3/18 ≈ 0.833.
            if (provisionalVersion.alignmentPatternCenters.length > 0) {
                float totalWidth = topRight.x;
                float originX = bottomLeft.x;
                float estimatedAlignmentX = (totalWidth - originX) + patternInfo.x;
                float totalHeight = topRight.y;
                float originY = bottomLeft.y;
                float estimatedAlignmentY = (totalHeight - originY) + patternInfo.y;
                int halfModuleSize = width2 - 7;
                float estimateDimension = 1.0f - (3.0f / halfModuleSize);
                int potentialX = (int) Interpolation.lerp(estimatedAlignmentX, originX, estimateDimension, originX);
                int potentialY = (int) Interpolation.lerp(estimatedAlignmentY, originY, estimateDimension, originY);
                // findPattern is tried with offsets 4, 8 and 16. After a third NotFoundException
                // the offset becomes 32, the loop ends and resultPoint stays null.
                int offset = 4;
                while (true) {
                    if (offset > 16) {
                        break;
                    }
                    try {
                        resultPoint = detector.findPattern(pointC, offset, potentialX, potentialY);
                        break;
                    } catch (NotFoundException ignored) {
                        offset <<= 1;
                    }
                }
            }
            float tlPoint = 3.5f;
            float dimension2;
            float brPx;
            float brPy;
            float sourceBottomRight;
            // With an alignment point, the fourth source corner is (dimension - 6.5) on both axes.
            // Without one it is (dimension - 3.5), mapped to the parallelogram corner. For
            // example, dimension 25 gives 21.5, or 18.5 with an alignment point.
            if (resultPoint != null) {
                brPx = resultPoint.x;
                brPy = resultPoint.y;
                dimension2 = ((float) dimension) - 3.5f;
                sourceBottomRight = dimension2 - 3.0f;
            } else {
                brPx = (topRight.x - bottomLeft.x) + patternInfo.x;
                brPy = (topRight.y - bottomLeft.y) + patternInfo.y;
                dimension2 = ((float) dimension) - 3.5f;
                sourceBottomRight = dimension2;
            }
            PerspectiveTransform createTransform = PerspectiveTransform.quadrilateralToQuadrilateral(tlPoint, tlPoint, dimension2, tlPoint, sourceBottomRight, sourceBottomRight, tlPoint, dimension2, bottomLeft.x, bottomLeft.y, topRight.x, topRight.y, brPx, brPy, patternInfo.x, patternInfo.y);
            BitMatrix sampledBits = FloatRounder.sampleGrid((BitMatrix) detector.primary, dimension, dimension, createTransform);
            if (resultPoint == null) {
                points = new ResultPoint[]{patternInfo, bottomLeft, topRight};
            } else {
                points = new ResultPoint[]{patternInfo, bottomLeft, topRight, resultPoint};
            }
            DetectorResult result = new DetectorResult(3, sampledBits, points);
            decoderResult = decoder.decode((BitMatrix) result.bits, hints);
        }

        Object mark = decoderResult.other;
        // For a mirrored code the first and third points swap. Pure-barcode results have no points
        // and stay as they are.
        if (mark instanceof QRCodeDecoderMetaData) {
            if (((QRCodeDecoderMetaData) mark).mirrored &&
                    points.length >= 3) {
                ResultPoint point = points[2];
                points[2] = points[0];
                points[0] = point;
            }
        }
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.QR_CODE);
        List<byte[]> byteSegments = decoderResult.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // Structured-append data is attached only when parity and sequence number are both
        // non-negative.
        boolean validSaFields = decoderResult.structuredAppendParity >= 0 &&
                decoderResult.structuredAppendSequenceNumber >= 0;
        if (validSaFields) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.structuredAppendSequenceNumber);
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.structuredAppendParity);
        }
        return result;
    }

    /**
     * Does nothing; the detector and finder are created anew inside each decode call.
     */
    @Override
    public final void reset() {
    }
}
