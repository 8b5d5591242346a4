/*
 * Shows a technician's personal profile in a form that starts locked, lets the user unlock it for
 * editing, and sends the edited values to the server. onViewCreated reads a ProfileEntity from the
 * fragment arguments, binds the views, locks the form and fills it from that entity. The Edit,
 * Save and Cancel buttons all go through onClick: Edit unlocks, Cancel relocks and restores the
 * entity's values, and Save trims and checks the inputs before enqueuing updatePersonalInfo with
 * CommonCallback. A six-character pincode triggers a lookup that fills state and city, and Save
 * requires both. apiService must be assigned before onViewCreated runs, because filling the
 * pincode can already start that lookup.
 */
package app.profile2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import retrofit2.Call as ApiCall
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResponse
import app.eco.network.EcoRepository
import app.upload.AppUtils
import app.upload.DialogUtils
import `in`.droom.eco.R
import `in`.droom.eco.fragment.profile.ProfileMainFragment
import `in`.droom.eco.model.CommonResponse
import `in`.droom.eco.model.LocationsResponse
import `in`.droom.eco.model.ProfileEntity
import `in`.droom.eco.model.ProfileResponse

/**
 * Registers itself as the click listener for all three buttons, so onClick tells them apart by
 * view id.
 */
class PersonalProfileFragment : ProfileBaseFragment(), View.OnClickListener {

    private lateinit var formLayout: View
    /**
     * Shown over the form while it is locked and hidden while editing, as set by setFieldsEnabled.
     */
    private lateinit var disabledOverlay: View
    private lateinit var saveButton: Button
    private lateinit var editButton: Button
    private lateinit var cancelButton: Button
    private lateinit var firstNameField: EditText
    private lateinit var lastNameField: EditText
    private lateinit var emailField: EditText
    private lateinit var phoneField: EditText
    private lateinit var addressField: EditText
    private lateinit var pincodeField: EditText
    private lateinit var cityField: EditText
    private lateinit var stateField: EditText
    private lateinit var passwordField: EditText
    private lateinit var confirmPasswordField: EditText

    /**
     * Set only when Save is pressed, from the trimmed field text; reading any of them earlier
     * throws because they are lateinit.
     */
    private lateinit var firstName: String
    private lateinit var lastName: String
    private lateinit var phone: String
    private lateinit var password: String
    private lateinit var confirmPassword: String
    private lateinit var email: String
    private lateinit var address: String
    private lateinit var pincode: String
    private lateinit var state: String
    private lateinit var city: String

    /**
     * Handles a ProfileResponse: on success it shows the message in a snackbar and replaces this
     * screen with ProfileMainFragment.
     */
    val profileCallback = ProfileCallback()
    /**
     * One instance is shared by every Save request; it only reports the server's reply.
     */
    private val commonCallback = CommonCallback()
    /**
     * Source for populateFields and for the latitude and longitude sent on Save, which the form
     * cannot edit.
     */
    private lateinit var profileEntity: ProfileEntity
    lateinit var apiService: EcoRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        // requireArguments throws if the fragment has no arguments, and the cast fails if
        // "profile_data" is missing or holds another type.
        profileEntity = bundle.getSerializable("profile_data") as ProfileEntity

