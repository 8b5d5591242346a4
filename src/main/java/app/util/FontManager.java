/*
 * Hands out the app's Roboto typefaces, each fetched through RobotoFonts.get with the caller's
 * context. The instance method getTypeface and the static getSecondaryTypeface both give Regular,
 * and getPrimaryTypeface gives Medium. The one instance is created when the class initialises, so
 * getInstance never returns null and needs no locking.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;

import in.droom.eco.customviews.RobotoFonts;

/**
 * The app's bundled Roboto faces: quiz answer options (check boxes and radio buttons) use Regular; the quiz
 * tables use Medium for header rows and Regular for data rows.
 */
public final class FontManager {
    private static final FontManager INSTANCE = new FontManager();

    private FontManager() {
    }

    public static FontManager getInstance() {
        return INSTANCE;
    }

    public Typeface getTypeface(Context context) {
        return RobotoFonts.get(context, RobotoFonts.REGULAR);
    }

    /** Header rows: Roboto Medium. */
    public static Typeface getPrimaryTypeface(Context context) {
        return RobotoFonts.get(context, RobotoFonts.MEDIUM);
    }

    /** Data rows: Roboto Regular. */
    public static Typeface getSecondaryTypeface(Context context) {
        return RobotoFonts.get(context, RobotoFonts.REGULAR);
    }
}
