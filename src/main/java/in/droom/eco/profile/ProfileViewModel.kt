/*
 * Backs a three-tab profile editor for basic details, documents and bank details. It keeps one
 * Compose state per form field next to a single ProfileState that tasks replace as a whole. The
 * screen sends ProfileEvent values to onEvent, which edits the field states and flips per-tab
 * dirty flags. On submit it validates the selected tab before launching a task in viewModelScope.
 * populateFields copies the saved profileData or bankDetails from ProfileState into the field
 * states, so those must be loaded first, and init starts TechnicianProfileTask at once. The same
 * MutableState objects are exposed under several names, some as @JvmField for Java screens, so a
 * write through one name is seen through all of them.
 */
package `in`.droom.eco.profile

import android.util.Patterns
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.eco.network.Result
import app.profile.AppDependencies
import app.profile.DocumentSection
import app.profile.FetchPinCodeDetailsCoroutine
import app.profile.PictureType
import app.profile.PostBankDetailsCoroutine
import app.profile.ProfileEvent
import app.profile.ProfileState
import app.profile.ProofKind
import app.profile.copy
import app.profile.SubmitBasicDetailsTask
import app.profile.SubmitDocumentsTask
import app.profile.TechnicianProfileTask
import app.profile.VerifyBankDetailsTask
import app.profile.VerifyOtpCodeTask
import app.upload.AppUtils
import `in`.droom.eco.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resources.ResourceProvider
import java.util.regex.Pattern

/**
 * koin is handed to PostBankDetailsCoroutine and exposed as repository, and resourceProvider turns
 * validation failures into the localized error strings put into the state.
 */
