package theme

import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A row of radio buttons, one per option, with selectedOption checked; a tap reports the option. */
@Composable
fun RadioGroup(
    modifier: Modifier = Modifier,
    selectedOption: String,
    options: List<String>,
    onOptionSelected: (String) -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        options.forEach { option ->
            RadioButton(selected = option == selectedOption, onClick = { onOptionSelected(option) })
            Text(text = option, style = AppTypography.body1)
        }
    }
}
