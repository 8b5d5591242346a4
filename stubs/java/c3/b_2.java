// Stand-in for the shrunk name c3.b_2 (androidx.compose.ui.unit.Density, as the app's Java declares the value
// of LocalDensity it reads through f1.g_2.w): it IS a Density and hands on to the real one it wraps; the k2
// node setters hand the real one to the node. Equal to another wrapper of the same density.
package c3;

import androidx.compose.ui.unit.Density;

public final class b_2 implements Density, c3.Density {
    public final Density real;

    public b_2(Density real) {
        this.real = real;
    }

    @Override
    public float getDensity() {
        return real.getDensity();
    }

    @Override
    public float getFontScale() {
        return real.getFontScale();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
