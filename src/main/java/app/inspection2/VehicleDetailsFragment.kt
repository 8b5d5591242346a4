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
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapters.MediaAdapter.MediaType
import app.databinding.InspectionFormBinding
import app.di.BaseActivity
import app.di.BaseFragment
import app.eco.network.EcoRepository
import app.upload.AppUtils
import app.upload.CaptureState
import app.upload.DialogUtils
import app.upload.ImageUploadTask
import `in`.droom.eco.R
import `in`.droom.eco.model.AssetMetaInfo
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.viewmodels.InspectionViewModel
import java.util.Calendar
import javax.inject.Inject

/**
 * Brief screen of a vehicle module (any brief type other than "5", "6" and "8"): the vehicle form,
 * whose date fields are filled from date pickers (DateSetHandler, PickupDateSetListener).
 */
class VehicleDetailsFragment : HiltVehicleFormFragment(), View.OnClickListener, ImageUploadTask.UploadListener {

    lateinit var binding: InspectionFormBinding
    lateinit var viewModel: InspectionViewModel
    @Inject
    lateinit var apiService: EcoRepository
    @JvmField
    var metaBucketEntity: InspectionMetaBucketEntity? = null
    /** Meta info of each stored vehicle photo, by its URL or path. */
    @JvmField
    val assetMetaInfos: HashMap<String, AssetMetaInfo> = HashMap()
    /** The date picked for the odometer-reading field. */
    @JvmField
    var dateCalendar: Calendar? = Calendar.getInstance()
    /** The date picked for the registration-plate field. */
    @JvmField
    var pickupCalendar: Calendar? = Calendar.getInstance()
    /** The date picked for the CNG validity field (tv_cng_valid_date, the binding's dateText). */
    @JvmField
    var endCalendar: Calendar? = Calendar.getInstance()
    /** Paths of the vehicle photos taken on this screen. */
    val photoPaths: ArrayList<String> = ArrayList()

    override fun getTitle(): String = getString(R.string.current_inspection_order, viewModel.orderEntity.eco_order_id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspection_vehicle_brief, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[InspectionViewModel::class.java]
        metaBucketEntity = requireArguments().getSerializable("bucket_entity") as InspectionMetaBucketEntity
        view.findViewById<View>(R.id.header_back)?.setOnClickListener(this)
        binding.odometerInput.setOnClickListener(this)
        binding.vinInput.setOnClickListener(this)
        binding.plateInput.setOnClickListener(this)
        binding.dateText.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.header_back -> baseActivity.navigateBack(false)
            binding.odometerInput.id -> showDatePicker(dateCalendar!!, DateSetHandler(this, 0))
            binding.vinInput.id -> showDatePicker(dateCalendar!!, DateSetHandler(this, 1))
            binding.plateInput.id -> showDatePicker(pickupCalendar!!, PickupDateSetListener(0, this))
            binding.dateText.id -> showDatePicker(endCalendar!!, CalendarDateListener(this))
        }
    }

    private fun showDatePicker(calendar: Calendar, listener: DatePickerDialog.OnDateSetListener) {
        DatePickerDialog(
            requireContext(), listener,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /** The host activity, read as a property (`baseActivity`). */
    val baseActivity: BaseActivity
        @JvmName("hostActivity") get() = requireBaseActivity()

    /** Opens the camera (request 46) or the gallery (request 47), asking for permission first. */
    fun requestPhotoSource(type: MediaType?) {
        val activity = baseActivity
        if (type === MediaType.CAMERA) {
            if (ContextCompat.checkSelfPermission(activity, permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, arrayOf(permission.CAMERA), 8)
            } else {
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
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val destDir = AppUtils.getSubDirectory(viewModel.orderEntity.eco_order_id, metaBucketEntity!!.bucket_name, "1").absolutePath
        if (requestCode == 46) {
            ImageUploadTask(CaptureState.uri, CaptureState.file, destDir, photoPaths, this, 1).execute()
            baseActivity.showProgress()
        } else if (requestCode == 47) {
            ImageUploadTask(data!!.data, null, destDir, photoPaths, this, 0).execute()
            baseActivity.showProgress()
        }
    }

    override fun onImageUploaded(path: String, info: AssetMetaInfo?, type: Int) {
        baseActivity.hideProgress()
        if (photoPaths.size > CaptureState.index) {
            photoPaths[CaptureState.index] = path
        } else {
            photoPaths.add(path)
        }
        if (info != null) {
            assetMetaInfos[path] = info
        }
    }

    override fun onUploadFailed(message: String?) {
        baseActivity.hideProgress()
        DialogUtils.showMessage(baseActivity, message)
    }

    companion object {
        const val DEFAULT_CODE = 0
        /** Request code of the vehicle photo capture (the camera result InspectionFlowActivity hands on). */
        const val REQUEST_CODE = 46
    }
}
