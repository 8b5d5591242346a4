// Stand-in base of s0.c_2.h_2 (the shrunk name of Arrangement.spacedBy's arrangement, which the app's Java
// makes with `new s0.c_2.h_2(space)`): it IS the real spaced arrangement, every member handed on to
// Arrangement.spacedBy(space.dp) (written in Kotlin so that spacing, whose JVM name Java cannot declare, is handed on too).
package s0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

open class SpacedArrangement(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
