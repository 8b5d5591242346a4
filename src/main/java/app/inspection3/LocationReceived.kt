/*
 * Saves a received location on the stored order, then confirms the order before running the
 * caller's callback. Demo orders run the callback at once. Other orders send a confirm request and
 * show a loading state until either response handler hides it. A status code of "1" (case ignored)
 * or any network failure runs the callback. Any other response shows the server's message instead,
 * and exceptions go to the view model's handler.
 */
package app.inspection3

import androidx.lifecycle.viewModelScope
import app.upload.AppUtils
import network.ApiCallback
import `in`.droom.eco.model.CommonResponse
import `in`.droom.eco.model.Event
import `in`.droom.eco.inspection.InspectionViewModel
import kotlinx.coroutines.launch
import repository.OrderCallbackWrapper

suspend fun locationReceived(viewModel: InspectionViewModel, location: String, callback: () -> Unit) {
    val ecoOrderId = viewModel.orderEntity.eco_order_id
    // Assumes the order row already exists; a missing row throws here before anything is saved.
    val briefData = viewModel.databaseRepo.findOrder(ecoOrderId)!!
    briefData.location = location
    viewModel.databaseRepo.updateOrder(briefData, 1)
    viewModel.viewModelScope.launch {
        if (viewModel.orderEntity.is_demo_order) callback.invoke()
        else {
            val orderCallback: ApiCallback<CommonResponse?> = object : ApiCallback<CommonResponse?> {
                override fun onSuccess(response: CommonResponse?) {
                    viewModel.loadingStatus.value = Event(false)
                    try {
                        if (response?.statusCode.equals("1", true)) {
                            callback.invoke()
                        } else viewModel.showMessage(response!!.message, response.isIs_update_required)
                    } catch (ex: Exception) {
                        viewModel.handleException(ex, true, false)
                    }
                }

                // Failure still runs the callback, so the flow goes on without confirmation.
                override fun onFailure(t: Throwable, retry: Boolean) {
                    viewModel.loadingStatus.value = Event(false)
                    callback.invoke()
                }
            }
            viewModel.inspectionListener.confirmOrder(AppUtils.getTechID(), viewModel.orderEntity.eco_order_id, OrderCallbackWrapper<Any>(orderCallback, ecoOrderId))
            viewModel.loadingStatus.value = Event(true)
        }
    }
}
