package ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/**
 * An outlined text field with its label, as the login form uses it. Colours are raw colour values
 * (0 = the theme's own), imeAction and keyboardType the raw Compose values (6 Next, 7 Done; 0 the
 * default), as compiled callers pass them.
 */
@Composable
fun LabeledTextField(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    textColor: Long = 0L,
    labelColor: Long = 0L,
    textStyle: TextStyle? = null,
    maxLines: Int = 0,
    singleLine: Boolean = true,
    focusedBorderColor: Long = 0L,
    unfocusedBorderColor: Long = 0L,
    cursorColor: Long = 0L,
    backgroundColor: Long = 0L,
    errorColor: Long = 0L,
    imeAction: Int = 0,
    keyboardType: Int = 0,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLength: Int = 0,
    visualTransformation: VisualTransformation? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    readOnly: Boolean = false,
    onValueChange: (String) -> Unit
) {
    val defaults = TextFieldDefaults.outlinedTextFieldColors()
    fun color(raw: Long, fallback: Color): Color = if (raw == 0L) fallback else Color(raw.toULong())
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = color(textColor, defaults.textColor(true).value),
        focusedBorderColor = color(focusedBorderColor, Color(0xFF1565C0)),
        unfocusedBorderColor = color(unfocusedBorderColor, Color(0xFFBDBDBD)),
        cursorColor = color(cursorColor, Color(0xFF1565C0)),
        backgroundColor = color(backgroundColor, Color.Transparent),
        errorBorderColor = color(errorColor, Color(0xFFD32F2F)),
        unfocusedLabelColor = color(labelColor, Color(0xFF757575))
    )
    OutlinedTextField(
        value = value,
        onValueChange = { if (maxLength <= 0 || it.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle ?: TextStyle.Default,
        label = { Text(label) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType(keyboardType), imeAction = imeAction(imeAction)),
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
        colors = colors
    )
}

private fun imeAction(raw: Int): ImeAction = when (raw) {
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Default
}

private fun keyboardType(raw: Int): KeyboardType = when (raw) {
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Text
}
