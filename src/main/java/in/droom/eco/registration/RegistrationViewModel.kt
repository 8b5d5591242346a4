package `in`.droom.eco.registration

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cyneno.CameraImageAnalyzer
import resources.ResourceProvider
import app.upload.AppUtils
import `in`.droom.eco.model.Event
import `in`.droom.eco.model.ProfileEntity
import `in`.droom.eco.model.ServiceCityEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.io.File
import kotlinx.coroutines.launch
import `in`.droom.eco.registration.resendOTP as resendOtpAgain
import java.util.ArrayList

class RegistrationViewModel(
    val resourceProvider: ResourceProvider, val repository: RegistrationRepository
) : ViewModel() {
    /**
     * extraBufferCapacity of 1 lets tryEmit succeed without suspending; with no collector or a
     * full buffer the emission is dropped rather than queued.
     */
    val serviceRequests = MutableStateFlow(false)
    val serviceRequestsView: SharedFlow<Boolean> = serviceRequests
    val errorMessage = MutableLiveData<Event<String?>>()
    val errorMessageView: LiveData<Event<String?>> = errorMessage
    val resultEvent = MutableLiveData<Event<Pair<Int, String?>>>()
    val resultEventView: LiveData<Event<Pair<Int, String?>>> = resultEvent

    /**
     * Same single-slot buffer as serviceRequests: a refresh emitted while one is still pending is
     * dropped, so rapid repeats collapse.
     */
    val refreshRequests = MutableStateFlow<RegistrationStep?>(null)
    val refreshRequestsView: SharedFlow<RegistrationStep?> = refreshRequests

    val loading = MutableStateFlow(false)
    val loadingView: StateFlow<Boolean> = loading

    /**
     * Starts from a default ProfileEntity so observers always have a value; init replaces it when
     * a saved profile exists.
     */
    val profileData = MutableStateFlow(ProfileEntity())
    val profileDataView: StateFlow<ProfileEntity> = profileData


    fun showError(message: String?) {
        CameraImageAnalyzer.postEvent(message, errorMessage)
    }

    @Keep
    data class OTPUiState(
        val isSuccess: Boolean = true,
        val showTimer: Boolean = true,
        val error: String? = null
    )

    val contactInfo = MutableStateFlow(EmailAndMobile())
    val contactInfoView: StateFlow<EmailAndMobile> = contactInfo

    /**
     * True only when the stored profile already has a non-empty first name; stays false if no
     * profile is saved.
     */
    var hasFirstName = false

    /**
     * Runs after the property initializers above it but before those declared below, so only
     * fields declared earlier may be touched here.
     */
    init {
        AppUtils.getUserProfile()?.let {
            profileData.value = it
            // Seeds the contact fields from the stored profile so they match what is already
            // saved.
            contactInfo.value = EmailAndMobile(it.tech_phone_no, it.tech_email_id)
            hasFirstName = !it.tech_first_name.isNullOrEmpty()
        }
    }

    val submitRequests = MutableStateFlow(OTPUiState())
    val submitRequestsView: SharedFlow<OTPUiState> = submitRequests

    val firstName = MutableStateFlow("")
    val firstNameView: StateFlow<String> = firstName

    val lastName = MutableStateFlow("")
    val lastNameView: StateFlow<String> = lastName

    val gstNumber = MutableStateFlow("")

    val panNumber = MutableStateFlow("")
    val panNumberView: StateFlow<String> = panNumber

    val aadhaarNumber = MutableStateFlow("")
    val aadhaarNumberView: StateFlow<String> = aadhaarNumber


    val bankName = MutableStateFlow("")
    val bankNameView: StateFlow<String> = bankName


    val accountNumber = MutableStateFlow("")
    val accountNumberView: StateFlow<String> = accountNumber
    val ifscCode = MutableStateFlow("")


    val profilePicFile = MutableStateFlow<File?>(null)
    val profilePicFileView: StateFlow<File?> = profilePicFile

    val identityProofFile = MutableStateFlow<File?>(null)
    val identityProofFileView: StateFlow<File?> = identityProofFile

    val addressProofFile = MutableStateFlow<File?>(null)
    val addressProofFileView: StateFlow<File?> = addressProofFile


    val addedServiceState = MutableStateFlow(AddedServiceUIState(emptyList()))
    /**
     * Eagerly shared so the mapped state stays current even with no collector; the initial value
     * is computed from the same source to avoid a stale first read.
     */
    val addedServiceUiState: StateFlow<AddServiceUIState> =
        addedServiceState.map { it.toUIState() }.stateIn(
            viewModelScope, SharingStarted.Eagerly, addedServiceState.value.toUIState()
        )

    val selectedServiceCity = MutableStateFlow<ServiceCityEntity?>(null)
    val selectedServiceCityView: StateFlow<ServiceCityEntity?> = selectedServiceCity.asStateFlow()

    val serviceDetailState = MutableStateFlow(ServiceDetail())

    // Comma-separated pincodes of all the given cities
    private fun joinPincodes(data: ArrayList<ServiceCityEntity>): String =
        data.flatMap { it.pincodes.asIterable() }
            .fold("") { acc, pincode -> "$acc$pincode," }
            .let { if (it.length > 1) it.substring(0, it.length - 1) else it }

    /** Strings for messages; the same source the constructor takes. */
    val resources: ResourceProvider get() = resourceProvider

    /** The OTP screen's state, set after each resend. */
    val otpState: SharedFlow<OTPUiState> get() = submitRequestsView

    /** Checks the typed OTP with the server; a pass moves the flow on, a failure shows the error. */
    fun onVerifyOtp(otp: String) {
        viewModelScope.launch { onVerifyOtpCoroutine(this@RegistrationViewModel, otp) }
    }

    /** Asks the server to send the OTP again. */
    fun resendOTP(phone: String) {
        viewModelScope.launch { resendOtpAgain(phone) }
    }

    /** Registers the typed phone number and email; a pass moves the flow on to the OTP step. */
    fun onSubmitMobileNumber() {
        viewModelScope.launch { onSubmitMobileNumberCoroutine(this@RegistrationViewModel) }
    }

    /** The technician's location for the basic details step, as the location callback gives it. */
    var latitude: String = ""
    var longitude: String = ""
}
