package app.ui.components

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the tab row's scroll position to [tabIndex].
 *
 * @param tabScrollState holds the scroll state of the tab row
 * @param tabIndex the scroll position to animate to
 * */
suspend fun scrollToTab(
    tabScrollState: TabScrollState,
    tabIndex: Int,
) {
    // tabIndex is passed as the scroll value, so the position is moved to that value rather than
    // to a tab's offset.
    tabScrollState.scrollState.animateScrollTo(
        value = tabIndex,
        animationSpec = ScrollableTabs.tabAnimationSpec
    )
}

/**
 * The coroutine the tab row launches to scroll to [position] (see [scrollToTab]); the third
 * argument is the completion slot of the compiled lambda, unused here.
 */
class TabScrollCoroutine(
    private val tabScrollState: TabScrollState,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollToTab(tabScrollState, position)
    }
}
