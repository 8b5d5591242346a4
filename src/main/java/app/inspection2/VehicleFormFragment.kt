/*
 * Runs the vehicle brief form. onViewCreated reads the bucket argument, finds the matching module
 * in the activity-scoped InspectionViewModel, and wires every spinner, date field and button; it
 * then either refills a stored brief or opens at the registration-number row. Spinner adapters
 * start empty: local ones are filled from adapterOptions through populateSpinner, and catalogue
 * ones are filled by their touch listeners, which track loading in the shared dropdownLoaded
 * array. Photos pass from MediaAdapter through onMediaPicked, the camera or gallery,
 * onActivityResult and ImageUploadTask into photoPaths. saveBrief copies every field back into
 * BriefData and writes the brief and its photo assets on the IO dispatcher before going back.
 */
package app.inspection2

import android.Manifest.permission
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MediaAdapter
import app.adapters.MediaAdapter.MediaType
import app.adapters.StringListAdapter
import app.callbacks.CallbackAdapter
import app.databinding.InspectionFormBinding
import app.di.BaseActivity
import app.eco.network.EcoRepository
import app.syrabex.model.BriefData
import app.syrabex.model.InspectionAsset
import app.upload.AppUtils
import app.upload.CaptureState
import app.upload.DialogUtils
import app.upload.ImageUploadTask
import `in`.droom.eco.R
import `in`.droom.eco.customviews.LabelledSpinner
import `in`.droom.eco.model.AssetMetaInfo
import `in`.droom.eco.model.Event
import `in`.droom.eco.model.InspectionMetaBriefScreenEntity
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.model.InspectionModuleEntity
import `in`.droom.eco.viewmodels.InspectionViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Brief screen of a vehicle module (any brief type other than "5", "6" and "8"): the vehicle form.
 * Make, model, year and trim come from the server's catalogue when their spinners are touched
 * (ClickTouchListener, FormTouchListener, FormTouchListener2, FieldTouchListener and the list
 * callbacks); the other spinners take the brief screen's lists; the date fields open date pickers
 * (DateSetHandler, PickupDateSetListener, CalendarDateListener). Done stores the brief and its photos
 * in Room and marks the module (InspectionObserver).
 */
