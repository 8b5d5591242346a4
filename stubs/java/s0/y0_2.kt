// Stand-in for the shrunk name s0.y0_2 (androidx.compose.foundation.layout.PaddingValues, which the app's Java
// makes with `new y0_2(start, top, end, bottom)`, in dp): it IS the real PaddingValues, every member handed
// on to PaddingValues(start.dp, top.dp, end.dp, bottom.dp).
package s0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class y0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
