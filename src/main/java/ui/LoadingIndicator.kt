/*
 * Fills the available space with a backdrop of about 40% opaque black and centres an indeterminate
 * spinner in it; a null modifier falls back to the empty Modifier.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A progress spinner over a dimmed screen while a request runs. */
@Composable
fun LoadingIndicator(modifier: Modifier? = null) {
    // fillMaxSize and background come after the caller's modifier, so the caller's size or padding
    // settings take effect first.
    Box(
        modifier = (modifier ?: Modifier).fillMaxSize().background(Color(0x66000000)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
