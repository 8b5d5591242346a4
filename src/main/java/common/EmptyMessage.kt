/*
 * A composable that fills all the space it is given and centres one Text in body1 typography, for
 * use where a list has nothing to show.
 */
package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.AppTypography

/** A message centred in the free space, shown in place of an empty list. */
@Composable
fun EmptyMessage(message: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = message, style = AppTypography.body1)
    }
}
