// Holder for the made-up name layout.Arrangements (androidx.compose.foundation.layout.Arrangement, as the bank
// details tab's Java reads it): each arrangement is the real one, held in the kind that Java declares.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    private Arrangements() {
    }

    public static final Vertical top = new Vertical(Arrangement.INSTANCE.getTop());
    public static final Horizontal start = new Horizontal(Arrangement.INSTANCE.getStart());
    public static final HorizontalOrVertical center = new HorizontalOrVertical(Arrangement.INSTANCE.getCenter());
    public static final HorizontalOrVertical spaceBetween = new HorizontalOrVertical(Arrangement.INSTANCE.getSpaceBetween());

    /** Arrangement.Vertical. */
    public static final class Vertical {
        public final Arrangement.Vertical real;

        Vertical(Arrangement.Vertical real) {
            this.real = real;
        }
    }

    /** Arrangement.Horizontal. */
    public static class Horizontal {
        public final Arrangement.Horizontal real;

        Horizontal(Arrangement.Horizontal real) {
            this.real = real;
        }
    }

    /** Arrangement.HorizontalOrVertical (used here as a Horizontal). */
    public static final class HorizontalOrVertical extends Horizontal {
        /**
         * Compose's Arrangement.HorizontalOrVertical is both a Horizontal and a Vertical, but this
         * type extends only Horizontal, so columnMeasurePolicy cannot take it.
         */
        HorizontalOrVertical(Arrangement.HorizontalOrVertical real) {
            super(real);
        }
    }
}
