/*
 * Loads the brief items saved for this order, technician and bucket from the database repository
 * and emits them to the LiveData builder.
 */
package app.inspection3

import androidx.lifecycle.LiveDataScope
import app.syrabex.model.InspectionAsset
import app.upload.AppUtils
import `in`.droom.eco.viewmodels.InspectionViewModel

internal suspend fun LiveDataScope<List<InspectionAsset>>.briefAssets(
    viewModel: InspectionViewModel,
    bucketName: String
) {
    val briefAssets =
        viewModel.databaseRepo.findBriefItems(viewModel.orderEntity.eco_order_id, AppUtils.getTechID(), bucketName)
    emit(briefAssets)
}
