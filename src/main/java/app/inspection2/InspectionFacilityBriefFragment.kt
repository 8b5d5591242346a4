/*
 * Runs the facility or elevator brief. onViewCreated reads the bucket entity and the
 * activity-scoped view model, gives the four local spinners empty adapters to be filled on first
 * touch, and queues the touch-point request to TouchPointsCallback. Adding a touch point moves it
 * from the offered list into selectedTouchPoints and adds its quantity times its equivalent to
 * touchPointTotal, which validateFacilities sends with the facility type. Photos come back through
 * onActivityResult, are handed to ImageUploadTask with the bucket's directory, and are recorded by
 * onImageUploaded at CaptureState.index. Counts for floors or capacity go through submitCount to
 * InspectionTask on the UI thread.
 */
package app.inspection2

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.BaseAdapter
import android.widget.Spinner
import android.widget.TextView
import app.adapters.StringListAdapter
import app.adapters.TouchPointsAdapter
import app.otp.OrderConfirmationDialog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import `in`.droom.eco.customviews.LabelledSpinner
import `in`.droom.eco.customviews.RobotoRegularTextView
import `in`.droom.eco.model.TouchPointsData
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapters.MediaAdapter.MediaType
import app.databinding.PersonalDetailsFormBinding
import app.di.BaseActivity
import app.eco.network.EcoRepository
import app.upload.AppUtils
import app.upload.CaptureState
import app.upload.DialogUtils
import app.upload.ImageUploadTask
import `in`.droom.eco.R
import `in`.droom.eco.model.AssetMetaInfo
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.viewmodels.InspectionViewModel
import javax.inject.Inject

/**
 * Brief screen of a facility or elevator module (brief types "5" and "6"): the objects to clean
 * (the server's touch points, each added with its quantity), the facility's spinners, its photos,
 * and counts read for it (floors, an elevator's capacity). Done sends the touch points for the
 * server's price (FacilityDataCallback2), which asks for the payment (OrderConfirmationDialog);
 * saveData sends the swab test instead (FacilityDataCallback).
 */
