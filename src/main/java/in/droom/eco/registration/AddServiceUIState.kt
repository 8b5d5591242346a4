/*
 * Models the add-service screen as either a fixed empty state or a service list with an added
 * count.
 */
package `in`.droom.eco.registration

import androidx.annotation.Keep
import `in`.droom.eco.model.UserServiceEntity

sealed interface AddServiceUIState {
    object EmptyServiceState : AddServiceUIState
    @Keep
    data class ServicesState(
        val userServices: List<UserServiceEntity>,
        val addedCount: Int
    ) : AddServiceUIState
}
