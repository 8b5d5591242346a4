// Stand-in for the shrunk name g3.e0_2 (androidx.constraintlayout.compose.Measurer, as the app's inlined
// ConstraintLayout remembers and calls it): it IS the library's Measurer. The app makes it with no density (the
// older library set it while measuring); the density it hands the Measurer forwards to the LocalDensity of the
// composition, which g3.MeasurePoliciesKt.rememberConstraintLayoutMeasurePolicy sets before any measure.
// Members: c = addLayoutInformationReceiver (then l = forcedScaleFactor), d = createDesignElements,
// e = drawDebugBounds (BoxScope).
package g3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.LayoutInformationReceiver;
import androidx.constraintlayout.compose.Measurer;

public class e0_2 extends Measurer {
    /** forcedScaleFactor as last read (NaN: no forced scale). */
    public float l = Float.NaN;
    private final CompositionDensity density;

    public e0_2() {
        this(new CompositionDensity());
    }

    private e0_2(CompositionDensity density) {
        super(density);
        this.density = density;
    }

    /** The density of the composition the layout runs in. */
    public void setDensity(Density real) {
        density.real = real;
    }

    /** addLayoutInformationReceiver(receiver); then l = forcedScaleFactor. */
    public void c(LayoutInformationReceiver receiver) {
        addLayoutInformationReceiver(receiver);
        l = getForcedScaleFactor();
    }

    /** createDesignElements(). */
    public void d(Composer composer, int changed) {
        createDesignElements(composer, changed);
    }

    /** BoxScope.drawDebugBounds(forcedScaleFactor). */
    public void e(BoxScope scope, float forcedScaleFactor, Composer composer, int changed) {
        drawDebugBounds(scope, forcedScaleFactor, composer, changed);
    }

    /** A Density that hands on to the composition's one. */
    private static final class CompositionDensity implements Density {
        Density real;

        private Density real() {
            if (real == null) {
                // Here any density read before setDensity throws, whereas the library's Measurer
                // reads the Density passed to its constructor.
                throw new IllegalStateException("Measurer used before its layout was composed");
            }
            return real;
        }

        @Override
        public float getDensity() {
            return real().getDensity();
        }

        @Override
        public float getFontScale() {
            return real().getFontScale();
        }
    }
}
