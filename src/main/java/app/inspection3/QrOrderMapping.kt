/*
 * Sends the QR code, order id and photo file to the mapping service. It emits a loading state
 * first, then a loaded state carrying the returned mapping photo.
 */
package app.inspection3

import app.velocity.tasks.qrMappingService
import androidx.lifecycle.LiveDataScope
import app.inspection.ui.LoadingState
import `in`.droom.eco.inspection.MappingModel
import `in`.droom.eco.inspection.InspectionViewModel
import java.io.File

internal suspend fun LiveDataScope<MappingModel>.qrOrderMapping(viewModel: InspectionViewModel, qrCode: String, file: File) {
    emit(MappingModel(LoadingState.LOADING, null))
    val mappingPhoto = viewModel.inspectionListener.qrMappingService(qrCode, viewModel.orderEntity.eco_order_id, file, "")
    emit(MappingModel(LoadingState.LOADED, mappingPhoto))
}
