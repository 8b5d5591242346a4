/*
 * Checks an entered OTP with the repository on Dispatchers.IO, then clears loading, sets tripEvent
 * to the outcome and, on failure, shows the error message.
 */
package app.inspection

import app.eco.network.Result
import `in`.droom.eco.model.Event
import `in`.droom.eco.order.OrdersMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun verifyOtpCoroutine(
    ordersMainViewModel: OrdersMainViewModel,
    otp: String
) {
    ordersMainViewModel.inspectionLoadingEvent.value = Event(true)
    val response = withContext(Dispatchers.IO) {
        // The number compared against is the view model's otpNumber, which must be set before this
        // runs.
        ordersMainViewModel.orderRepo.verifyOtp(ordersMainViewModel.otpNumber, otp)
    }
    when(response){
        is Result.Success<*> -> {
            ordersMainViewModel.inspectionLoadingEvent.value = Event(false)
            ordersMainViewModel.tripEvent.value = Event(true)

        }
        is Result.Failure<*> -> {
            ordersMainViewModel.inspectionLoadingEvent.value = Event(false)
            ordersMainViewModel.tripEvent.value = Event(false)
            ordersMainViewModel.showMessage(response.exception.message)
        }
    }

}
