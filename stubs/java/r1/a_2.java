// Holder for the shrunk name r1.a_2 (androidx.compose.ui.Alignment): a_3 is its Companion, with the
// alignments the app reads under their shrunk names (the shrinker kept the used ones in declaration order:
// a TopStart, e Center, h Top, i CenterVertically, k Start, l CenterHorizontally), each the real one as
// the r1.b_2 stand-in type the app declares.
package r1;

import androidx.compose.ui.Alignment;

public final class a_2 {
    private a_2() {
    }

    /** Alignment.Companion's members. */
    public static final class a_3 {
        /** TopStart. */
        public static final b_2 a = new b_2(Alignment.Companion.getTopStart());
        /** Center. */
        public static final b_2 e = new b_2(Alignment.Companion.getCenter());
        /** Top. */
        public static final b_2.b_3 h = new b_2.b_3(Alignment.Companion.getTop());
        /** CenterVertically. */
        public static final b_2.b_3 i = new b_2.b_3(Alignment.Companion.getCenterVertically());
        /** Start. */
        public static final b_2.a_2 k = new b_2.a_2(Alignment.Companion.getStart());
        /** CenterHorizontally. */
        public static final b_2.a_2 l = new b_2.a_2(Alignment.Companion.getCenterHorizontally());

        private a_3() {
        }
    }
}
