@file:JvmName("NumberBadgeKt")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import `in`.droom.eco.R
import theme.AppTypography

/** A round badge with a number (e.g. a step number) in white, centred. */
@Composable
@JvmName("NumberBadge")
fun NumberBadge(
    text: String,
    color: Color = colorResource(R.color.blue_text_color),
    size: Dp = 24.dp,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTypography.typography.caption,
) {
    Box(
        modifier = modifier.size(size).background(color, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, style = textStyle, color = Color.White)
    }
}
