/*
 * Sends the user's personal details in one API call. The response goes to E with
 * SubmitBasicDetailsMapper, and any exception, including one from a null api, is logged and goes
 * to D with the context.
 */
package app.profile

import androidx.compose.ui.platform.D
import androidx.compose.ui.platform.E
import app.eco.network.Result

// submitting user personal details
suspend fun submitBasicDetails(
    repository: AppDependencies,
    firstName: String,
    lastName: String,
    dateOfBirth: String,
    gender: String,
    email: String,
    addressLine: String,
    city: String,
    state: String,
    pinCode: String,
    occupation: String,
    annualIncome: String,
    maritalStatus: String
): Result<Any> {
    return try {
        // The arguments are positional and all Strings, so swapping two still compiles but sends
        // the wrong fields.
        val response = repository.store.api!!.updatePersonalInfoAsync(
            firstName,
            lastName,
            dateOfBirth,
            gender,
            email,
            addressLine,
            city,
            state,
            pinCode,
            occupation,
            annualIncome,
            maritalStatus
        )
        response.E(SubmitBasicDetailsMapper)
    } catch (e: Exception) {
        e.printStackTrace()
        e.D(repository.context)
    }

}
