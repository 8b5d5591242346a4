// Stand-in for the shrunk name b1.l5_2 (androidx.compose.material.Typography, whose text styles the app's Java
// reads as the shrunk fields a..m, in the class's declaration order): of() wraps a real Typography and holds
// its styles under those names (a h1, b h2, c h3, d h4, e h5, f h6, g subtitle1, h subtitle2, i body1,
// j body2, k button, l caption, m overline).
package b1;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;

public final class l5_2 {
    /** The real typography. */
    public final Typography real;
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

    private l5_2(Typography real) {
        this.real = real;
        this.a = real.getH1();
        this.b = real.getH2();
        this.c = real.getH3();
        this.d = real.getH4();
        this.e = real.getH5();
        this.f = real.getH6();
        this.g = real.getSubtitle1();
        this.h = real.getSubtitle2();
        this.i = real.getBody1();
        this.j = real.getBody2();
        this.k = real.getButton();
        this.l = real.getCaption();
        this.m = real.getOverline();
    }

    /** The styles of typography under the shrunk names. */
    public static l5_2 of(Typography typography) {
        return new l5_2(typography);
    }
}
