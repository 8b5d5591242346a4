// Stand-in for the shrunk name y0.d_2 (androidx.compose.foundation.shape.CornerSize of a size in dp, as the
// app's Java builds it: `new y0.d_2(size)`): it IS a CornerSize and hands every member on to the real
// CornerSize(size.dp) it wraps.
package y0

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/**
 * toString is Object's, not the wrapped CornerSize's.
 */
class d_2(@JvmField val size: Float) : CornerSize by CornerSize(size.dp) {
    override fun equals(other: Any?): Boolean = other is d_2 && other.size == size

    override fun hashCode(): Int = size.hashCode()
}
