/*
 * Runs a multi-step requirement form inside a dialog. Each step's field list arrives from the view
 * model and is drawn by FormViewBuilder in renderForm, and the user's input comes back through the
 * builder callbacks into fieldsByKey. onNavigate checks fieldsByKey and then verifies an OTP,
 * creates the lead on step 0, or updates it on later steps; the responses come back through the
 * observers wired in k1. Drawing and sending share the step, section, location and OTP flags.
 * onAttach must create the view model before onCreate, because k1 wires nothing without it.
 */
package app.melrano

import app.melrano.toDisplayName
import app.melrano.ui.FormViewBuilder
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callbacks.CallbackAdapter
import app.dispatch.CallbackDispatcher
import app.otp2.OtpActionReceiver
import app.otp2.SmsCodeRetriever
import app.otp2.SmsRetrievedReceiver
import app.checkout.Repository
import app.checkout.RequirementPresenter
import app.beldevia.ArgViewModel
import `in`.droom.eco.R
import client.RequirementApiClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import inspection.order.RequirementPresenterImpl
import callbacks.ProgressListener
import callbacks.RequirementActionListener
import app.eco.network.FormUpdater
import form.FormField

/**
 * The presenter supplies the lifecycle hooks, location updates and session. The API client backs
 * the view model and builds request bodies.
 */
