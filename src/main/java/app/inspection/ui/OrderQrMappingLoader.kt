/*
 * Emits a loading state, runs the QR mapping request for the current order with the given query
 * and optional file, then emits a loaded state that carries the result.
 */
package app.inspection.ui

import app.velocity.tasks.qrMappingService
import androidx.lifecycle.LiveDataScope
import `in`.droom.eco.inspection.InspectionViewModel
import `in`.droom.eco.inspection.MappingModel
import java.io.File

suspend fun loadOrderQrMapping(
    collector: LiveDataScope<in MappingModel?>,
    viewModel: InspectionViewModel,
    query: String,
    file: File?
) {
    collector.emit(MappingModel(LoadingState.LOADING, null))

    val result = viewModel.orderRepository.qrMappingService(query, viewModel.order.eco_order_id, file, "")
    collector.emit(MappingModel(LoadingState.LOADED, result))
}
