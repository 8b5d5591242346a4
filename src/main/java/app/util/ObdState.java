/*
 * Collects static helpers that share almost no state. The pattern scan runs from
 * findFinderPatterns through locatePatternPoints and matchRunPattern to computeRunError: it finds
 * one run-length pattern in a row of the matrix, tracks it downward, then looks for a second
 * pattern starting where the first one begins. Two insertion-ordered command sets live in static
 * fields; the setters create them lazily, and getObdCommands reads one of them or falls back to a
 * built-in list. A vector icon is built once and cached in a static field, and setCardRadius
 * updates a card's background drawable and then always recomputes its padding through
 * updateCardPadding. Each text helper builds one span and attaches it through applySpan.
 */
package app.util;

import vector.CameraCaptureBinding;
import vector.VectorDefaults;

import settings.SettingsProvider;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import androidx.cardview.widget.CardView$a;
import androidx.compose.ui.platform.y_2;

import unit.Density;
import unit.TextUnit;
import unit.TextUnitType;

import math.FloatRounder;

import config.TaskRunner;
import config.CacheProvider;
import config.ConfigDefaults;

import command.CommandResolver;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import marker.Marker;

import animation.AnimationSpec;
import animation.ImageSelectionFragment;

import card.CardViewDelegate;
import card.RoundRectDrawable;
import card.ShadowConstants;

import pattern.PatternPoint;

import color.CameraStateInfo;

import matrix.ComponentSpinnerAdapter;

import graphics.ComponentBindingBase;
import graphics.MakeCallback;
import graphics.YearCallback;

import locale.LocaleHolder;
import locale.LocaleItem;
import locale.LocaleListCompat;
import locale.LocaleRegistry;
import locale.LocaleValue;

import app.text.LocaleSpanFactory;

import internal.Intrinsics;

/**
 * Instance methods serve the three implemented interfaces and the card helpers; everything else is
 * static and needs no instance.
 */
public final class ObdState implements TaskRunner, CacheProvider, CommandResolver {
    public static boolean enabled = true;

    public static boolean dirty = false;

    /**
     * Null until setObdCommands first runs; getObdCommands treats null and empty the same way and
     * then falls back to its default list.
     */
    public static LinkedHashSet obdCommandsList;

    public static int counter;
    public static ArrayList items;
    /**
     * Null until getEditIcon builds the icon; every later call returns this same object.
     */
    public static CameraCaptureBinding cachedEditIcon;
    public static final ObdState instance = new ObdState();
    public static final ObdState defaultInstance = new ObdState();
    public static boolean active = true;

    public static final Marker removedTaskMarker = new Marker("REMOVED_TASK");

    public static final Marker closedEmptyMarker = new Marker("CLOSED_EMPTY");

    public static final Marker closedMarker = new Marker("CLOSED");

    /**
     * Slots in the eight-point array of findFinderPatterns for the first scan's top-start,
     * top-end, bottom-start and bottom-end points, in that order; secondIndexOrder does the same
     * for the second scan.
     */
    public static final int[] firstIndexOrder = {0, 4, 1, 5};

    /**
     * Created lazily by setOneTimeCommands.
     */
    public static LinkedHashSet oneTimeCommandsList;

    public static final int[] secondIndexOrder = {6, 2, 7, 3};

    /**
     * Expected run widths in modules, alternating dark and light and starting dark; the eight runs
     * total 17 modules, and the last run is light.
     */
    public static final int[] firstRunPattern = {8, 1, 1, 1, 1, 1, 1, 3};

    /**
     * Nine runs totaling 18 modules, again starting dark, so the last run is dark too.
     */
    public static final int[] secondRunPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    @Override
    public Object getConfig() {
        List defaults = ConfigDefaults.entries;
        return SettingsProvider.instance.get().value();
    }