        firstNameField = view.findViewById(R.id.et_first_name)
        lastNameField = view.findViewById(R.id.et_last_name)
        phoneField = view.findViewById(R.id.et_phone)
        passwordField = view.findViewById(R.id.et_pwd)
        confirmPasswordField = view.findViewById(R.id.et_cpwd)
        emailField = view.findViewById(R.id.et_email)
        addressField = view.findViewById(R.id.et_address)
        stateField = view.findViewById(R.id.et_state)
        cityField = view.findViewById(R.id.et_city)
        pincodeField = view.findViewById(R.id.et_pincode)
        pincodeField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // A complete 6-digit pincode is resolved to its state and city
                if (charSequence.length == 6) {
                    AppUtils.hideKeyboard(baseActivity())
                    baseActivity().showLoader()
                    // Reads the field's current text, which holds the same characters as
                    // charSequence at this point.
                    val call = apiService.api.fetchLocations(pincodeField.text.toString())
                    call.enqueue(object : ApiCallback<LocationsResponse> {
                        override fun onResponse(call: ApiCall<LocationsResponse>, response: ApiResponse<LocationsResponse>) {
                            // The loader is hidden before parsing, so the success and error
                            // branches both leave it off.
                            baseActivity().hideLoader()

                            try {
                                val pincodeResponse = response.body()
                                // body() is null for a non-2xx reply; the !! then throws, and the
                                // catch passes that to handleError along with any parsing failure.
                                if (pincodeResponse!!.statusCode.equals("1", true)) {
                                    stateField.setText(pincodeResponse.result.state.state_name)
                                    cityField.setText(pincodeResponse.result.city.city_name)
                                } else {
                                    AppUtils.showMessage(baseActivity(), pincodeResponse.message, pincodeResponse.isIs_update_required, false)
                                }
                            } catch (e: Exception) {
                                baseActivity().handleError(e)
                            }

                        }

                        override fun onFailure(call: ApiCall<LocationsResponse>, t: Throwable) {
                            baseActivity().hideLoader()
                            baseActivity().handleError(t)
                        }
                    })
                } else if (charSequence.length < 6) {
                    stateField.setText("")
                    cityField.setText("")
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        formLayout = view.findViewById(R.id.ll_form)
        disabledOverlay = view.findViewById(R.id.form_disable)
        // setFieldsEnabled(false) runs later in this method and makes the overlay visible, so the
        // form starts locked.
        disabledOverlay.visibility = View.GONE

        editButton = view.findViewById(R.id.btn_edit)
        editButton.setOnClickListener(this)
        editButton.visibility = View.VISIBLE
        saveButton = view.findViewById(R.id.btn_save)
        saveButton.setOnClickListener(this)
        saveButton.visibility = View.GONE
        cancelButton = view.findViewById(R.id.btn_cancel)
        cancelButton.setOnClickListener(this)
        cancelButton.visibility = View.GONE

        // Locks the form before filling it. Setting the pincode text fires the watcher above,
        // which may start a lookup or clear state and city.
        setFieldsEnabled(false)
        populateFields()
    }

    /**
     * Both password fields get the stored password, so the match check on Save passes unless one
     * is edited. State and city are not set here; they come only from the pincode watcher.
     */
    private fun populateFields() {
        firstNameField.setText(profileEntity.tech_first_name)
        lastNameField.setText(profileEntity.tech_last_name)
        phoneField.setText(profileEntity.tech_phone_no)
        passwordField.setText(profileEntity.tech_pwd)
        confirmPasswordField.setText(profileEntity.tech_pwd)
        emailField.setText(profileEntity.tech_email_id)
        addressField.setText(profileEntity.tech_addr)
        pincodeField.setText(profileEntity.tech_pincode)
    }

    override fun onClick(view: View) {

        when (view.id) {
            R.id.btn_edit -> setFieldsEnabled(true)
            R.id.btn_save -> {
                var inputValid = true

                // trim { it <= ' ' } drops spaces and control characters at both ends, the same
                // rule as Java's String.trim.
                firstName = firstNameField.text.toString().trim { it <= ' ' }
                lastName = lastNameField.text.toString().trim { it <= ' ' }
                phone = phoneField.text.toString().trim { it <= ' ' }
                email = emailField.text.toString().trim { it <= ' ' }
                address = addressField.text.toString().trim { it <= ' ' }
                state = stateField.text.toString().trim { it <= ' ' }
                city = cityField.text.toString().trim { it <= ' ' }
                pincode = pincodeField.text.toString().trim { it <= ' ' }
                password = passwordField.text.toString().trim { it <= ' ' }
                confirmPassword = confirmPasswordField.text.toString().trim { it <= ' ' }

                // Only the first failing check shows a dialog. An empty state or city shows the
                // pincode message because both come from the pincode lookup.
                if (firstName.equals("", true)) {
                    DialogUtils.showDialog(baseActivity(), getString(R.string.enter_firstname))
                    inputValid = false
                } else if (lastName.equals("", true)) {
                    DialogUtils.showDialog(baseActivity(), getString(R.string.enter_lastname))
                    inputValid = false
                } else if (phone.equals("", true)) {
                    DialogUtils.showDialog(baseActivity(), getString(R.string.enter_valid_phone_no))
                    inputValid = false
                } else if (email.equals("", true)) {
                    DialogUtils.showDialog(baseActivity(), getString(R.string.enter_valid_mail))
                    inputValid = false
                } else if (pincode.equals("", true)) {
                    DialogUtils.showDialog(baseActivity(), getString(R.string.enter_valid_pincode))
                    inputValid = false
                } else if (state.equals("", true)) {
                    DialogUtils.showDialog(baseActivity(), getString(R.string.enter_valid_pincode))
                    inputValid = false
                } else if (city.equals("", true)) {
                    DialogUtils.showDialog(baseActivity(), getString(R.string.enter_valid_pincode))
                    inputValid = false
                } else if (confirmPassword != password) {
                    DialogUtils.showDialog(baseActivity(), getString(R.string.password_not_match))
                    AppUtils.showKeyboard(confirmPasswordField, baseActivity())
                    inputValid = false
                }

                if (inputValid) {
                    baseActivity().showLoader()
                    val cellId = ""
                    val cluster = ""
                    val ecoStatus = ""

                    // The cast throws if the stored preference is not a String.
                    val loginToken = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String

                    // Arguments are positional and must follow updatePersonalInfo's parameter
                    // order. The form stays in edit mode after this call, because nothing on this
                    // path relocks it.
                    val call = apiService.api.updatePersonalInfo(AppUtils.getTechID(),
                            firstName, lastName, address, state, city, pincode, phone, email, password,
                            profileEntity.tech_lat, profileEntity.tech_long, cellId, cluster, ecoStatus, loginToken)
                    call.enqueue(commonCallback)
                }
            }
            // Drops unsaved edits by refilling from profileEntity, which Save never changes.
            R.id.btn_cancel -> {
                setFieldsEnabled(false)
                populateFields()
            }
        }
    }

