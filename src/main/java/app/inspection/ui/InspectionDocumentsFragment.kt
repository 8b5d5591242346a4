/*
 * Drives the documents step of an inspection form: radio groups and two spinners fill the answers
 * map, and camera or gallery pictures are stored against a chosen parameter component. State lives
 * in a ViewModel shared with the host activity. When the view is created, listeners are wired
 * first and cached bucket answers are then replayed into the groups. Picking a picture records the
 * target parameter, component and image adapter, asks for a permission or launches an intent, and
 * onActivityResult starts an ImageUploadTask whose outcome arrives in onImageUploaded or
 * onUploadFailed. Component updates from the ViewModel then refresh the matching image list.
 */
package app.inspection.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.adapters.StringListAdapter
import app.adapters.ClickDispatcher2
import app.databinding.InspectionFormBaseBinding
import app.dispatch.CallbackDispatcher
import app.callbacks.CallbackAdapter
import app.callbacks.CallbackAdapter as CallbackRelay
import app.listeners.ClickDispatcher
import android.text.TextUtils
import app.upload.AppUtils
import app.upload.CaptureState
import app.upload.DialogUtils
import app.upload.ImageUploadTask
import app.otp2.StringValidator
import app.velocity.tasks.BaseBindingFragment
import `in`.droom.eco.R
import `in`.droom.eco.activity.ImageDialogActivity
import `in`.droom.eco.inspection.InspectionViewModel
import `in`.droom.eco.inspection.ParameterComponents
import app.di.BaseActivity
import `in`.droom.eco.model.AssetMetaInfo
import java.util.Calendar

