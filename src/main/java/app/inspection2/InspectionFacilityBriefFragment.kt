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
 * Brief screen of a facility or elevator module (brief types "5" and "6"): its photos and the
 * swab-test details, which are sent to the server; the reply's meta JSON is stored for the order
 * (FacilityDataCallback).
 */
class InspectionFacilityBriefFragment : HiltInspectionFacilityBriefFragment(), View.OnClickListener,
    ImageUploadTask.UploadListener {

    lateinit var binding: PersonalDetailsFormBinding
    lateinit var viewModel: InspectionViewModel
    @Inject
    lateinit var apiService: EcoRepository
    lateinit var eco_order_id: String
    @JvmField
    var metaBucketEntity: InspectionMetaBucketEntity? = null
    /** Meta info of each stored photo, by its path. */
    @JvmField
    val assetInfoMap: HashMap<String, AssetMetaInfo> = HashMap()
    /** Paths of the photos taken for this brief. */
    val photoPaths: ArrayList<String> = ArrayList()

    override fun getTitle(): String = getString(R.string.current_inspection_order, eco_order_id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.inspection_facility_brief_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[InspectionViewModel::class.java]
        metaBucketEntity = requireArguments().getSerializable("bucket_entity") as InspectionMetaBucketEntity
        eco_order_id = viewModel.orderEntity.eco_order_id
        view.findViewById<View>(R.id.header_back).setOnClickListener(this)
        view.findViewById<View>(R.id.btn_done).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.header_back -> baseActivity.navigateBack(false)
            R.id.btn_done -> saveData()
        }
    }

    /**
     * Sends the facility's swab test (the checked option's text) and swab count for this order;
     * FacilityDataCallback stores the returned meta JSON and refreshes the modules.
     */
    fun saveData() {
        val root = binding.root
        val swabGroup = root.findViewById<RadioGroup>(R.id.radioGroupForFacilitySwabTest)
        val checked = root.findViewById<RadioButton?>(swabGroup.checkedRadioButtonId)
        if (checked == null) {
            DialogUtils.showMessage(baseActivity, getString(R.string.select_swab_test))
            return
        }
        val swabCount = root.findViewById<EditText>(R.id.et_swab_count).text.toString()
        baseActivity.showProgress()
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
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val destDir = AppUtils.getSubDirectory(eco_order_id, metaBucketEntity!!.bucket_name, "1").absolutePath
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
            assetInfoMap[path] = info
        }
    }

    override fun onUploadFailed(message: String?) {
        baseActivity.hideProgress()
        DialogUtils.showMessage(baseActivity, message)
    }

    /** The host activity, read as a property (`baseActivity`). */
    val baseActivity: BaseActivity
        @JvmName("hostActivity") get() = requireBaseActivity()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
