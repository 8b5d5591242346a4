/*
 * Fills a dropdown column with one labeled checkbox for each available day in the given
 * ServiceDetail. Each box is checked by the item's isSelected and labeled with its displayValue.
 * Changes go to an ItemSelectToggleAlt built from onToggle and that item.
 */
package `in`.droom.eco.registration

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import `in`.droom.eco.R
import `in`.droom.eco.model.MultiSelectItemModel
import ui.AppTextStyles

internal class AvailableDaysDropdownContent(
    private val detail: ServiceDetail,
    private val onToggle: (MultiSelectItemModel, Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // An empty availableDays list emits no rows. Checked state is read from the item, not held
        // locally here.
        detail.availableDays.forEach { d ->
            LabeledCheckbox(
                checked = d.isSelected,
                label = d.displayValue,
                labelStyle = AppTextStyles.itemLabel.copy(
                    color = colorResource(R.color.title_color),
                ),
                onCheckedChange = ItemSelectToggleAlt(onToggle, d),
            )
        }
    }
}
