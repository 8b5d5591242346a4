/*
 * Keeps one Typeface per asset path in a static map shared by every view, so each font file is
 * read at most once per process. The view classes call apply from their constructors, and apply
 * goes through get.
 */
package in.droom.eco.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the Roboto faces packed under assets/fonts once each and sets them on the app's text views.
 */
public final class RobotoFonts {
    public static final String REGULAR = "fonts/Roboto-Regular.ttf";
    public static final String MEDIUM = "fonts/Roboto-Medium.ttf";
    public static final String LIGHT = "fonts/Roboto-Light.ttf";
    public static final String BOLD = "fonts/Roboto-Bold.ttf";

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private RobotoFonts() {
    }

    /** The face at the asset path, or null when it cannot be read. */
    public static synchronized Typeface get(Context context, String assetPath) {
        // The check uses containsKey rather than a null test because a failed load is cached as
        // null too. A missing asset is therefore tried once and from then on reported as null.
        if (CACHE.containsKey(assetPath)) {
            return CACHE.get(assetPath);
        }
        Typeface typeface;
        try {
            // createFromAsset throws a RuntimeException when the font cannot be built; that
            // failure is turned into null here.
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), assetPath);
        } catch (RuntimeException e) {
            typeface = null;
        }
        CACHE.put(assetPath, typeface);
        return typeface;
    }

    /** Sets the face on the view, keeping the platform default when the asset is missing. */
    public static void apply(TextView view, String assetPath) {
        // In the layout editor no asset is read, and the default face stays.
        if (view.isInEditMode()) {
            return;
        }
        Typeface typeface = get(view.getContext(), assetPath);
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }
}
