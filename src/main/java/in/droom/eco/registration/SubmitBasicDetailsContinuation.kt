/*
 * Checks the basic-details fields in order and, if all are filled, posts them with the technician
 * id through PostBasicDetailsCoroutine. A Success saves the returned profile with AppUtils,
 * publishes it in profileData and moves the flow to the documents step through refreshRequests. A
 * Failure shows the exception message. serviceRequests stays true from submission until either
 * result arrives.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import app.upload.AppUtils
import `in`.droom.eco.R
import `in`.droom.eco.model.ProfileEntity

suspend fun RegistrationViewModel.submitBasicDetails(
    alternate_phone: String,
    alternate_email: String
){
    // Stays null only when the first name, last name, bank name and account number are all
    // non-empty; the first empty one picks the message. The PAN and Aadhaar numbers are not
    // checked and are sent as they are.
    val error = when{
        firstNameView.value.isNullOrEmpty() ->
            resources.getString(R.string.enter_firstname)
        lastNameView.value.isNullOrEmpty() ->
            resources.getString(R.string.enter_lastname)
        bankNameView.value.isNullOrEmpty() ->
            resources.getString(R.string.enter_pincode)
        accountNumberView.value.isNullOrEmpty() ->
            resources.getString(R.string.enter_address)
        else -> null
    }

    if(!error.isNullOrEmpty()) showError(error) else{
        serviceRequests.value = true
        val firstName = firstNameView.value
        val lastName = lastNameView.value
        val accountNumber = accountNumberView.value
        val panNumber = panNumberView.value
        val aadhaarNumber = aadhaarNumberView.value
        val bankName = bankNameView.value
        val techId = profileDataView.value.tech_id
        val alternatePhone = if(alternate_phone.isNullOrEmpty()) "" else alternate_phone
        val alternateEmail = if(alternate_email.isNullOrEmpty()) "" else alternate_email
        val result = PostBasicDetailsCoroutine(firstName,
            lastName,accountNumber,panNumber,aadhaarNumber,bankName,techId,alternatePhone,alternateEmail)
        if(result is Result.Success){
            serviceRequests.value = false
            // The data is cast to ProfileEntity, so a Success must carry a profile. It is saved
            // and published before the step change is emitted.
            val profile = result.data as ProfileEntity
            AppUtils.saveProfile(profile)
            profileData.value = profile
            refreshRequests.value = RegistrationStep.DocumentsStep.instance
        }
        else if(result is Result.Failure){
            serviceRequests.value = false
            showError(result.exception.message)
        }
    }
}
