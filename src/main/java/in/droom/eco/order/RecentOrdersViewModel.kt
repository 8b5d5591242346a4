/*
 * Keeps recent-order view state in a mutable flow and publishes it as a mapped UI state flow; on
 * creation it updates that state, then hands itself and the tech id to a loader in viewModelScope.
 */
package `in`.droom.eco.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import orders.OrdersRepo
import app.inspection.RecentOrderUiState as RecentOrderState
import app.inspection.RecentOrdersLoader
import app.inspection.RecentOrderViewModelState
import resources.ResourceProvider
import app.upload.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecentOrdersViewModel(
        val repository: OrdersRepo,
        resourceProvider: ResourceProvider
) : ViewModel() {

    val stateFlow = MutableStateFlow(RecentOrderViewModelState(true, 6))

    /**
     * Eager sharing starts mapping at construction, and the seed value is mapped from the current
     * state.
     */
    val uiState: StateFlow<RecentOrderState> = stateFlow
        .map { it.toState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, stateFlow.value.toState())

    init {
        val techId: String = AppUtils.getTechID()
        // Keeps the error message and orders while setting the third field to true.
        stateFlow.update { RecentOrderViewModelState(it.errorMessage, it.recentOrders, true) }
        viewModelScope.launch {
            RecentOrdersLoader(this@RecentOrdersViewModel, techId)
        }
    }

}
