package relocation

import android.view.View
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize

/**
 * Brings the rect of every attached requester into view, either through the
 * Android view of its callback or through its spec.
 */
internal class BringIntoViewHandler : BringIntoViewRequester {
    /**
     * The requesters and the coordinates they are applied to.
     */
    val requesters: MutableVector<RequesterEntry> = mutableVectorOf()

    /**
     * A non-null parentRect is used as the rect for every attached requester; null means each
     * requester's whole bounds.
     */
    override suspend fun bringIntoView(
        parentRect: Rect?
    ) {
        // Each requester is handled on its own; a detached one is skipped without stopping the
        // rest.
        requesters.forEach { requesterEntry ->
            val coordinates = requesterEntry.coordinates

            // if this node isn't attached, we have no way of sending it rect
            // data.
            if (coordinates == null || !coordinates.isAttached) return@forEach

            // With no parent rect, the full size of the requester's coordinates from the origin is
            // used.
            val rectLocal = parentRect
                ?: Rect(Offset.Zero, coordinates.size.toSize())

            val boundingRect =
                requesterEntry.spec.calculateRectForParent(rectLocal, coordinates)

            // Only the default spec goes through the Android view; any other spec scrolls the rect
            // itself.
            if (requesterEntry.spec == BringIntoViewSpec.Default) {
                // With no view on the callback, nothing is requested for this requester and the
                // spec is not used as a fallback.
                val androidView = requesterEntry.callback.view as View?
                // The default spec lets the Android view scroll the rect onto the screen.
                androidView?.requestRectangleOnScreen(
                    android.graphics.Rect(
                        boundingRect.left.toInt(),
                        boundingRect.top.toInt(),
                        boundingRect.right.toInt(),
                        boundingRect.bottom.toInt()
                    ),
                    false
                )
                // Returns from this requester only, so the default spec never reaches
                // bringChildIntoView.
                return@forEach
            }

            requesterEntry.spec.bringChildIntoView(boundingRect)
        }
    }
}
