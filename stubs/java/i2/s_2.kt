// Stand-in for the shrunk name i2.s_2 (androidx.compose.ui.layout.MeasurePolicy, as the app's Java declares the
// measure policy of a Row / Column / Box it emits): it IS a MeasurePolicy and hands every member on to the
// real one it wraps (the holders s0.c1_2.a, s0.m_2.a, s0.f_2.c give it; the k2 node setter hands the real
// one to the node). Equal to another wrapper of an equal policy.
package i2

import androidx.compose.ui.layout.MeasurePolicy

class s_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is s_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
