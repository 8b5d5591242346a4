/*
 * Saves the scanned asset under the selected bucket in the local database, then, on the view
 * model's scope, marks that bucket finished in the shared bucket list and signals the screen; the
 * database write finishes before those UI-state updates start.
 */
package app.inspection.ui

import androidx.lifecycle.viewModelScope
import app.syrabex.model.InspectionAsset
import `in`.droom.eco.inspection.InspectionViewModel
import `in`.droom.eco.model.Event
import kotlinx.coroutines.launch

suspend fun completeQrCodeBucket(
    viewModel: InspectionViewModel,
    asset: InspectionAsset
) {
    viewModel.databaseHelper.updateItems(
        viewModel.order.eco_order_id,
        viewModel.techId,
        viewModel.selectedBucket?.bucket_name ?: "qr_bucket",
        "1",
        arrayListOf(asset)
    )
    viewModel.viewModelScope.launch {
        viewModel.selectedBucket?.completionStatus = 3
        viewModel.buckets.value?.indexOfFirst { b ->
            b.bucket_id.equals(viewModel.selectedBucket?.bucket_id)
        }?.takeIf { it >= 0 }?.let {
            viewModel.selectedBucket?.let { s -> viewModel.buckets.value?.set(it, s) }
        }
        viewModel.submitEvent.value = Event(true)
        // Null when buckets holds no list; an empty list yields true because all() on nothing is
        // true.
        viewModel.allBucketsCompleted.value =
            viewModel.buckets.value?.map { b -> (b.completionStatus == 3) }?.all { c -> c }
    }
}
