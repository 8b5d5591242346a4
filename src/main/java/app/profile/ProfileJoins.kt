/*
 * Wraps the profile screen's server calls as suspend functions and coroutine bodies that do not
 * throw. Each takes an AppDependencies, calls store.api or a store helper, and hands the raw
 * response to mapApiResponse; any exception becomes an error Result through toErrorResult with the
 * dependencies' context. Inside each mapper, a body status code of "1" gives Result.Success with
 * the body's result, and any other code gives a NetworkError.ServerError holding the server's
 * message and code 0. The ProfileState.copy extension keeps one error field: copy(error = "x")
 * sets it to "x", but copy(error = "x", errorMessage = "y") sets it to "y", because errorMessage
 * only defaults to error.
 */
package app.profile

import app.eco.network.NetworkError
import app.eco.network.Result
import app.eco.network.mapApiResponse
import app.eco.network.toErrorResult
import `in`.droom.eco.api.ECOResponseWrapper
import `in`.droom.eco.model.BankingDetails
import `in`.droom.eco.model.ProfileEntity
import `in`.droom.eco.profile.ProfileViewModel
import `in`.droom.eco.registration.fetchRegistrationProfile
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import kotlin.coroutines.Continuation

/*
 * The profile screen's calls, under the names its view model and tasks use: each is the matching
 * TechnicianApi endpoint (getmyprofile, updatepersonalinfo, Verification, save_banking_details,
 * verify-bank-detail, locations), its answer checked as the mappers beside it do.
 */

/** The profile state with the fields the tasks set (errorMessage is the state's error). */
fun ProfileState.copy(
    profileData: ProfileEntity? = this.profileData,
    bankDetails: BankingDetails? = this.bankDetails,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    errorMessage: String? = error,
): ProfileState = ProfileState(profileData, bankDetails, isLoading, errorMessage)

/** The wrapper's fields under their Java getter names. */
fun ECOResponseWrapper<*>.getStatusCode(): String = statusCode
/**
 * The status code is a String, so success checks compare it as text ("1"), never as a number.
 */
fun ECOResponseWrapper<*>.getMessage(): String = message
fun <T> ECOResponseWrapper<T>.getResult(): T = result

/** The view model's dependencies (context and repository). */
val ProfileViewModel.dependencies: AppDependencies get() = repository

/** Looks the pincode up (GET /locations): its city and state. */
suspend fun ProfileViewModel.MakeCallback(dependencies: AppDependencies, pincode: String): Result<LocationsResultEntityAlias> =
    executeFetchPinCodeDetailsApi(dependencies, pincode)

typealias LocationsResultEntityAlias = `in`.droom.eco.model.LocationsResultEntity

/** Runs the pincode lookup as the coroutine the view model launches. */
internal class FetchPinCodeDetailsCoroutine(
    private val viewModel: ProfileViewModel, private val pincode: String, completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The lookup runs in the coroutine that invokes this body, and the scope argument is not read;
     * the outcome is whatever fetchPinCodeDetails does with its result.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchPinCodeDetails(pincode)
}

/**
 * Saves the bank details (POST /save_banking_details): a new record without an id, else an update
 * of the record with that id and its verification status. The answer carries the saved details.
 */
