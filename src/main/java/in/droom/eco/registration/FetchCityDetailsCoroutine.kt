/*
 * Loads the pincodes served in a city and turns them into picker rows, pre-ticking each pincode
 * the city already lists. The repository call runs on the IO dispatcher, and the shared
 * serviceRequests flag is raised before it. On success the flag is cleared and the rows go to the
 * callback. On failure the flag is cleared and the message is shown instead, so the callback is
 * not invoked.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import `in`.droom.eco.model.LocationPickerEntity
import `in`.droom.eco.model.ServiceCityEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCityDetailsCoroutine(
    viewModel: RegistrationViewModel,
    city: ServiceCityEntity,
    callback: (List<LocationPickerEntity>) -> Unit
) {
    viewModel.serviceRequests.value = true
    return when (
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.fetchCityPincodesCoroutine(city.city_id)
        }
    ) {
        is Result.Success -> {
            val locations = result.data.map {
                val locationEntity = LocationPickerEntity(
                    it.pincode,
                    it.pincode, it.locations
                )
                // A row is ticked only when its pincode appears in city.pincodes. For example,
                // with city.pincodes = ["110001"] and fetched pincodes 110001 and 110002, only the
                // first row is checked.
                locationEntity.isChecked =
                    city.pincodes.isNotEmpty() and city.pincodes.contains(it.pincode)
                locationEntity
            }.run { ArrayList(this) }
            viewModel.serviceRequests.value = false
            callback.invoke(locations)
        }
        is Result.Failure -> {
            viewModel.serviceRequests.value = false
            viewModel.showError(result.value.message)
        }
        else -> Unit
    }
}
