/*
 * Requests the localities of one city through the repository's API client. The response is turned
 * into a Result using CityPincodesResultMapper.
 */
package `in`.droom.eco.registration

import androidx.compose.ui.platform.y_2
import app.eco.network.Result
import `in`.droom.eco.model.PincodeListEntity

internal class FetchCityPincodesCoroutine(
    private val repository: RegistrationRepo,
    private val cityName: String,
) {
    suspend fun fetchCityPincodes(): Result<ArrayList<PincodeListEntity>> {
        return try {
            // Must be called from a coroutine because getLocalities suspends.
            val response = repository.apiClient.api.getLocalities(cityName)
            y_2.E(response, CityPincodesResultMapper)
        } catch (e: Exception) {
            e.printStackTrace()
            y_2.D(e, repository.context)
        }
    }
}
