/*
 * Gathers the login screen's lambdas as named classes: a static button label, a visibility toggle,
 * the eye icon, and three coroutine bodies. The coroutine classes match the suspend
 * (CoroutineScope) -> Unit shape of a launch block and only hold what they were built with.
 * LoginRequest and ErrorEventEffect hand that on to loginCoroutine and loginMessageSnackbar.
 * LoginSuccessEffect decides by itself when a finished login is reported. The toggle and the
 * success effect both write MutableState passed in by their caller, so their changes are visible
 * wherever that state is read.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import `in`.droom.eco.R
import `in`.droom.eco.login.LoginViewModel
import `in`.droom.eco.model.Event
import `in`.droom.eco.registration.ProfileResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The composable lambdas of LoginScreenKt that capture nothing. */
@Suppress("ClassName", "ObjectPropertyName")
object `ComposableSingletons$LoginScreenKt` {
    /** The login button's label. */
    @JvmField
    val loginButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.login), color = Color.White)
    }
}

/** Flips whether the password is shown in clear. */
class TogglePasswordVisibility(private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Reads and then writes the same state, so each call inverts it (false to true and back),
        // and two calls restore the starting value.
        visible.value = !visible.value
    }
}

/** The password field's trailing icon (shown or crossed-out eye), as a composable lambda body. */
class PasswordVisibilityIcon(private val painter: Painter) : Function2<Composer, Int, Unit> {
    /**
     * Built once per instance around the painter it was given. The content description is null, so
     * accessibility services get no label for the icon.
     */
    private val content: @Composable () -> Unit = {
        Icon(painter = painter, contentDescription = null, tint = Color(ui.ColorKt.iconTint.toULong()))
    }

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(composer: Composer, changed: Int) {
        // After the Compose compiler's lowering a composable lambda is a (Composer, Int) function.
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/** The login request, run in the view model's scope. */
class LoginRequest(
    private val viewModel: LoginViewModel,
    private val userName: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Forwards the captured view model, user name and password; whatever the login does
        // happens inside loginCoroutine.
        loginCoroutine(viewModel, userName, password)
    }
}

/** Shows each new login message once, as a snackbar of the screen's scaffold. */
class ErrorEventEffect(
    private val messages: State<Event<String>?>,
    private val scaffoldState: ScaffoldState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loginMessageSnackbar(messages, scaffoldState)
    }
}

/**
 * Hands a profile on to onLoginSuccess once a login started on this screen has answered; the
 * placeholder profile the view model starts with (no status code) is not handed on.
 */
class LoginSuccessEffect(
    private val onLoginSuccess: (ProfileResponseModel) -> Unit,
    private val inProgress: MutableState<Boolean>,
    private val profiles: State<ProfileResponseModel>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = profiles.value
        // Both checks must hold. With a login pending and a profile whose StatusCode is still
        // empty, nothing happens. Once a non-empty code arrives, the flag is cleared before the
        // callback, so a rerun with the same profile does not report it twice.
        if (inProgress.value && profile.StatusCode.isNotEmpty()) {
            inProgress.value = false
            onLoginSuccess(profile)
        }
    }
}
