// Holder for the half-renamed name compose.Alignment (androidx.compose.ui.Alignment, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

import androidx.compose.ui.BiasAlignment;

public final class Alignment {
    /** Alignment.Companion, with the alignments under the shrunk names (see r1.a_2). */
    public static final Companion Companion = new Companion();

    private Alignment() {
    }

    /** Alignment.Companion's members: h Top, k Start. */
    public static final class Companion {
        /** Alignment.Top. */
        public final BiasAlignment.Vertical h = (BiasAlignment.Vertical) androidx.compose.ui.Alignment.Companion.getTop();
        /** Alignment.Start. */
        public final BiasAlignment.Horizontal k = (BiasAlignment.Horizontal) androidx.compose.ui.Alignment.Companion.getStart();

        private Companion() {
        }
    }
}
