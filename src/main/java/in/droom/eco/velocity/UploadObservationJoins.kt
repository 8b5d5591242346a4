package `in`.droom.eco.velocity

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.eco.network.Result
import app.inspection.CreateListingCoroutine
import `in`.droom.eco.order.OrdersMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The orders view model as the velocity upload screen reads it.

/**
 * The outcome of the customer OTP check (true: verified), each answer once: an answer already
 * handled (the orders tab's Start Service OTP, or an earlier read) comes as false.
 */
val OrdersMainViewModel.tripEventRef: LiveData<Boolean>
    get() = tripEvent.map { it.getContentIfNotHandled() == true }

/** Emits true once the customer OTP was sent. */
val OrdersMainViewModel.otpStateFlowRef: SharedFlow<Boolean>
    get() = otpStateFlow

/**
 * Completes the uploaded order on the server (creates its listing); onSuccess or onFailure (with
 * the server's message) runs on the main thread.
 */
fun OrdersMainViewModel.completeUpload(orderId: String, onSuccess: () -> Unit, onFailure: (msg: String) -> Unit) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { orderRepo.CreateListingCoroutine(orderId) }
        when (result) {
            is Result.Success<*> -> onSuccess()
            is Result.Failure<*> -> onFailure(result.exception.message ?: "")
            else -> onFailure("")
        }
    }
}
