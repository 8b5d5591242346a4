/*
 * Shows a short snackbar for the content from contentIfNotHandled, skipping a null state, null
 * content or an empty message; showSnackbar suspends until the snackbar is dismissed.
 */
package app.login

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.State
import `in`.droom.eco.model.Event

suspend fun loginMessageSnackbar(
    messageState: State<Event<String>?>,
    scaffoldState: ScaffoldState
) {
    messageState.value?.contentIfNotHandled?.let { msg ->
        if (msg.isNotEmpty()) {
            scaffoldState.snackbarHostState.showSnackbar(message = msg, duration = SnackbarDuration.Short)
        }
    }
}
