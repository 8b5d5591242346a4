/*
 * A static wrapper over the platform's Html.fromHtml that passes the caller's flags through; the
 * private constructor blocks instances.
 */
package html;

import android.text.Html;
import android.text.Spanned;

/**
 * Parses an HTML string into styled text with the given Html.FROM_HTML_* flags (API 24 and up).
 */
public final class HtmlText {
    private HtmlText() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
