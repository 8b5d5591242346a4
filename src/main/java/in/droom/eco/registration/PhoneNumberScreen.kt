/*
 * Shows the first registration step, where the user enters a mobile number and email, and reacts
 * to the result of submitting them. PhoneNumberScreen reads the view model's contact flow and
 * result LiveData as Compose state and passes the fields and callbacks to the private
 * PhoneNumberContent layout. Edits are trimmed and written into viewModel.contactInfo, and
 * Continue launches onSubmitMobileNumberCoroutine. A LaunchedEffect turns a matching result event
 * into a local flag that shows a dialog offering to log in or cancel.
 */
package `in`.droom.eco.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.lifecycle.viewModelScope
import `in`.droom.eco.registration.FormComponents
import `in`.droom.eco.registration.MessageDialog
import app.ui.components.Typography
import app.ui.components.spacing
import `in`.droom.eco.R
import `in`.droom.eco.model.Event
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun PhoneNumberScreen(viewModel: RegistrationViewModel,
    proceedToLogin: () -> Unit) {

    // Fields are read from contactInfoView but edits are written to contactInfo, so the text
    // fields only show an edit once contactInfoView emits it.
    val contactInfoState by viewModel.contactInfoView.collectAsState()
    val resultEventViewState by viewModel.resultEventView.observeAsState()
    // update the isUserAlreadyExist from the resultEvent view and show the message
    val isUserAlreadyExist = remember{ mutableStateOf(false)}

    // The trailing lambda is the continueWithMobile callback; both change handlers trim, so " 98 "
    // is stored as "98".
    PhoneNumberContent(contactInfo = contactInfoState,
        onPhoneChange = { changedNumber ->
            viewModel.contactInfo.update { it.copy(phoneNumber = changedNumber.trim())}},
        onEmailChange = { changedEmail ->
            viewModel.contactInfo.update { it.copy(emailAddress = changedEmail.trim()) }
        }
    ) {
        // Launched in the view model's scope rather than the composition's, so the submission
        // keeps running if this screen leaves composition.
        viewModel.viewModelScope.launch {
            onSubmitMobileNumberCoroutine(viewModel)
        }
    }

    // Keyed on the event object, so the block runs again only when a new event value is observed,
    // not on every recomposition.
    LaunchedEffect(key1 = resultEventViewState) {
        resultEventViewState?.getContentIfNotHandled()?.let {
            // Only an event whose first value is 2 opens the dialog; any other value, or a null
            // content, leaves the flag untouched.
            if (it.first == 2) {
                isUserAlreadyExist.value = true
            }
        }
    }

    // The flag lives in remember, so it survives recomposition but resets to false if the screen
    // leaves composition.
    if (isUserAlreadyExist.value) {
        val context = LocalContext.current
        val resource = context.resources
        // Uses peekContent because the content was already taken in the effect above; a null event
        // or message falls back to the existing-user string.
        val errorMessage =
            resultEventViewState?.peekContent()?.second ?: resource.getString(R.string.existing_user_error)
        val btnPositiveText = resource.getString(R.string.log_in)
        val btnNegativeText = resource.getString(R.string.cancel)
        // onDismissRequest does nothing, so the flag is cleared only by the two buttons; Log in
        // clears it before navigating so the dialog is gone on return.
        MessageDialog(message = errorMessage,
            btnPositiveText = btnPositiveText,
            btnNegativeText = btnNegativeText,
            onDismissRequest = {},
            btnPositiveOnClick = {
                isUserAlreadyExist.value = false
                proceedToLogin()
            },
            btnNegativeOnClick = { isUserAlreadyExist.value = false })
    }
}

@Composable
private fun PhoneNumberContent(
    contactInfo: EmailAndMobile,
    onPhoneChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    continueWithMobile: () -> Unit
) {
    val margin = spacing.medium
    // positions the children by their layout ids
    val constraints = ConstraintSet {
        // These names must match the layoutId strings below exactly, or the child gets no
        // constraints from this set.
        val stepTitle = createRefFor("stepTitle")
        val stepNumber = createRefFor("stepNumber")
        val numberInput = createRefFor("numberInput")
        val emailInput = createRefFor("emailInput")
        val continueBtn = createRefFor("continueBtn")

        constrain(stepTitle) {
            top.linkTo(parent.top)
            start.linkTo(parent.start, margin = margin)
        }
        // Shares the title's top edge, so the step count sits on the same row at the right margin.
        constrain(stepNumber) {
            top.linkTo(stepTitle.top)
            end.linkTo(parent.end, margin = margin)
        }
        // Linking both start and end to the parent centres the field horizontally under the title.
        constrain(numberInput) {
            top.linkTo(stepTitle.bottom, margin = margin)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        constrain(emailInput) {
            top.linkTo(numberInput.bottom, margin = margin)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        // Pinned to the parent's bottom independently of the inputs, so its position does not
        // depend on how tall the fields are.
        constrain(continueBtn) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

    ConstraintLayout(
        constraintSet = constraints,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(vertical = spacing.medium)
    ) {
        Text(
            text = "Continue with Mobile No.",
            modifier = Modifier.layoutId("stepTitle"),
            textAlign = TextAlign.Start,
            style = Typography.h6.copy(color = colorResource(R.color.title_color))
        )
        Text(
            text = "1 / 5",
            modifier = Modifier.layoutId("stepNumber"),
            textAlign = TextAlign.Start,
            style = Typography.body1.copy(color = colorResource(R.color.title_color))
        )
        FormComponents.LabeledTextField(
            value = contactInfo.phoneNumber,
            label = stringResource(id = R.string.strMobileNumber),
            modifier = Modifier.layoutId("numberInput"),
            keyboardType = KeyboardType.Phone,
            onValueChange = { onPhoneChange(it) }
        )
        FormComponents.LabeledTextField(
            value = contactInfo.emailAddress,
            label = stringResource(id = R.string.email_id),
            modifier = Modifier.layoutId("emailInput"),
            keyboardType = KeyboardType.Email,
            onValueChange = { onEmailChange(it) }
        )

        // The button takes 70% of the width and is centred by its start and end constraints.
        Button(
            onClick = { continueWithMobile() },
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .clip(RoundedCornerShape(8))
                .layoutId("continueBtn"),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.blue_text_color)
            )
        ) {
            Text(text = "Continue")
        }
    }
}
