/*
 * Builds one column in which every input goes through the local field helper, which ties together
 * a label, a value read from the view model and a DocumentSection. One flag, isSubmitEnabled,
 * drives the whole tab: it decides whether fields are read-only, whether the confirm-password
 * field appears, and which buttons show. The tab keeps no state of its own; every edit and button
 * press becomes a ProfileEvent for the view model.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import `in`.droom.eco.R
import `in`.droom.eco.profile.ProfileViewModel
import ui.LabeledTextField

/**
 * The profile screen's first tab: the technician's basic details (name, phone, email, password,
 * address, pincode, city and state) from the view model's fields. They are read-only until Edit is
 * pressed (DetailEditable); while editing, each change goes to the view model as InputChanged for its
 * field (a six-digit pincode also looks its city and state up), Submit sends ResetEvent, which checks
 * the fields and saves them (POST /updatepersonalinfo), and Cancel refills the saved values. The view
 * model is the profile screen's own (the activity's, made by its Hilt default factory).
 */
@Composable
fun FirstTabContent(viewModel: ProfileViewModel = viewModel()) {
    // Read once per composition and captured by the helper, so every field and the buttons agree
    // on the same mode.
    val editable = viewModel.isSubmitEnabled.value
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // keyboardType defaults to 0 and secret to false. Secret fields get
        // PasswordVisualTransformation, which masks the typed characters; other fields pass null.
        // Each edit's event carries only the new text and the section object, so that object alone
        // tells which field changed.
        @Composable
        fun field(label: Int, value: String, section: DocumentSection, keyboardType: Int = 0, secret: Boolean = false) =
            LabeledTextField(
                value = value,
                label = stringResource(label),
                modifier = Modifier.fillMaxWidth(),
                keyboardType = keyboardType,
                visualTransformation = if (secret) PasswordVisualTransformation() else null,
                readOnly = !editable,
            ) { viewModel.onEvent(ProfileEvent.InputChanged(it, section)) }

        // Each field's section object is its identity in InputChanged: first name goes with
        // AadhaarSection, pincode with BankSection, and so on. Changing a pair here changes which
        // value an edit reaches.
        field(R.string.first_name, viewModel.firstName.value, DocumentSection.AadhaarSection.INSTANCE)
        field(R.string.last_name, viewModel.lastName.value, DocumentSection.VoterIdSection.INSTANCE)
        field(R.string.phone_number, viewModel.phoneNumber.value, DocumentSection.PassportSection.INSTANCE, keyboardType = 4)
        field(R.string.email_id, viewModel.emailId.value, DocumentSection.DrivingLicenceSection.INSTANCE, keyboardType = 6)
        field(R.string.password, viewModel.password.value, DocumentSection.ReviewSection.INSTANCE, keyboardType = 7, secret = true)
        if (editable) {
            // Confirm password exists only while editing, so in read-only mode it is neither shown
            // nor editable.
            field(R.string.confirm_password, viewModel.confirmPassword.value, DocumentSection.ConfirmSection.INSTANCE,
                keyboardType = 7, secret = true)
        }
        field(R.string.address, viewModel.address.value, DocumentSection.AddressSection.INSTANCE)
        field(R.string.pincode, viewModel.pinCode.value, DocumentSection.BankSection.INSTANCE, keyboardType = 3)
        field(R.string.city, viewModel.city.value, DocumentSection.UploadSection.INSTANCE)
        field(R.string.state, viewModel.stateName.value, DocumentSection.StateSection.INSTANCE)

        if (editable) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Cancel and Edit send the same DetailEditable event with opposite flags. Submit
                // sends the shared ResetEvent object rather than a new instance.
                OutlinedButton(onClick = { viewModel.onEvent(ProfileEvent.DetailEditable(false)) }, Modifier.weight(1f)) {
                    Text(stringResource(R.string.cancel))
                }
                Button(onClick = { viewModel.onEvent(ProfileEvent.ResetEvent.INSTANCE) }, Modifier.weight(1f)) {
                    Text(stringResource(R.string.submit))
                }
            }
        } else {
            Button(onClick = { viewModel.onEvent(ProfileEvent.DetailEditable(true)) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.edit_details))
            }
        }
    }
}
