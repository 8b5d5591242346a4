package `in`.droom.eco.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inspection.OrdersRepo
import app.inspection.RecentOrderState
import app.inspection.RecentOrderViewModelState
import app.resources.ResourceProvider
import app.upload.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecentOrdersViewModel(
        private val repository: OrdersRepo,
        resourceProvider: ResourceProvider
) : ViewModel() {

    private val stateFlow = MutableStateFlow(RecentOrderViewModelState(isLoading = true))

    val uiState: StateFlow<RecentOrderState> = stateFlow
        .map { it.toState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, stateFlow.value.toState())

    init {
        val techId: String = AppUtils.getTechID()
        stateFlow.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // The loader is handed the mutable flow itself and pushes its results into it, so
            // every update reaches uiState through the map above.
            repository.recentOrdersLoader(stateFlow, techId)
        }
    }

}