    /**
     * Returns a list holding at most one eight-point array; a matrix of height 0 gives an empty
     * list.
     */
    public static ArrayList findFinderPatterns(ComponentSpinnerAdapter matrix) {
        ArrayList positionArray = new ArrayList();
        int primaryRows = matrix.height;
        if (primaryRows > 0) {
            int primaryCols = matrix.width;
            PatternPoint[] pointPositionArray = new PatternPoint[8];
            PatternPoint[] patternPoints = locatePatternPoints(matrix, primaryRows, primaryCols, 0, 0, firstRunPattern);
            int position = 0;
            int length = firstIndexOrder.length;
            while (position < length) {
                int index = firstIndexOrder[position];
                PatternPoint point = patternPoints[position];
                pointPositionArray[index] = point;
                position++;
            }

            // Slot 4 holds the first scan's top-end point, so the second scan starts on the first
            // pattern's top row at its right end; if the first scan failed, it starts from row 0,
            // column 0.
            PatternPoint middlePoint = pointPositionArray[4];
            int startRow1 = (int) (middlePoint != null ? middlePoint.row : 0);
            PatternPoint middlePoint1 = pointPositionArray[4];
            int startCol = (int) (middlePoint1 != null ? middlePoint1.column : 0);

            patternPoints = locatePatternPoints(matrix, primaryRows, primaryCols, startRow1, startCol, secondRunPattern);
            position = 0;
            length = secondIndexOrder.length;
            while (position < length) {
                int index = secondIndexOrder[position];
                PatternPoint point = patternPoints[position];
                pointPositionArray[index] = point;
                position++;
            }

            // The array is kept when either the first pattern's top-start point or the second
            // pattern's bottom-end point exists; other slots may still be null.
            if (pointPositionArray[0] != null || pointPositionArray[3] != null) {
                positionArray.add(pointPositionArray);
            }
        }
        return positionArray;
    }

    /**
     * Finds where a horizontal sequence of runs matching pattern starts and ends in one row,
     * returning {start, end} or null. segmentWidths is a scratch buffer owned by the caller and at
     * least as long as pattern; it is cleared first and holds the counted runs on return.
     */
    public static int[] matchRunPattern(ComponentSpinnerAdapter matx, int width, int rowOffset, int maxWidth, int[] pattern, int[] segmentWidths) {
        Arrays.fill(segmentWidths, 0, segmentWidths.length, 0);
        int startX = width;

        // Step back over at most three dark pixels to find where the pattern begins.
        int stepsBack = 0;
        // Stops at column 0, so startX never goes negative.
        while (matx.isDark(startX, rowOffset) && startX > 0) {
            if (stepsBack >= 3) {
                break;
            }
            --startX;
            ++stepsBack;
        }

        int patternLength = pattern.length;
        int patternStart = startX;
        int midline = 0;
        // false means the current run counts dark pixels; the flag flips on every color change, so
        // runs alternate dark, light, dark.
        boolean isWhite = false;
        int i = startX;

        for (; i < maxWidth; ++i) {
            // True while the pixel's color matches the run being counted.
            if (matx.isDark(i, rowOffset) ^ isWhite) {
                ++segmentWidths[midline];
            } else {
                int lastIndex = patternLength - 1;
                // All pattern.length runs are filled, so the window can be scored.
                if (midline == lastIndex) {
                    // 0.42 is the largest accepted mean deviation per pixel; with firstRunPattern,
                    // widths {17,2,2,2,2,2,2,5} give a module of 2 and an error of (1+1)/34 ≈
                    // 0.06, which counts as a match.
                    if (computeRunError(segmentWidths, pattern) < 0.42F) {
                        // i is the first pixel past the last run.
                        return new int[]{patternStart, i};
                    }

                    // On no match, the first dark-light pair is dropped and the rest shift left by
                    // two, so segment 0 stays a dark run and the start moves past the dropped
                    // widths. Decrementing midline puts the new run in slot length-2, one short of
                    // a full window.
                    patternStart += segmentWidths[0] + segmentWidths[1];
                    int temp = patternLength - 2;
                    System.arraycopy(segmentWidths, 2, segmentWidths, 0, temp);
                    segmentWidths[temp] = 0;
                    segmentWidths[lastIndex] = 0;
                    --midline;
                } else {
                    ++midline;
                }

                // The pixel that ended the previous run is the first pixel of the next one.
                segmentWidths[midline] = 1;
                isWhite ^= true;
            }
        }

        // A full window still open at the end of the row is scored too, ending at the last scanned
        // column.
        if (midline == patternLength - 1 && computeRunError(segmentWidths, pattern) < 0.42F) {
            return new int[]{patternStart, i - 1};
        }
        return null;
    }

