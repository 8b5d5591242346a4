// Holder for the made-up name ui.Alignments (androidx.compose.ui.Alignment.Companion, as the bank details tab's
// Java reads it): each preset is the real one.
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    private Alignments() {
    }

    /** Alignment.Companion's presets. */
    public static final class Presets {
        public static final AlignmentKinds.Horizontal start = new AlignmentKinds.Horizontal(Alignment.Companion.getStart());
        public static final AlignmentKinds.Vertical top = new AlignmentKinds.Vertical(Alignment.Companion.getTop());
        public static final AlignmentKinds.Vertical centerVertically = new AlignmentKinds.Vertical(Alignment.Companion.getCenterVertically());

        private Presets() {
        }
    }
}
