/*
 * Runs one refresh of the orders on the caller's coroutine. It raises the loading event, fetches
 * on the IO dispatcher, clears the loading event and then writes the view model's fields back on
 * the caller's context. The loading event is cleared before the result is looked at, on success
 * and failure alike. A failure only posts its message as an error event and leaves the container,
 * tab and counts as they were.
 */
package repository

import app.eco.network.Result
import app.inspection.getServiceOrdersCoroutine
import `in`.droom.eco.model.Event
import `in`.droom.eco.order.OrdersContainer
import `in`.droom.eco.order.OrdersMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the technician's orders of the chosen service (OrdersMainViewModel.refreshOrders): the four
 * lists go to ordersContainer, the tab is set (preselectedTab when >= 0, else the current one, else
 * the first) and the counts and the visible list follow. `filter`, when given, is the service code,
 * else the picked service's (not the one an order started from the home screen's tab used);
 * with `forProfile` a trip the technician left under way is resumed.
 */
suspend fun fetchOrders(viewModel: OrdersMainViewModel, preselectedTab: Int, forProfile: Boolean, filter: String) {
    viewModel.inspectionLoadingEvent.value = Event(true)
    // A picked service that is the very same object as orderService is ignored, so the code falls
    // back to viewModel.serviceCode.
    val picked = viewModel.selectedParentService.value?.takeIf { it !== viewModel.orderService }
    // For example, filter "X" uses "X". An empty filter with a picked service uses that service's
    // codename, and with none uses serviceCode.
    val serviceCode = filter.ifEmpty { picked?.codename ?: viewModel.serviceCode }
    val result = withContext(Dispatchers.IO) {
        viewModel.orderRepo.getServiceOrdersCoroutine(viewModel.techId, serviceCode)
    }
    viewModel.inspectionLoadingEvent.value = Event(false)
    when (result) {
        is Result.Success<*> -> {
            viewModel.ordersContainer.value = result.data as OrdersContainer
            // A preselectedTab of -1 keeps the current tab, or 0 when none is set. A value of 2
            // selects tab 2.
            viewModel.selectedTab.value = if (preselectedTab >= 0) preselectedTab else viewModel.selectedTab.value ?: 0
            viewModel.updateOrderCounts()
            if (forProfile) viewModel.resumeCurrentTrip(true)
        }
        is Result.Failure<*> -> viewModel.errorEvent.value = Event(result.exception.message ?: "")
    }
}