class MelraNoDialog(presenterImpl: RequirementPresenterImpl, apiClient: RequirementApiClient) :
    DialogFragment(), FormUpdater, RequirementActionListener, ProgressListener, RequirementFormListener {
    /**
     * Both values are kept under their interface types, and only interface members are called on
     * them.
     */
    private val presenter: RequirementPresenter = presenterImpl
    private val api: Repository = apiClient

    /**
     * Stays null until onAttach. Most uses go through ?., but submitForm uses !!.
     */
    private var viewModel: ArgViewModel? = null
    /**
     * Holds the latest step's fields from the formFields observer. While it is null, renderForm
     * draws nothing because len is 0.
     */
    private var fields: ArrayList<FormField>? = null
    /**
     * Zero-based step. Step 0 clears the collected answers in renderForm, and onNavigate creates
     * the lead on step 0 and updates it on any later step.
     */
    @JvmField var currentStep = DEFAULT_STEP
    /**
     * Set in onAttach, so renderForm must not run before the fragment is attached.
     */
    private lateinit var formGenerator: FormViewBuilder

    /**
     * Both receivers are created together the first time an OTP field is drawn, then reused.
     */
    private var smsReceiver: SmsRetrievedReceiver? = null
    private var otpReceiver: OtpActionReceiver? = null
    private var smsRetriever: SmsCodeRetriever? = null
    /**
     * While false, drawing an OTP field sends a fresh OTP and clears its value. It becomes true
     * once the action button of an OTP step has been drawn, and going back resets it.
     */
    private var otpSubmitted = false
    /**
     * Reset by every renderForm and set again when an otp field is drawn. When it is true,
     * onNavigate verifies the OTP instead of submitting the form.
     */
    var otpStep = false

    private var thankYouType = 0

    /**
     * When this is 1, renderForm removes the "otp" entry from fieldsByKey, so onNavigate neither
     * requires nor sends it. Step 0 resets it to 0.
     */
    @JvmField var otpState = 0

    companion object {
        const val DEFAULT_STEP = 0

        /** CallbackDispatcher's kind for the form response (its MelraNoDialog branch). */
        private const val FORM_RESPONSE_KIND = 19

        /** CallbackAdapter's kind for the submit response (its MelraNoDialog branch). */
        private const val SUBMIT_RESPONSE_KIND = 9
    }

    /**
     * Set when a location icon is picked and passed to addLocationField. Each submitForm clears
     * it.
     */
    private var locationChanged = false
    private var selectedIconInSellSection: String = ""
    /**
     * Once the location has been reset, renderForm stops adopting the location value that came
     * with the form.
     */
    private var resumed = false

    /**
     * Sent as "lied" when it is not empty, and cleared on step 0.
     */
    var leadSource = ""

    /**
     * The tab is lowercased, for example "Vehicles" becomes "vehicles", and a new form is fetched
     * for the current section and that tab.
     */
    override fun selectTab(tab: String) {
        selectedTab = tab.lowercase()
        val params = HashMap<String, String>().apply {
            put("section", selectedSection)
            put("tab", selectedTab)
        }
        submitForm(params)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory hands the repository to the view model. The provider uses the fragment's own
        // store, so the model lives exactly as long as this fragment.
        val factory = ArgViewModel.ArgViewModelFactory(api)
        viewModel = ViewModelProvider(viewModelStore, factory).get(ArgViewModel::class.java)
        formGenerator = FormViewBuilder(context, this)
    }

    /**
     * Sent as lead_id when it is not empty, and cleared on step 0.
     */
    var leadId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        k1()
        // The dialog itself receives the codes that the retriever reports.
        smsRetriever = SmsCodeRetriever().also { it.listener = this }
    }

    /**
     * Clears the chosen location and marks it pending. Setting resumed stops renderForm from
     * taking the server's value again.
     */
    override fun onLocationReset() {
        resumed = true
        locationPending = true
        selectedLocation = ""
        renderForm(currentStep)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return try {
            // If inflation fails, null is returned, so the fragment has no view and onViewCreated
            // is not called.
            inflater.inflate(R.layout.my_requirement_dialog_v2, container, false) as ViewGroup
        } catch (e: InflateException) {
            e.message
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The first fetch. submitForm adds the section, which defaults to "Buy", and the source.
        submitForm(HashMap())
    }

    override fun onDestroy() {
        super.onDestroy()
        // registerOtpReceivers creates both receivers in the same call, so a non-null smsReceiver
        // means otpReceiver exists too.
        if (smsReceiver != null) {
            context?.unregisterReceiver(smsReceiver!!)
            context?.unregisterReceiver(otpReceiver!!)
        }
    }

    private var selectedSection = "Buy"
    private var selectedTab = "vehicles"

    /**
     * Only the section is sent. selectedTab keeps its previous value on this side.
     */
    override fun selectSection(section: String) {
        selectedSection = section
        val params = HashMap<String, String>().apply {
            put("section", selectedSection)
        }
        submitForm(params)
    }

    /**
     * The OTP goes to the first_name and phone answers, with missing fields sent as empty strings.
     * The loader stays visible until a response handler hides it.
     */
    override fun sendOtp() {
        setLoading(true)
        val params = HashMap<String, String>().apply {
            put("name", fieldsByKey["first_name"]?.value ?: "")
            put("phone", fieldsByKey["phone"]?.value ?: "")
        }
        viewModel?.sendOtp(params)
    }

    private var locationPending = true
    private var selectedLocation = ""

    /**
     * Reached through showMessage when the presenter reports a location. It redraws the current
     * step with that text.
     */
    override fun setLocation(location: String) {
        locationPending = false
        selectedLocation = location
        renderForm(currentStep)
    }

    /**
     * The presenter's activity is tied to the fragment's pause and resume.
     */
    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    /**
     * The width is the screen width divided by 1.008, for example 1080 px gives 1071.43 px,
     * truncated to 1071. The height wraps the content.
     */
    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val dialogWidth = width / 1.008f
        dialog!!.window!!.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Only multiple_radio fields get subValues, set in renderForm, so other fields are ignored.
     * The answer is stored, and the same field is also registered under the answer key. onNavigate
     * then meets the field again and copies its sub-answers.
     */
    override fun setSubField(fieldKey: String, key: String, value: String) {
        val field = fieldsByKey[fieldKey]
        if (field?.subValues != null) {
            field.subValues!![key] = value
            fieldsByKey[key] = field
        }
    }

    /**
     * A location icon stores the text and redraws the step with it. In the Sell section, other
     * icons are only recorded.
     */
    override fun selectIcon(key: String, iconText: String) {
        when (key) {
            "location" -> {
                locationChanged = true
                fieldsByKey[key]?.value = iconText
                fieldsByKey[key]?.also { formField ->
                    fieldsByKey[key] = formField
                }
                locationPending = false
                selectedLocation = iconText
                renderForm(currentStep)
            }
            else -> {
                if (selectedSection == "Sell")
                    selectedIconInSellSection = iconText
            }
        }
    }

    override fun onNavigate(dir: String) {
        try {
            // Hides the keyboard first. If the dialog, window or context is missing, the
            // NullPointerException is logged and navigation goes on.
            val rootView = dialog!!.window!!.decorView.rootView
            val inputMethodManager =
                context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                rootView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        when {
            // Going back needs no server call. Resetting otpSubmitted makes an OTP step send a
            // fresh code when it is redrawn.
            dir.equals("back", true) -> {
                if (currentStep > 0) {
                    --currentStep
                    otpSubmitted = false
                    renderForm(currentStep)
                }
            }
            selectedSection.equals("Sell", true) -> {
                // In the Sell section, moving forward closes the dialog and hands over to the
                // presenter without sending anything.
                dialog?.dismiss()

                if (selectedIconInSellSection.equals("vehicles", true)) {
                    presenter.start()
                } else {
                    presenter.start()
                }
            }
            else -> {
                setLoading(true)
                viewModel?.let {
                    // The state is copied into locals so that the loop below reads one consistent
                    // snapshot.
                    val data = fieldsByKey
                    val hasOtp = otpStep
                    val section = selectedSection
                    val lied = leadSource
                    val leadId = leadId
                    val step = currentStep
                    var hasLocation = false
                    val formMap = HashMap<String, String>()
                    // fieldsByKey keeps insertion order, which is drawing order, so the first
                    // failing field decides the error.
                    for (key in data.keys) {
                        val element = data[key]
                        if (!element?.type.equals("multiple_radio", false))
                            // Every field that is not multiple_radio is copied lowercased before
                            // it is checked, for example "Delhi" becomes "delhi" and null becomes
                            // "".
                            formMap[key] = element?.value?.lowercase() ?: ""
                        // Up to step 2 every field is checked. From step 3 on, only multiple_radio
                        // fields are handled.
                        if (step < 3 || element?.type.equals("multiple_radio", false)) {
                            // This branch covers filled-in fields. multiple_radio fields never
                            // enter it and fall through to the copying further down.
                            if (!element?.value.equals("", false) &&
                                !element?.value.equals("none", false) &&
                                !element?.type.equals("multiple_radio", false)
                            ) {
                                if (element?.type.equals("input", false) &&
                                    element?.kind.equals("phone", false)
                                ) {
                                    val mobile: String = element?.value ?: ""
                                    // The number must be exactly ten characters starting with 6,
                                    // 7, 8 or 9. For example, "9876543210" passes and "5876543210"
                                    // fails.
                                    if (mobile.length != 10) {
                                        // let is inline, so return leaves onNavigate and nothing
                                        // is sent.
                                        it.postError("Inalid mobile number")
                                        return
                                    }
                                    if (!mobile.startsWith("6") &&
                                        !mobile.startsWith("7") &&
                                        !mobile.startsWith("8") &&
                                        !mobile.startsWith("9")
                                    ) {
                                        it.postError("Inalid mobile number")
                                        return
                                    }
                                    continue
                                }
                                if (element?.type.equals("input", false) &&
                                    element?.kind.equals("email", false)
                                ) {
                                    // Checked against Android's Patterns.EMAIL_ADDRESS.
                                    if (!Patterns.EMAIL_ADDRESS.matcher(element?.value.toString()).matches()) {
                                        it.postError("Invalid email")
                                        return
                                    }
                                    continue
                                }
                                if (element?.type.equals("icons", false) &&
                                    element?.kind.equals("location", false)
                                ) {
                                    // Only fields later in the loop see this flag. It lets an
                                    // empty location dropdown pass when a location icon already
                                    // has a value.
                                    hasLocation = true
                                }
                                continue
                            }
                            // Empty or unanswered field
                            if (element?.type.equals("input", false)) {
                                val label = element?.heading ?: ""
                                // The replace is case-sensitive. For example, "Enter Name" becomes
                                // " Name" before toDisplayName.
                                val replacedLabel = label.replace("Enter", "", false)
                                it.postError(toDisplayName(replacedLabel))
                                return
                            }
                            if (element?.type.equals("otp", false)) {
                                it.postError("otp")
                                return
                            }
                            // Each sub-answer goes into formMap under its own question key, and a
                            // null answer becomes "".
                            if (element?.type.equals("multiple_radio", false)) {
                                val subValues = element?.subValues
                                val keys = subValues?.keys
                                if (keys != null && subValues != null) {
                                    for (multiKey in keys) {
                                        formMap[multiKey] = subValues[multiKey] ?: ""
                                    }
                                }
                            } else if ((!element?.type.equals("dropdown", false) ||
                                        !element?.kind.equals("location", false) || !hasLocation) &&
                                !element?.type.equals("search bar", false)
                            ) {
                                it.postError(toDisplayName(key))
                                return
                            }
                        }
                    }
                    // OTP steps send only the name, phone and OTP, taken from the lowercased
                    // formMap.
                    if (hasOtp) {
                        val otpParams = HashMap<String, String>().apply {
                            put("name", formMap["first_name"] ?: "")
                            put("phone", formMap["phone"] ?: "")
                            put("otp", formMap["otp"] ?: "")
                        }
                        it.verifyOtp(otpParams)
                    } else {
                        if (formMap.isEmpty()) {
                            it.submitForm(JSONObject(), formMap)
                        } else {
                            // Exchange forces the tab "vehicles" and Rental forces
                            // "everything_else". Other sections send no tab.
                            formMap["source"] = "Eco App"
                            if (section.equals("Exchange", true))
                                formMap["tab"] = "vehicles"
                            else if (section.equals("Rental", true)) {
                                formMap["tab"] = "everything_else"
                            }
                            if (lied != "") formMap["lied"] = lied
                            if (leadId != "") formMap["lead_id"] = leadId
                            // Step 0 creates the lead. Later steps update it.
                            if (step == 0) {
                                it.submitForm(JSONObject(), formMap)
                            } else {
                                it.updateForm(formMap)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun applyFilters() {
        // The dialog is dismissed before the filters are read from fieldsByKey.
        dialog?.dismiss()
        HashMap<String, String>().apply {
            put("condition", fieldsByKey["condition"]?.value ?: "")
            put("body_type", fieldsByKey["body_type"]?.value ?: "")
            put("make", fieldsByKey["make"]?.value ?: "")
            put("model", fieldsByKey["model"]?.value ?: "")
            put("location", fieldsByKey["location"]?.value ?: "")
            put("min_price", fieldsByKey["price_range"]?.value ?: "")
            // min_price comes from the slider's value and max_price from its intValue.
            put("max_price", fieldsByKey["price_range"]?.intValue?.toString() ?: "")
            fieldsByKey["year_range"]?.value?.apply {
                // For example, "2015-2020" gives 2015 and 2020. A value that does not split into
                // exactly two parts adds neither key.
                val range = split("-")
                if (range.size == 2) {
                    put("min_year_range", range[0])
                    put("max_year_range", range[1])
                }
            }
            fieldsByKey["kms_driven"]?.value?.apply {
                val range = split("-")
                if (range.size == 2) {
                    put("min_kms_driven", range[0])
                    put("max_kms_driven", range[1])
                }
            }
        }.also {
            val selector = if (fieldsByKey.containsKey("category")) "category" else "selection"
            fieldsByKey[selector]
            presenter.pause()
        }
    }

    /**
     * Keyed by field kind rather than by the server key. Multiple-choice fields are keyed by their
     * heading, and a later field with the same kind replaces an earlier one.
     */
    @JvmField val fieldsByKey = LinkedHashMap<String, FormField>()

    /**
     * An unknown key changes no value, but "location" still stores the text and redraws the step.
     */
    override fun onValueChanged(key: String, value: String) {
        fieldsByKey[key]?.let {
            it.value = value
            fieldsByKey[key] = it
        }
        if (key == "location") {
            locationPending = false
            selectedLocation = value
            renderForm(currentStep)
        }
    }

    /**
     * An "errors" array is joined with a space before each entry, so ["a","b"] gives " a b". A
     * string is used as it is. Without "errors", "message" is preferred over "error", and
     * optString yields "" when the key is absent. A toast is shown and the dialog closes even
     * after a JSONException.
     */
    fun showServerError(response: JSONObject) {
        var error = ""
        val jsonException = try {
            if (!response.has("errors")) {
                if (response.has("message")) {
                    error = response.optString("message")
                } else {
                    error = response.optString("error")
                }
            } else {
                if (response.get("errors") is JSONArray) {
                    response.optJSONArray("errors")?.also {
                        if (it.length() > 0) {
                            for (i in 0 until it.length()) {
                                error += " " + it.optString(i)
                            }
                        }
                    }
                } else if (response.get("errors") is String) {
                    error = response.optString("errors")
                }
            }
            null
        } catch (exception: JSONException) {
            exception
        }
        jsonException?.printStackTrace()
        context?.let {
            Toast.makeText(it, error, Toast.LENGTH_SHORT).show()
        }
        dialog?.dismiss()
    }

    override fun onSuccess(message: String) {}


    @SuppressLint("SetTextI18n")
    fun renderForm(step: Int) {
        otpStep = false
        // Step 0 starts a new lead, so earlier answers and ids are dropped.
        if (step == 0) {
            fieldsByKey.clear()
            otpState = 0
            leadSource = ""
            leadId = ""
        }
        if (step < 0) {
            throw NullPointerException()
        }
        try {
            view?.findViewById<TextView>(R.id.melraNoStepPointerTV)!!.text =
                "${step + 1}/" + null
        } catch (e: Exception) {
        }
        val generator = formGenerator
        // The builder gets the location state before any field is drawn.
        generator.locationDetected = locationPending
        generator.locationText = selectedLocation
        val len = fields?.size ?: 0
        val formLayout = view?.findViewById<LinearLayout>(R.id.formLayout)

        if (formLayout != null) {
            // All views are rebuilt on every call.
            formLayout.removeAllViews()
        }
        if (formLayout != null) {
            for (i in 0 until len) {
                // On the first draw, the location value that came with the form is taken over as
                // long as no location was chosen and no reset has happened.
                if (fields?.get(i)?.kind.equals("location", false) &&
                    !fields?.get(i)?.value.equals("", false) &&
                    locationPending && selectedLocation == "" && !resumed
                ) {
                    // Take the location that came with the form
                    val v = fields?.get(i)?.value ?: ""
                    selectedLocation = v
                    locationPending = false
                    formGenerator.locationDetected = false
                    formGenerator.locationText = v
                } else if (fields?.get(i)?.kind.equals("location", false) &&
                    !fields?.get(i)?.value.equals("", false)
                ) {
                    // When nothing is selected, non-dropdown location fields get the empty
                    // selection in place of their value.
                    if (!fields?.get(i)?.type.equals("dropdown", false) &&
                        selectedLocation == ""
                    ) {
                        fields?.get(i)?.value = selectedLocation
                    }
                }
                if (fields?.get(i)?.type.equals("otp", false)) {
                    // An otp field's kind is forced to "otp", so it is stored under the key that
                    // otpState and onNavigate use.
                    fields?.get(i)?.kind = "otp"
                }
                when {
                    fields?.get(i)?.type.equals("heading", false) -> {
                        generator.addHeadingField(formLayout, fields!![i])
                    }
                    fields?.get(i)?.type.equals("icons", false) -> {
                        if (fields?.get(i)?.kind.equals("location", false) &&
                            selectedLocation != ""
                        )
                            fields?.get(i)?.also {
                                // A location icon shows the location the user selected rather than
                                // the server's value.
                                it.value = selectedLocation
                            }
                        if (fields?.get(i)?.kind.equals("location", false)) {
                            formGenerator.addLocationField(
                                formLayout, fields!![i],
                                locationChanged
                            )
                        } else formGenerator.addLocationField(formLayout, fields!![i], false)

                    }
                    fields?.get(i)?.type.equals("dropdown", false) ||
                            fields?.get(i)?.type.equals("filter", false) -> {
                        if (fields?.get(i)?.kind.equals("location", false) &&
                            selectedLocation != ""
                        ) {
                            fields?.get(i)?.value = selectedLocation
                        }
                        generator.addDropDownField(formLayout, fields!![i])
                    }
                    fields?.get(i)?.type.equals("radio", false) -> {
                        generator.addRadioGridView(formLayout, fields!![i])
                    }
                    fields?.get(i)?.type.equals("multiple_radio", false) -> {
                        // The builder returns the answers keyed by question
                        val answers = generator.addMultipleRadioView(formLayout, fields!![i])
                        // The field's answers are replaced by the map the builder returns. The
                        // heading becomes the kind, so fieldsByKey stores the field under its
                        // heading.
                        fields?.get(i)?.subValues = answers
                        fields?.get(i)?.kind = fields?.get(i)?.heading
                    }
                    fields?.get(i)?.type.equals("input", false) -> {
                        generator.addEditTextField(formLayout, fields!![i], presenter.session)
                    }
                    fields?.get(i)?.type.equals("slider", false) -> {
                        generator.addSliderField(formLayout, fields!![i])
                    }
                    fields?.get(i)?.type.equals("thank_you", false) -> {
                        generator.addThankYouView(formLayout, fields!![i], thankYouType)
                    }
                    fields?.get(i)?.type.equals("search bar", false) -> {
                        generator.addAutoSearchField(formLayout, fields!![i])
                    }
                    fields?.get(i)?.type.equals("otp", false) -> {
                        otpStep = true
                        // The receivers are registered and the retriever started on every draw of
                        // this field. The OTP is sent only while otpSubmitted is false.
                        registerOtpReceivers()
                        context?.let {
                            smsRetriever?.start(it)
                        }
                        if (!otpSubmitted) {
                            sendOtp()
                            fields!![i].also { it.value = "" }
                        }
                        generator.addOtpField(formLayout, fields!![i], otpSubmitted)
                    }
                    fields?.get(i)?.type.equals("color", false) -> {
                        generator.addColorsField(formLayout, fields!![i])
                    }
                    fields?.get(i)?.type.equals("action", false) -> {
                        val productSelected = if (fieldsByKey.containsKey("product_id")) {
                            // True only when product_id has a non-empty value and the step is 5.
                            !fieldsByKey["product_id"]?.value.equals("", false) && currentStep == 5
                        } else false
                        generator.addButton(
                            formLayout, fields!![i],
                            if (!otpStep) true else otpStep && otpSubmitted,
                            productSelected
                        )
                        if (otpStep) otpSubmitted = true
                    }
                    else -> {
                    }
                }
                // Action, heading and thank-you fields hold no answer, so they are left out of
                // fieldsByKey.
                if (!fields?.get(i)?.type.equals("action", false) &&
                    !fields?.get(i)?.type.equals("heading", false) &&
                    !fields?.get(i)?.type.equals("thank_you", false)
                ) {
                    fieldsByKey[fields?.get(i)?.kind ?: ""] = fields!![i]
                }
                if (otpState == 1) {
                    fieldsByKey.remove("otp")
                }
            }
        }
    }


    private fun submitForm(params: HashMap<String, String>) {
        // Every fetch sends the current section, overwriting any caller value, together with the
        // source.
        locationChanged = false
        params["section"] = selectedSection
        params["source"] = "Eco App"
        setLoading(true)
        viewModel!!.fetchForm(params)
    }

    /**
     * Both receivers are created once and registered again on every call. The OTP action receiver
     * is registered as not exported.
     */
    private fun registerOtpReceivers() {
        if (smsReceiver == null) {
            smsReceiver = SmsRetrievedReceiver()
        }
        val filter = IntentFilter()
        filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        context?.registerReceiver(smsReceiver, filter)

        if (otpReceiver == null) otpReceiver = OtpActionReceiver().also { it.listener = this }
        val otpFilter = IntentFilter()
        otpFilter.addAction("com.droom.ACTION_OTP_OPERATIONS")
        context?.let {
            ContextCompat.registerReceiver(
                it,
                otpReceiver,
                otpFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    fun setLoading(shouldLoad: Boolean) {
        view?.findViewById<ProgressBar>(R.id.progressBar4)?.also {
            it.visibility = if (shouldLoad) View.VISIBLE
            else View.GONE
        }
        // While loading, the dialog cannot be cancelled.
        dialog?.setCancelable(!shouldLoad)
    }

    override fun getRequestBody(map: HashMap<String, String>): JSONObject {
        // The repository builds the JSON body from the answers.
        return api.toJson(map)
    }

    override fun onError(error: String) {
    }

    override fun onMessage(message: String) {

    }

    override fun onInfo(message: String) {
    }

    override fun onDismissed() {
        // Clears the presenter's state when the dialog is dismissed.
        presenter.clear()
    }

    /** The listings count of the thank-you step, as the form response gives it. */
    var listingsCount: Int
        get() = thankYouType
        set(value) {
            thankYouType = value
        }

    /**
     * Wires the view model's results to the dialog: the parsed fields of each step, the form
     * response (lead ids, step and redraw, through CallbackDispatcher), the submit response
     * (through CallbackAdapter) and error messages.
     */
    private fun k1() {
        // Without a view model, no observer is registered.
        val model = viewModel ?: return
        // Only the field list is stored here. Drawing is left to the form-response handler.
        model.formFields.observe(this) { fields = it }
        model.formResponse.observe(this, CallbackDispatcher(FORM_RESPONSE_KIND, this))
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        model.submitResponse.observe(this, CallbackAdapter(SUBMIT_RESPONSE_KIND, this) as Observer<in JSONObject>)
        // Hides the loader before showing the message as a toast.
        model.errorMessage.observe(this) { message ->
            setLoading(false)
            context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        }
    }

    // The form builder's callbacks, each handed on to the dialog's own handler.
    override fun updateAnswer(key: String, value: String) = onValueChanged(key, value)

    override fun updateSelection(key: String, answerKey: String, text: String) = setSubField(key, answerKey, text)

    override fun updateField(key: String, value: String) = selectIcon(key, value)

    override fun update(value: String) = onNavigate(value)

    override fun resendOtp() = sendOtp()

    /** "Auto-detect my location": the presenter starts the location updates, which come back to showMessage. */
    override fun detectLocation() = presenter.setListener(this)

    /** The location's "change": the chosen location is dropped and the form drawn again. */
    override fun updateForm() = onLocationReset()

    override fun buildRequest(answers: HashMap<String, String>): JSONObject = getRequestBody(answers)

    /** The presenter's location update: the address text of the new location. */
    override fun showMessage(message: String) = setLocation(message)

    /** The dialog's context (Fragment.getContext), under the name the submit-response handler calls. */
    fun n0(): Context? = context

    /** Hands the lead's source id to the presenter, which sends it with the order and technician ids. */
    fun setLeadToken(token: String) = presenter.setToken(token)
}
