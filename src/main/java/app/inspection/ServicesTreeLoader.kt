/*
 * Loads the technician's services tree: raises inspectionLoadingEvent and fetches on
 * Dispatchers.IO. On success it publishes the services to leafServices; on failure it clears
 * loading and posts the error message to errorEvent.
 */
package app.inspection

import app.eco.network.Result
import extensions.postEvent
import `in`.droom.eco.model.Event
import `in`.droom.eco.order.OrdersMainViewModel
import `in`.droom.eco.order.ServicesTree
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ServicesTreeLoader(ordersMainViewModel: OrdersMainViewModel) {
    ordersMainViewModel.inspectionLoadingEvent.value = Event(true)
    val result = withContext(Dispatchers.IO) {
        ordersMainViewModel.orderRepo.servicesTreeCoroutine(ordersMainViewModel.techId)
    }
    if (result is Result.Success<*>) {
        // Success data must be a ServicesTree, or this cast throws; leafServices is set before
        // loading is cleared.
        ordersMainViewModel.leafServices.value = (result.data as ServicesTree).services
        ordersMainViewModel.inspectionLoadingEvent.value = Event(false)
    } else if (result is Result.Failure<*>) {
        ordersMainViewModel.inspectionLoadingEvent.value = Event(false)
        postEvent(result.exception.message, ordersMainViewModel.errorEvent)
    }
}
