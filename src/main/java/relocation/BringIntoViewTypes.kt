/*
 * Declares the pieces a bring-into-view handler works with: a requester to call, a record per
 * requester holding its coordinates, spec and callback, and a spec that maps a child's rect into
 * its parent and scrolls it. RequesterEntry only groups these three values and does no work
 * itself.
 */
package relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Brings a rect into view; BringIntoViewHandler does it for every attached requester.
 */
interface BringIntoViewRequester {
    suspend fun bringIntoView(parentRect: Rect?)
}

/**
 * The callback of a requester: its Android view, when it has one, scrolls a rect onto the screen.
 */
interface BringIntoViewCallback {
    val view: Any?
}

/**
 * One attached requester: the coordinates it is laid out at (null while detached), the spec that maps
 * and scrolls its rect, and its callback.
 */
class RequesterEntry(
    val coordinates: LayoutCoordinates?,
    val spec: BringIntoViewSpec,
    val callback: BringIntoViewCallback
)

/**
 * Maps a requester's rect into its parent and scrolls a child rect into view.
 */
interface BringIntoViewSpec {
    fun calculateRectForParent(rect: Rect, coordinates: LayoutCoordinates): Rect

    suspend fun bringChildIntoView(rect: Rect)

    companion object {
        /**
         * The spec whose scrolling the Android view does: the rect is mapped to root coordinates,
         * as View.requestRectangleOnScreen takes it, and nothing else is scrolled.
         */
        val Default: BringIntoViewSpec = object : BringIntoViewSpec {
            // Only the top-left corner is mapped and the size is kept. For example, a 10x10 rect
            // at (5,5) in a child placed at (100,200) in the root becomes a 10x10 rect at
            // (105,205).
            override fun calculateRectForParent(rect: Rect, coordinates: LayoutCoordinates): Rect =
                Rect(coordinates.localToRoot(rect.topLeft), rect.size)

            override suspend fun bringChildIntoView(rect: Rect) {}
        }
    }
}
