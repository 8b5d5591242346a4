/*
 * Looks up a pincode through the repository on the IO dispatcher and writes the returned city name
 * and state name into two of the view model's fields. The serviceRequests flag is raised before
 * the call and cleared on both outcomes, and a failure is reported through showError.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchPinCodeDetailsCoroutine(viewModel: RegistrationViewModel, pinCode: String) {
    viewModel.serviceRequests.value = true
    when (
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.fetchPinCodeDetailsCoroutine(pinCode)
        }
    ) {
        is Result.Success -> {
            viewModel.serviceRequests.value = false
            viewModel.panNumber.value = result.data.city.city_name
            viewModel.aadhaarNumber.value = result.data.state.state_name
        }
        is Result.Failure -> {
            viewModel.showError(result.value.message)
            viewModel.serviceRequests.value = false
        }
    }
}
