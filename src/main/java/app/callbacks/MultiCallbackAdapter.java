/*
 * One class implements several single-method callback interfaces, and the mode fixed at
 * construction picks what apply and a return. apply yields TRUE for mode 0, null for mode 1, and a
 * long read from a Cursor otherwise. a picks between two dc.a_2 JSON readers. b classifies the
 * device form factor from package manager features, and none of b's results depend on mode.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import app.inspection2.InspectionDataFragment;
import wh.k_2;

public final class MultiCallbackAdapter
        implements
        o.a_2,
        w8.p_2.a_2,
        TextInputLayout.f_2,
        fd.f_2.a_2,
        dc.a_2.a_3,
        NestedScrollView.c_2 {

    public final int mode;

    public MultiCallbackAdapter(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(final Object input) {
        switch (this.mode) {
            case 0:
                return Boolean.TRUE;
            case 1:
                x.h0_2.h_2 outputOptions = x.h0_2.I;
                return null;
            default:
                // For any mode other than 0 and 1, the input must be a Cursor. moveToNext advances
                // one row and returns column 0 of that row as a Long, so an empty cursor, or one
                // already past its last row, gives 0.
                final Cursor cursor = (Cursor) input;
                m8.b_2 configEntry = w8.p_2.B;
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return Long.valueOf(0L);
        }
    }

    @Override
    public final Object a(final JsonReader jsonReader) throws IOException {
        switch (this.mode) {
            default:
                // Although default is listed first, it only matches modes other than 6, and mode 6
                // uses dc.a_2.d instead.
                return dc.a_2.a(jsonReader);
            case 6:
                return dc.a_2.d(jsonReader);
        }
    }

    @Override
    public final String b(final Context context) {

        // Features are checked in order and the first match wins, so a device reporting both
        // television and watch gives "tv". Automotive is only checked from API 23 and embedded
        // only from API 26, so an API 25 device with just the embedded feature gets the empty
        // string.
        final int i = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        } else if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        } else if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public final void c(NestedScrollView nestedScrollView) {

        int defaultIndex = InspectionDataFragment.DEFAULT_INDEX;
        k_2.f(nestedScrollView, "v");
    }
}
