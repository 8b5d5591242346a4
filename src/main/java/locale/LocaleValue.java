package locale;

import java.util.Locale;

/**
 * A platform locale as the text code holds it.
 */
public final class LocaleValue {
    public final Locale locale;

    public LocaleValue(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }
}
