package `in`.droom.eco.registration

import android.content.Context
import app.eco.network.EcoRepository
import app.eco.network.NetworkError
import app.eco.network.Result
import app.eco.network.TechnicianApi
import `in`.droom.eco.model.AddServiceResponse
import `in`.droom.eco.model.CityPincodesResponse
import `in`.droom.eco.model.PincodeListEntity
import `in`.droom.eco.model.GetServiceResponse
import `in`.droom.eco.model.LocationsResponse
import app.upload.AppUtils
import `in`.droom.eco.model.OTPResponse
import `in`.droom.eco.model.ProfileEntity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import resources.ResourceProvider
import retrofit2.Response
import retrofit2.awaitResponse
import java.io.File

/**
 * The registration flow's data source: the view model gets a [ServiceContextHolder] (the app
 * context and the [EcoRepository]) from the view-model component, and the registration calls are
 * written against it under these two names.
 */
typealias RegistrationRepo = ServiceContextHolder
typealias RegistrationRepository = ServiceContextHolder

/** The repository the registration calls go through. */
val ServiceContextHolder.ecoRepository: EcoRepository get() = serviceLocator
val ServiceContextHolder.apiClient: EcoRepository get() = serviceLocator

/** Strings for error messages, read from the held context. */
val ServiceContextHolder.resources: ResourceProvider get() = ResourceProvider(context)

/** The stored login token; an empty string before log in. */
private fun authToken(): String = (AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as? String).orEmpty()

private fun String?.part() = orEmpty().toRequestBody("text/plain".toMediaTypeOrNull())

/** A successful response's body through the mapper; any other response is a server error. */
suspend fun <T, R> Response<T>.toResult(mapper: (T) -> Result<R>): Result<R> =
    androidx.compose.ui.platform.y_2.E(this, mapper)

/** A timeout, a missing connection or any other exception as the matching failure. */
fun <R> Exception.toFailure(context: Context): Result<R> = androidx.compose.ui.platform.y_2.D(this, context)

/** The same mapping for callers that hold the string source rather than the context. */
fun <R> Exception.toErrorResult(resources: ResourceProvider): Result<R> = toFailure(resources.context)

/** A response through the mapper (see [toResult]). */
fun <T, R> mapApiResponse(apiResponse: Response<T>, responseMapper: (T) -> Result<R>): Result<R> =
    androidx.compose.ui.platform.y_2.E(apiResponse, responseMapper)

/** A failure's error (callers read it as `value`). */
val <T> Result.Failure<T>.value: NetworkError get() = exception

/** The fields of the registration/login answer under the names the mappers read. */
val ProfileResponseModel.statusCode: String get() = StatusCode
val ProfileResponseModel.message: Any? get() = Message
val ProfileResponseModel.result: ProfileEntity get() = Result

// The registration calls on the repository, each the matching TechnicianApi endpoint.

/** Asks the server to send the registration OTP again to the technician. */
suspend fun ServiceContextHolder.ResendOtpCoroutine(phone: String): Result<Any?> = try {
    val techId = AppUtils.getUserProfile()?.tech_id.orEmpty()
    val response = serviceLocator.api.resendOtp(techId, authToken()).awaitResponse()
    response.toResult { body -> if (body.statusCode == "1") Result.Success<Any?>(OTPResponse().also { it.message = body.message }) else Result.Failure(NetworkError.ServerError(body.message, 0)) }
} catch (e: Exception) {
    e.printStackTrace()
    e.toFailure(context)
}

/** Adds a service of the technician (POST /addservice). */
suspend fun EcoRepository.addService(m: NewServiceModel): Response<AddServiceResponse> =
    api.addService(m.techId, m.serviceId, m.serviceName, m.dayId, m.timeFrame, m.customizedTimeFrame, m.servicePinCode,
            m.serviceVehicleTypes, m.serviceDeliveryTime, m.doneInspectionBefore, m.isCertifiedTechnician,
            m.certificationInstitute, m.customizedId, m.customizedTime)

