/*
 * Sends a shop's basic registration details to the API and maps the reply with
 * PostBasicDetailsMapper; any thrown Exception is printed and returned as a failure Result.
 */
package `in`.droom.eco.registration

import app.eco.network.Result

suspend fun RegistrationRepo.postBasicDetailsCoroutine(
    address: String,
    shopName: String,
    pincode: String,
    city: String,
    state: String,
    country: String,
    serviceID: String,
    profile: String,
    serviceAddressID: String
): Result<Any?> {
    // Every parameter is a String, so a swapped argument still compiles.
    return try {
        // The API takes the service ID after the profile and service address ID.
        serviceLocator.api.postBasicDetails(
            address, shopName, pincode, city, state, country,
            profile, serviceAddressID, serviceID
        ).toResult(PostBasicDetailsMapper)
    } catch (t: Exception) {
        t.printStackTrace()
        t.toFailure(context)
    }
}
