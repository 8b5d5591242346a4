/*
 * Renders a one-time-code entry row: a zero-sized TextField holds the text and the keyboard focus,
 * while a row of OtpCell boxes shows one character each. Tapping any cell focuses that hidden
 * field and shows the keyboard. The caller owns the text through initialValue and must write back
 * what onValueChanged reports. Only the cell where the next digit goes shows a blinking cursor.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.AppTextStyles
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OtpTextField(
    length: Int,
    initialValue: State<String>,
    onValueChanged: (String) -> Unit
) {
    // Reading the State here makes the row recompose whenever the caller stores a new value.
    val value = initialValue.value
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Zero-sized field that receives the keyboard input shown in the cells below.
    TextField(
        value = value,
        onValueChange = {
            if (it.length < length) {
                // Input shorter than length is passed on as typed; input longer than length, such
                // as a pasted 7 digits for length 6, is not reported, so the value stays as it
                // was.
                onValueChanged(it)
            } else if (it.length == length) {
                // Entering the last digit closes the keyboard before the full code is reported.
                keyboardController?.hide()
                onValueChanged(it)
            }
        },
        modifier = Modifier.size(0.dp).focusRequester(focusRequester),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        (0 until length).map {
            // For value "12" and length 4, cells 0 and 1 show "1" and "2", cell 2 is focused and
            // shows the cursor, and cell 3 is empty. Once the code is complete no cell index
            // equals value.length, so no cell is focused.
            OtpCell(
                modifier = Modifier
                    .size(50.dp)
                    .composed {
                        // composed lets each cell remember its own interaction source, and
                        // indication = null shows no press ripple.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            focusRequester.requestFocus()
                            keyboardController?.show()
                        }
                    },
                value = if (it >= 0 && it <= value.length - 1) value[it].toString() else "",
                isFocused = value.length == it
            )
            // A spacer follows every cell, including the last.
            Spacer(modifier = Modifier.width(dimensions().cellSpacing))
        }
    }
}


@Composable
fun OtpCell(modifier: Modifier = Modifier, value: String, isFocused: Boolean = false) {
    val stateCursor = remember { mutableStateOf("") }
    val (cursor, setCursor) = stateCursor
    val scope = rememberCoroutineScope()
    // Each toggle changes cursor, which restarts this effect. It waits 350 ms and toggles again,
    // so the focused cell alternates between "|" and "". An unfocused cell starts no toggle.
    LaunchedEffect(cursor, isFocused) {
        if (isFocused) {
            scope.launch {
                delay(350)
                setCursor(if (cursor.isEmpty()) "|" else "")
            }
        }
    }
    val color = if (isFocused) {
        Color(ColorPalette.colorPrimary.toULong())
    } else {
        Color(ColorPalette.colorPrimaryVariant.toULong())
    }
    Box(
        modifier = modifier.border(1.dp, color, RoundedCornerShape(dimensions().cornerRadius)),
        contentAlignment = Alignment.Center
    ) {
        // A focused cell shows only the cursor, because its character slot is still empty.
        Text(
            text = if (isFocused) cursor else value,
            modifier = Modifier.align(Alignment.Center),
            color = color,
            style = AppTextStyles.otpCell
        )
    }
}

/** The OTP row's spacing: the gap between cells and the cells' corner radius. */
private class OtpDimensions(val cellSpacing: Dp, val cornerRadius: Dp)

/** The OTP row's spacing, from the dimensions the composition provides (TabDefaults.LocalDimens). */
@Composable
private fun dimensions(): OtpDimensions {
    /**
     * The dimensions are read again from the composition for every cell and every spacer that
     * asks.
     */
    val dimens = TabDefaults.getDimens(currentComposer)
    return OtpDimensions(cellSpacing = Dp(dimens.itemSpacing), cornerRadius = Dp(dimens.cornerRadius))
}
