package app.util;

import android.content.Context;
import android.graphics.Typeface;

import in.droom.eco.customviews.RobotoFonts;

/** The typeface of quiz answer options (check boxes and radio buttons): the bundled Roboto Regular. */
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
}
