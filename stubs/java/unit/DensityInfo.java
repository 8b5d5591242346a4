// Stand-in for the made-up name unit.DensityInfo (androidx.compose.ui.unit.Density, as the bank details tab's
// Java casts LocalDensity's value): holds the real density (runtime.ComposerState.consume gives it).
package unit;

import androidx.compose.ui.unit.Density;

public final class DensityInfo {
    /** The real density. */
    public final Density real;

    public DensityInfo(Density real) {
        this.real = real;
    }
}
