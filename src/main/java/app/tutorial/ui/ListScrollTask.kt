/*
 * Coroutine body that ignores its scope and holds only the list state; each invocation suspends
 * until the animated scroll to item 0 ends.
 */
package app.tutorial.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by the tutorial page buttons (TutorialCloseAction, AnimateToPageAction): scrolls
 * the page's list back to its first item, animated, so the next page shown starts at the top.
 * [completion] is the continuation slot of the compiled lambda's constructor; callers pass null.
 */
class ListScrollTask(
    private val state: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the animation finishes; cancelling the launching scope stops it partway.
        state.animateScrollToItem(0)
    }
}
