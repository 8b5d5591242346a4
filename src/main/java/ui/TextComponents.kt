package ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import theme.AppTypography

/** Text composables of the screens' top bars. */
object TextComponents {
    /**
     * A screen title in color after a back arrow; tapping the arrow runs onClick. style defaults
     * to the h6 style, fontSize to the style's own size.
     */
    @JvmStatic
    @JvmName("Text")
    @Composable
    fun Text(
        text: String,
        color: Color,
        modifier: Modifier = Modifier,
        style: TextStyle? = null,
        fontSize: TextUnit = TextUnit.Unspecified,
        onClick: () -> Unit,
    ) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClick) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back", tint = color)
            }
            androidx.compose.material.Text(text = text, color = color, fontSize = fontSize, style = style ?: AppTypography.h6)
        }
    }
}