class InspectionDocumentsFragment : BaseBindingFragment<InspectionFormBaseBinding>(),
    RadioGroup.OnCheckedChangeListener, InspectionActionListener,
    ImageUploadTask.UploadListener {

    /**
     * Scoped to the activity, so every fragment of that activity gets this same instance; being
     * lazy, it must first be read after the fragment is attached.
     */
    val viewModel: InspectionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InspectionViewModel::class.java)
    }
    private val componentAdapter: InspectionMediaController by lazy {
        InspectionMediaController(
            requireContext(),
            viewModel
        )
    }

    /**
     * ecoOrderId is set in onViewCreated; the next three are set together by onOptionSelected or
     * onOptionChanged and read by onActivityResult and onImageUploaded, so a result arriving
     * before either callback throws UninitializedPropertyAccessException.
     */
    private lateinit var ecoOrderId: String
    private lateinit var uiParameterId: String
    private lateinit var uiComponent: ParameterComponents
    private lateinit var imageAdapter: ImageSelectionAdapter

    @JvmField val calendar: Calendar = Calendar.getInstance()
    /**
     * Spinner positions index these arrays, so their order matters: the restore code maps "Yes
     * (Comprehensive)" to position 1.
     */
    private val insuranceOptions = arrayOf("3rd Party", "Comprehensive", "Bumper to Bumper", "Zero Depreciation")
    private val warrantyOptions = arrayOf("Manufacturer", "Seller", "3rd Party")
    /**
     * Holds the negative answer for each question, so a group the user never touches still reports
     * a value; "cng_date" is added only when the cached bucket has a CNG certificate.
     */
    @JvmField val answers = hashMapOf<String, String>(
        "rc" to "Duplicate",
        "rto" to "Invalid",
        "insurance" to "No",
        "fitness" to "Invalid",
        "puc" to "No",
        "warranty" to "No",
        "permit" to "No",
        "dl" to "No",
        "cng" to "No",
        "pass" to "Private"
    )

    companion object {
        /** Read by the shared dispatchers before they act on this fragment. */
        @JvmField
        val defaultValue = 0
    }

    override fun getLayoutId2() = R.layout.fragment_inspection_documents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        baseActivity = activity as BaseActivity
    }

    override fun onResume() {
        super.onResume()
        viewModel.isLoading.value = true
    }

    override fun onViewReady() {
        getString(R.string.current_inspection_order, viewModel.order.eco_order_id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()
        binding.apply {
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(this@InspectionDocumentsFragment.viewModel)
        }

        ecoOrderId = viewModel.order.eco_order_id
        binding.apply {
            // All ten groups share one callback that switches on the checked button id, so ids
            // must be unique across groups; they are attached before the restore below so each
            // check() there runs that callback.
            yesNoGroup3.setOnCheckedChangeListener(this@InspectionDocumentsFragment)
            choiceGroup1.setOnCheckedChangeListener(this@InspectionDocumentsFragment)
            selectionGroup.setOnCheckedChangeListener(this@InspectionDocumentsFragment)
            yesNoGroup2.setOnCheckedChangeListener(this@InspectionDocumentsFragment)
            yesNoGroup1.setOnCheckedChangeListener(this@InspectionDocumentsFragment)
            answerGroup.setOnCheckedChangeListener(this@InspectionDocumentsFragment)
            conditionGroup.setOnCheckedChangeListener(this@InspectionDocumentsFragment)
            yesNoGroup4.setOnCheckedChangeListener(this@InspectionDocumentsFragment)
            statusGroup.setOnCheckedChangeListener(this@InspectionDocumentsFragment)
            choiceGroup2.setOnCheckedChangeListener(this@InspectionDocumentsFragment)
            makeSpinner.labelText = getString(R.string.tv_insurance_copy)
            makeSpinner.spinner.apply {
                this.adapter = StringListAdapter(
                    makeSpinner.context, insuranceOptions
                )
                this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                    override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                        // The spinner reports its first item on attach, so the pick is recorded
                        // only while the insurance Yes button is checked.
                        if (pos >= 0 && statusGroup.checkedRadioButtonId == R.id.yesInsuranceCopyButton) {
                            answers.put("insurance","Yes (${insuranceOptions[pos]})")
                        }
                    }
                }
            }
            modelSpinner.labelText = getString(R.string.tv_warranty)
            modelSpinner.spinner.apply {
                this.adapter = StringListAdapter(
                    modelSpinner.context, warrantyOptions
                )
                this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                    override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                        if (pos >= 0 && choiceGroup2.checkedRadioButtonId == R.id.yesWarrantyButton) {
                            answers.put("warranty","Yes (${warrantyOptions[pos]})")
                        }
                    }
                }
            }
            label3.setOnClickListener(ClickDispatcher(4, this@InspectionDocumentsFragment))
            submitButton.setOnClickListener(ClickDispatcher2(4, this@InspectionDocumentsFragment))
            // Compared ignoring case; only "4" shows the details group, and any other value hides
            // it.
            if (this@InspectionDocumentsFragment.viewModel.order.customer_vehicle_type.equals("4", true)) {
                binding.detailsGroup.visibility = View.VISIBLE
            } else {
                binding.detailsGroup.visibility = View.GONE
            }
        }
        viewModel.submitEvent.observe(viewLifecycleOwner, CallbackDispatcher(12, this))
        // refreshImages ignores every component except the one whose picture was requested last.
        viewModel.componentUpdates.observe(viewLifecycleOwner, this::refreshImages)
        viewModel.currentScreen.observe(viewLifecycleOwner, CallbackRelay(12, this))
        // A dialog appears only when the event yields text that is neither null nor empty.
        viewModel.errorMessage.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.takeUnless(TextUtils::isEmpty)?.let { message -> DialogUtils.showMessageDialog(baseActivity, message) } }

        // Only positive answers are replayed; negatives stay as the defaults. Each check() first
        // runs onCheckedChanged, which writes its own value and toggles views, and the put that
        // follows then stores the cached string.
        viewModel.bucketCache?.let {
            if (StringValidator.hasValue(it.ins_rc) && it.ins_rc.equals("Original", true)) {
                binding.yesNoGroup3.check(R.id.originalRcButton)
                answers.put("rc", it.ins_rc)
            }
            // CNG, PUC, permit, licence, fitness and road tax are restored only inside this
            // Commercial branch; for any other passing value their cached answers are skipped and
            // the defaults remain.
            if (StringValidator.hasValue(it.vehicle_passing) && it.vehicle_passing.equals("Commercial", true)) {
                binding.choiceGroup1.check(R.id.commercialPassingButton)
                answers.put("pass", it.vehicle_passing)
                binding.choiceGroup1.visibility = View.VISIBLE
                if (StringValidator.hasValue(it.cng_certificate) && it.cng_certificate.equals("Yes", true)) {
                    binding.selectionGroup.check(R.id.yesCngCertificateButton)
                    answers.put("cng", it.cng_certificate)
                    answers.put("cng_date", it.cng_expiry)
                    binding.optionalGroup.visibility = View.VISIBLE
                    binding.label3.text = it.cng_expiry
                }
                if (StringValidator.hasValue(it.puc_certificate) && it.puc_certificate.equals("Yes", true)) {
                    binding.yesNoGroup2.check(R.id.yesPucCertificateButton)
                    answers.put("puc", it.puc_certificate)
                }
                if (StringValidator.hasValue(it.permit_valid) && it.permit_valid.equals("Yes", true)) {
                    binding.yesNoGroup1.check(R.id.yesPermitValidButton)
                    answers.put("permit", it.permit_valid)
                }
                if (StringValidator.hasValue(it.driving_licence) && it.driving_licence.equals("Yes", true)) {
                    binding.answerGroup.check(R.id.yesDrivingLicenceButton)
                    answers.put("dl", it.driving_licence)
                }
                if (StringValidator.hasValue(it.ins_fitness_certificate) && it.ins_fitness_certificate.equals("Valid", true)) {
                    binding.conditionGroup.check(R.id.yesFitnessCertButton)
                    answers.put("fitness", it.ins_fitness_certificate)
                }
                if (StringValidator.hasValue(it.ins_road_tax) && it.ins_road_tax.equals("Valid", true)) {
                    binding.yesNoGroup4.check(R.id.yesRoadTaxButton)
                    answers.put("rto", it.ins_road_tax)
                }
            }
            // Example: a cached "Yes (Comprehensive)" checks Yes, whose handler records the
            // spinner's current item; the put then stores the cached text, and setSelection(1)
            // makes the item-selected callback write "Yes (Comprehensive)" again. A "Yes" string
            // matching none of the four cases leaves the spinner where it is.
            if (StringValidator.hasValue(it.ins_insurance) && it.ins_insurance.startsWith("Yes")) {
                binding.statusGroup.check(R.id.yesInsuranceCopyButton)
                answers["insurance"] = it.ins_insurance
                binding.makeSpinner.visibility = View.VISIBLE
                when {
                    it.ins_insurance.equals("Yes (3rd Party)", true) -> binding.makeSpinner.spinner.setSelection(0)
                    it.ins_insurance.equals("Yes (Comprehensive)", true) -> binding.makeSpinner.spinner.setSelection(
                        1
                    )
                    it.ins_insurance.equals("Yes (Bumper to Bumper)", true) -> binding.makeSpinner.spinner.setSelection(
                        2
                    )
                    it.ins_insurance.equals("Yes (Zero Depreciation)", true) -> binding.makeSpinner.spinner.setSelection(
                        3
                    )
                }
            }
            if (StringValidator.hasValue(it.ins_warranty) && it.ins_warranty.startsWith("Yes")) {
                binding.choiceGroup2.check(R.id.yesWarrantyButton)
                answers["warranty"] = it.ins_warranty
                binding.modelSpinner.visibility = View.VISIBLE
                when {
                    // Positions follow warrantyOptions: "3rd Party" is index 2, "Seller" 1 and
                    // "Manufacturer" 0, unlike the insurance list where "3rd Party" is 0.
                    it.ins_warranty.equals("Yes (3rd Party)", true) -> binding.modelSpinner.spinner.setSelection(
                        2
                    )
                    it.ins_warranty.equals("Yes (Seller)", true) -> binding.modelSpinner.spinner.setSelection(1)
                    it.ins_warranty.equals("Yes (Manufacturer)", true) -> binding.modelSpinner.spinner.setSelection(
                        0
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled or failed result returns here without starting an upload or showing
        // progress.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Passed empty to each upload task.
        val roomPaths = ArrayList<String>()
        when (requestCode) {
            // Camera capture
            46 -> {
                // The target directory is built from the order id, bucket name and screen id
                // (empty when there is no screen), and the file name from the order, bucket,
                // screen, parameter and component ids. Here currentScreen must hold a value,
                // because the !! throws on null. Results come back through this fragment's
                // UploadListener methods.
                ImageUploadTask(
                    CaptureState.capturedUri,
                    CaptureState.capturedFile,
                    AppUtils.getSubDirectory(
                        ecoOrderId,
                        viewModel.selectedBucket?.bucket_name,
                        viewModel.currentScreen.value?.id ?: ""
                    ).absolutePath,
                    AppUtils.buildFileName(
                        viewModel.order.eco_order_id,
                        viewModel.selectedBucket?.bucket_id,
                        viewModel.currentScreen.value!!.id,
                        uiParameterId, uiComponent.id
                    ),
                    roomPaths,
                    this,
                    1
                ).execute()
                // Progress stays visible until onImageUploaded or onUploadFailed hides it.
                baseActivity?.let {
                    it.showProgress()
                }
            }
            // Gallery pick
            47 -> {
                // A gallery result without an intent throws at the !!. Unlike the camera case, the
                // task gets the picked Uri and no file.
                val file: Uri? = intent!!.data

                ImageUploadTask(
                    file,
                    null,
                    AppUtils.getSubDirectory(
                        ecoOrderId,
                        viewModel.selectedBucket?.bucket_name,
                        viewModel.currentScreen.value?.id ?: ""
                    ).absolutePath,
                    AppUtils.buildFileName(
                        viewModel.order.eco_order_id,
                        viewModel.selectedBucket?.bucket_id,
                        viewModel.currentScreen.value!!.id,
                        uiParameterId, uiComponent.id
                    ),
                    roomPaths,
                    this,
                    0
                ).execute()
                baseActivity?.let {
                    it.showProgress()
                }
            }
        }
    }


    override fun onOptionSelected(
        parameterId: String,
        component: ParameterComponents,
        imageAdapter: ImageSelectionAdapter
    ) {
        uiParameterId = parameterId
        uiComponent = component
        this.imageAdapter = imageAdapter
        // Without camera permission this asks for it with request code 18 and returns without
        // opening the camera. Otherwise it opens the camera on a new temporary .jpg with code 46,
        // which onActivityResult handles.
        if (ContextCompat.checkSelfPermission(
                baseActivity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                baseActivity,
                arrayOf(Manifest.permission.CAMERA),
                18
            )
        } else {
            CaptureState.openCamera(
                baseActivity,
                AppUtils.createTempImageFile(baseActivity, ".jpg"),
                46
            )
        }
    }

    override fun onOptionChanged(
        parameterId: String,
        component: ParameterComponents,
        imageAdapter: ImageSelectionAdapter
    ) {
        uiParameterId = parameterId
        uiComponent = component
        this.imageAdapter = imageAdapter
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both
        // storage permissions are granted. One denial gives -1 and leads to the request with code
        // 17; with both granted, the gallery opens with code 47.
        if (ContextCompat.checkSelfPermission(
                baseActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) + ContextCompat.checkSelfPermission(
                baseActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                baseActivity,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                17
            )
        } else {
            CaptureState.openGallery(baseActivity, 47)
        }
    }

    override fun onDataSelected(
        parameterId: String,
        component: ParameterComponents,
        imageAdapter: ImageSelectionAdapter
    ) {
    }

    override fun onImageUploaded(path: String, meta: AssetMetaInfo?, tag: Int) {
        baseActivity?.let { it.hideProgress() }
        // Uses the parameter, component and adapter recorded when the picture was requested; the
        // visible list changes later, through refreshImages.
        viewModel.addAsset(uiParameterId, uiComponent, path, meta, imageAdapter)
    }

    /**
     * A component's assets changed (a picture stored or removed): the image list of the component
     * whose picture was taken last shows them.
     */
    private fun refreshImages(component: ParameterComponents) {
        // Identity checks: only the exact component object picked last is refreshed, and nothing
        // happens before any picture has been requested.
        if (!::imageAdapter.isInitialized || !::uiComponent.isInitialized || component !== uiComponent) return
        val assets = component.componentAssets ?: return
        // If the adapter already holds the same list object, clearing it would empty both before
        // addAll. So the copy runs only for a distinct list, and the adapter is notified either
        // way.
        if (imageAdapter.images !== assets) {
            imageAdapter.images.clear()
            imageAdapter.images.addAll(assets)
        }
        imageAdapter.notifyDataSetChanged()
    }

    override fun onImageChanged(tag: Int, parameterId: String, componentID: String) {
        // The tag is passed through unchanged to pick which asset of that component to remove.
        viewModel.removeAsset(parameterId, componentID, tag)
    }

    override fun loadImage(view: ImageView, data: String) {
        // The view's context must be a BaseActivity, or this cast throws.
        ImageDialogActivity.startWithTransition(view.context as BaseActivity, view, data, false)
    }

    override fun onImagePreview(data: String) {}

    override fun onUploadFailed(message: String?) {
        baseActivity?.let { it.hideProgress() }
        // The message may be null and is shown as given.
        DialogUtils.showMessage(baseActivity, message)
    }

    fun createComponentView(
        items: ParameterComponents,
        screenId: String,
        sectionId: String
    ): View {
        // Only components of type "ui" get an image-upload view; any other type returns an empty
        // View created on the layout's context.
        if (items.element_type != "ui") {
            return View(binding.linearLayout.context)
        }
        return componentAdapter
            .inflateImageUpload(binding.linearLayout, screenId, items, this)
    }


    /**
     * Switches on the button id alone, ignoring the group; an id not listed leaves answers and
     * visibility unchanged. Example: checking commercialPassingButton stores "Commercial" and
     * shows extraGroup, and privatePassingButton hides it again.
     */
    override fun onCheckedChanged(group: RadioGroup?, id: Int) {
        when (id) {
            R.id.originalRcButton -> {
                answers["rc"] = "Original"
            }
            R.id.duplicateRcButton -> {
                answers["rc"] = "Duplicate"
            }
            R.id.privatePassingButton -> {
                answers["pass"] = "Private"
                binding.extraGroup.visibility = View.GONE
            }
            R.id.commercialPassingButton -> {
                answers["pass"] = "Commercial"
                binding.extraGroup.visibility = View.VISIBLE
            }
            R.id.yesRoadTaxButton -> {
                answers["rto"] = "Valid"
            }
            R.id.noRoadTaxButton -> {
                answers["rto"] = "Invalid"
            }
            // Choosing Yes reveals the spinner and records its current item. Later picks are set
            // by the spinner's item-selected callback, and that holds for warranty too.
            R.id.yesInsuranceCopyButton -> {
                binding.makeSpinner.visibility = View.VISIBLE
                val pos = binding.makeSpinner.spinner.selectedItemPosition
                // selectedItemPosition is -1 when the spinner has no selection, so nothing is
                // written then and the previous answer stays.
                if (pos >= 0) answers["insurance"] = "Yes (${insuranceOptions[pos]})"
            }
            R.id.noInsuranceCopyButton -> {
                answers["insurance"] = "No"
                binding.makeSpinner.visibility = View.GONE
            }
            R.id.yesFitnessCertButton -> {
                answers["fitness"] = "Valid"
            }
            R.id.noFitnessCertButton -> {
                answers["fitness"] = "Invalid"
            }
            R.id.yesPucCertificateButton -> {
                answers["puc"] = "Yes"
            }
            R.id.noPucCertificateButton -> {
                answers["puc"] = "No"
            }
            R.id.yesWarrantyButton -> {
                binding.modelSpinner.visibility = View.VISIBLE
                val pos = binding.modelSpinner.spinner.selectedItemPosition
                // As with insurance, a position of -1 leaves the previous warranty answer in
                // place.
                if (pos >= 0) answers["warranty"] = "Yes (${warrantyOptions[pos]})"
            }
            R.id.noWarrantyButton -> {
                answers["warranty"] = "No"
                binding.modelSpinner.visibility = View.GONE
            }
            R.id.noPermitValidButton -> {
                answers["permit"] = "No"
            }
            R.id.yesPermitValidButton -> {
                answers["permit"] = "Yes"
            }
            R.id.noDrivingLicenceButton -> {
                answers["dl"] = "No"
            }
            R.id.yesDrivingLicenceButton -> {
                answers["dl"] = "Yes"
            }
            // Only the two CNG buttons toggle optionalGroup; the restore code also shows it, along
            // with the cached expiry text in label3.
            R.id.noCngCertificateButton -> {
                answers["cng"] = "No"
                binding.optionalGroup.visibility = View.GONE
            }
            R.id.yesCngCertificateButton -> {
                answers["cng"] = "Yes"
                binding.optionalGroup.visibility = View.VISIBLE
            }
        }
    }
}
