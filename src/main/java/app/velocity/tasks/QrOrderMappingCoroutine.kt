/*
 * Emits LOADING with no model into the given LiveDataScope and runs the QR mapping request with
 * the scan value, order id, optional file and registration number. It then emits LOADED with the
 * request's result.
 */
package app.velocity.tasks

import androidx.lifecycle.LiveDataScope
import app.inspection.ui.LoadingState
import `in`.droom.eco.inspection.MappingModel
import `in`.droom.eco.velocity.VelocityMainViewModel
import java.io.File

suspend fun VelocityMainViewModel.qrOrderMappingTask(scanValue: String, file: File?, tempQam: LiveDataScope<MappingModel>) {
        tempQam.emit(MappingModel(LoadingState.LOADING, null))
        // A null reg_number throws here after LOADING was already emitted, so no LOADED value
        // follows. Exceptions from the request likewise reach the caller.
        val regNo = order.reg_number!!
        val ecoId = order.eco_order_id
        val qrModel = orderRepository.navigator.qrMappingService(scanValue, ecoId, file, regNo)
        tempQam.emit(MappingModel(LoadingState.LOADED, qrModel))
}
