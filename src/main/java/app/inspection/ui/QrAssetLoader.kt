/*
 * Reads the stored "qr_code" items for the current order and technician, passing the fixed
 * argument "1", and emits that list to the LiveData collector.
 */
package app.inspection.ui

import androidx.lifecycle.LiveDataScope
import app.syrabex.model.InspectionAsset as InspectionItem
import `in`.droom.eco.inspection.InspectionViewModel

suspend fun loadQrAsset(
    collector: LiveDataScope<in List<InspectionItem>>,
    viewModel: InspectionViewModel
) {
    val items = viewModel.databaseHelper.queryItems(
        viewModel.order.eco_order_id,
        viewModel.techId,
        "qr_code",
        "1"
    )
    collector.emit(items)
}