/** Changes a service of the technician (POST /updateservice). */
suspend fun EcoRepository.updateService(m: ExistingServiceModel): Response<AddServiceResponse> =
    api.updateService(m.techId, m.serviceId, m.serviceName, m.dayId, m.timeFrame, m.customizedTimeFrame, m.servicePinCode,
            m.serviceVehicleTypes, m.serviceDeliveryTime, m.doneInspectionBefore, m.isCertifiedTechnician,
            m.certificationInstitute, m.customizedId, m.customizedTime, m.techServiceId)

/** Checks the registration OTP of the technician (POST /Verification with the OTP key). */
suspend fun EcoRepository.fetchRegistrationProfile(techId: String, otp: String): Response<ProfileResponseModel> =
    api.verifyRegistrationOtp(techId.part(), otp.part())

/** Uploads the profile picture, identity proof and address proof (POST /Verification with files). */
suspend fun EcoRepository.uploadProfileDocuments(
    techId: String, profilePic: File, identityProof: File, addressProof: File
): Response<ProfileResponseModel> = api.verifyRegistrationFiles(
    techId.part(), filePart(profilePic, "profile_pic"), filePart(identityProof, "identity_proof"),
    filePart(addressProof, "address_proof")
)


/** The services list state with the fields the service calls set, under their names. */
fun AddedServiceUIState.copy(
    serviceList: List<`in`.droom.eco.model.UserServiceEntity> = userServices,
    addedServicesCount: Int = adderServiceCount
): AddedServiceUIState = AddedServiceUIState(serviceList, addedServicesCount)

/** Uploads the three registration documents; the answer carries the updated profile. */
suspend fun RegistrationRepo.postProfileDocuments(
    techId: String, profilePic: File, identityProof: File, addressProof: File
): Result<ProfileEntity> = try {
    serviceLocator.uploadProfileDocuments(techId, profilePic, identityProof, addressProof).toResult(ProfileResponseMapper)
} catch (e: Exception) {
    e.printStackTrace()
    e.toFailure(context)
}

/**
 * Saves the basic details step (POST /save-tech-details) with the location the details screen
 * found; the alternate phone and email are not fields of that call.
 */
suspend fun RegistrationViewModel.PostBasicDetailsCoroutine(
    firstName: String, lastName: String, address: String, city: String, state: String, pincode: String,
    techId: String, alternatePhone: String, alternateEmail: String
): Result<ProfileEntity> = try {
    repository.serviceLocator.api.saveTechDetails(
        firstName, lastName, address, city, state, pincode, latitude, longitude, techId
    ).toResult(ProfileResponseMapper)
} catch (e: Exception) {
    e.printStackTrace()
    e.toFailure(repository.context)
}

/**
 * The registration screens' spacing scale (the composition's TabDefaults.LocalDimens), read as
 * `TabDefaults.dimens` from Kotlin.
 */
internal object TabDefaults {
    val dimens: app.ui.components.DefaultDimens
        @androidx.compose.runtime.Composable
        get() = app.ui.components.TabDefaults.getDimens(androidx.compose.runtime.currentComposer)
}

/** The pincodes of a service city (GET /get-localities), each with its localities. */
suspend fun RegistrationRepo.fetchCityPincodesCoroutine(cityId: String): Result<ArrayList<PincodeListEntity>> =
    FetchCityPincodesCoroutine(this, cityId).fetchCityPincodes()

/**
 * Sends the Droom OTP to a phone number: the OTP service by URL, identified as the order screens
 * identify it (the app's id and the technician's login token).
 */
suspend fun EcoRepository.sendOtp(phone: String): Response<OTPResponse> =
    api.sendOtp(orders.OrdersRepo.OTP_SEND_URL, `in`.droom.eco.BuildConfig.APPLICATION_ID, authToken(), phone)