class VehicleFormFragment : HiltVehicleFormFragment(), View.OnClickListener, ImageUploadTask.UploadListener,
    MediaAdapter.SelectionListener {

    lateinit var binding: InspectionFormBinding
    lateinit var viewModel: InspectionViewModel
    @Inject
    lateinit var apiService: EcoRepository
    /**
     * Set from the "bucket_entity" argument in onViewCreated. Later code reads it with !!, so it
     * must not be used before the view is created.
     */
    @JvmField
    var metaBucketEntity: InspectionMetaBucketEntity? = null
    /**
     * Assigned in onViewCreated to the module whose bucket name matches this screen's bucket;
     * saveBrief edits its briefData.
     */
    lateinit var inspectionModule: InspectionModuleEntity
    @JvmField
    var briefScreen: InspectionMetaBriefScreenEntity? = null
    /** The brief's vehicle type, the catalogue's category (the listeners read it under both names). */
    @JvmField
    var vehicle_type: String? = null
    /**
     * Holds the same value as vehicle_type, because both are set together in onViewCreated. A
     * later change to one must also be made to the other, since they are separate variables.
     */
    @JvmField
    var vehicleType: String? = null
    /** Catalogue lists loaded: 0 makes, 1 models, 2 years, 3 trims (one array under the listeners' four names). */
    @JvmField
    val dropdownLoaded = BooleanArray(4)
    /**
     * These names are all the same array object, not copies. A flag reset in clearDependentFields
     * or refreshSpinners is therefore seen by every listener, whichever name it reads.
     */
    @JvmField
    val touchedFields = dropdownLoaded
    @JvmField
    val spinnerTouched = dropdownLoaded
    @JvmField
    val loadedFlags = dropdownLoaded
    @JvmField
    val makes = ArrayList<String>()
    @JvmField
    val models = ArrayList<String>()
    /**
     * This is the same list object as models, so items added under either name appear in the model
     * spinner once its adapter is notified.
     */
    @JvmField
    val modelList = models
    @JvmField
    val yearList = ArrayList<String>()
    @JvmField
    val trimList = ArrayList<String>()
    /**
     * Catalogue adapters wrap the fragment's own lists directly, so adding to makes, models,
     * yearList or trimList and then notifying the adapter is enough to show the new items.
     */
    @JvmField
    var makeAdapter: StringListAdapter? = null
    @JvmField
    var modelAdapter: StringListAdapter? = null
    @JvmField
    var yearAdapter: StringListAdapter? = null
    @JvmField
    var trimAdapter: StringListAdapter? = null
    /**
     * Local adapters each wrap their own list, which starts empty and is filled on the first
     * populateSpinner call.
     */
    @JvmField
    var fuelAdapter: StringListAdapter? = null
    @JvmField
    var bodyAdapter: StringListAdapter? = null
    @JvmField
    var interiorColorAdapter: StringListAdapter? = null
    @JvmField
    var sprayerAdapter: StringListAdapter? = null
    @JvmField
    var atpMeterAdapter: StringListAdapter? = null
    @JvmField
    var adapter_transmissionType: StringListAdapter? = null
    @JvmField
    var insuranceTypeAdapter: StringListAdapter? = null
    @JvmField
    var adapter_warrantyType: StringListAdapter? = null
    /** The list each local adapter is filled from when its spinner is first touched (populateSpinner). */
    private val adapterOptions = HashMap<BaseAdapter, List<String>?>()
    /** Meta info of each stored vehicle photo, by its URL or path. */
    @JvmField
    val assetMetaInfos: HashMap<String, AssetMetaInfo> = HashMap()
    /**
     * This is the same map as assetMetaInfos, so entries stored by onImageUploaded can be read
     * under either name.
     */
    @JvmField
    val assetMetaMap = assetMetaInfos
    /** The date picked for the insurance expiry field (odometerInput, tv_insurance_expiry_date). */
    @JvmField
    var dateCalendar: Calendar? = Calendar.getInstance()
    /**
     * Points at the same Calendar object as dateCalendar when the fragment is created. Changing
     * the date inside that Calendar shows through both names, but assigning a new Calendar to
     * either variable separates them.
     */
    @JvmField
    var insuranceExpiryCalendar: Calendar? = dateCalendar
    /** The date picked for the registration date field (plateInput, tv_reg_date). */
    @JvmField
    var pickupCalendar: Calendar? = Calendar.getInstance()
    /**
     * Shares pickupCalendar's Calendar object in the same way, until either variable is assigned a
     * new one.
     */
    @JvmField
    var registrationDateCalendar: Calendar? = pickupCalendar
    /** The date picked for the CNG validity field (tv_cng_valid_date, the binding's dateText). */
    @JvmField
    var endCalendar: Calendar? = Calendar.getInstance()
    @JvmField
    val insuranceDateListener = DateSetHandler(this, 0)
    @JvmField
    val registrationDateListener = PickupDateSetListener(0, this)
    @JvmField
    var insuranceDatePicker: DatePickerDialog? = null
    @JvmField
    var registrationDatePicker: DatePickerDialog? = null
    /** Paths of the vehicle photos of this brief. */
    val photoPaths: ArrayList<String> = ArrayList()
    /**
     * Starts as the same list object as photoPaths, so uploaded paths show through it unless it is
     * assigned another list.
     */
    @JvmField
    var selectedPaths: ArrayList<String>? = photoPaths
    @JvmField
    var mediaAdapter: MediaAdapter? = null

    /**
     * Reads the order id from the view model, so it can only be called after onViewCreated has set
     * viewModel.
     */
    override fun getTitle(): String = getString(R.string.current_inspection_order, viewModel.orderEntity.eco_order_id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspection_vehicle_brief, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so the order and the module list are the ones
        // the other inspection screens share, not new copies.
        viewModel = ViewModelProvider(requireActivity())[InspectionViewModel::class.java]
        // The argument must be present and be an InspectionMetaBucketEntity; otherwise the cast
        // fails and the screen does not open.
        metaBucketEntity = requireArguments().getSerializable("bucket_entity") as InspectionMetaBucketEntity
        briefScreen = metaBucketEntity!!.brief_screen
        // first throws when no module has this bucket name, and value!! needs the activity to have
        // loaded the module list already.
        inspectionModule = viewModel.inspectionModules.value!!.modules.first { it.metaBucket.bucket_name == metaBucketEntity!!.bucket_name }
        val brief = inspectionModule.briefData
        vehicle_type = brief?.vehicleType
        vehicleType = vehicle_type
        binding.headingText.text = metaBucketEntity!!.bucket_display_name
        // All five buttons share this fragment as their listener; onClick tells them apart by view
        // id.
        for (id in intArrayOf(R.id.header_back, R.id.btn_back, R.id.btn_done, R.id.btn_submit_reg_no, R.id.skip_step)) {
            view.findViewById<View>(id).setOnClickListener(this)
        }
        binding.dateText.setOnClickListener(this)

        // Catalogue spinners are registered with null options, so populateSpinner never fills
        // them; only their touch listeners and fillForm add items.
        makeAdapter = spinnerAdapter(binding.spinnerMake, makes, null)
        modelAdapter = spinnerAdapter(binding.spinnerModel, models, null)
        yearAdapter = spinnerAdapter(binding.spinnerYear, yearList, null)
        trimAdapter = spinnerAdapter(binding.spinnerTrim, trimList, null)
        // Local spinners get a fresh empty list, and their options wait in adapterOptions until
        // populateSpinner first runs for them, for example when fillForm restores a stored value.
        fuelAdapter = spinnerAdapter(binding.spinnerFuel, ArrayList(), briefScreen?.fuel_types)
        bodyAdapter = spinnerAdapter(binding.spinnerBody, ArrayList(), briefScreen?.body_types)
        adapter_transmissionType = spinnerAdapter(binding.spinnerTransmission, ArrayList(), briefScreen?.transmission_types)
        sprayerAdapter = spinnerAdapter(binding.spinnerSprayer, ArrayList(), briefScreen?.sprayer_types)
        atpMeterAdapter = spinnerAdapter(binding.spinnerAtpMeter, ArrayList(), briefScreen?.atp_meter)
        insuranceTypeAdapter = spinnerAdapter(binding.insuranceTypeSpinner, ArrayList(), resources.getStringArray(R.array.insurance_types).toList())
        adapter_warrantyType = spinnerAdapter(binding.warrantyTypeSpinner, ArrayList(), resources.getStringArray(R.array.warranty_types).toList())
        // The interior colour spinner is a plain Spinner found by id rather than a
        // LabelledSpinner, so its adapter is built and registered by hand instead of through
        // spinnerAdapter.
        val interiorColor = view.findViewById<Spinner>(R.id.spinner_int_color)
        interiorColorAdapter = StringListAdapter(requireBaseActivity(), ArrayList<String>())
        adapterOptions[interiorColorAdapter!!] = briefScreen?.interior_colors
        interiorColor.adapter = interiorColorAdapter

        // The catalogue spinners load their lists when touched; the others fill from the brief screen.
        binding.spinnerMake.spinner.setOnTouchListener(ClickTouchListener(1, this))
        // Several listener classes are reused on different spinners, told apart only by the number
        // passed in, so changing a number changes what a touch on that field does.
        binding.spinnerModel.spinner.setOnTouchListener(FormTouchListener(this, 2))
        binding.spinnerYear.spinner.setOnTouchListener(FormTouchListener2(this, 2))
        binding.spinnerTrim.spinner.setOnTouchListener(FieldTouchListener(this, 2))
        binding.spinnerFuel.spinner.setOnTouchListener(FieldTouchListener(this, 0))
        binding.spinnerBody.spinner.setOnTouchListener(FormTouchListener2(this, 0))
        binding.spinnerTransmission.spinner.setOnTouchListener(SpinnerTouchListener(this, 0))
        binding.spinnerSprayer.spinner.setOnTouchListener(PickerTouchListener(this, 0))
        binding.spinnerAtpMeter.spinner.setOnTouchListener(ClickTouchListener(0, this))
        binding.insuranceTypeSpinner.spinner.setOnTouchListener(FormTouchListener(this, 1))
        binding.warrantyTypeSpinner.spinner.setOnTouchListener(FormTouchListener2(this, 1))
        interiorColor.setOnTouchListener(FormTouchListener(this, 0))
        // The date fields: registration date, insurance expiry, month and year of manufacture.
        binding.plateInput.setOnTouchListener(SpinnerTouchListener(this, 1))
        // These text fields open pickers through touch listeners instead of click listeners, in
        // the same way as the spinners.
        binding.odometerInput.setOnTouchListener(FieldTouchListener(this, 1))
        binding.vinInput.setOnTouchListener(PickerTouchListener(this, 1))

        val images = view.findViewById<RecyclerView>(R.id.rv_inspection_images)
        // max_images is passed as both the first and third arguments. photoPaths is shared with
        // the adapter, so paths added in onImageUploaded show in the grid after
        // notifyDataSetChanged.
        mediaAdapter = MediaAdapter(briefScreen!!.max_images, photoPaths, briefScreen!!.max_images, this)
        images.adapter = mediaAdapter
        // The job's result is observed with the view's lifecycle owner, so updates stop when the
        // view is destroyed.
        viewModel.launchInspectionJob(metaBucketEntity!!.bucket_name).observe(viewLifecycleOwner, ObserverCallback(this, 1))

        // A stored make means a brief was already filled, so its values are restored and the full
        // form is shown at once. With no brief, or a brief without a make, the form opens at the
        // registration step.
        if (brief?.vehicleMake != null) {
            fillForm(brief)
            ShowViewsRunnable(this, 0).run()
        } else {
            // A new brief starts at the registration number step (linearLayoutForAIML).
            binding.row8Layout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
            binding.row7Layout.visibility = View.GONE
        }
    }

    /**
     * Options are stored under the adapter before it is attached, so a touch right after attaching
     * already finds them.
     */
    private fun spinnerAdapter(spinner: LabelledSpinner, items: ArrayList<String>, options: List<String>?): StringListAdapter {
        val adapter = StringListAdapter(requireBaseActivity(), items)
        adapterOptions[adapter] = options
        spinner.spinner.adapter = adapter
        return adapter
    }

    /** The host activity (the name the form's callbacks use). */
    fun getActivityContext(): BaseActivity = requireBaseActivity()

    fun s0(resId: Int): String = getString(resId)

    fun q0(): FragmentManager = parentFragmentManager

    /**
     * Fills a local adapter from its brief-screen list the first time (catalogue adapters are filled by
     * their callbacks), then selects value in spinner when the adapter holds it (ignoring case).
     */
    fun populateSpinner(spinner: LabelledSpinner, adapter: BaseAdapter?, value: String?) {
        // Options are added only while the adapter is empty, so later calls never add duplicate
        // entries. An adapter missing from the map, or mapped to null, is left unchanged.
        val options = adapterOptions[adapter]
        if (adapter is StringListAdapter && adapter.count == 0 && options != null) {
            adapter.items.addAll(options)
            adapter.notifyDataSetChanged()
        }
        // Matching compares toString without regard to case; for example, the value "petrol"
        // selects the item "Petrol". With no match, or a null value, the current selection is
        // kept. A null adapter makes the !! throw.
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)?.toString().equals(value, true)) {
                spinner.setSelection(i)
                break
            }
        }
    }

    /** A new make list: the years and trims of the earlier make are dropped and fetched again. */
    fun clearDependentFields() {
        // Clearing the year list and flag 2, and then the trim list and flag 3 through
        // refreshSpinners, means the next touch on the year or trim spinner starts from an empty
        // list. After a make change, both flags are false.
        yearList.clear()
        yearAdapter!!.notifyDataSetChanged()
        dropdownLoaded[2] = false
        refreshSpinners()
    }

    /** A new model list: the years and trims of the earlier model are dropped and fetched again. */
    fun warrantyType() = clearDependentFields()

    /** A new year list: the trims of the earlier year are dropped and fetched again. */
    fun refreshSpinners() {
        trimList.clear()
        trimAdapter!!.notifyDataSetChanged()
        dropdownLoaded[3] = false
    }

    /** The form's rows, shown once the registration number step is done or skipped. */
    fun showFormFields() {
        // Rows 1 to 4 and row 6 are always shown here; row 5 depends on the brief screen's lists.
        for (row in arrayOf(binding.row1Layout, binding.row2Layout, binding.row3Layout, binding.row4Layout, binding.row6Layout)) {
            row.visibility = View.VISIBLE
        }
        // Row 5 is shown only when the brief screen offers sprayer types or ATP meter values. When
        // both lists are null or empty, the row is set to GONE and takes no space.
        val sanitising = !briefScreen?.sprayer_types.isNullOrEmpty() || !briefScreen?.atp_meter.isNullOrEmpty()
        binding.row5Layout.visibility = if (sanitising) View.VISIBLE else View.GONE
        // The photo caption is refreshed here because it only becomes visible at this point.
        updateMediaCount(briefScreen!!.min_images, mediaAdapter!!.getMediaCount())
    }

    /** The photo caption: photos uploaded of the minimum, with a tick once it is reached. */
    fun updateMediaCount(minImages: Int, count: Int) {
        // With a minimum of zero, the caption shows only the count; otherwise it shows the count
        // and the minimum, for example 2 and 4.
        binding.errorText.text = if (minImages == 0) getString(R.string.photos_uploaded_1, count.toString())
        else getString(R.string.photos_uploaded_2, count.toString(), minImages.toString())
        // The tick shows once the count reaches the minimum, so a minimum of 0 shows the tick even
        // with no photos; 3 photos against a minimum of 4 show the warning icon.
        val icon = if (count >= minImages) R.drawable.tick_icon_green else R.drawable.warning_icon
        binding.errorText.setCompoundDrawablesWithIntrinsicBounds(null, null, AppUtils.getDrawableCompat(requireBaseActivity(), icon), null)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both back buttons leave without saving, so the form's edits are dropped.
            R.id.header_back, R.id.btn_back -> baseActivity.navigateBack(false)
            // Skipping opens the full form without copying a registration number.
            R.id.skip_step -> ShowViewsRunnable(this, 0).run()
            R.id.btn_submit_reg_no -> {
                // The number typed in the registration step (weightInput) is copied into the
                // form's registration field (ageInput), and saveBrief stores that field as
                // vehicleRegistrationNumber.
                binding.ageInput.setText(binding.weightInput.text)
                ShowResultsRunnable(this, 0).run()
            }
            R.id.btn_done -> saveBrief()
            // dateText's id is read at run time rather than being a resource constant. The picker
            // opens at endCalendar's current date.
            binding.dateText.id -> DatePickerDialog(
                requireContext(), CalendarDateListener(this), endCalendar!!.get(Calendar.YEAR),
                endCalendar!!.get(Calendar.MONTH), endCalendar!!.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * The cast expects every adapter to hold Strings. A spinner with no selection gives null, and
     * saveBrief stores that null.
     */
    private fun selected(spinner: Spinner): String? = spinner.selectedItem as String?

    private fun text(view: TextView): String = view.text.toString()

    /** A stored brief shown again. */
    private fun fillForm(brief: BriefData) {
        // Catalogue spinners get only the stored value as their single item, so it shows without
        // loading the catalogue.
        makes.add(brief.vehicleMake)
        makeAdapter!!.notifyDataSetChanged()
        // A null model, year or trim is skipped, leaving that list empty.
        for ((list, value) in listOf(models to brief.vehicleModel, yearList to brief.vehicleYear, trimList to brief.vehicleTrim)) {
            if (value != null) list.add(value)
        }
        for ((spinner, value) in listOf(binding.spinnerFuel to brief.vehicleFuelType, binding.spinnerBody to brief.vehicleBodyType,
            binding.spinnerTransmission to brief.vehicleTransmissionType, binding.spinnerSprayer to brief.sprayerType,
            binding.spinnerAtpMeter to brief.atpMeter, binding.insuranceTypeSpinner to brief.vehicleInsDescription,
            binding.warrantyTypeSpinner to brief.insWarranty)) {
            // Each local spinner is filled from its options and set to the stored value through
            // populateSpinner.
            populateSpinner(spinner, spinner.spinner.adapter as BaseAdapter, value)
        }
        // These steps repeat populateSpinner by hand for the plain interior colour Spinner: the
        // options are added once, then the stored colour is selected, ignoring case.
        val interiorColor = requireView().findViewById<Spinner>(R.id.spinner_int_color)
        val colors = interiorColorAdapter!!
        if (colors.count == 0) adapterOptions[colors]?.let { colors.items.addAll(it); colors.notifyDataSetChanged() }
        for (i in 0 until colors.count) {
            if (colors.getItem(i)?.toString().equals(brief.interiorColor, true)) {
                interiorColor.setSelection(i)
                break
            }
        }
        // View ids do not match the brief's columns: ageInput holds the registration number,
        // plateInput the registration year, odometerInput the insurance, vinInput the manufacture
        // date, and mileageInput the VIN. saveBrief reads back the same pairs, so any change must
        // be made in both methods.
        binding.ageInput.setText(brief.vehicleRegistrationNumber)
        binding.plateInput.setText(brief.vehicleRegistrationYear)
        binding.odometerInput.setText(brief.vehicleInsurance)
        binding.vinInput.setText(brief.vehicleMfgDate)
        binding.dateText.text = brief.cngExpiry
        binding.mileageInput.setText(brief.vehicleVin)
        binding.cityInput.setText(brief.vehicleKmruns)
        binding.emailInput.setText(brief.vehicleColor)
        binding.phoneInput.setText(brief.vehicleEngineNo)
        binding.addressInput.setText(brief.vehicleEngineCc)
        binding.zipInput.setText(brief.vehicleIdv)
        binding.countryInput.setText(brief.vehicleNcb)
        binding.stateInput.setText(brief.location)
        binding.nameInput.setText(brief.vehicleComments)
    }

    /** Stores the brief and its photos in Room; InspectionObserver then marks the module and the list is shown again. */
    private fun saveBrief() {
        // An existing brief object is edited in place, so the module in memory holds the new
        // values even before Room is written. Only a module without a brief gets a new BriefData.
        val brief = inspectionModule.briefData ?: BriefData()
        brief.vehicleMake = selected(binding.spinnerMake.spinner)
        brief.vehicleModel = selected(binding.spinnerModel.spinner)
        brief.vehicleYear = selected(binding.spinnerYear.spinner)
        brief.vehicleTrim = selected(binding.spinnerTrim.spinner)
        brief.vehicleFuelType = selected(binding.spinnerFuel.spinner)
        brief.vehicleBodyType = selected(binding.spinnerBody.spinner)
        brief.vehicleTransmissionType = selected(binding.spinnerTransmission.spinner)
        brief.interiorColor = selected(requireView().findViewById(R.id.spinner_int_color))
        brief.sprayerType = selected(binding.spinnerSprayer.spinner)
        brief.atpMeter = selected(binding.spinnerAtpMeter.spinner)
        brief.vehicleInsDescription = selected(binding.insuranceTypeSpinner.spinner)
        brief.insWarranty = selected(binding.warrantyTypeSpinner.spinner)
        // Text fields are stored exactly as typed, and an empty field is stored as empty text, not
        // null.
        brief.vehicleRegistrationNumber = text(binding.ageInput)
        brief.vehicleRegistrationYear = text(binding.plateInput)
        brief.vehicleInsurance = text(binding.odometerInput)
        brief.vehicleMfgDate = text(binding.vinInput)
        brief.cngExpiry = text(binding.dateText)
        brief.vehicleVin = text(binding.mileageInput)
        brief.vehicleKmruns = text(binding.cityInput)
        brief.vehicleColor = text(binding.emailInput)
        brief.vehicleEngineNo = text(binding.phoneInput)
        brief.vehicleEngineCc = text(binding.addressInput)
        brief.vehicleIdv = text(binding.zipInput)
        brief.vehicleNcb = text(binding.countryInput)
        brief.location = text(binding.stateInput)
        brief.vehicleComments = text(binding.nameInput)
        // Each photo path becomes an InspectionAsset through CallbackAdapter, in the same order as
        // photoPaths.
        val toAsset = CallbackAdapter(0, this)
        val assets = ArrayList(photoPaths.map { toAsset.apply(it) as InspectionAsset })
        // The order id and the repository are read on the main thread, before the coroutine
        // starts.
        val orderId = viewModel.orderEntity.eco_order_id
        val repository = viewModel.databaseRepo
        baseActivity.showProgress()
        // liveData runs the block on the IO dispatcher once it is observed. The brief is written
        // before the assets, and Event(true) is emitted only after both writes return, so an
        // exception in either write means no event reaches the observers.
        val saved = liveData(Dispatchers.IO) {
            repository.updateOrder(brief, 1)
            // The assets are stored under this order, technician and bucket with screen "1", the
            // same screen id that onActivityResult uses for the photo directory.
            repository.updateItems(orderId, AppUtils.getTechID(), metaBucketEntity!!.bucket_name, "1", assets)
            emit(Event(true))
        }
        // Both observers watch the same LiveData and both receive its single event.
        // InspectionObserver is registered first, and the second observer hides the progress
        // indicator and goes back.
        saved.observe(viewLifecycleOwner, InspectionObserver(this, brief, assets))
        saved.observe(viewLifecycleOwner) {
            baseActivity.hideProgress()
            baseActivity.navigateBack(false)
        }
    }

    /** The host activity, read as a property (`baseActivity`). */
    val baseActivity: BaseActivity
        @JvmName("hostActivity") get() = requireBaseActivity()

    override fun onMediaPicked(position: Int, requestCode: Int, type: MediaType) {
        // The slot index and request type go into the shared CaptureState, because the result
        // arrives later in onActivityResult and onImageUploaded, which read them from there.
        CaptureState.requestType = requestCode
        CaptureState.index = position
        requestPhotoSource(type)
    }

    override fun onPreviewRequested(position: Int, requestCode: Int) {
        // A preview only refreshes the caption; it does not change photoPaths.
        updateMediaCount(briefScreen!!.min_images, mediaAdapter!!.getMediaCount())
    }

    /** Opens the camera (request 46) or the gallery (request 47), asking for permission first. */
    fun requestPhotoSource(type: MediaType?) {
        // When a permission is missing, only the permission request is made and this call returns
        // without opening anything. A null type, or any type other than camera or gallery, does
        // nothing.
        val activity = baseActivity
        if (type === MediaType.CAMERA) {
            if (ContextCompat.checkSelfPermission(activity, permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, arrayOf(permission.CAMERA), 8)
            } else {
                // The camera writes into a new .jpg file from createMediaFile; CaptureState keeps
                // that file for the result.
                CaptureState.launchCamera(activity, AppUtils.createMediaFile(activity, ".jpg"), 46)
            }
        } else if (type === MediaType.GALLERY) {
            if (ContextCompat.checkSelfPermission(activity, permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, arrayOf(permission.READ_EXTERNAL_STORAGE), 9)
            } else {
                CaptureState.launchGallery(activity, 47)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick stops here, so no progress indicator is shown and no task
        // runs.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Photos are copied into the directory for this order, bucket and screen "1".
        val destDir = AppUtils.getSubDirectory(viewModel.orderEntity.eco_order_id, metaBucketEntity!!.bucket_name, "1").absolutePath
        if (requestCode == 46) {
            // The camera result uses the URI and file held in CaptureState rather than the result
            // intent. The camera passes 1 as the last argument and the gallery passes 0.
            ImageUploadTask(CaptureState.uri, CaptureState.file, destDir, photoPaths, this, 1).execute()
            baseActivity.showProgress()
        } else if (requestCode == 47) {
            // The gallery result takes the picked URI from the intent, and data!! requires the
            // result intent to be present. The progress indicator shown here is hidden in
            // onImageUploaded or onUploadFailed.
            ImageUploadTask(data!!.data, null, destDir, photoPaths, this, 0).execute()
            baseActivity.showProgress()
        }
    }

    override fun onImageUploaded(path: String, info: AssetMetaInfo?, type: Int) {
        baseActivity.hideProgress()
        // The index saved when the photo was picked replaces the path in that slot if the slot
        // exists; otherwise the path is appended. For example, with 3 paths, index 1 replaces the
        // second path, and index 3 or more adds a fourth.
        if (photoPaths.size > CaptureState.index) {
            photoPaths[CaptureState.index] = path
        } else {
            photoPaths.add(path)
        }
        // Meta info is kept only when the task supplies it, keyed by the same path stored in
        // photoPaths.
        if (info != null) {
            assetMetaInfos[path] = info
        }
        mediaAdapter?.notifyDataSetChanged()
        updateMediaCount(briefScreen!!.min_images, mediaAdapter!!.getMediaCount())
    }

    /**
     * On failure, photoPaths and the caption stay as they were; only the progress indicator is
     * hidden and the message is shown.
     */
    override fun onUploadFailed(message: String?) {
        baseActivity.hideProgress()
        DialogUtils.showMessage(baseActivity, message)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_CODE = 0
        /** Request code of the vehicle photo capture (the camera result InspectionFlowActivity hands on). */
        const val REQUEST_CODE = 46
    }
}
