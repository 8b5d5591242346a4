/*
 * Saves the QR asset as the module bucket's item with value "1". It then marks that module as
 * completed in the view model's module list and recomputes whether all modules are done.
 */
package app.inspection3

import androidx.lifecycle.viewModelScope
import app.syrabex.model.InspectionAsset
import app.upload.AppUtils
import `in`.droom.eco.model.InspectionModuleEntity
import `in`.droom.eco.viewmodels.InspectionViewModel
import kotlinx.coroutines.launch

internal suspend fun completeQrCodeBucket(viewModel: InspectionViewModel, inspectionModule: InspectionModuleEntity, qrAsset: InspectionAsset) {
    viewModel.databaseRepo.updateItems(
        AppUtils.getTechID(),
        viewModel.orderEntity.eco_order_id,
        inspectionModule.metaBucket.bucket_name,
        "1",
        mutableListOf(qrAsset)
    )
    viewModel.viewModelScope.launch {
        viewModel.inspectionModules.value?.let {
            // Matching uses equality, and only the first equal module is updated; if none matches,
            // nothing changes.
            it.modules?.filter { module -> module == inspectionModule }?.firstOrNull()?.let { inspectionModule ->
                inspectionModule.completionStatus = 3
                inspectionModule.assetsData = arrayListOf(qrAsset)
                viewModel.inspectionModules.value = it
                // All modules count as done when each has status 2 or higher.
                viewModel.modulesCompleted.value = it.modules.all { curModule -> curModule.completionStatus >= 2 }
            }
        }
    }
}
