package fonts;

import android.content.Context;
import android.graphics.Typeface;

import in.droom.eco.customviews.RobotoFonts;

/**
 * The two typefaces of the app's tables (quiz sections and results): the primary one for header
 * rows, the secondary one for data rows. Both are the bundled Roboto faces, cached by RobotoFonts.
 */
public final class FontManager {
    private static final FontManager INSTANCE = new FontManager();

    private FontManager() {
    }

    public static FontManager getInstance() {
        return INSTANCE;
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