    /**
     * Treats the pattern as a vertical band: it finds the top row where the pattern matches and
     * the last row it can be tracked to. Returns four points (top start, top end, bottom start,
     * bottom end), or four nulls when the band spans fewer than 10 rows.
     */
    public static PatternPoint[] locatePatternPoints(ComponentSpinnerAdapter matrix, int height, int width, int startRow, int startCol, int[] pattern) {
        PatternPoint[] result = new PatternPoint[4];
        int[] counters = new int[pattern.length];

        int row = startRow;
        boolean found = false;
        // Rows are probed every 5 rows, always searching from startCol.
        while (row < height) {
            int[] bounds = matchRunPattern(matrix, startCol, row, width, pattern, counters);
            if (bounds != null) {
                // After a hit, walks back up one row at a time to the band's first row, keeping
                // the bounds of the topmost match.
                while (row > 0) {
                    --row;
                    int[] newBounds = matchRunPattern(matrix, startCol, row, width, pattern, counters);
                    if (newBounds == null) {
                        ++row;
                        break;
                    }

                    bounds = newBounds;
                }

                result[0] = new PatternPoint(bounds[0], (float) row);
                result[1] = new PatternPoint(bounds[1], (float) row);
                found = true;
                break;
            }
            row += 5;
        }

        // If nothing matched, row is now at or past height and endRow is one more, which the span
        // check below rejects.
        int endRow = row + 1;
        if (found) {
            int[] neighborhood = new int[]{(int) result[0].column, (int) result[1].column};

            // Follow the pattern downward while it stays within 5 pixels, tolerating up to 25 missed rows.
            int skipped;
            for (skipped = 0; endRow < height; ++endRow) {
                // Each row searches from the previous start column, so the band may drift by up to
                // 4 pixels per row.
                int[] newXNeighborhood = matchRunPattern(matrix, neighborhood[0], endRow, width, pattern, counters);
                if (newXNeighborhood == null || Math.abs(neighborhood[0] - newXNeighborhood[0]) >= 5 || Math.abs(neighborhood[1] - newXNeighborhood[1]) >= 5) {
                    // The 27th consecutive miss ends the scan, after 26 misses have been counted.
                    if (skipped > 25) {
                        break;
                    }

                    ++skipped;
                } else {
                    neighborhood = newXNeighborhood;
                    skipped = 0;
                }
            }

            // endRow sits past the last match by the skipped misses plus one, so this lands on the
            // last matched row; for example, a match on row 60, misses on 61 and 62, and a loop
            // ending at height 63 give 63 - (2+1) = 60.
            endRow -= skipped + 1;
            result[2] = new PatternPoint(neighborhood[0], (float) endRow);
            result[3] = new PatternPoint(neighborhood[1], (float) endRow);
        }

        // Short bands are discarded: a top at row 40 and a last match at row 45 give 5, so all
        // four points become null.
        if (endRow - row < 10) {
            int index = 0;

            for (int length = result.length; index < length; ++index) {
                result[index] = null;
            }
        }

        return result;
    }

