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
import `in`.droom.eco.model.UserServiceEntity
import `in`.droom.eco.model.MultiSelectItemModel
import `in`.droom.eco.model.LocationPickerEntity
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

    /** The step to show, which the registration screen's navigation follows (null until a step is set). */
    @JvmField
    val stateFlow: StateFlow<RegistrationStep?> = refreshRequests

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

    // The basic-details form's fields under the names the Java screen (BasicDetailsScreenKt) uses, in its
    // field-code order (1 first name, 2 last name, 3 email, 4 city, 5 state, 6 pin code, 7 address, 8 phone):
    // the editable flow of each field (mutable*) and the views it collects.
    @JvmField val mutableFirstName: MutableStateFlow<String> = firstName
    @JvmField val mutableLastName: MutableStateFlow<String> = lastName
    @JvmField val mutableEmail: MutableStateFlow<String> = gstNumber
    @JvmField val mutableCity: MutableStateFlow<String> = panNumber
    @JvmField val mutableStateName: MutableStateFlow<String> = aadhaarNumber
    @JvmField val mutablePinCode: MutableStateFlow<String> = bankName
    @JvmField val mutableAddress: MutableStateFlow<String> = accountNumber
    @JvmField val mutablePhoneNumber: MutableStateFlow<String> = ifscCode
    @JvmField val city: StateFlow<String> = panNumber
    @JvmField val stateName: StateFlow<String> = aadhaarNumber
    @JvmField val pinCode: StateFlow<String> = bankName
    @JvmField val address: StateFlow<String> = accountNumber


    val profilePicFile = MutableStateFlow<File?>(null)
    val profilePicFileView: StateFlow<File?> = profilePicFile

    val identityProofFile = MutableStateFlow<File?>(null)
    val identityProofFileView: StateFlow<File?> = identityProofFile

    val addressProofFile = MutableStateFlow<File?>(null)
    val addressProofFileView: StateFlow<File?> = addressProofFile

    // The three documents under the names the Java upload screen (RegistrationDocumentsKt) uses: the views it
    // collects and the flows it stores each uploaded file in (typed for its untyped file values).
    @JvmField val profilePic: StateFlow<File?> = profilePicFile
    @JvmField val identityProof: StateFlow<File?> = identityProofFile
    @JvmField val addressProof: StateFlow<File?> = addressProofFile
    @Suppress("UNCHECKED_CAST")
    @JvmField val selectedProfilePic: MutableStateFlow<Any?> = profilePicFile as MutableStateFlow<Any?>
    @Suppress("UNCHECKED_CAST")
    @JvmField val selectedIdentityProof: MutableStateFlow<Any?> = identityProofFile as MutableStateFlow<Any?>
    @Suppress("UNCHECKED_CAST")
    @JvmField val selectedAddressProof: MutableStateFlow<Any?> = addressProofFile as MutableStateFlow<Any?>


    val addedServiceState = MutableStateFlow(AddedServiceUIState(emptyList()))
    /**
     * Eagerly shared so the mapped state stays current even with no collector; the initial value
     * is computed from the same source to avoid a stale first read.
     */
    val addedServiceUiState: StateFlow<AddServiceUIState> =
        addedServiceState.map { it.toUIState() }.stateIn(
            viewModelScope, SharingStarted.Eagerly, addedServiceState.value.toUIState()
        )

    val selectedServiceCity = MutableStateFlow<UserServiceEntity?>(null)
    val selectedServiceCityView: StateFlow<UserServiceEntity?> = selectedServiceCity.asStateFlow()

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

    /**
     * A day of the service's availability was checked or unchecked. "Everyday" (value "8") checks
     * or clears every day; unchecking any other day also clears "Everyday".
     */
    fun updateDays(item: MultiSelectItemModel, checked: Boolean) {
        updateServiceDetail { detail ->
            detail.availableDays.forEach {
                if (it.value == item.value || item.value == EVERYDAY) it.isSelected = checked
                else if (!checked && it.value == EVERYDAY) it.isSelected = false
            }
        }
    }

    /** A time frame of the service was checked or unchecked. */
    fun updateTimes(item: MultiSelectItemModel, checked: Boolean) {
        updateServiceDetail { detail -> detail.availableTimes.forEach { if (it.value == item.value) it.isSelected = checked } }
    }

    /** A vehicle type the technician services was checked or unchecked. */
    fun updateCategories(item: MultiSelectItemModel, checked: Boolean) {
        updateServiceDetail { detail -> detail.serviceCategories.forEach { if (it.value == item.value) it.isSelected = checked } }
    }

    /** The delivery time was picked: only one can be chosen. */
    fun updateSlaTimes(item: MultiSelectItemModel) {
        updateServiceDetail { detail -> detail.slaTimeSlots.forEach { it.isSelected = it.value == item.value } }
    }

    /** A serviceable city changed: action 0 removes the city at index, any other puts city there. */
    fun updateCities(city: ServiceCityEntity, action: Int, index: Int) {
        updateServiceDetail { detail ->
            if (index !in detail.serviceCities.indices) return@updateServiceDetail
            if (action == 0) detail.serviceCities.removeAt(index) else detail.serviceCities[index] = city
        }
    }

    /** Cities picked in the location picker are added to the serviceable cities, once each. */
    fun addCities(locations: List<LocationPickerEntity>) {
        updateServiceDetail { detail ->
            locations.filter { picked -> detail.serviceCities.none { it.city_id == picked.id } }.forEach { picked ->
                detail.serviceCities.add(ServiceCityEntity().apply {
                    city_id = picked.id
                    city_name = picked.name
                })
            }
        }
    }

    /** Opens the pincode picker for city through open with the city's pincodes from the server, its chosen ones checked. */
    fun launchPicker(city: ServiceCityEntity, open: (List<LocationPickerEntity>) -> Unit) {
        viewModelScope.launch { fetchCityDetailsCoroutine(this@RegistrationViewModel, city, open) }
    }

    /** The pincodes picked for the city with cityId replace its earlier ones. */
    fun addPincodes(cityId: String, locations: ArrayList<LocationPickerEntity>) {
        updateServiceDetail { detail ->
            detail.serviceCities.replaceAll { city ->
                if (city.city_id != cityId) city else ServiceCityEntity().apply {
                    city_id = cityId
                    city_name = city.city_name
                    pincodes = ArrayList(locations.mapNotNull { it.name })
                }
            }
        }
    }

    /** The pincodes of the serviceable cities, comma separated, as the service request sends them. */
    fun serviceLocationString(cities: ArrayList<ServiceCityEntity>): String = joinPincodes(cities)

    /**
     * Fetches the service catalogue again, with the user's own services marked as added. The list is
     * shown again, so no step is pending: the next service tapped sets its step anew and opens its form.
     */
    fun refreshServices() {
        refreshRequests.value = null
        viewModelScope.launch { getServicesCoroutine(this@RegistrationViewModel) }
    }

    /**
     * Publishes the change as a new state: it is made on copies of the lists and their items, so the
     * state differs from the one shown (an equal value would not be published).
     */
    private fun updateServiceDetail(change: (ServiceDetail) -> Unit) {
        val detail = serviceDetailState.value
        val next = detail.copy(
            availableDays = ArrayList(detail.availableDays.map { it.copy() }),
            availableTimes = ArrayList(detail.availableTimes.map { it.copy() }),
            serviceCategories = ArrayList(detail.serviceCategories.map { it.copy() }),
            slaTimeSlots = ArrayList(detail.slaTimeSlots.map { it.copy() }),
            serviceCities = ArrayList(detail.serviceCities)
        )
        change(next)
        serviceDetailState.value = next
    }

    private companion object {
        /** The value of the "Everyday" item of the available days. */
        const val EVERYDAY = "8"
    }
}
