/*
 * Draws a vertical list of choices but keeps no selection state itself. The checked row changes
 * only when the caller answers onOptionSelected by passing a new selectedOption.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import `in`.droom.eco.R

/**
 * The single-selection counterpart of CheckboxGroup: one row per option with a radio button and the
 * option's text (its toString), selectedOption checked; a tap on the button or the text reports the option.
 * The label follows the checked state as in CheckboxGroup: the title colour when selected, grey when not.
 * selectedColor is the checked button's colour, as a packed Color value (the app's Java passes longs).
 */
@Composable
fun <T> OptionRadioGroup(
    options: List<T>,
    selectedOption: T?,
    modifier: Modifier,
    selectedColor: Long,
    onOptionSelected: (T) -> Unit,
) {
    Column(modifier = modifier) {
        // Options are matched to selectedOption with equals, so equal duplicates all show as
        // checked. A null selectedOption checks no row unless an option is itself null.
        options.forEach { option ->
            val selected = option == selectedOption
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The button and the label both report the same option. Tapping the row that is
                // already selected reports it again, so the caller must tolerate repeats.
                RadioButton(
                    selected = selected,
                    onClick = { onOptionSelected(option) },
                    colors = RadioButtonDefaults.colors(selectedColor = Color(selectedColor.toULong())),
                )
                // The label colour comes from resources, so only the button's checked colour can
                // be set by the caller.
                Text(
                    text = option.toString(),
                    color = colorResource(if (selected) R.color.title_color else R.color.grey_text_color),
                    modifier = Modifier.clickable { onOptionSelected(option) },
                )
            }
        }
    }
}