    /**
     * Builds the icon on the first call and caches it in cachedEditIcon; the path is drawn on a 24
     * by 24 viewport.
     */
    public static final CameraCaptureBinding getEditIcon() {
        CameraCaptureBinding icon = cachedEditIcon;
        if (icon != null) {
            return icon;
        }

        CameraCaptureBinding.Builder imageVectorBuilder = new CameraCaptureBinding.Builder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
        int defaultFillType = VectorDefaults.fillType;
        ComponentBindingBase fill = new ComponentBindingBase(YearCallback.black);
        // Filled with black; the path is two closed subpaths that mix absolute and relative
        // commands.
        MakeCallback pathBuilder = new MakeCallback(1);
        pathBuilder.moveTo(3.0F, 17.25F);
        pathBuilder.verticalLineTo(21.0F);
        pathBuilder.horizontalLineTo(6.75F);
        pathBuilder.lineTo(17.81F, 9.94F);
        pathBuilder.relativeLineTo(-3.75F, -3.75F);
        pathBuilder.lineTo(3.0F, 17.25F);
        pathBuilder.close();
        pathBuilder.moveTo(20.71F, 7.04F);
        pathBuilder.relativeCurveTo(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        pathBuilder.relativeLineTo(-2.34F, -2.34F);
        pathBuilder.relativeCurveTo(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        pathBuilder.relativeLineTo(-1.83F, 1.83F);
        pathBuilder.relativeLineTo(3.75F, 3.75F);
        pathBuilder.relativeLineTo(1.83F, -1.83F);
        pathBuilder.close();
        CameraCaptureBinding.Builder.addPathData(imageVectorBuilder, (List) pathBuilder.nodes, fill);

        CameraCaptureBinding editIcon = imageVectorBuilder.build();
        cachedEditIcon = editIcon;
        return editIcon;
    }

    /**
     * Scores how far the run widths depart from the pattern's proportions: 0 is a perfect fit and
     * positive infinity a rejection. Only lengths.length entries of pattern are read.
     */
    public static float computeRunError(int[] lengths, int[] pattern) {
        int length = lengths.length;
        int total = 0;
        int patternTotal = 0;
        for (int index = 0; index < length; ++index) {
            total += lengths[index];
            patternTotal += pattern[index];
        }
        // Fewer pixels than modules would make a module narrower than one pixel.
        if (total < patternTotal) {
            return Float.POSITIVE_INFINITY;
        }
        float totalCounts = (float) total;
        float moduleSize = totalCounts / patternTotal;
        // Any single run more than 0.8 module off rejects the whole window.
        float maxVariance = moduleSize * 0.8F;

        float totalVariance = 0.0F;
        for (int counts = 0; counts < length; ++counts) {
            int n1 = lengths[counts];
            float n2 = pattern[counts] * moduleSize;
            float variance = n1 > n2 ? n1 - n2 : n2 - n1;
            if (variance > maxVariance) {
                return Float.POSITIVE_INFINITY;
            }

            totalVariance += variance;
        }
        // Mean deviation per pixel; for example, widths {16,2,2,2,2,2,2,6} against firstRunPattern
        // give a module of 34/17 = 2 and an error of 0.
        return totalVariance / totalCounts;
    }

    /**
     * Returns the stored set itself, not a copy, when it has entries; otherwise it builds a new
     * default set on every call.
     */
    public static LinkedHashSet getObdCommands() {
        if (obdCommandsList == null || obdCommandsList.size() <= 0) {
            // Default command set; it is returned without being stored.
            String[] commandsArray = {"AT Z", "AT SP 0", "AT E0", "03", "07", "0A", "09 02", "09 00", "06", "05 01 00", "05 01 01", "08 01", "08 02", "01 00", "01 01", "01 02", "01 03", "01 04", "01 05", "01 06", "01 07", "01 08", "01 09", "01 0A", "01 0B", "01 0C", "01 0D", "01 0E", "01 0F", "01 10", "01 11", "01 12", "01 13", "01 14", "01 15", "01 16", "01 17", "01 18", "01 19", "01 1A", "01 1B", "01 1C", "01 1D", "01 1E", "01 1F", "01 20", "01 21", "01 22", "01 23", "01 24", "01 25", "01 26", "01 27", "01 28", "01 29", "01 2A", "01 2B", "01 2C", "01 2D", "01 2E", "01 2F", "01 30", "01 31", "01 32", "01 33", "01 34", "01 35", "01 36", "01 37", "01 38", "01 39", "01 3A", "01 3B", "01 3C", "01 3D", "01 3E", "01 3F", "01 40", "01 41", "01 42", "01 43", "01 44", "01 45", "01 46", "01 47", "01 48", "01 49", "01 4A", "01 4B", "01 4C", "01 4D", "01 4E", "01 4F", "01 50", "01 51", "01 52", "01 53", "01 54", "01 55", "01 56", "01 57", "01 58", "01 59", "01 5A", "01 5B", "01 5C", "01 5D", "01 5E", "01 5F", "01 60", "01 61", "01 62", "01 63", "01 64", "01 65", "01 66", "01 67", "01 68", "01 69", "01 6A", "01 6B", "01 6C", "01 6D", "01 6E", "01 6F", "01 70", "01 71", "01 72", "01 73", "01 74", "01 75", "01 76", "01 77", "01 78", "01 79", "01 7A", "01 7B", "01 7C", "01 7D", "01 7E", "01 7F", "01 80", "01 81", "01 82", "01 83", "01 84", "01 85", "01 86", "01 87", "01 88", "01 89", "01 8A", "01 8B", "01 8C", "01 8D", "01 8E", "01 8F", "01 90", "01 91", "01 92", "01 93", "01 94", "01 95", "01 96", "01 97", "01 98", "01 99", "01 9A", "01 9B", "01 9C", "01 9D", "01 9E", "01 9F", "01 A0", "01 A1", "01 A2", "01 A3", "01 A4", "01 A5", "01 A6", "01 C0", "01 C3", "01 C4"};
            LinkedHashSet commands = new LinkedHashSet(y_2.P(commandsArray.length));
            int i = 0;

            for (int n = commandsArray.length; i < n; ++i) {
                String command = commandsArray[i];
                // Keeps the array's order, which becomes the set's iteration order.
                commands.add(command);
            }
            return commands;
        } else {
            return obdCommandsList;
        }
    }

    /**
     * Adds commands to the one-time set, creating the set if needed. With shouldReplace, the set
     * is first cleared and reseeded with three fixed entries ahead of the new ones; the set drops
     * duplicates, so passing {"03","01 0C"} with replace yields 03, 07, 0A, 01 0C.
     */
    public static void setOneTimeCommands(LinkedHashSet commandList, boolean shouldReplace) {
        Intrinsics.checkNotNullParameter(commandList, "commandList");
        if (oneTimeCommandsList == null) {
            oneTimeCommandsList = new LinkedHashSet();
        }

        if (shouldReplace) {
            oneTimeCommandsList.clear();

            String[] pids = {"03", "07", "0A"};
            oneTimeCommandsList.addAll(y_2.O(pids));
        }
        oneTimeCommandsList.addAll(commandList);
    }

    /**
     * Works like setOneTimeCommands but seeds no entries; replacing with an empty set leaves it
     * empty, which makes getObdCommands fall back to its defaults.
     */
    public static void setObdCommands(LinkedHashSet commandsList, boolean shouldReplace) {
        Intrinsics.checkNotNullParameter(commandsList, "commandsList");
        if (obdCommandsList == null) {
            obdCommandsList = new LinkedHashSet();
        }
        if (shouldReplace) {
            obdCommandsList.clear();
        }

        obdCommandsList.addAll(commandsList);
    }

    /**
     * Changes the card's background drawable only when the radius or either flag differs from what
     * it holds, but recomputes padding every time, even when nothing changed.
     */
    public void setCardRadius(CardViewDelegate $this$setCardRadius, float radius) {
        CardView$a this_$iv = (CardView$a) $this$setCardRadius;
        Object backgroundObject$iv = this_$iv.a;
        boolean useCompatPadding$iv = this_$iv.this$0.getUseCompatPadding();
        boolean preventCornerOverlap$iv = this_$iv.this$0.getPreventCornerOverlap();
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) backgroundObject$iv;
        if (radius != roundRectDrawable.mPadding || roundRectDrawable.mInsetForPadding != useCompatPadding$iv || roundRectDrawable.mInsetForRadius != preventCornerOverlap$iv) {
            // The radius is stored in the drawable's mPadding field, which updateCardPadding reads
            // back.
            roundRectDrawable.mPadding = radius;
            roundRectDrawable.mInsetForPadding = useCompatPadding$iv;
            roundRectDrawable.mInsetForRadius = preventCornerOverlap$iv;
            roundRectDrawable.updateBounds(null);
            roundRectDrawable.invalidateSelf();
        }

        this.updateCardPadding(this_$iv);
    }

    /**
     * Without compat padding, all four values are 0. Otherwise the first and third values come
     * from the radius, raised by (1 - COS_45) times mRadius when corner overlap is prevented, and
     * the second and fourth come from calculateVerticalPadding; both are rounded up, so a radius
     * of 3.2 without overlap prevention gives 4.
     */
    public void updateCardPadding(CardViewDelegate $this$updateCardPadding) {
        CardView$a this_$iv = (CardView$a) $this$updateCardPadding;
        if (!this_$iv.this$0.getUseCompatPadding()) {
            this_$iv.a(0, 0, 0, 0);
        } else {
            float radius = ((RoundRectDrawable) this_$iv.a).mPadding;
            float value = ((RoundRectDrawable) this_$iv.a).mRadius;
            float vOffset;
            boolean preventCornerOverlap = this_$iv.this$0.getPreventCornerOverlap();
            if (!preventCornerOverlap) {
                int cornerInset = ShadowConstants.cornerInset;
                vOffset = radius;
            } else {
                vOffset = (float) ((1.0 - ShadowConstants.COS_45) * (double) value + radius);
            }
            int top = (int) Math.ceil((double) vOffset);
            int right = (int) Math.ceil((double) ShadowConstants.calculateVerticalPadding(radius, value, this_$iv.this$0.getPreventCornerOverlap()));
            this_$iv.a(top, right, top, right);
        }
    }

    /**
     * Always returns null, whatever the arguments.
     */
    @Override
    public String resolveCommand(String extractedParam, String possibleCommand) {
        return null;
    }

    /**
     * Seven levels, 32 apart, from 0 to 192, built anew on each call.
     */
    public static List getLevelSteps() {
        return y_2.O(new Integer[]{0, 32, 64, 96, 128, 160, 192});
    }

    /**
     * Each call returns a new, empty concurrent map, so callers never share a cache through this
     * method.
     */
    @Override
    public Object createCache() {
        return new ConcurrentHashMap();
    }

    /**
     * Every apply helper below attaches its span through here, so they all use the same boundary
     * behavior.
     */
    public static final void applySpan(Spannable spannable, Object span, int start, int end) {
        Intrinsics.checkNotNullParameter(spannable, "<this>");
        Intrinsics.checkNotNullParameter(span, "span");
        // Text inserted at either boundary is not covered by the span.
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Converts milliseconds to nanoseconds before asking the spec for the value, so 250 ms becomes
     * 250,000,000 ns. Durations above about 9.2 trillion ms overflow the long product.
     */
    public static final ImageSelectionFragment animateWithDuration(AnimationSpec $this$animateWithDuration, long durationMillis, ImageSelectionFragment from, ImageSelectionFragment to, ImageSelectionFragment initialVelocity) {
        Intrinsics.checkNotNullParameter($this$animateWithDuration, "<this>");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        return $this$animateWithDuration.getValueFromNanos(1000000L * durationMillis, from, to, initialVelocity);
    }


    /**
     * Picks the span by the unit type packed in textSize. The first type is converted through
     * density to whole pixels for an AbsoluteSizeSpan, whose false flag means pixels. The second
     * type uses the raw value as a multiplier, so 1.5 gives 150% size. Any other type adds no
     * span.
     */
    public static final void applyTextSize(SpannableString string, long textSize, Density density, int start, int end) {
        Intrinsics.checkNotNullParameter(density, "density");
        long unitType = TextUnit.getType(textSize);
        if (TextUnitType.matches(unitType, 4294967296L)) {
            applySpan(string, new AbsoluteSizeSpan(FloatRounder.roundToPx(density.toPx(textSize)), false), start, end);
        } else if (TextUnitType.matches(unitType, 8589934592L)) {
            applySpan(string, new RelativeSizeSpan(TextUnit.getValue(textSize)), start, end);
        }
    }

    /**
     * The unspecified sentinel means no color, so no span is added; otherwise the packed color is
     * converted to an ARGB int.
     */
    public static final void applyForegroundColor(SpannableString string, long color, int start, int end) {
        if (color != YearCallback.unspecified) {
            applySpan(string, new ForegroundColorSpan(CameraStateInfo.toArgb(color)), start, end);
        }
    }

    /**
     * Same rule as applyForegroundColor, applied to the background.
     */
    public static final void applyBackgroundColor(SpannableString string, long color, int start, int end) {
        if (color != YearCallback.unspecified) {
            applySpan(string, new BackgroundColorSpan(CameraStateInfo.toArgb(color)), start, end);
        }
    }


    /**
     * A null locale list adds nothing. From API 24 the factory builds the span from the whole
     * list; on older platforms LocaleSpan takes a single Locale, so only the first entry is used.
     */
    public static final void applyLocale(SpannableString string, LocaleListCompat currentLocale, int start, int end) {
        if (currentLocale != null) {
            Object localeSpan;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                localeSpan = LocaleSpanFactory.INSTANCE.toLocaleSpan(currentLocale);
            } else {
                LocaleItem firstLocale;
                if (currentLocale.isEmpty()) {
                    // For an empty list, get(0) needs the registry to list at least one locale.
                    LocaleValue platformLocale = (LocaleValue) LocaleRegistry.INSTANCE.getLocales().get(0);
                    firstLocale = new LocaleItem(platformLocale);
                } else {
                    firstLocale = currentLocale.list.get(0);
                }

                Intrinsics.checkNotNullParameter(firstLocale, "<this>");
                Locale locale = ((LocaleHolder) firstLocale.holder).locale;
                localeSpan = new LocaleSpan(locale);
            }
            applySpan(string, localeSpan, start, end);
        }
    }

}
