package app.ui.components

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
