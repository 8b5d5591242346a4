/*
 * Bundles several unrelated helpers that share two untyped fields, image and refresher, whose real
 * types depend on which constructor ran. Each method casts those fields, so it works only on an
 * instance built by its matching constructor and fails at runtime otherwise. The groups are:
 * wrapping a messenger binder, encoding a drawable's bitmap through a pool and encoder, keeping
 * one value per thread in a reference-held snapshot, and, over a bit matrix, searching a window
 * for a set-unset run pattern and measuring set-unset-set runs along lines.
 */
package app.camera;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import bitmap.BitmapEncoder;

import codec.Options;
import codec.ResourceEncoder;

import collection.ArrayCollection;

import lang.Unit;

import messenger.BinderMessenger;

import pool.BitmapPool;

import reader.PatternNotFoundException;
import reader.Refresher;

import resource.Resource;

import threadmap.EmptyThreadValues;
import threadmap.ThreadValues;

public final class QrDetector implements ResourceEncoder {
    /**
     * Holds a Messenger, BitmapPool, AtomicReference, HashMap or bit matrix, depending on the
     * constructor; refresher pairs with it in the same way.
     */
    public final Object image;
    public Object refresher;

    public QrDetector(IBinder binder) throws RemoteException {
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        // The platform messenger goes into image and the compat one into refresher, with the other
        // field left null, so callers can tell the two apart by which field is set.
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.image = new Messenger(binder);
            refresher = null;
            return;
        }
        // Any other descriptor, including null, is logged and rejected with RemoteException;
        // String.valueOf turns null into "null", so the first message branch is taken.
        if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            String descriptor = String.valueOf(interfaceDescriptor);
            Log.w("MessengerIpcClient",
                    descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor)
                    : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
        refresher = new BinderMessenger(binder);
        this.image = null;
    }

    /**
     * Only non-empty strings are copied, so a missing or empty source value leaves any existing
     * target entry untouched.
     */
    public static void copyString(String sourceKey, String targetKey, Bundle source, Bundle target) {
        String value = source.getString(sourceKey);
        if (!TextUtils.isEmpty(value)) {
            target.putString(targetKey, value);
        }
    }

    /**
     * Searches a window of half-width allowanceFactor times moduleSize around the centre, clipped
     * to the image. With moduleSize 2, factor 5 and centreX 4 in a 100-wide image, allowance is
     * 10, left is 0 and width is min(99, 14) - 0 = 14, which passes the minimum of 6; a side
     * shorter than three modules throws at once.
     */
    public final finder.ColorResolver findPattern(float moduleSize, float allowanceFactor, int centerX, int centerY) throws PatternNotFoundException {
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, centerX - allowance);
        int width = Math.min(((matrix.ComponentSpinnerAdapter) image).width - 1, centerX + allowance) - left;
        float minSize = 3.0f * moduleSize;
        if (width < minSize) {
            throw PatternNotFoundException.INSTANCE;
        }
        int top = Math.max(0, centerY - allowance);
        int height = Math.min(((matrix.ComponentSpinnerAdapter) image).height - 1, centerY + allowance) - top;
        if (height < minSize) {
            throw PatternNotFoundException.INSTANCE;
        }
        finder.ComponentSpinnerAdapter patternFinder = new finder.ComponentSpinnerAdapter((matrix.ComponentSpinnerAdapter) this.image, left, top, width, height, moduleSize, (Refresher) this.refresher);
        int startX = patternFinder.startX;
        int endX = startX + patternFinder.width;
        int startY = patternFinder.startY;
        int searchHeight = patternFinder.height;
        // Rows are taken outward from the middle, so candidates near the expected centre are tried
        // first.
        int middleY = (searchHeight / 2) + startY;
        int[] stateCount = new int[3];
        // rows are visited alternately below and above the middle row
        for (int row = 0; row < searchHeight; row++) {
            // Rows 0, 1, 2, 3 and 4 give offsets 0, -1, +1, -2 and +2.
            int offset = (row & 1) == 0 ? (row + 1) / 2 : -((row + 1) / 2);
            int y = offset + middleY;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int x = startX;
            // Unset pixels at the row start are skipped, so the first run counted is a set run and
            // stateCount[0] starts at 0 for it.
            while (x < endX && !patternFinder.image.get(x, y)) {
                x++;
            }
            // State 1 counts the current set run and state 2 the unset run after it, while
            // stateCount[0] holds the unset run before it.
            int state = 0;
            while (x < endX) {
                if (patternFinder.image.get(x, y)) {
                    if (state == 1) {
                        stateCount[1] = stateCount[1] + 1;
                    } else if (state == 2) {
                        if (patternFinder.isPatternRatio(stateCount)) {
                            finder.ColorResolver pattern = patternFinder.checkCandidate(y, x, stateCount);
                            if (pattern != null) {
                                return pattern;
                            }
                        }
                        // Slides the window: the trailing unset run becomes the leading one and
                        // this set pixel starts a new middle run, so overlapping candidates along
                        // the row are still tried.
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        state = 1;
                    } else {
                        state++;
                        stateCount[state] = stateCount[state] + 1;
                    }
                } else {
                    if (state == 1) {
                        state++;
                    }
                    stateCount[state] = stateCount[state] + 1;
                }
                x++;
            }
            // A pattern whose last run reaches the window's right edge is checked once the row
            // ends, with endX as its end column.
            if (patternFinder.isPatternRatio(stateCount)) {
                finder.ColorResolver pattern = patternFinder.checkCandidate(y, endX, stateCount);
                if (pattern != null) {
                    return pattern;
                }
            }
        }
        // When no candidate was confirmed during the scan but the finder kept some, the first one
        // kept is returned instead of failing.
        if (!patternFinder.candidates.isEmpty()) {
            return (finder.ColorResolver) patternFinder.candidates.get(0);
        }
        throw PatternNotFoundException.INSTANCE;
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        Resource drawableResource = (Resource) obj;
        return ((ResourceEncoder) this.refresher).encode(new bitmap.CameraCaptureBinding(((BitmapDrawable) drawableResource.get()).getBitmap(), (BitmapPool) this.image), file, options);
    }

    /**
     * Reads the current snapshot without locking; a thread that never stored a value gets null.
     * Needs the default int constructor, where image holds the snapshot and refresher is the write
     * lock.
     */
    public final Object getForCurrentThread() {
        ThreadValues values = (ThreadValues) ((AtomicReference) image).get();
        int index = values.indexOf(Thread.currentThread().getId());
        return index >= 0 ? values.values[index] : null;
    }

    public final void setForCurrentThread(Object value) {
        long id = Thread.currentThread().getId();
        // Writers serialize on refresher; an existing slot is overwritten in place, otherwise the
        // snapshot returned by with replaces the reference.
        synchronized (refresher) {
            ThreadValues values = (ThreadValues) ((AtomicReference) image).get();
            int index = values.indexOf(id);
            boolean updated;
            if (index < 0) {
                updated = false;
            } else {
                values.values[index] = value;
                updated = true;
            }
            if (!updated) {
                ((AtomicReference) image).set(values.with(id, value));
                Unit unit = Unit.INSTANCE;
                return;
            }
        }
    }

    /**
     * Measures the run pattern from the start point toward the target, then along the same vector
     * mirrored past the start and clipped to the image, and adds both; each distance includes the
     * start pixel, hence the minus 1. From (10,10) toward (30,10), otherX is -10, so scale is
     * 10/20 = 0.5, otherX becomes 0 and the mirrored scan ends at (0,10).
     */
    public final float bidirectionalScore(int fromX, int fromY, int toX, int toY) {
        float scanEdgeDistance = scanEdgeDistance(fromX, fromY, toX, toY);
        int otherX = fromX - (toX - fromX);
        int otherY = 0;
        float scale;
        if (otherX < 0) {
            scale = (float) fromX / (fromX - otherX);
            otherX = 0;
        } else {
            matrix.ComponentSpinnerAdapter bits = (matrix.ComponentSpinnerAdapter) this.image;
            if (otherX >= bits.width) {
                scale = (float) (bits.width - 1 - fromX) / (otherX - fromX);
                otherX = bits.width - 1;
            } else {
                scale = 1.0f;
            }
        }
        float startY = fromY;
        // The y offset is scaled by the x clip factor so the clipped mirror keeps the direction of
        // the original vector.
        int projectedY = (int) (startY - (toY - fromY) * scale);
        float scaleY;
        // When the projection falls above the image, otherY stays 0 and the y clip factor shortens
        // the x end as well.
        if (projectedY < 0) {
            scaleY = startY / (fromY - projectedY);
        } else {
            matrix.ComponentSpinnerAdapter bits = (matrix.ComponentSpinnerAdapter) this.image;
            if (projectedY >= bits.height) {
                scaleY = (float) (bits.height - 1 - fromY) / (projectedY - fromY);
                otherY = bits.height - 1;
            } else {
                otherY = projectedY;
                scaleY = 1.0f;
            }
        }
        // The x end is rescaled by scaleY so both clips apply to the same line; scaleY is 1 when
        // no y clip was needed.
        return scanEdgeDistance(fromX, fromY, (int) ((otherX - fromX) * scaleY + fromX), otherY) + scanEdgeDistance - 1.0f;
    }

    /**
     * Scores both directions between two points and divides the sum by 14, or a single score by 7
     * when the other is NaN, so one failed direction still gives a value on the same scale; if
     * both are NaN, NaN is returned.
     */
    public final float pairScore(finder.CameraCaptureBinding first, finder.CameraCaptureBinding second) {
        float bidirectionalScore = bidirectionalScore((int) first.x, (int) first.y, (int) second.x, (int) second.y);
        float bidirectionalScore2 = bidirectionalScore((int) second.x, (int) second.y, (int) first.x, (int) first.y);
        if (Float.isNaN(bidirectionalScore)) {
            return bidirectionalScore2 / 7.0f;
        }
        return Float.isNaN(bidirectionalScore2) ? bidirectionalScore / 7.0f : (bidirectionalScore + bidirectionalScore2) / 14.0f;
    }

    /**
     * Walks a Bresenham line from the start; state 0 waits for an unset pixel, state 1 for a set
     * one and state 2 for the next unset one, where the Euclidean distance from the start is
     * returned.
     */
    public final float scanEdgeDistance(int fromX, int fromY, int toX, int toY) {
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int startMajor;
        int endMajor;
        int startMinor;
        int endMinor;
        // walk along the longer axis so that every step moves one pixel on it
        if (steep) {
            startMajor = fromY;
            endMajor = toY;
            startMinor = fromX;
            endMinor = toX;
        } else {
            startMajor = fromX;
            endMajor = toX;
            startMinor = fromY;
            endMinor = toY;
        }
        int majorDelta = Math.abs(endMajor - startMajor);
        int minorSpan = endMinor - startMinor;
        int minorDelta = Math.abs(minorSpan);
        // The error starts at minus half the major length, so the minor coordinate steps mid-run.
        // From (0,0) to (4,2) this visits (0,0), (1,0), (2,1), (3,1) and (4,2).
        int error = -majorDelta / 2;
        int minorStep = -1;
        int majorStep = startMajor < endMajor ? 1 : -1;
        if (startMinor < endMinor) {
            minorStep = 1;
        }
        // The limit is one step past the end, so the end pixel itself is tested.
        int majorLimit = endMajor + majorStep;
        int minor = startMinor;
        int state = 0;
        for (int major = startMajor; major != majorLimit; major += majorStep) {
            int pixelX = steep ? minor : major;
            int pixelY = steep ? major : minor;
            if ((state == 1) == ((matrix.ComponentSpinnerAdapter) this.image).get(pixelX, pixelY)) {
                if (state == 2) {
                    int majorOffset = major - startMajor;
                    int minorOffset = minor - startMinor;
                    return (float) Math.sqrt(minorOffset * minorOffset + majorOffset * majorOffset);
                }
                state++;
            }
            error += minorDelta;
            if (error > 0) {
                // Stops once the minor axis has reached its end and another step would overshoot
                // it.
                if (minor == endMinor) {
                    break;
                }
                minor += minorStep;
                error -= majorDelta;
            }
        }
        // Fewer than two transitions gives NaN; ending inside state 2 measures the whole line to
        // one step past its end on the major axis.
        if (state != 2) {
            return Float.NaN;
        }
        int majorOffset = majorLimit - startMajor;
        return (float) Math.sqrt(minorSpan * minorSpan + majorOffset * majorOffset);
    }

    public QrDetector(BitmapPool pool, BitmapEncoder encoder) {
        this.image = pool;
        this.refresher = encoder;
    }

    /**
     * Kind 2 gives two HashMaps, 4 an empty AtomicReference with an ArrayCollection, and any other
     * value the per-thread setup: an empty snapshot plus a fresh lock object.
     */
    public QrDetector(int i) {
        if (i != 2) {
            if (i != 4) {
                image = new AtomicReference<>(EmptyThreadValues.INSTANCE);
                refresher = new Object();
                return;
            }
            image = new AtomicReference<>();
            refresher = new ArrayCollection<>();
            return;
        }
        image = new HashMap<>();
        refresher = new HashMap<>();
    }

    /**
     * Bit-matrix constructor for the pattern methods; refresher stays null, so findPattern hands
     * the finder a null Refresher.
     */
    public QrDetector(matrix.ComponentSpinnerAdapter image) {
        this.image = image;
    }

    @Override
    public final codec.CameraCaptureBinding getEncodeOptions(Options options) {
        return ((ResourceEncoder) this.refresher).getEncodeOptions(options);
    }
}
