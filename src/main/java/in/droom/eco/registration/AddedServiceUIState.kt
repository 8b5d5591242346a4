/*
 * Holds a service list and an added count, and maps them onto the sealed add-service screen state.
 */
package `in`.droom.eco.registration

import androidx.annotation.Keep
import `in`.droom.eco.model.UserServiceEntity
import `in`.droom.eco.registration.AddServiceUIState.EmptyServiceState
import `in`.droom.eco.registration.AddServiceUIState.ServicesState

@Keep
data class AddedServiceUIState(
    val userServices: List<UserServiceEntity> = emptyList(),
    val adderServiceCount: Int = 0
){

    fun toUIState(): AddServiceUIState {
        // An empty list yields EmptyServiceState and drops the count; otherwise both fields go
        // into ServicesState, with the count as addedCount.
        return when(userServices.isEmpty()) {
            true -> EmptyServiceState
            false -> ServicesState(userServices = userServices, adderServiceCount)
        }
    }
}
