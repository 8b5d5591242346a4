// Stand-ins for the made-up names ui.AlignmentKinds.Horizontal / Vertical (androidx.compose.ui.Alignment.Horizontal
// / Vertical, as the bank details tab's Java declares a column's or row's alignment): each holds the real one.
package ui;

import androidx.compose.ui.Alignment;

public final class AlignmentKinds {
    private AlignmentKinds() {
    }

    public static final class Horizontal {
        public final Alignment.Horizontal real;

        Horizontal(Alignment.Horizontal real) {
            this.real = real;
        }
    }

    public static final class Vertical {
        public final Alignment.Vertical real;

        Vertical(Alignment.Vertical real) {
            this.real = real;
        }
    }
}
