// Stand-in for the shrunk name r1.b_2 (androidx.compose.ui.BiasAlignment, as the app's Java declares an
// alignment; b_3 = BiasAlignment.Vertical, a_2 = BiasAlignment.Horizontal): each IS the real alignment
// interface and hands every member on to the real alignment it wraps (r1.a_2.a_3 gives them). Equal to
// the real alignment and to another wrapper of it.
package r1

import androidx.compose.ui.Alignment

class b_2(@JvmField val real: Alignment) : Alignment by real {
    override fun equals(other: Any?): Boolean = if (other is b_2) other.real == real else real == other

    override fun hashCode(): Int = real.hashCode()

    class b_3(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real {
        override fun equals(other: Any?): Boolean = if (other is b_3) other.real == real else real == other

        override fun hashCode(): Int = real.hashCode()
    }

    class a_2(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real {
        override fun equals(other: Any?): Boolean = if (other is a_2) other.real == real else real == other

        override fun hashCode(): Int = real.hashCode()
    }
}
