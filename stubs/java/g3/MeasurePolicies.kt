// Stand-in support for g3.e0_2 (androidx.constraintlayout.compose.Measurer) and the holder ac.n_2.B: the measure
// policy of a ConstraintLayout(constraintSet) that the app's Java inlines (the older library's
// rememberConstraintLayoutMeasurePolicy): measures and places the children through the Measurer, and measures
// again when needsUpdate changes.
package g3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.core.widgets.Optimizer

@Composable
fun rememberConstraintLayoutMeasurePolicy(
    needsUpdate: MutableState<Long>,
    constraintSet: ConstraintSet,
    measurer: e0_2,
): MeasurePolicy {
    measurer.setDensity(LocalDensity.current)
    return remember(constraintSet, measurer) {
        MeasurePolicy { measurables, constraints ->
            // Read so that a change of the flag measures again.
            needsUpdate.value
            // The optimization level is fixed at standard here, whereas the library's version
            // takes it as a parameter.
            val size = measurer.performMeasure(
                constraints, layoutDirection, constraintSet, measurables, Optimizer.OPTIMIZATION_STANDARD,
            )
            layout(size.width, size.height) {
                with(measurer) { performLayout(measurables) }
            }
        }
    }
}
