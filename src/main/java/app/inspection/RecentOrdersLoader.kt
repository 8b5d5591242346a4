/*
 * Loads a user's recent orders on Dispatchers.IO and folds the outcome into the view model's
 * stateFlow.
 */
package app.inspection

import app.eco.network.Result
import `in`.droom.eco.order.RecentOrderEntity
import `in`.droom.eco.order.RecentOrdersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun RecentOrdersLoader(viewModel: RecentOrdersViewModel, userId: String) {
    val recentOrders = withContext(Dispatchers.IO) { viewModel.repository.getRecentOrdersCoroutine(userId) }
    // update hands the lambda the current state, so a Success replaces the orders but keeps the
    // old errorMessage, and a Failure sets the message but keeps the old orders.
    viewModel.stateFlow.update {
        when (recentOrders) {
            is Result.Success<*> -> RecentOrderViewModelState(it.errorMessage, recentOrders.data as List<RecentOrderEntity>, false)
            is Result.Failure<*> -> RecentOrderViewModelState(recentOrders.exception.message, it.recentOrders, false)
            else -> RecentOrderViewModelState(it.errorMessage, it.recentOrders, false)
        }
    }
}