internal class PostBankDetailsCoroutine(
    private val repository: AppDependencies,
    private val userId: String,
    private val accountHolderName: String,
    private val userType: String,
    private val bankName: String,
    private val accountNumber: String,
    private val ifscCode: String,
    private val bankId: String?,
    private val status: String?,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Result<BankingDetails> {
    /**
     * The try covers the whole request, so anything thrown by the call or the mapping comes back
     * as a failed Result instead of reaching the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<BankingDetails> = try {
        val api = repository.store.api
        // A null bankId and an empty one both take the save path, so a bankId of "" creates a new
        // record rather than updating one.
        val response = if (bankId.isNullOrEmpty()) {
            api.saveBankingDetailsAsync(userId, accountHolderName, userType, bankName, accountNumber, ifscCode)
        } else {
            // Only the update call sends the status, and a null status is sent as an empty string.
            api.updateBankingDetailsAsync(userId, bankId, accountHolderName, userType, bankName, accountNumber, ifscCode, status.orEmpty())
        }
        mapApiResponse(response) { body ->
            if (body.statusCode == "1") Result.Success(body.result)
            else Result.Failure(NetworkError.ServerError(body.message, 0))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Every catch in this file ends the same way: the stack trace is printed, then the
        // exception becomes the Result returned to the caller.
        e.toErrorResult(repository.context)
    }
}

/** Saves the basic details (POST /updatepersonalinfo); the answer carries the updated profile. */
internal suspend fun executeSubmitBasicDetailsApi(
    repository: AppDependencies, techId: String, firstName: String, lastName: String, address: String,
    city: String, state: String, pinCode: String, phone: String, email: String, password: String,
    lat: String, lng: String,
): Result<ProfileEntity> = try {
    val response = repository.store.api.updatePersonalInfoAsync(
        techId, firstName, lastName, address, state, city, pinCode, phone, email, password, lat, lng
    )
    mapApiResponse(response) { body ->
        if (body.statusCode == "1") Result.Success(body.result)
        else Result.Failure(NetworkError.ServerError(body.message, 0))
    }
} catch (e: Exception) {
    e.printStackTrace()
    e.toErrorResult(repository.context)
}

/** Uploads the picked documents (POST /Verification with files); unchanged ones are left out. */
internal suspend fun executeUpdateProfileDocumentsApi(
    repository: AppDependencies, techId: String, file1: File?, file2: File?, signature: File?,
): Result<ProfileEntity> = try {
    val store = repository.store
    // The technician id goes as a text/plain part, and each file goes through store.filePart under
    // its own form name: file2 as identity_proof and signature as address_proof.
    val response = store.api.verifyRegistrationFiles(
        techId.toRequestBody("text/plain".toMediaTypeOrNull()),
        store.filePart(file1, "profile_pic"), store.filePart(file2, "identity_proof"),
        store.filePart(signature, "address_proof")
    )
    // This answer model uses capitalized fields (StatusCode, Result, Message), unlike the wrapper
    // read by the other mappers, but the success rule is the same.
    mapApiResponse(response) { model ->
        if (model.StatusCode == "1") Result.Success(model.Result)
        else Result.Failure(NetworkError.ServerError(model.Message.toString(), 0))
    }
} catch (e: Exception) {
    e.printStackTrace()
    e.toErrorResult(repository.context)
}

/** Checks the OTP sent for the technician (POST /Verification with the OTP key). */
internal suspend fun executeVerifyOtpApi(repository: AppDependencies, techId: String, code: String?): Result<ProfileEntity> = try {
    // A null code is sent as an empty string.
    mapApiResponse(repository.store.fetchRegistrationProfile(techId, code.orEmpty())) { model ->
        if (model.StatusCode == "1") Result.Success(model.Result)
        else Result.Failure(NetworkError.ServerError(model.Message.toString(), 0))
    }
} catch (e: Exception) {
    e.printStackTrace()
    e.toErrorResult(repository.context)
}

/** Verifies the bank account with the bank (POST /verify-bank-detail). */
internal suspend fun executeVerifyBankDetailsApi(
    repository: AppDependencies, techId: String, accNo: String, ifsc: String, accName: String, mobile: String,
): Result<Any> = try {
    // Unlike the others, this answer is checked by VerifyBankDetailsMapper, and the success value
    // is untyped (Any).
    mapApiResponse(repository.store.api.verifyBankDetailAsync(techId, accNo, ifsc, accName, mobile), VerifyBankDetailsMapper)
} catch (e: Exception) {
    e.printStackTrace()
    e.toErrorResult(repository.context)
}