class ProfileViewModel(
    private val koin: AppDependencies,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Every update is a read-modify-write through getState().copy(...), so a change made between
     * the read and the write by another coroutine would be overwritten.
     */
    private val _state = mutableStateOf(ProfileState())

    /**
     * Starts on Basic. It decides which buffers populateFields fills, which dirty flag
     * InputChanged sets and which validation ResetEvent runs.
     */
    private val _selectedTab = mutableStateOf<ProofKind>(ProofKind.Basic)
    /** The screen state, replaced as a whole by each task. */
    @JvmField
    val uiState = _state
    /**
     * This is the same MutableState object, so a Java write to selectedTab changes the tab without
     * the submit-enable step that DetailTabChanged runs.
     */
    @JvmField
    val selectedTab = _selectedTab

    /**
     * Shared by isSubmitEnabled, isEditing and isUserEnableEditing, so the three names always
     * report one value.
     */
    private val _isSubmitEnabled = mutableStateOf(false)
    /**
     * Computed on first read, which in this class is the first bank submit, and reused for the
     * view model's lifetime.
     */
    val techId by lazy { AppUtils.getTechId() }
    /**
     * Dirty flags: InputChanged sets the basic or banking flag according to the tab selected at
     * the time of the input, the picture events set _profilePicChanged, and DetailEditable clears
     * all three.
     */
    private val _basicDetailChanged = mutableStateOf(false)
    private val _profilePicChanged = mutableStateOf(false)
    private val _bankingDetailChanged = mutableStateOf(false)
    /**
     * Edit buffers start empty. They are overwritten by populateFields from saved data and by
     * InputChanged from user input.
     */
    private val _firstName = mutableStateOf("")
    private val _lastName = mutableStateOf("")
    private val _phoneNumber = mutableStateOf("")
    private val _emailId = mutableStateOf("")
    private val _password = mutableStateOf("")
    private val _confirmPassword = mutableStateOf("")
    private val _address = mutableStateOf("")
    private val _pincode = mutableStateOf("")
    private val _city = mutableStateOf("")
    private val _state_name = mutableStateOf("")
    /**
     * Typed Any? so a slot can hold the saved URL from profileData or whatever value a
     * PictureChanged event carries; null means no picture, which validatePictures rejects.
     */
    private val _profilePicUrl = mutableStateOf<Any?>(null)
    private val _identityProofUrl = mutableStateOf<Any?>(null)
    private val _addressProofUrl = mutableStateOf<Any?>(null)
    private val _accountHolderName = mutableStateOf("")
    private val _accountNumber = mutableStateOf("")
    private val _confirmAccountNumber = mutableStateOf("")
    private val _bankName = mutableStateOf("")
    private val _ifscCode = mutableStateOf("")
    private val _hasUnsavedChanges = mutableStateOf(false)

    /**
     * Index 0 holds the profile picture, 1 the identity proof and 2 the address proof. Only
     * PictureChanged writes it, so it holds only pictures picked during this view model's life,
     * not those loaded from profileData.
     */
    private val _proofList = arrayOfNulls<Any>(3)

    init {
        // The task object is passed as launch's block, so it is a suspend CoroutineScope function;
        // it receives this view model so it can read and replace the state.
        viewModelScope.launch(block = TechnicianProfileTask(this@ProfileViewModel, null))
    }

    private fun getState() = _state.value

    /**
     * State writes happen synchronously on the caller's thread, while network work is always
     * launched in viewModelScope and finishes later.
     */
    fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.DetailTabChanged -> {
                _selectedTab.value = event.selectedTab
                setSubmitEnabled(
                    when (_selectedTab.value) {
                        ProofKind.Basic -> false
                        // Enabled unless all saved bank details are already filled in
                        ProofKind.Banking -> {
                            // Example: with bankDetails null, run yields null and null != true
                            // gives true, so submit is enabled. With all four saved fields
                            // non-empty, run gives true and submit is disabled. One empty field
                            // gives false, which enables it again.
                            getState().bankDetails?.run {
                                !ac_holder_name.isNullOrEmpty() && !account_number.isNullOrEmpty() &&
                                    !bank_name.isNullOrEmpty() && !bank_ifsc_code.isNullOrEmpty()
                            } != true
                        }

                        ProofKind.Documents -> false
                        else -> false
                    }
                )
            }

            is ProfileEvent.DetailEditable -> {
                // Reloading the buffers discards anything typed since the last load. Clearing the
                // flags afterwards keeps Save off until the next input or picture event.
                setSubmitEnabled(event.editable)
                populateFields()
                _basicDetailChanged.value = false
                _bankingDetailChanged.value = false
                _profilePicChanged.value = false
            }

            is ProfileEvent.InputChanged -> {
                val value = event.value
                // Each section type writes one fixed buffer, for example AadhaarSection writes the
                // first name and BankSection writes the pincode. Unlisted sections are ignored,
                // though the dirty flag below is still set.
                when (event.inputType) {
                    is DocumentSection.AadhaarSection -> _firstName.value = value
                    is DocumentSection.VoterIdSection -> _lastName.value = value
                    is DocumentSection.PassportSection -> _phoneNumber.value = value
                    is DocumentSection.DrivingLicenceSection -> _emailId.value = value
                    is DocumentSection.ReviewSection -> _password.value = value
                    is DocumentSection.ConfirmSection -> _confirmPassword.value = value
                    is DocumentSection.AddressSection -> _address.value = value
                    is DocumentSection.BankSection -> {
                        _pincode.value = value
                        // The lookup fires only when the value is exactly six characters, with no
                        // digit check. Typing "12345" launches nothing, "123456" launches a
                        // lookup, and a seven-character paste launches none.
                        if (value.length == 6) {
                            viewModelScope.launch(
                                block = FetchPinCodeDetailsCoroutine(this@ProfileViewModel, value, null)
                            )
                        }
                    }

                    is DocumentSection.UploadSection -> _city.value = value
                    is DocumentSection.StateSection -> _state_name.value = value
                    is DocumentSection.AccountHolderSection -> _accountHolderName.value = value
                    is DocumentSection.AccountNumberSection -> _accountNumber.value = value
                    is DocumentSection.ConfirmAccountNumberSection -> _confirmAccountNumber.value = value
                    is DocumentSection.BankNameSection -> _bankName.value = value
                    is DocumentSection.IfscSection -> _ifscCode.value = value

                    else -> {}
                }

                // Set dirty
                when (_selectedTab.value) {
                    ProofKind.Basic -> {
                        if (!_basicDetailChanged.value) _basicDetailChanged.value = true
                    }

                    // The Documents tab has no input dirty flag; its Save state comes from
                    // _profilePicChanged, set by the picture events.
                    ProofKind.Documents -> {}
                    ProofKind.Banking -> {
                        if (!_bankingDetailChanged.value) _bankingDetailChanged.value = true
                    }
                }
            }

            is ProfileEvent.ResetEvent -> {
                when (_selectedTab.value) {
                    ProofKind.Basic -> {
                        // Checks run top to bottom and only the first failure is reported. For
                        // example, an empty first name together with a bad email yields only
                        // enter_firstname.
                        when {
                            _firstName.value.isNullOrEmpty() -> {
                                resourceProvider.getString(R.string.enter_firstname)
                            }

                            _lastName.value.isNullOrEmpty() -> {
                                resourceProvider.getString(R.string.enter_lastname)
                            }

                            !isValidNumber(_phoneNumber.value) -> {
                                resourceProvider.getString(R.string.enter_valid_phone_no)
                            }

                            !isValidEmail(_emailId.value) -> {
                                resourceProvider.getString(R.string.enter_valid_email)
                            }

                            _password.value.isNullOrEmpty() -> {
                                resourceProvider.getString(R.string.enter_valid_password)
                            }

                            _confirmPassword.value.isNullOrEmpty() -> {
                                resourceProvider.getString(R.string.enter_valid_confirm_password)
                            }

                            _password.value != _confirmPassword.value -> {
                                resourceProvider.getString(R.string.password_not_match)
                            }

                            _address.value.isNullOrEmpty() -> {
                                resourceProvider.getString(R.string.enter_valid_address)
                            }

                            // The value must be exactly six characters; any characters are
                            // accepted.
                            _pincode.value.isNullOrEmpty() || _pincode.value.length != 6 -> {
                                resourceProvider.getString(R.string.enter_valid_pincode)
                            }

                            else -> null
                        }?.let {
                            // The message goes into the state for the screen to show, and return
                            // leaves onEvent before any task is launched.
                            _state.value = getState().copy(error = it)
                            return
                        }

                        viewModelScope.launch(block = SubmitBasicDetailsTask(this@ProfileViewModel, null))
                    }

                    ProofKind.Documents -> {
                        // validatePictures checks the URL states rather than _proofList, so
                        // pictures loaded from profileData pass without being picked again.
                        if (!validatePictures()) return

                        viewModelScope.launch(block = SubmitDocumentsTask(this@ProfileViewModel, null))
                    }

                    ProofKind.Banking -> {
                        // Passing null makes the request resend the saved is_verified value from
                        // bankDetails.
                        submitBankingDetails(null)
                    }
                }
            }

            is ProfileEvent.ClearEvent -> {
                // Launched without any field validation beforehand.
                viewModelScope.launch(block = VerifyBankDetailsTask(this@ProfileViewModel, null))
            }

            is ProfileEvent.PictureChanged -> {
                // One flag covers all three slots. The slot's state and its _proofList entry
                // receive the same value.
                _profilePicChanged.value = true
                when (event.imageType) {
                    is PictureType.DefaultType -> {
                        _profilePicUrl.value = event.value
                        _proofList[0] = _profilePicUrl.value
                    }

                    is PictureType.AvatarType -> {
                        _identityProofUrl.value = event.value
                        _proofList[1] = _identityProofUrl.value
                    }

                    is PictureType.BannerType -> {
                        _addressProofUrl.value = event.value
                        _proofList[2] = _addressProofUrl.value
                    }
                }
            }

            is ProfileEvent.RemovePicture -> {
                // Only the displayed slot is cleared. A later Documents submit or VerifyOtp then
                // fails validatePictures until that slot is set again.
                _profilePicChanged.value = true
                when (event.type) {
                    is PictureType.DefaultType -> {
                        _profilePicUrl.value = null
                    }

                    is PictureType.AvatarType -> {
                        _identityProofUrl.value = null
                    }

                    is PictureType.BannerType -> {
                        _addressProofUrl.value = null
                    }
                }
            }

            is ProfileEvent.VerifyOtp -> {
                // The OTP check runs only when all three picture slots are set; otherwise the
                // error is stored and nothing launches.
                if (validatePictures()) {
                    viewModelScope.launch(block = VerifyOtpCodeTask(this@ProfileViewModel, null, null))
                }
            }
        }
    }

    // Ten digits starting with 6, 7, 8 or 9
    private fun isValidNumber(phoneNumber: String): Boolean {
        val regex = "^[0-9]*\$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(phoneNumber)
        // Example: "9876543210" passes. "5876543210" fails the first-digit check, "987654321"
        // fails the length and "98765 43210" fails the digits-only regex.
        return matcher.matches() && phoneNumber.length == 10 &&
            (
                phoneNumber.startsWith("6") || phoneNumber.startsWith("7") || phoneNumber.startsWith("8") ||
                    phoneNumber.startsWith("9")
                )
    }

    private fun isValidEmail(emailId: String): Boolean {
        // The whole string must match, so an empty or padded email fails.
        return Patterns.EMAIL_ADDRESS.matcher(emailId).matches()
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        _isSubmitEnabled.value = enabled
    }

    /**
     * Nothing changes when the saved data is still null. Only the selected tab's buffers are
     * filled; the other tabs keep their old values until selected and refreshed.
     */
    private fun populateFields() {
        when (_selectedTab.value) {
            ProofKind.Basic -> {
                getState().profileData?.let { data ->
                    _firstName.value = data.tech_first_name ?: ""
                    _lastName.value = data.tech_last_name ?: ""
                    _phoneNumber.value = data.tech_phone_no ?: ""
                    _emailId.value = data.tech_email_id ?: ""
                    _password.value = data.tech_pwd ?: ""
                    // Both password buffers come from the saved password, so the match check in
                    // ResetEvent passes right after loading.
                    _confirmPassword.value = data.tech_pwd ?: ""
                    _address.value = data.tech_addr ?: ""
                    _pincode.value = data.tech_pincode ?: ""
                    _city.value = data.tech_city ?: ""
                    _state_name.value = data.tech_state ?: ""
                }
            }

            ProofKind.Documents -> {
                getState().profileData?.let { data ->
                    _profilePicUrl.value = data.profile_pic_url
                    _identityProofUrl.value = data.identity_proof_url
                    _addressProofUrl.value = data.address_proof_url
                }
            }

            ProofKind.Banking -> {
                getState().bankDetails?.let { data ->
                    _accountHolderName.value = data.ac_holder_name
                    _accountNumber.value = data.account_number
                    // The confirmation buffer copies the saved number, so the match check passes
                    // until the user edits either field.
                    _confirmAccountNumber.value = data.account_number
                    _bankName.value = data.bank_name
                    _ifscCode.value = data.bank_ifsc_code
                }
            }
        }
    }

    /**
     * A non-null isVerified overrides the saved flag sent with the request; null falls back to
     * bankDetails.is_verified.
     */
    private fun submitBankingDetails(isVerified: String?) {
        // Same first-failure rule as the basic checks; the order decides which single message the
        // user sees.
        when {
            _accountHolderName.value.isNullOrEmpty() -> {
                resourceProvider.getString(R.string.enter_account_holder_name)
            }

            _accountNumber.value.isNullOrEmpty() -> {
                resourceProvider.getString(R.string.enter_account_number)
            }

            _confirmAccountNumber.value.isNullOrEmpty() -> {
                resourceProvider.getString(R.string.enter_confirmation_account_number)
            }

            _accountNumber.value != _confirmAccountNumber.value -> {
                resourceProvider.getString(R.string.account_number_do_not_match)
            }

            _bankName.value.isNullOrEmpty() -> {
                resourceProvider.getString(R.string.enter_bank_name)
            }

            _ifscCode.value.isNullOrEmpty() -> {
                resourceProvider.getString(R.string.enter_ifsc_code)
            }

            else -> null
        }?.let {
            _state.value = getState().copy(error = it)
            return
        }

        viewModelScope.launch {
            // isLoading is set before the request and cleared in both result branches.
            _state.value = getState().copy(isLoading = true)
            // The arguments, including techId and the saved id, are read before the switch. The
            // request then runs on Dispatchers.IO and the coroutine resumes on viewModelScope's
            // main dispatcher for the state writes.
            val result = withContext(
                Dispatchers.IO,
                PostBankDetailsCoroutine(
                    koin,
                    techId,
                    _accountHolderName.value,
                    "technician",
                    _bankName.value,
                    _accountNumber.value,
                    _ifscCode.value,
                    getState().bankDetails?.id,
                    isVerified ?: getState().bankDetails?.is_verified,
                    null
                )
            )
            when (result) {
                is Result.Success -> {
                    // The server's returned details replace the saved ones. populateFields then
                    // refills whatever tab is selected at that moment, which may differ from
                    // Banking if the user switched tabs during the request.
                    _state.value = getState().copy(
                        bankDetails = result.data,
                        isLoading = false
                    )
                    populateFields()
                    setSubmitEnabled(false)
                }

                is Result.Failure -> {
                    // The field buffers keep the user's input so the form can be submitted again.
                    _state.value = getState().copy(
                        isLoading = false,
                        error = result.exception.message
                    )
                }
            }
        }
    }

    /**
     * Missing slots are checked in order and only the first one sets the error.
     */
    private fun validatePictures(): Boolean {
        var error: String? = null
        when {
            _profilePicUrl.value == null -> {
                error = resourceProvider.getString(R.string.err_upload_profile_pic)
            }

            _identityProofUrl.value == null -> {
                error = resourceProvider.getString(R.string.err_upload_profile_pic)
            }

            _addressProofUrl.value == null -> {
                error = resourceProvider.getString(R.string.err_upload_profile_pic)
            }
        }
        if (error != null) {
            _state.value = getState().copy(error = error)
            return false
        }
        return true
    }

    // The state and actions the profile tasks and screens use.

    /** The current screen state (uiState's value); the profile screen's Java reads it as getUiState(). */
    @get:JvmName("getUiState")
    val state: ProfileState get() = _state.value
    /**
     * Gives tasks holding this view model access to the injected dependencies.
     */
    val repository: AppDependencies get() = koin
    /**
     * These return the MutableState objects themselves, so callers can observe them and also write
     * to them.
     */
    val isSubmitEnabled get() = _isSubmitEnabled
    val hasUnsavedChanges get() = _hasUnsavedChanges

    /** The picked profile picture, identity proof and address proof, in that order. */
    val documents: Array<Any?> get() = _proofList

    /** Whether the phone number change needs its OTP checked. */
    val showOtpDialog = mutableStateOf(false)

    val firstName get() = _firstName
    val lastName get() = _lastName
    val phoneNumber get() = _phoneNumber
    val emailId get() = _emailId
    val password get() = _password
    val confirmPassword get() = _confirmPassword
    val address get() = _address
    val pinCode get() = _pincode
    val city get() = _city
    /**
     * city and cityName return the same state object, as do addressState and stateName.
     */
    val cityName get() = _city
    val addressState get() = _state_name
    val stateName get() = _state_name
    val accountHolderName get() = _accountHolderName
    val accountNumber get() = _accountNumber
    val bankName get() = _bankName
    val ifscCode get() = _ifscCode
    val profilePicUrl get() = _profilePicUrl
    val identityProofUrl get() = _identityProofUrl
    val addressProofUrl get() = _addressProofUrl

    /**
     * The documents tab's state as its Java reads it: whether its edit form shows (the edit mode),
     * whether Save is enabled (a picture was changed), and the three pictures it shows.
     */
    @JvmField
    val isEditing = _isSubmitEnabled
    @JvmField
    val isEditable = _profilePicChanged
    /**
     * The bank details tab's state as its Java reads it: whether its edit form shows (the edit mode), whether
     * Save is enabled (a bank field was changed), and the re-entered account number.
     */
    @JvmField
    val isUserEnableEditing = _isSubmitEnabled
    @JvmField
    val isSaveEnabled = _bankingDetailChanged
    @JvmField
    val reEnterAccountNumber = _confirmAccountNumber
    /**
     * These are the same state objects as profilePicUrl, identityProofUrl and addressProofUrl.
     */
    @JvmField
    val profilePicture = _profilePicUrl
    @JvmField
    val identityProof = _identityProofUrl
    @JvmField
    val addressProof = _addressProofUrl

    /** Turns the form's edit mode on or off. */
    fun setEditMode(editable: Boolean) {
        // Unlike DetailEditable, this neither reloads the buffers nor clears the dirty flags.
        setSubmitEnabled(editable)
    }

    /** Fills the fields of the selected tab from the state. */
    fun refreshUi() {
        populateFields()
    }

    /** Shows the state's error (the fields stay as they are). */
    fun handleError() {
        // The refresh overwrites the selected tab's buffers with the saved values, replacing
        // anything typed since.
        refreshUi()
    }

    /** Marks the saved bank details with the verification status the server gave. */
    fun updateVerificationStatus(status: String) {
        // The details keep the server's form of the flag ("1" for a verified account).
        state.bankDetails?.let { it.is_verified = if (status == "verified") "1" else status }
        // is_verified was changed inside the existing bankDetails object, so this write through
        // copy is what sets _state's value again.
        _state.value = state.copy(bankDetails = state.bankDetails)
    }
}
