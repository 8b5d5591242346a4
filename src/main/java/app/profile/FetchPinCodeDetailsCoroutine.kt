/*
 * Looks up city and state names for a pincode and writes them into the view model's state. A
 * loading flag is raised while the call runs on the IO dispatcher, and a failure stores the error
 * message.
 */
package app.profile

import app.eco.network.Result
import `in`.droom.eco.model.LocationsResultEntity
import `in`.droom.eco.profile.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// fetch details by pincode
suspend fun ProfileViewModel.fetchPinCodeDetails(pincode: String) {
    uiState.value = uiState.value.copy(isLoading = true)
    // Only this call leaves the caller's dispatcher; the state updates below run back on it.
    when (val result = withContext(Dispatchers.IO){ MakeCallback(dependencies,pincode) }) {
        is Result.Success -> {
            // The success payload must be a LocationsResultEntity; the cast throws otherwise.
            val locationsResultEntity = result.data as LocationsResultEntity
            cityName.value = locationsResultEntity.city.city_name
            stateName.value = locationsResultEntity.state.state_name
            uiState.value = uiState.value.copy(isLoading = false)
        }
        is Result.Failure -> {
            uiState.value = uiState.value.copy(
                isLoading = false,
                errorMessage = result.exception.message
            )
            handleError()
        }
        else -> {}
    }
}
