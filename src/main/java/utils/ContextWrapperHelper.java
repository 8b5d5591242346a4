package utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Wraps a base context so that its resources use the language the user chose in the app. The
 * language is the one AppUtils.changeAppLanguage stores (preferences "eco_preferences", key
 * "APP_LANGUAGE"); it is read straight from the base context because the application instance
 * that AppUtils reads through does not exist yet when attachBaseContext runs.
 */
public final class ContextWrapperHelper {
    private static final String PREFS_NAME = "eco_preferences";
    private static final String KEY_LANGUAGE = "APP_LANGUAGE";

    private ContextWrapperHelper() {
    }

    /** Returns the base itself when no language was chosen, else a wrapper with that locale. */
    public static Context wrap(Context base) {
        if (base == null) {
            return null;
        }
        String language = base.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "");
        if (language == null || language.isEmpty()) {
            return base;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return new ContextWrapper(base.createConfigurationContext(config));
    }
}