    /**
     * Switches the editable fields and the button set together. Edit mode shows Save and Cancel,
     * and locked mode shows only Edit. stateField and cityField are left unchanged here.
     */
    private fun setFieldsEnabled(enabled: Boolean) {
        firstNameField.isEnabled = enabled
        lastNameField.isEnabled = enabled
        phoneField.isEnabled = enabled
        passwordField.isEnabled = enabled
        confirmPasswordField.isEnabled = enabled
        emailField.isEnabled = enabled
        addressField.isEnabled = enabled
        pincodeField.isEnabled = enabled

        if (enabled) {
            disabledOverlay.visibility = View.GONE
            editButton.visibility = View.GONE
            saveButton.visibility = View.VISIBLE
            cancelButton.visibility = View.VISIBLE
        } else {
            // Moves focus to the form container so no field that is about to be disabled keeps
            // focus.
            formLayout.requestFocus()

            disabledOverlay.visibility = View.VISIBLE
            editButton.visibility = View.VISIBLE
            saveButton.visibility = View.GONE
            cancelButton.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile_personal, viewGroup, false)
    }

    /**
     * Follows the same order as CommonCallback: it hides the loader, then reads the body, and any
     * exception goes to handleError.
     */
    inner class ProfileCallback : ApiCallback<ProfileResponse> {

        override fun onResponse(call: ApiCall<ProfileResponse>, response: ApiResponse<ProfileResponse>) {
            baseActivity().hideLoader()

            try {
                val profileResponse = response.body()
                if (profileResponse!!.statusCode.equals("1", true)) {
                    AppUtils.showSnackbar(profileResponse.message, baseActivity())
                    baseActivity().replaceFragment(ProfileMainFragment(), false, null)
                } else {
                    AppUtils.showMessage(baseActivity(), profileResponse.message, profileResponse.isIs_update_required, true)
                }
            } catch (e: Exception) {
                baseActivity().handleError(e)
            }

        }

        /**
         * Hides the loader and does nothing else with the throwable.
         */
        override fun onFailure(call: ApiCall<ProfileResponse>, t: Throwable) {
            baseActivity().hideLoader()
        }
    }

    /**
     * On status "1" the server's message appears in a dialog; any other status goes to
     * AppUtils.showMessage with isIs_update_required. The form stays in edit mode in both cases.
     */
    private inner class CommonCallback : ApiCallback<CommonResponse> {

        override fun onResponse(call: ApiCall<CommonResponse>, response: ApiResponse<CommonResponse>) {
            baseActivity().hideLoader()

            try {
                val commonResponse = response.body()
                if (commonResponse!!.statusCode.equals("1", true)) {
                    DialogUtils.showDialog(baseActivity(), commonResponse.message)
                } else {
                    AppUtils.showMessage(baseActivity(), commonResponse.message, commonResponse.isIs_update_required, true)
                }
            } catch (e: Exception) {
                baseActivity().handleError(e)
            }

        }

        override fun onFailure(call: ApiCall<CommonResponse>, t: Throwable) {
            baseActivity().hideLoader()
            // Hides the loader first so it does not stay on screen behind the error handling.
            baseActivity().handleError(t)
        }
    }

    companion object {

        private val DEFAULT_CODE = 0
    }
}
