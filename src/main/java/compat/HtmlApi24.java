/*
 * A static wrapper for the two-argument Html.fromHtml, which exists only from API 24, so callers
 * must check the version first.
 */
package compat;

import android.text.Html;
import android.text.Spanned;

/**
 * Parses an HTML string into styled text with the API 24 call, in legacy mode.
 */
public final class HtmlApi24 {
    private HtmlApi24() {
    }

    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
