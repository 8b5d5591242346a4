/*
 * Builds the current inspection screen as a column of input views, one per parameter component,
 * chosen by its element_type code, and sends what the user enters to InspectionMediaController and
 * the shared InspectionViewModel. onViewCreated creates the controller and subscribes to the view
 * model's LiveData; each currentScreen emission clears the containers and rebuilds them through
 * renderListItem and createComponentView. Image, video and gallery actions first store the target
 * parameter, component and adapter in lateinit fields, check permissions, then start a capture.
 * Results come back through onActivityResult or the registered launcher and start upload or
 * processing tasks, whose callbacks hide the loader and add the asset to the view model using
 * those stored fields.
 */
package `in`.droom.eco.inspection

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.liveData
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.coroutines.Dispatchers
import app.adapters.ActionClickListener2
import app.velocity.tasks.BaseBindingFragment
import app.databinding.BaseParameterCheckBinding
import app.databinding.BaseParameterTextInputBinding
import app.databinding.InspectionActionsBinding
import app.databinding.InspectionParameterBinding
import app.databinding.ParameterBinding
import app.databinding.ParameterComponentBinding
import app.databinding.ParameterComponentsBinding
import app.databinding.ParameterInputBinding
import app.databinding.ParameterOptionsBinding
import app.databinding.ParameterRowBinding
import app.databinding.ParameterSeekBinding
import app.databinding.ParameterSpinnerBinding
import app.listeners.ClickDispatcher
import app.dispatch.ScreenClickHandler as ClickHandler
import app.inspection.ui.CheckboxOptionListener
import app.inspection.ui.ComponentSpinnerAdapter
import app.inspection.ui.fetchRegistrationDetails
import app.inspection.ui.inflateImageUpload
import app.inspection.ui.DatePickerTouchListener
import app.inspection.ui.ImageSelectionAdapter
import app.inspection.ui.InspectionActionListener
import app.inspection.ui.InspectionMediaController
import app.inspection.ui.InspectionScreenObserver
import app.inspection.ui.ParameterActionListener
import app.inspection.ui.ParameterEditClickListener
import app.inspection.ui.ParameterRetryClickListener
import app.inspection.ui.ParameterTextWatcher
import app.inspection.ui.PermissionClickListener
import app.inspection.ui.RadioOptionChangeListener
import app.inspection.ui.RatingFocusChangeListener
import app.inspection.ui.RatingSeekBarListener
import app.inspection.ui.RegistrationSubmitClickListener
import app.inspection.ui.SpinnerSelectionListener
import app.inspection.ui.SpinnerTouchListener
import app.inspection.ui.TextFocusChangeListener
import app.upload.AppUtils
import app.upload.CaptureState
import app.upload.DialogUtils
import app.upload.ImageUploadTask
import app.upload.VideoProcessingTask
import app.otp2.StringValidator
import app.inspection2.ConsumeTouchListener2
import `in`.droom.eco.R
import `in`.droom.eco.activity.ImageDialogActivity
import `in`.droom.eco.image_processing.ImageCaptureActivity
import app.di.BaseActivity
import `in`.droom.eco.model.AssetMetaInfo
import `in`.droom.eco.model.KeyValueModel
import java.io.File
import kotlin.math.abs

/**
 * Besides being a fragment, it receives parameter actions from the option listeners, upload and
 * video-processing results, and registration submits, so one instance is the callback target for
 * all of them.
 */
