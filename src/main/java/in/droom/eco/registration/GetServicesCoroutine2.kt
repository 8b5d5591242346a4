/*
 * Builds the service list shown during registration by merging the full service catalogue with the
 * services this user has already added. The lookup uses the tech_id from the current profile. The
 * merged list and the count of already-added services are written together into addedServiceState
 * through a single update.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import `in`.droom.eco.model.UserServiceEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun getServicesCoroutine(viewModel: RegistrationViewModel) {
    viewModel.serviceRequests.value = true
    when (
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.getServicesCoroutine(viewModel.profileDataView.value.tech_id)
        }
    ) {
        is Result.Success -> {
            // The count rises once per catalogue entry that has a user match, so duplicate user
            // rows with the same id are counted only once.
            var addedServiceCount = 0
            val servicesList = arrayListOf<UserServiceEntity>()
            result.data.run {
                services_list.forEach {
                    // The user's own entry replaces the catalogue entry and keeps catalogue order.
                    // For example, catalogue ids 1, 2 and 3 with a user service for id 2 give
                    // cat1, user2, cat3 and a count of 1.
                    val x = userservice.filter { userService ->
                        userService.service_id == it.service_id
                    }
                    if (x.isNotEmpty()) {
                        // If several user services share the id, only the first match is used.
                        servicesList.add(x[0])
                        addedServiceCount++
                    } else {
                        servicesList.add(it)
                    }
                }
            }
            viewModel.addedServiceState.update {
                it.copy(serviceList = servicesList, addedServicesCount = addedServiceCount)
            }
            viewModel.serviceRequests.value = false
        }

        is Result.Failure -> {
            viewModel.addedServiceState.update {
                // Only the list is cleared here, so addedServicesCount keeps its previous value.
                it.copy(serviceList = emptyList())
            }
            viewModel.serviceRequests.value = false
            viewModel.showError(result.value.message)
        }
    }
}