class InspectionFacilityBriefFragment : HiltInspectionFacilityBriefFragment(), View.OnClickListener,
    ImageUploadTask.UploadListener, OrderConfirmationDialog.OrderConfirmationListener {

    lateinit var binding: PersonalDetailsFormBinding
    /**
     * It comes from the activity's ViewModelProvider, so it is the same instance that the host
     * activity and other fragments of that activity get.
     */
    lateinit var viewModel: InspectionViewModel
    @Inject
    lateinit var apiService: EcoRepository
    /**
     * It is set in onViewCreated from the view model's order. getTitle and every request read it,
     * so reading it before then throws because it is lateinit.
     */
    lateinit var eco_order_id: String
    @JvmField
    var metaBucketEntity: InspectionMetaBucketEntity? = null
    /** Meta info of each stored photo, by its path. */
    @JvmField
    val assetInfoMap: HashMap<String, AssetMetaInfo> = HashMap()
    /** Paths of the photos taken for this brief. */
    val photoPaths: ArrayList<String> = ArrayList()
    /** Touch points offered (a "Select Object" entry first), from get-object-touchpoints (TouchPointsCallback). */
    @JvmField
    val touchPointOptions = ArrayList<TouchPointsData>()
    /**
     * It is assigned in onViewCreated, and updateCoverageTotal reads its count, so the first
     * updateCoverageTotal call there comes after this assignment.
     */
    lateinit var adapter_touchpoints: TouchPointsAdapter
    /** The touch-point adapter, as the Java callbacks read it. */
    @JvmField
    var touchPointsAdapter: BaseAdapter? = null
    /** The touch points added, each with its quantity. */
    val selectedTouchPoints = ArrayList<TouchPointsData>()
    /** Touch points of the added rows: quantity times each one's equivalent, summed. */
    @JvmField
    var touchPointTotal = 0
    /**
     * Each of the four spinner adapters starts empty and is filled by populateSpinner from the
     * list stored for it in adapterOptions.
     */
    @JvmField
    var facilityTypeAdapter: StringListAdapter? = null
    @JvmField
    var elevatorTypeAdapter: StringListAdapter? = null
    @JvmField
    var adapter_atp_meter: StringListAdapter? = null
    @JvmField
    var adapter_sprayer_type: StringListAdapter? = null
    /** The brief-screen list each local adapter is filled from when its spinner is first touched. */
    private val adapterOptions = HashMap<BaseAdapter, List<String>?>()

    /**
     * This reads eco_order_id, so it is only valid once onViewCreated has set it.
     */
    override fun getTitle(): String = getString(R.string.current_inspection_order, eco_order_id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.inspection_facility_brief_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[InspectionViewModel::class.java]
        // The arguments must hold the entity under "bucket_entity". A missing entry fails this
        // non-null cast, and the later !! reads rely on the entity being set here.
        metaBucketEntity = requireArguments().getSerializable("bucket_entity") as InspectionMetaBucketEntity
        eco_order_id = viewModel.orderEntity.eco_order_id
        // All five buttons route to this fragment's onClick, which dispatches by view id.
        for (id in intArrayOf(R.id.header_back, R.id.btn_done, R.id.add_touchpoint, R.id.btn_submit_floors, R.id.btn_submit_capacity)) {
            view.findViewById<View>(id).setOnClickListener(this)
        }
        val brief = metaBucketEntity!!.brief_screen
        binding.titleText.text = metaBucketEntity!!.bucket_display_name
        // Null lists in the brief are stored as null, so populateSpinner never fills those
        // spinners and they stay empty.
        facilityTypeAdapter = spinnerAdapter(binding.spinnerFacilityType.spinner, brief?.facility_type)
        elevatorTypeAdapter = spinnerAdapter(binding.spinnerElevatorType.spinner, brief?.elevator_type)
        adapter_atp_meter = spinnerAdapter(binding.spinnerAtpMeter.spinner, brief?.atp_meter)
        val sprayer = view.findViewById<Spinner>(R.id.spinner_sprayer)
        adapter_sprayer_type = spinnerAdapter(sprayer, brief?.sprayer_types)
        binding.spinnerFacilityType.spinner.setOnTouchListener(FormTouchListener(this, 3))
        binding.spinnerElevatorType.spinner.setOnTouchListener(SpinnerTouchListener2(0, this))
        binding.spinnerAtpMeter.spinner.setOnTouchListener(PickerTouchListener(this, 2))
        sprayer.setOnTouchListener(SpinnerTouchListener(this, 2))
        adapter_touchpoints = TouchPointsAdapter(baseActivity, touchPointOptions)
        // The same adapter is held under two names: adapter_touchpoints for the code here, and
        // touchPointsAdapter as a BaseAdapter field for Java callers.
        touchPointsAdapter = adapter_touchpoints
        binding.spinnerTouchpoints.spinner.adapter = adapter_touchpoints
        // This runs before the request, so the total shows 0 and the add row stays hidden while
        // the options list is still empty.
        updateCoverageTotal()
        baseActivity.showProgress()
        apiService.api.getObjectTouchpoints(eco_order_id).enqueue(TouchPointsCallback(this))
    }

    /**
     * Each new adapter gets its own empty list, and the brief's list is held aside in
     * adapterOptions keyed by that adapter, so filling waits for the first populateSpinner call.
     */
    private fun spinnerAdapter(spinner: Spinner, options: List<String>?): StringListAdapter {
        val adapter = StringListAdapter(baseActivity, ArrayList<String>())
        adapterOptions[adapter] = options
        spinner.adapter = adapter
        return adapter
    }

    /** The host activity (the name the brief's callbacks use). */
    fun getActivityContext(): BaseActivity = requireBaseActivity()

    /** Fills a local adapter from its brief-screen list the first time, then selects value when it holds it. */
    fun populateSpinner(spinner: LabelledSpinner, adapter: StringListAdapter, value: String?) {
        // The adapter is only filled while it is empty, so later calls don't append the list a
        // second time.
        val options = adapterOptions[adapter]
        if (adapter.count == 0 && options != null) {
            adapter.items.addAll(options)
            adapter.notifyDataSetChanged()
        }
        for (i in 0 until adapter.count) {
            // The match ignores case and stops at the first hit, so a value of "mall" selects an
            // item "Mall". A value that is not in the list leaves the selection as it was.
            if (adapter.getItem(i)?.toString().equals(value, true)) {
                spinner.setSelection(i)
                break
            }
        }
    }

    /** The total of the added touch points, and the add row shown while there are any left to add. */
    fun updateCoverageTotal() {
        binding.errorText6.text = touchPointTotal.toString()
        // The first option is the "Select Object" entry, so a count of 1 means nothing is left to
        // add and the add row hides.
        binding.groupExtra.visibility = if (adapter_touchpoints.count > 1) View.VISIBLE else View.GONE
    }

    /** Options arrived: the touch points already added are shown as rows and no longer offered. */
    fun refreshSelectedTouchPoints() {
        // The rows are cleared first, so each refresh draws every entry of selectedTouchPoints
        // exactly once.
        binding.educationLayout.removeAllViews()
        for (touchPoint in selectedTouchPoints) {
            // Every added point's id is taken out of the offered options before its row is drawn,
            // so a point cannot be both offered and added.
            touchPointOptions.removeAll { it.id == touchPoint.id }
            addTouchPointRow(touchPoint)
        }
        adapter_touchpoints.notifyDataSetChanged()
        updateCoverageTotal()
    }

    /** Adds the touch point picked in the spinner, with its quantity, as a row. */
    private fun addSelectedTouchPoint() {
        // The placeholder entry has id 0, so choosing it, or having no selection at all, shows the
        // message and adds nothing.
        val touchPoint = binding.spinnerTouchpoints.spinner.selectedItem as TouchPointsData?
        if (touchPoint == null || touchPoint.id == 0) {
            DialogUtils.showMessage(baseActivity, getString(R.string.select_touch_point))
            return
        }
        // A quantity below 1 is raised to 1, so every added row counts at least once.
        if (touchPoint.quantity < 1) touchPoint.quantity = 1
        // The point leaves the adapter's list and the spinner returns to its first entry, so the
        // same point cannot be added a second time.
        adapter_touchpoints.touchPoints.remove(touchPoint)
        adapter_touchpoints.notifyDataSetChanged()
        binding.spinnerTouchpoints.spinner.setSelection(0)
        selectedTouchPoints.add(touchPoint)
        // For example, quantity 3 with an equivalent of 4 adds 12 to the total.
        touchPointTotal += touchPoint.quantity * touchPoint.touch_point_equivalent
        addTouchPointRow(touchPoint)
        updateCoverageTotal()
    }

    private fun addTouchPointRow(touchPoint: TouchPointsData) {
        val row = layoutInflater.inflate(R.layout.item_selected_touchpoint, binding.educationLayout, false)
        val quantity = row.findViewById<RobotoRegularTextView>(R.id.txt_quantity)
        val points = row.findViewById<RobotoRegularTextView>(R.id.txtViewForTouchPoints)
        row.findViewById<TextView>(R.id.txt_touchpoint_name).text = touchPoint.touch_point
        quantity.text = touchPoint.quantity.toString()
        points.text = (touchPoint.quantity * touchPoint.touch_point_equivalent).toString()
        // The row's listeners get the very object held in selectedTouchPoints, so quantity changes
        // made through them reach what validateFacilities sends.
        row.findViewById<View>(R.id.increase_quantity).setOnClickListener(QuantityClickListener(true, touchPoint, this, quantity, points))
        row.findViewById<View>(R.id.decrease_quantity).setOnClickListener(QuantityDecrementListener(true, touchPoint, this, quantity, points))
        val remove = row.findViewById<View>(R.id.remove_touchpoint)
        remove.tag = touchPoint
        remove.setOnClickListener(TouchPointRemoveListener(true, this, touchPoint, row))
        binding.educationLayout.addView(row)
    }

    /** Sends the brief's counts for the server's price check; FacilityDataCallback2 stores the answer and asks for payment. */
    private fun validateFacilities() {
        val body = JsonObject()
        body.addProperty("eco_order_id", eco_order_id)
        body.addProperty("technician_id", AppUtils.getTechID())
        // This is null when the spinner has no selection, and is sent as such.
        body.addProperty("facility_type", binding.spinnerFacilityType.spinner.selectedItem as String?)
        val points = JsonArray()
        for (touchPoint in selectedTouchPoints) {
            val point = JsonObject()
            point.addProperty("id", touchPoint.id)
            point.addProperty("quantity", touchPoint.quantity)
            points.add(point)
        }
        body.add("touch_points", points)
        // The total is sent exactly as kept, so it has to follow every quantity change and removal
        // made through the row listeners.
        body.addProperty("total_touch_points", touchPointTotal)
        baseActivity.showProgress()
        apiService.api.validateFacilitiesData(body).enqueue(FacilityDataCallback2(this))
    }

    /**
     * A count read for this brief (the floors of the building, or an elevator's capacity with its make):
     * shown in its field and stored on the UI thread (InspectionTask, aiResponseJob).
     */
    fun submitCount(count: String, make: String?, isFloors: Boolean) {
        // The work is posted to the UI thread, so callers on other threads can report a count. The
        // field is set before InspectionTask runs, and run() is called directly on that thread.
        baseActivity.runOnUiThread {
            binding.root.findViewById<TextView>(if (isFloors) R.id.et_floors_number else R.id.et_capacity).text = count
            InspectionTask(this, isFloors, count, make).run()
        }
    }

    /** The order's price after the check, with its payment options (OrderConfirmationDialog). */
    fun showPaymentDialog() {
        val dialog = OrderConfirmationDialog()
        dialog.arguments = Bundle().apply {
            putString("eco_order_id", eco_order_id)
            putString("droom_payment_gateway", viewModel.orderEntity.droom_payment_gateway)
        }
        // The activity and the listener are set before show, so the dialog can call back
        // onOrderConfirmed.
        dialog.mActivity = baseActivity
        dialog.orderConfirmationListener = this
        dialog.show(parentFragmentManager, "OrderConfirmationDialog")
    }

    override fun onOrderConfirmed() {
        // On confirmation the modules are refreshed through the view model, and the activity is
        // told that the data were saved.
        viewModel.getUpdatedFacilityElevatorModules()
        baseActivity.onDataSaved(true)
    }

    override fun onDialogDismissed() {
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.header_back -> baseActivity.navigateBack(false)
            R.id.btn_done -> validateFacilities()
            R.id.add_touchpoint -> addSelectedTouchPoint()
            // The floors count is read from stateInput. The capacity is read from phoneInput, with
            // emailInput's text as its make.
            R.id.btn_submit_floors -> submitCount(binding.stateInput.text.toString(), null, true)
            R.id.btn_submit_capacity -> submitCount(binding.phoneInput.text.toString(), binding.emailInput.text.toString(), false)
        }
    }

    /**
     * Sends the facility's swab test (the checked option's text) and swab count for this order;
     * FacilityDataCallback stores the returned meta JSON and refreshes the modules.
     */
    fun saveData() {
        val root = binding.root
        val swabGroup = root.findViewById<RadioGroup>(R.id.radioGroupForFacilitySwabTest)
        // With nothing checked, checkedRadioButtonId is -1 and findViewById returns null, so the
        // message is shown and no request is sent.
        val checked = root.findViewById<RadioButton?>(swabGroup.checkedRadioButtonId)
        if (checked == null) {
            DialogUtils.showMessage(baseActivity, getString(R.string.select_swab_test))
            return
        }
        val swabCount = root.findViewById<EditText>(R.id.et_swab_count).text.toString()
        baseActivity.showProgress()
        // The stored login token is read as a String and sent with the request.
        val token = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String
        apiService.api.submitBulkQuantity(checked.text.toString(), swabCount, eco_order_id, token)
            .enqueue(FacilityDataCallback(this))
    }

    /** Opens the camera (request 46) or the gallery (request 47), asking for permission first. */
    fun requestPhotoSource(type: MediaType?) {
        val activity = baseActivity
        if (type === MediaType.CAMERA) {
            if (ContextCompat.checkSelfPermission(activity, permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, arrayOf(permission.CAMERA), 12)
            } else {
                // Request code 46 is the one onActivityResult matches to take the camera branch,
                // and 47 below takes the gallery branch.
                CaptureState.launchCamera(activity, AppUtils.createMediaFile(activity, ".jpg"), 46)
            }
        } else if (type === MediaType.GALLERY) {
            if (ContextCompat.checkSelfPermission(activity, permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, arrayOf(permission.READ_EXTERNAL_STORAGE), 13)
            } else {
                CaptureState.launchGallery(activity, 47)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so nothing is queued and no progress is shown.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The destination is the order's and bucket's subdirectory, with "1" as its third part.
        val destDir = AppUtils.getSubDirectory(eco_order_id, metaBucketEntity!!.bucket_name, "1").absolutePath
        if (requestCode == 46) {
            // Camera results use CaptureState's uri and file with type 1, while gallery results
            // use the returned uri, no file and type 0. Both end in onImageUploaded or
            // onUploadFailed, which hide the progress shown here.
            ImageUploadTask(CaptureState.uri, CaptureState.file, destDir, photoPaths, this, 1).execute()
            baseActivity.showProgress()
        } else if (requestCode == 47) {
            ImageUploadTask(data!!.data, null, destDir, photoPaths, this, 0).execute()
            baseActivity.showProgress()
        }
    }

    override fun onImageUploaded(path: String, info: AssetMetaInfo?, type: Int) {
        baseActivity.hideProgress()
        // CaptureState.index picks the slot: an index inside the list replaces that photo, and any
        // index at or past the end appends. With two paths, index 1 replaces the second and index
        // 2 adds a third.
        if (photoPaths.size > CaptureState.index) {
            photoPaths[CaptureState.index] = path
        } else {
            photoPaths.add(path)
        }
        // Meta info is stored only when the upload supplies it, so assetInfoMap may hold fewer
        // paths than photoPaths.
        if (info != null) {
            assetInfoMap[path] = info
        }
    }

    override fun onUploadFailed(message: String?) {
        baseActivity.hideProgress()
        DialogUtils.showMessage(baseActivity, message)
    }

    /** The host activity, read as a property (`baseActivity`). */
    val baseActivity: BaseActivity
        /**
         * Java sees this getter as hostActivity(), and each read calls requireBaseActivity again
         * rather than caching the activity.
         */
        @JvmName("hostActivity") get() = requireBaseActivity()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
