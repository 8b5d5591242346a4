/*
 * Fills a dropdown column with one labeled checkbox for each SLA time slot in the given
 * ServiceDetail. Each box shows the slot's selection and display value. Changes go through an
 * ItemSelectToggle built from onToggle and that slot.
 */
package `in`.droom.eco.registration

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import `in`.droom.eco.R
import `in`.droom.eco.model.MultiSelectItemModel
import ui.AppTextStyles

internal class SlaTimeSlotDropdownContent(
    private val detail: ServiceDetail,
    private val onToggle: (MultiSelectItemModel, Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // An empty slaTimeSlots list emits no rows. Checked state comes from each slot, not from
        // local state.
        detail.slaTimeSlots.forEach { t ->
            LabeledCheckbox(
                checked = t.isSelected,
                label = t.displayValue,
                labelStyle = AppTextStyles.itemLabel.copy(
                    color = colorResource(R.color.title_color),
                ),
                onCheckedChange = ItemSelectToggle(onToggle, t),
            )
        }
    }
}
