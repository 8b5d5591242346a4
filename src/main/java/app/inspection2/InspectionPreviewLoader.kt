/*
 * Builds the preview module for the fragment's module entity on the IO dispatcher, then gives it
 * and the order entity to the preview adapter and refreshes it.
 */
package app.inspection2

import androidx.lifecycle.viewModelScope
import app.adapters.InspectionPreviewAdapter
import app.inspection3.buildPreviewModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class InspectionPreviewLoader(
    private val previewState: InspectionPreviewAdapter,
    private val fragment: InspectionPreviewTabFragment,
) {
    suspend fun load() = fragment.viewModel.run {
        val oEntity = orderEntity
        val mEntity = fragment.moduleEntity!!

        val pModule = viewModelScope
            .async(Dispatchers.IO) { buildPreviewModule(this@run, mEntity) }.await()

        previewState.orderEntity = oEntity
        previewState.previewModule = pModule
        // Bucket type 0 gives one page per screen, so 4 screens give a count of 4; any other type
        // gives 1.
        previewState.count =
            if (pModule.moduleEntity.metaBucket.bucket_type == 0) pModule.moduleEntity.screensData.size
            else 1
        previewState.notifyDataSetChanged()
    }
}
