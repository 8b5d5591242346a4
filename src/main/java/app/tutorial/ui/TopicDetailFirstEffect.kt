/*
 * Animates this scroll state back to offset zero, suspending until it finishes.
 */
package app.tutorial.ui

import androidx.compose.foundation.ScrollState

private suspend fun ScrollState.TopicDetailFirstEffect() {
    animateScrollTo(0)
}
