// Holder for the half-renamed name app.ui.components.AppTypography (the app's Material type scale,
// theme.AppTypography.typography, whose styles the app's Java reads under the shrunk field names of
// Material's Typography, in declaration order: a h1 ... f h6, g subtitle1, h subtitle2, i body1, j body2,
// k button, l caption, m overline): each field is the real style.
package app.ui.components;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;

public final class AppTypography {
    /** The app's type scale. */
    public static final Styles typography = new Styles(theme.AppTypography.typography);

    private AppTypography() {
    }

    /** A Typography's styles under their shrunk field names. */
    public static final class Styles {
        public final TextStyle a;
        public final TextStyle b;
        public final TextStyle c;
        public final TextStyle d;
        public final TextStyle e;
        public final TextStyle f;
        public final TextStyle g;
        public final TextStyle h;
        public final TextStyle i;
        public final TextStyle j;
        public final TextStyle k;
        public final TextStyle l;
        public final TextStyle m;

        Styles(Typography typography) {
            a = typography.getH1();
            b = typography.getH2();
            c = typography.getH3();
            d = typography.getH4();
            e = typography.getH5();
            f = typography.getH6();
            g = typography.getSubtitle1();
            h = typography.getSubtitle2();
            i = typography.getBody1();
            j = typography.getBody2();
            k = typography.getButton();
            l = typography.getCaption();
            m = typography.getOverline();
        }
    }
}