class InspectionScreensFragment : BaseBindingFragment<InspectionActionsBinding>(),
    ParameterActionListener, ImageUploadTask.UploadListener, VideoProcessingTask.VideoProcessingListener,
    InspectionActionListener {

    /**
     * Copied from the view model's order in onViewCreated; it names the sub-directory that
     * captured and picked media are written to.
     */
    lateinit var ecoOrderId: String
    /**
     * The adapter, parameter id and component are captured just before a capture or picker is
     * started. The later result and upload callbacks read them, so they must be set first;
     * otherwise the lateinit access throws.
     */
    lateinit var imageAdapter: ImageSelectionAdapter
    lateinit var uiParameterId: String
    lateinit var uiComponent: ParameterComponents
    /**
     * Created in onViewCreated and used by every branch of createComponentView, so no component
     * view can be built before the view exists.
     */
    lateinit var inspectionScreensGenerator: InspectionMediaController

    var density = 0F

    val viewModel by activityViewModels<InspectionViewModel>()
    /**
     * Registered in a field initializer because an activity-result launcher has to be registered
     * before the fragment reaches STARTED; launchImageCapture only calls launch on it.
     */
    val imageCaptureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        InspectionScreenObserver(this)
    )

    override fun getLayoutId2() = R.layout.fragment_inspection_screens

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws ClassCastException if the host activity is not a BaseActivity; the
        // permission, loader and capture calls below all use this reference.
        baseActivity = activity as BaseActivity
    }

    override fun onViewReady() {

    }

    /**
     * Every observer here is registered each time the view is created, and the observers are
     * dropped when the view lifecycle ends.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ecoOrderId = viewModel.order.eco_order_id
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        density = resources.displayMetrics.density
        inspectionScreensGenerator = InspectionMediaController(requireContext(), viewModel)

        // Observers are tied to viewLifecycleOwner so they detach when the view is destroyed while
        // the fragment lives on.
        // submitEvent true: the bucket's last screen is saved; the bucket list is shown again (as the
        // documents and QR screens do on it), with no loader left over it; the buckets are loaded
        // again, so the list (which clears its all-completed flag as it resumes) shows its Finish.
        viewModel.submitEvent.observe(viewLifecycleOwner) { if (it.getContentIfNotHandled() == true) { handleVisibility(false); findNavController().popBackStack(); viewModel.refresh() } }
        // The same observer class that receives the image-capture result also handles error
        // messages, with a new instance here.
        viewModel.errorMessage.observe(viewLifecycleOwner, InspectionScreenObserver(this))
        viewModel.finishEvent.observe(viewLifecycleOwner, this::handleBackNavigation)
        viewModel.messageEvent.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let(this::showMessage) }
        viewModel.saveEvent.observe(viewLifecycleOwner, this::exitInspection)
        viewModel.componentUpdates.observe(viewLifecycleOwner, this::handleComponentUpdates)
        // Subscribed last, so the other observers already exist when the first screen is drawn and
        // its components start posting updates.
        viewModel.currentScreen.observe(viewLifecycleOwner, this::renderListItem)
    }

    /**
     * Any component update adds that component's assets to the view model's list. A component
     * whose id equals "5762", compared case-insensitively, also marks the mandatory fields as
     * filled.
     */
    private fun handleComponentUpdates(screen: ParameterComponents) {
        if (screen.id.equals("5762", true)) {
            viewModel.isMandatoryFilled.set(true)
        }
        viewModel.addAssetsToList(screen.assets.toMutableList())
    }

    /**
     * Only the value 1 closes the activity; any other save type is ignored here.
     */
    private fun exitInspection(type: Int) {
        if (type == 1) {
            requireActivity().finish()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun renderListItem(screen: InspectionDataScreen?) {
        // A null screen, or a screen with null parameters, leaves the current views in place,
        // because the containers are cleared only inside these lets. associate keeps the last
        // entry when two parameters share an id, so the components of an earlier duplicate are not
        // drawn.
        screen?.let { screen1: InspectionDataScreen ->
            screen1.parameters?.associate { it.id to it.components }?.let { parameters: Map<String, List<ParameterComponents>> ->
                binding.linearLayout.removeAllViewsInLayout()
                binding.audioPlayer.removeAllViews()
                parameters.forEach { params ->
                    params.value.forEach { component ->
                        val layout = createComponentView(component, params.key, screen1.id)
                        // Components whose isPlayAudio is exactly "1" go into the audio player
                        // container. Every other value, including null, goes into the main list in
                        // parameter order.
                        if (component.isPlayAudio!="1")
                        binding.linearLayout.addView(layout)
                        else
                        binding.audioPlayer.addView(layout)
                    }
                }
            }
        }
    }

    fun showMessage(message: String) {
        DialogUtils.show(requireContext(), message)
    }

    /**
     * Mirror of exitInspection: here only type 0 closes the activity.
     */
    private fun handleBackNavigation(type: Int) {
        if (type == 0) {
            requireActivity().finish()
        }
    }

    private fun handleVisibility(visible: Boolean) {
        if (visible) {
            baseActivity?.showLoader()
        } else {
            baseActivity?.hideLoader()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground sets the loading flag; submitRegistration's result is one
        // of the places that clears it again.
        viewModel.isLoading.value = true
    }

    /**
     * Returns an unattached view for one component. Each branch inflates with attachToParent
     * false, and renderListItem picks the container. The local val named binding shadows the
     * fragment's binding, so each branch reads binding.linearLayout into layout before inflating.
     * Any unrecognised element_type falls through to an empty plain View.
     */
    fun createComponentView(
        components: ParameterComponents,
        parameterId: String,
        screenId: String?
    ): View {
        when (components.element_type) {
            "tb" -> {
                val generator = inspectionScreensGenerator
                val layout = binding.linearLayout
                val binding = BaseParameterTextInputBinding.inflate(
                    LayoutInflater.from(layout.context), layout, false
                )
                // A placeholder in the component options becomes the floating hint of the text
                // input layout.
                components.component_options?.placeholder?.let { binding.inputLayout.hint = it }
                val editText = binding.inputField
                // The values "numeric" and "number" give a number keyboard; any other input_type
                // gives plain text. A null input_type leaves the inflated default unchanged.
                components.component_options?.let { inputOptions ->
                    inputOptions.input_type?.let { inputType ->
                        val type = when (inputType) {
                            "numeric", "number" -> InputType.TYPE_CLASS_NUMBER
                            else -> InputType.TYPE_CLASS_TEXT
                        }
                        editText.inputType = type
                    }

                    val inputFilters: MutableList<InputFilter> = ArrayList()
                    // With text_caps "1", the AllCaps filter upper-cases text that is pasted or
                    // set in code, and the flag asks the keyboard for capitals.
                    if (inputOptions.text_caps?.equals("1") == true) {
                        inputFilters.add(InputFilter.AllCaps())
                        // The caps flag is added to the numeric or text class set just above.
                        editText.inputType = editText.inputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    }
                    // max_length is parsed with toInt, so "10" caps the field at ten characters. A
                    // non-numeric value throws NumberFormatException here.
                    inputOptions.max_length?.let { length ->
                        val filter = InputFilter.LengthFilter(length.toInt())
                        inputFilters.add(filter)
                    }

                    // Assigning filters replaces the existing array, so it is done only when at
                    // least one filter was built; otherwise the field's defaults stay.
                    if (inputFilters.isNotEmpty()) {
                        editText.filters = inputFilters.toTypedArray()
                    }
                }
                editText.clearFocus()
                editText.isFocusableInTouchMode = true
                // Input is reported to the controller when focus changes, not on each keystroke,
                // unlike the date field below, which uses a text watcher.
                editText.onFocusChangeListener = TextFocusChangeListener(
                    editText, components, generator, parameterId
                )

                binding.components = components
                binding.executePendingBindings()
                return binding.root
            }
            "btn" -> {
                val generator = inspectionScreensGenerator
                val layout = binding.linearLayout
                val binding = ParameterComponentsBinding.inflate(
                    LayoutInflater.from(layout.context), layout, false
                )
                // With transparent set to "1", the component shows as a clickable title instead of
                // a button. The value goes through parseInt, so a non-numeric value throws.
                components.component_options?.apply {
                    transparent?.run {
                        if (Integer.parseInt(this) == 1) {
                            binding.actionButton.visibility = View.GONE
                            binding.titleText.visibility = View.VISIBLE
                        }
                    }
                }

                // Both click targets are wired whatever the visibility, so whichever of the two is
                // visible works.
                binding.actionButton.setOnClickListener(
                    RegistrationSubmitClickListener(
                        components,
                        generator,
                        this,
                        layout
                    )
                )
                binding.titleText.setOnClickListener(
                    ActionClickListener2(
                        2,
                        components,
                        generator
                    )
                )

                binding.parameterComponents = components
                binding.executePendingBindings()

                return binding.root
            }
            "dt" -> {
                val generator = inspectionScreensGenerator
                val layout = binding.linearLayout
                val binding = ParameterInputBinding.inflate(
                    LayoutInflater.from(layout.context), layout, false
                )
                binding.components = components

                val editText = binding.inputText
                editText.clearFocus()
                // The stored answer is put in before the watcher is added, so filling it in does
                // not report a change back to the controller.
                editText.setText(components.componentData?.question)
                editText.addTextChangedListener(
                    ParameterTextWatcher(
                        generator,
                        parameterId,
                        components
                    )
                )

                // The touch listener receives the field and component to set the date.
                editText.setOnTouchListener(DatePickerTouchListener(editText, components))

                binding.executePendingBindings()
                return binding.root
            }
            "dd" -> {
                val generator = inspectionScreensGenerator
                val layout = binding.linearLayout
                val binding = ParameterSpinnerBinding.inflate(
                    LayoutInflater.from(layout.context), layout, false
                )
                binding.parameterComponents = components
                // The adapter and both listeners share this one list, so filling it later in this
                // branch also changes what they see.
                val dropDownDataList: ArrayList<KeyValueModel> = ArrayList()
                binding.spinner.labelText = components.name
                binding.spinner.isErrorLabelEnabled = false

                // The selected index stays 0 when no option value matches the stored answer.
                var position = 0
                val dropDownAdapter = ComponentSpinnerAdapter(binding.spinner.spinner.context, dropDownDataList)
                binding.spinner.spinner.adapter = dropDownAdapter
                binding.spinner.spinner.onItemSelectedListener =
                    SpinnerSelectionListener(generator, parameterId, components, dropDownDataList)
                binding.spinner.spinner.setOnTouchListener(SpinnerTouchListener(
                    components,
                    generator,
                    dropDownAdapter,
                    binding,
                    dropDownDataList
                ))

                // When the stored answer is null or empty, the list stays empty, the adapter shows
                // nothing and no selection is set.
                components.componentData?.let {
                    if (!TextUtils.isEmpty(it.question)) {

                        val question = components.componentData?.question ?: ""
                        val componentOptions = components.component_options
                        componentOptions?.options?.let {
                            dropDownDataList.clear()
                            var count = 0
                            it.forEach { option ->
                                dropDownDataList.add(KeyValueModel(option.key, option.value))
                                // it[option.key] is that entry's own value, so this compares the
                                // option's value, ignoring case, with the answer. For options
                                // {a=Petrol, b=Diesel} and answer "diesel", position becomes 1.
                                if (it[option.key].equals(question, true)) {
                                    position = count
                                }
                                count++
                            }
                            if (dropDownDataList.size > 0) dropDownAdapter.notifyDataSetChanged()
                            binding.spinner.spinner.setSelection(position)
                        } ?: run {
                            // Without an options map, the stored answer becomes the only entry,
                            // used as both key and value, so it can still be shown.
                            dropDownDataList.clear()
                            dropDownDataList.add(KeyValueModel(question, question))
                        }
                        dropDownAdapter.notifyDataSetChanged()
                    }
                }

                binding.executePendingBindings()
                return binding.root
            }
            "rb","rbg" -> {
                val generator = inspectionScreensGenerator
                val layout = binding.linearLayout
                val binding = ParameterOptionsBinding.inflate(
                    LayoutInflater.from(layout.context), layout, false
                )
                // Radio buttons are built in code from the options map; with no options map the
                // group stays empty.
                binding.components = components
                components.component_options
                    .options?.let { options: Map<String, String> ->
                        val keyValueList: ArrayList<KeyValueModel> = ArrayList()
                        options.forEach { entry ->
                            val key = entry.key
                            val (_, value) = entry
                            keyValueList.add(KeyValueModel(key, value))
                        }
                        // The listener is set before the buttons are created and gets the full
                        // key/value list, including entries whose key is empty.
                        binding.optionGroup.setOnCheckedChangeListener(
                            RadioOptionChangeListener(
                                generator,
                                parameterId,
                                components,
                                keyValueList
                            )
                        )

                        // Button ids count from 0 only over buttons actually added. With keys "",
                        // "x", "y" the buttons for x and y get ids 0 and 1.
                        var count = 0
                        keyValueList.forEach { keyValueModel ->
                            if (!TextUtils.isEmpty(keyValueModel.key)) {
                                val paddingBtn = AppUtils.dpToPx(binding.optionGroup.context, 10f)
                                val radioButton = RadioButton(binding.optionGroup.context)
                                radioButton.id = count++
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params.topMargin = AppUtils.dpToPx(radioButton.context, 8f)
                                radioButton.layoutParams = params
                                radioButton.text = keyValueModel.value
                                radioButton.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    radioButton.resources.getDimensionPixelSize(R.dimen.text14).toFloat()
                                )
                                radioButton.setTextColor(ContextCompat.getColor(radioButton.context, R.color.radio_button_text))
                                radioButton.typeface = ResourcesCompat.getFont(radioButton.context, R.font.proxima_nova_regular)
                                radioButton.buttonDrawable =
                                    ContextCompat.getDrawable(radioButton.context, R.drawable.radio_btn_selector)
                                radioButton.setPadding(paddingBtn, 0, 0, 0)
                                // A button starts checked when its label equals the stored answer,
                                // ignoring case. A null answer checks none of them.
                                val selected = components.componentData?.question?.let {
                                    it.equals(
                                        keyValueModel.value, true
                                    )
                                } ?: false
                                if (selected) {
                                    radioButton.isChecked = true
                                }
                                binding.optionGroup.addView(radioButton)
                            }
                        }
                    }
                binding.executePendingBindings()
                return binding.root
            }
            "cb", "cbg" -> {
                val generator = inspectionScreensGenerator
                val layout = binding.linearLayout
                val binding = BaseParameterCheckBinding.inflate(
                    LayoutInflater.from(layout.context), layout, false
                )
                // Checkboxes are built in the same way as the radio buttons above, but each has
                // its own listener holding its own option.
                binding.parameterComponents = components
                components.component_options
                    .options?.let { options: Map<String, String> ->
                        val keyValueList: ArrayList<KeyValueModel> = ArrayList()
                        options.forEach { (key, value) ->
                            keyValueList.add(KeyValueModel(key, value))
                        }
                        var count = 0
                        keyValueList.forEach { option ->
                            if (!TextUtils.isEmpty(option.key)) {
                                val padding = AppUtils.dpToPx(binding.container.context, 8f)
                                val checkBox = MaterialCheckBox(binding.container.context, null)
                                checkBox.id = count++
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                checkBox.layoutParams = params
                                checkBox.text = option.value
                                checkBox.setPadding(padding, padding, padding, padding)
                                checkBox.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    checkBox.resources.getDimensionPixelSize(R.dimen.text14).toFloat()
                                )
                                checkBox.setTextColor(ContextCompat.getColor(checkBox.context, R.color.radio_button_text))
                                checkBox.typeface = ResourcesCompat.getFont(checkBox.context, R.font.proxima_nova_regular)
                                checkBox.buttonDrawable =
                                    ContextCompat.getDrawable(checkBox.context, R.drawable.check_box_blue_selector)
                                // This is a substring test, ignoring case: an answer "Front, Rear"
                                // checks both "Front" and "Rear", and also any option whose label
                                // is contained in the answer.
                                val checked = components.componentData?.question?.let {
                                    it.contains(
                                        option.value, true
                                    )
                                } ?: false
                                checkBox.isChecked = checked
                                // The listener is attached after isChecked is set, so restoring
                                // the stored state does not report a change to the controller.
                                checkBox.setOnCheckedChangeListener(
                                    CheckboxOptionListener(
                                        generator, parameterId, components, option
                                    )
                                )
                                binding.container.addView(checkBox)
                            }
                        }
                    }
                binding.executePendingBindings()
                return binding.root
            }
            "tv" -> {
                // fails fast if the generator is not yet initialized
                val generator = inspectionScreensGenerator
                val layout = binding.linearLayout
                val binding = ParameterBinding.inflate(
                    LayoutInflater.from(layout.context), layout, false
                )
                // A display-only component: it is bound to the layout and has no listeners.
                binding.parameters = components

                binding.executePendingBindings()
                return binding.root
            }
            "iv" -> {
                // fails fast if the generator is not yet initialized
                val generator = inspectionScreensGenerator
                val layout = binding.linearLayout
                val binding = ParameterComponentBinding.inflate(
                    LayoutInflater.from(layout.context), layout, false
                )
                // Also display-only: bound with no listeners.
                binding.parameterComponents = components

                binding.executePendingBindings()
                return binding.root
            }
            "ui" -> return inspectionScreensGenerator.inflateImageUpload(binding.linearLayout, parameterId, components, this)
            "vr" -> return inspectionScreensGenerator.inflateImageUpload(binding.linearLayout, parameterId, components, this)
            "timer" -> {
                val generator = inspectionScreensGenerator
                val layout = binding.linearLayout
                val binding = ParameterRowBinding.inflate(
                    LayoutInflater.from(layout.context), layout, false
                )
                binding.parameterComponents = components
                // The retry and edit buttons both get the row binding, so their listeners can
                // update this row in place.
                binding.removeButton.setOnClickListener(
                    ParameterRetryClickListener(
                        generator, binding, parameterId, components
                    )
                )
                binding.editButton.setOnClickListener(
                    ParameterEditClickListener(
                        generator, binding, parameterId, components
                    )
                )

                binding.executePendingBindings()
                return binding.root
            }
            "rating" -> {
                val generator = inspectionScreensGenerator
                val layout = binding.linearLayout
                val binding = InspectionParameterBinding.inflate(
                    LayoutInflater.from(layout.context), layout, false
                )
                // The controller keeps this binding, so the most recently built rating component
                // is the one it updates.
                generator.ratingBinding = binding

                // Holds the step size, 1 by default and replaced by the increment option when one
                // is given.
                var maxLength = "1"
                val minValue = components.component_options.min_value
                val maxValue = components.component_options.max_value

                val increment: String? = components.component_options.increment
                if (increment != null) {
                    maxLength = increment
                }

                // Step count = |max - min| / step. With min 0, max 10 and step 2, the bar has 5
                // steps. A null min or max throws through !!, and a step of "0" divides by zero.
                binding.seekBar.max =
                    abs(maxValue!!.toInt() - minValue!!.toInt()) / maxLength.toInt()
                binding.seekBar.setOnSeekBarChangeListener(
                    RatingSeekBarListener(
                        generator,
                        maxLength,
                        components,
                        parentId = parameterId,
                        screenId = screenId
                    )
                )
                // Assigned only in the branch for a stored, unsynced rating.
                val insuranceLimit: Int

                // Three cases follow. A synced rating only re-enables rating input. An unsynced
                // rating with a value restores the bar, the label and the estimate field. No
                // rating only decides whether the estimate field is shown.
                if (components.componentRating != null && components.componentRating!!.synced) {
                    generator.setRatingEnabled(true)
                } else if (components.componentRating != null &&
                    !components.componentRating!!.ecoOrderId.isNullOrEmpty()
                ) {
                    // The rating value is read from the rating's ecoOrderId field and parsed as an
                    // Int.
                    val inspectionRating = components.componentRating?.ecoOrderId?.toInt() ?: 0
                    // -1 means no limit. A missing min_rating_cost is -1, and a non-numeric one
                    // throws.
                    insuranceLimit = components.component_options?.min_rating_cost?.toInt() ?: -1
                    // Progress is counted in steps: a rating of 8 with a step of 2 puts the bar at
                    // 4.
                    binding.seekBar.progress = inspectionRating / maxLength.toInt()
                    // The label always shows the raw rating over 10, whatever max_value is.
                    binding.titleView.text = "$inspectionRating / 10"
                    // The estimate field shows only when repair_estimate_visible is "1" and the
                    // rating does not exceed the limit. With limit 6, a rating of 8 hides it and a
                    // rating of 5 shows it.
                    if (components.component_options.repair_estimate_visible?.equals("1", false) == true) {
                        if (insuranceLimit > -1 && inspectionRating > insuranceLimit)
                            binding.inputLayout.visibility = View.GONE
                        else binding.inputLayout.visibility = View.VISIBLE
                    } else binding.inputLayout.visibility = View.GONE
                    // The restored rating is passed to the view model's event handling as text, as
                    // if the user had just chosen it.
                    components.component_options.events?.let {
                        generator.viewModel.handleEvents(parameterId, "$inspectionRating", it)
                    }
                } else {
                    if (components.component_options.repair_estimate_visible?.equals("1", false) == true) {
                        binding.inputLayout.visibility = View.VISIBLE
                    } else binding.inputLayout.visibility = View.GONE
                }

                // The second input field reports its value when it loses focus.
                binding.secondInputField.onFocusChangeListener =
                    RatingFocusChangeListener(
                        binding.secondInputField, components, generator, parameterId
                    )

                // The touch listener on the first input field is given the value 1.
                binding.firstInputField.setOnTouchListener(ConsumeTouchListener2(1))
                // A component with no rating yet has "0" recorded through updateRating with false,
                // so the parameter holds a value even if the bar is never touched.
                if (components.componentRating == null) {
                    generator.viewModel.updateRating(parameterId, components, "0", false)
                }
                binding.parameterComponents = components
                binding.executePendingBindings()
                return binding.root
            }
            "audio" -> {
                val generator = inspectionScreensGenerator
                val layout = binding.linearLayout
                // The controller keeps only one sound parameter, model and binding, so a second
                // audio component on a screen replaces the first.
                generator.soundParameterId = parameterId
                generator.soundModel = components

                val binding = ParameterSeekBinding.inflate(
                    LayoutInflater.from(layout.context), layout, false
                )
                generator.soundBinding = binding
                binding.parameterComponents = components

                // max_length is compared as text with the controller's current maximum and
                // reparsed only when it differs. "30000" gives maxDurationMs 30000 and
                // updateIntervalMs 300. A missing value gives 0 for both.
                val duration = components.component_options.max_length ?: "0"
                if (duration != java.lang.String.valueOf(generator.maxDurationMs)) {
                    generator.maxDurationMs = duration.toInt()
                    generator.updateIntervalMs = generator.maxDurationMs / 100
                }

                // A first asset with a non-empty URL counts as an uploaded recording: a tick, the
                // uploaded string with "1", and a visible start control. Every other case shows
                // "0" with the start control invisible but still taking its space.
                if (components.componentAssets != null && components.componentAssets!!.size > 0) {
                    val path = components.componentAssets!![0].url ?: ""
                    if (path.isNotEmpty()) {
                        generator.audioFile = File(
                            path
                        )
                        generator.soundBinding.maxText.
                        setCompoundDrawablesWithIntrinsicBounds(null, null,
                            AppUtils.getDrawableCompat(
                                generator.soundBinding.root.context,
                                R.drawable.tick_icon_green
                            ), null)

                        generator.soundBinding.maxText.text =
                            generator.soundBinding.root.context.
                            getString(R.string.sound_uploaded, "1")
                        generator.soundBinding.frameStart.visibility =
                            View.VISIBLE
                    } else {
                        // The drawable is cleared explicitly because the same binding text could
                        // otherwise keep a tick from earlier state.
                        generator.soundBinding.maxText.
                        setCompoundDrawablesWithIntrinsicBounds(null, null,
                            null, null)

                        generator.soundBinding.maxText.text =
                            generator.soundBinding.root.context.
                            getString(R.string.sound_uploaded, "0")
                        generator.soundBinding.frameStart.visibility =
                            View.INVISIBLE
                    }
                } else {
                    generator.soundBinding.maxText.
                    setCompoundDrawablesWithIntrinsicBounds(null, null,
                        null, null)

                    generator.soundBinding.maxText.text =
                        generator.soundBinding.root.context.
                        getString(R.string.sound_uploaded, "0")
                    generator.soundBinding.frameStart.visibility =
                        View.INVISIBLE
                }

                // The centre control goes through the permission listener with this fragment, so a
                // missing permission comes back through onPermissionDenied.
                generator.soundBinding.frameCenter.setOnClickListener(
                    PermissionClickListener(components, generator, this@InspectionScreensFragment)
                )
                generator.soundBinding.frameEnd.setOnClickListener(
                    ClickHandler(3, generator)
                )

                generator.soundBinding.frameStart.setOnClickListener(
                    ClickDispatcher(5, generator)
                )

                // A selectedIndex of 0 starts recording as soon as the view is built. It is then
                // reset to -1 so that a later rebuild does not start recording again.
                if (generator.viewModel.selectedIndex == 0) generator.startRecording()
                generator.viewModel.selectedIndex = -1

                return generator.soundBinding.root
            }
            else -> {
            }
        }
        // Unknown element types still return a view, so the caller's addView never gets null.
        return View(binding.linearLayout.context)
    }

    @SuppressLint("InlinedApi")
    override fun onOptionSelected(
        parameterId: String,
        component: ParameterComponents,
        imageAdapter: ImageSelectionAdapter
    ) {
        // The targets are stored before the permission check, so they are ready whether capture
        // starts now or after the permission request.
        uiParameterId = parameterId
        uiComponent = component
        this.imageAdapter = imageAdapter
        // Without camera permission, this only asks for it with request code 18 and returns;
        // capture starts now only if the permission is already granted.
        if (ContextCompat.checkSelfPermission(
                baseActivity, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                baseActivity, arrayOf(Manifest.permission.CAMERA), 18
            )
        } else {
            launchImageCapture()
        }
    }

    @SuppressLint("InlinedApi")
    override fun onDataSelected(
        parameterId: String,
        component: ParameterComponents,
        imageAdapter: ImageSelectionAdapter
    ) {
        uiParameterId = parameterId
        uiComponent = component
        this.imageAdapter = imageAdapter
        // The video path checks the same camera permission but uses request code 16.
        if (ContextCompat.checkSelfPermission(
                baseActivity, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                baseActivity, arrayOf(Manifest.permission.CAMERA),
                16
            )
        } else {
            launchVideoCapture()
        }
    }

    @SuppressLint("InlinedApi")
    override fun onImageChanged(position: Int, parameterId: String, componentID: String) {
        // Removes the asset at that adapter position from the given parameter's component.
        viewModel.removeAsset(parameterId, componentID, position)
    }

    @SuppressLint("InlinedApi")
    override fun onOptionChanged(
        parameterId: String,
        component: ParameterComponents,
        imageAdapter: ImageSelectionAdapter
    ) {
        uiParameterId = parameterId
        uiComponent = component
        this.imageAdapter = imageAdapter
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both
        // storage permissions are granted; one denial gives -1 and two give -2.
        if (ContextCompat.checkSelfPermission(
                baseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) + ContextCompat.checkSelfPermission(
                baseActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                baseActivity, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ), 17
            )
        } else {
            // Starts the picker from the activity with code 47, the code that onActivityResult
            // handles by starting an ImageUploadTask.
            CaptureState.launchCapture(baseActivity, 47)
        }
    }

    override fun onImagePreview(path: String?) {
        // Paths that StringValidator rejects are ignored with no message.
        if (!StringValidator.isValid(path)) {
            return
        }
        try {
            val file = File(path)
            // The authority is the package name plus ".provider". FileProvider throws
            // IllegalArgumentException for a file outside its configured paths, and the catch
            // below only prints it.
            val photoUri: Uri = FileProvider.getUriForFile(requireActivity(), requireActivity().packageName + ".provider", file)

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = photoUri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // When no installed app can view the URI, nothing happens.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                requireActivity().startActivity(intent)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun loadImage(imageView: ImageView, path: String?) {
        // Casts the image view's context to BaseActivity, so the view has to belong to such an
        // activity.
        ImageDialogActivity.startWithTransition(
            imageView.context as BaseActivity, imageView, path, true
        )
    }


    /** Called once the camera permission (request 16) is granted: takes the component's picture. */
    fun openCamera() = launchImageCapture()

    /**
     * Reads the stored component and the current screen, so it needs uiComponent set and a
     * non-null currentScreen value; otherwise lateinit or !! throws.
     */
    fun launchImageCapture() {
        val fileName = AppUtils.buildFileName(
            viewModel.order.eco_order_id, viewModel.selectedBucket?.bucket_id,
            viewModel.currentScreen.value!!.id, uiParameterId, uiComponent.id
        )
        // The result name is the built file name with "ECO_" in front of it.
        val outputName = "ECO_$fileName"
        // The capture activity writes into a temporary .jpg and is also given the final name and
        // folder for the result.
        val outputFile = AppUtils.createTempImageFile(baseActivity, ".jpg")
        val outputPath = AppUtils.getSubDirectory(
            ecoOrderId,
            viewModel.selectedBucket?.bucket_name,
            viewModel.currentScreen.value?.id ?: ""
        ).absolutePath
        val intent = Intent(requireActivity(), ImageCaptureActivity::class.java)
        intent.putExtra("file_name", outputFile)
        intent.putExtra("result_file_name", outputName)
        intent.putExtra("output_path", outputPath)
        // Cropping is switched off only for a bucket named "Documents", ignoring case. A null
        // bucket or bucket name compares unequal, so cropping stays on.
        intent.putExtra(
            "crop", !viewModel.selectedBucket?.bucket_name.equals(
                "Documents", true
            )
        )
        imageCaptureLauncher.launch(intent)
    }

    override fun onUploadFailed(message: String?) {
        // Both failure callbacks hide the loader before showing the message, so the screen is not
        // left blocked.
        baseActivity?.hideLoader()
        DialogUtils.show(baseActivity, message)
    }

    override fun onError(error: String) {
        baseActivity?.hideLoader()

        DialogUtils.show(baseActivity, error)

    }

    override fun onSuccess(path: String) {
        baseActivity?.hideLoader()
        // Uses the stored targets, so the asset goes to the parameter and adapter whose action
        // started this capture.
        viewModel.addAsset(uiParameterId, uiComponent, path, null, imageAdapter)
    }

    override fun onImageUploaded(
        path: String, metaInfo: AssetMetaInfo?, quality: Int
    ) {
        baseActivity?.hideLoader()
        // Same as onSuccess, but also passes the metadata the upload task produced; the quality
        // value is not used.
        viewModel.addAsset(uiParameterId, uiComponent, path, metaInfo, imageAdapter)
    }

    override fun showError(error: String?) {
        // Unlike the other error callbacks, this one leaves the loader as it is.
        DialogUtils.show(context, error)
    }

    fun launchVideoCapture() {
        // The limit defaults to 30. A max_length is divided by 1000 with integer division, so
        // "45000" gives 45 and "1500" gives 1.
        var length = 30
        if (uiComponent.component_options.max_length != null) {
            length = Integer.valueOf(uiComponent.component_options.max_length!!)!! / 1000
        }
        // The recording goes into a temporary .mp4 that CaptureState is given together with the
        // length.
        val outPutFile = AppUtils.createTempImageFile(baseActivity, ".mp4")
        CaptureState.startVideoCapture(baseActivity, outPutFile, length)
    }

    override fun onPermissionDenied() {
        // Collects only the permissions that are still missing, so the request with code 21 asks
        // for nothing twice.
        val permissions: MutableList<String> = java.util.ArrayList()
        val permissionArray = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var hasPermission = true
        for (permission in permissionArray) {
            val isGranted = ContextCompat.checkSelfPermission(
                baseActivity, permission
            ) == PackageManager.PERMISSION_GRANTED
            if (!isGranted) {
                permissions.add(permission)
                hasPermission = false
            }
        }
        if (permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                baseActivity, permissions.toTypedArray(), 21
            )
        }
        // Recording starts here only if both permissions were already granted; after a request,
        // this call does not start it.
        if (hasPermission) {
            inspectionScreensGenerator.startRecording()
        }
    }

    override fun submitRegistration(
        onApproveCallbackId: String?,
        inspected: Boolean
    ) {
        // The loader stays up until the background result arrives and is then hidden in the
        // observer.
        baseActivity?.showLoader()
        val model = viewModel
        // Each call builds a new LiveData that runs fetchRegistrationDetails on the IO dispatcher.
        // It is tied to the view lifecycle, so a destroyed view drops the result.
        liveData(Dispatchers.IO) {
            fetchRegistrationDetails(model, onApproveCallbackId ?: "", inspected)
        }.observe(viewLifecycleOwner) { data ->
            baseActivity?.hideLoader()
            // Clickability and loading are reset whatever the result, so the UI is usable again
            // after a failure.
            viewModel.isClickable.value = true
            viewModel.isLoading.value = false
            // getContentIfNotHandled gives true at most once, so a repeated delivery cannot finish
            // the activity a second time.
            if (data.getContentIfNotHandled() == true) {
                this.requireActivity().finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so no loader is shown and no task starts.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Code 47 is the picker started in onOptionChanged. Its URI is uploaded with mode
                // 0, and data!! throws if the result carries no intent.
                47 -> {
                    val uri = data!!.data
                    val filePath: String = AppUtils.getSubDirectory(
                        ecoOrderId,
                        viewModel.selectedBucket?.bucket_name,
                        viewModel.currentScreen.value?.id ?: ""
                    ).absolutePath
                    val fileName = AppUtils.buildFileName(
                        viewModel.order.eco_order_id, viewModel.selectedBucket?.bucket_id,
                        viewModel.currentScreen.value!!.id, uiParameterId, uiComponent.id
                    )
                    // Each branch builds the target folder and file name the same way as
                    // launchImageCapture, so all media for a screen lands together. The loader is
                    // shown after the task starts, and the task's callbacks hide it.
                    ImageUploadTask(
                        uri, null, filePath, fileName, ArrayList(), this, 0
                    ).execute()
                    baseActivity?.showLoader()
                }
                46 -> {
                    // Code 46 takes the URI and file kept in CaptureState rather than the result
                    // intent, and uploads them with mode 1.
                    val imagePath = CaptureState.uri
                    val imageFile = CaptureState.file
                    val filePathVideo: String = AppUtils.getSubDirectory(
                        ecoOrderId,
                        viewModel.selectedBucket?.bucket_name,
                        viewModel.currentScreen.value?.id ?: ""
                    ).absolutePath
                    val fileNameVideo = AppUtils.buildFileName(
                        viewModel.order.eco_order_id, viewModel.selectedBucket?.bucket_id,
                        viewModel.currentScreen.value!!.id, uiParameterId, uiComponent.id
                    )
                    ImageUploadTask(
                        imagePath, imageFile, filePathVideo, fileNameVideo, ArrayList(), this, 1
                    ).execute()
                    baseActivity?.showLoader()
                }
                // Code 43 sends the file kept in CaptureState to VideoProcessingTask; onSuccess or
                // onError later hides the loader and adds the asset or shows the error.
                43 -> {
                    val imageFileVideoFile: File? = CaptureState.file
                    val filePathVideoFile: String = AppUtils.getSubDirectory(
                        ecoOrderId,
                        viewModel.selectedBucket?.bucket_name,
                        viewModel.currentScreen.value?.id ?: ""
                    ).absolutePath

                    val videoProcessingTask = VideoProcessingTask(
                        imageFileVideoFile, filePathVideoFile, this
                    )
                    videoProcessingTask.execute()
                    baseActivity?.showLoader()
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
