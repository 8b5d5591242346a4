/*
 * Runs the brief screen for one contamination-test bucket: the user picks an ATP meter, enters a
 * quantity and captures or picks photos, then submits the record. onViewCreated reads the bucket
 * from the fragment arguments and the shared InspectionViewModel, then fills and locks fields from
 * any saved model. A photo pick records its slot in CaptureState, launches the camera or gallery,
 * and runs the result through ImageUploadTask, whose callbacks update photoPaths and the caption.
 * The done button validates the form, saves the photos and the record, and then either updates the
 * module in the view model and navigates back, or sends the quantity to the API. The lateinit
 * fields are set in onViewCreated, so clicks and results depend on it having run first.
 */
package app.inspection2

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MediaAdapter
import app.adapters.MediaAdapter.MediaType
import app.adapters.MediaAdapter.SelectionListener
import app.adapters.StringListAdapter
import app.databinding.SpinnerFormBinding
import app.di.BaseActivity
import app.eco.network.EcoRepository
import app.syrabex.model.ContaminationTestBriefModel
import app.syrabex.model.FacilityMetaJsonModel
import app.syrabex.model.InspectionAsset
import app.inspection.ui.InspectionModuleBuilder
import app.upload.AppUtils
import app.upload.CaptureState
import app.upload.DialogUtils
import app.upload.ImageUploadTask
import app.upload.ImageUploadTask.UploadListener
import dagger.hilt.android.AndroidEntryPoint
import `in`.droom.eco.R
import `in`.droom.eco.customviews.LabelledSpinner
import `in`.droom.eco.model.AssetMetaInfo
import `in`.droom.eco.model.InspectionMetaBriefScreenEntity
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.model.InspectionModuleEntity
import `in`.droom.eco.viewmodels.InspectionViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class ContaminationTestBriefFragment : HiltContaminationTestBriefFragment(), View.OnClickListener,
    UploadListener, SelectionListener {
    private var photoRecyclerView: RecyclerView? = null
    lateinit var binding: SpinnerFormBinding
    lateinit var viewModel: InspectionViewModel
    /**
     * Read from the "bucket_entity" argument in onViewCreated; most methods dereference it with
     * !!, so they need that step to have run.
     */
    var metaBucketEntity: InspectionMetaBucketEntity? = null
    private lateinit var rvAdapter: MediaAdapter
    /**
     * Upload paths ordered by photo slot; onImageUploaded replaces or appends by
     * CaptureState.index, and the done step turns each one into an InspectionAsset.
     */
    private var photoPaths: ArrayList<String>? = null
    private var briefScreenEntity: InspectionMetaBriefScreenEntity? = null
    private var contaminationTestBriefModel: ContaminationTestBriefModel? = null
    /**
     * Starts empty and is filled once by selectMatchingSpinnerItem from the bucket's brief screen
     * atp_meter list.
     */
    private val atpMeterOptions: ArrayList<String> = ArrayList()
    /**
     * Keyed by upload path, so a path replaced in a slot still keeps its old entry here; only
     * paths still in photoPaths are looked up on save.
     */
    private val assetMetaInfoMap: HashMap<String, AssetMetaInfo> = HashMap()
    private lateinit var inspectionModule: InspectionModuleEntity
    private lateinit var ecoOrderId: String
    lateinit var adapterAtpMeter: StringListAdapter
    @Inject
    lateinit var apiService: EcoRepository
    /**
     * Reads the lateinit ecoOrderId, so it throws if asked for before onViewCreated has set it.
     */
    val toolbarTitle: String
        get() = getString(R.string.current_inspection_order, ecoOrderId)
    val isToolbarVisible: Boolean
        get() = false

    override fun getTitle(): String = toolbarTitle

    /** The order of this brief (the name the data callback reads). */
    val eco_order_id: String
        get() = ecoOrderId

    /**
     * The slot index and request type go into CaptureState because the picked media returns
     * through onActivityResult and the upload callbacks, which read them back from there.
     */
    override fun onMediaPicked(requestType: Int, index: Int, mediaType: MediaType) {
        CaptureState.requestType = requestType
        CaptureState.index = index
        launchSourceWithPermission(mediaType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks end here, with no upload and no progress shown.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Request code 46 is the one passed to CaptureState.launchCamera below; the image's uri
        // and file are read back from CaptureState rather than from the result intent.
        if (requestCode == 46) {
            val uri: Uri? = CaptureState.uri
            val file: File? = CaptureState.file

            ImageUploadTask(
                uri,
                file,
                AppUtils.getSubDirectory(
                    ecoOrderId,
                    metaBucketEntity!!.bucket_name,
                    "1"
                ).absolutePath,
                photoPaths,
                this,
                1
            ).execute()
            // The progress stays up until onImageUploaded or onUploadFailed hides it.
            requireBaseActivity().showProgress()
        } else if (requestCode == 47) {
            val uri = data!!.data
            ImageUploadTask(
                uri,
                null,
                AppUtils.getSubDirectory(
                    ecoOrderId,
                    metaBucketEntity!!.bucket_name,
                    "1"
                ).absolutePath,
                photoPaths,
                this,
                0
            ).execute()
            requireBaseActivity().showProgress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SpinnerFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[InspectionViewModel::class.java]
        metaBucketEntity =
            requireArguments().getSerializable("bucket_entity") as InspectionMetaBucketEntity
        ecoOrderId = viewModel.orderEntity.eco_order_id
        // the order must carry a vehicle type
        viewModel.orderEntity.customer_vehicle_type!!
        briefScreenEntity = metaBucketEntity!!.brief_screen
        binding!!.iconStart.setOnClickListener(this)
        binding!!.saveButton.setOnClickListener(this)
        binding!!.titleView.text = metaBucketEntity!!.bucket_display_name
        binding!!.captionView.text = getString(R.string.photos_uploaded_1, "0")
        binding!!.subtitleView.text = metaBucketEntity!!.brief_screen.image_desc
        val icon = metaBucketEntity!!.brief_screen.image
        AppUtils.loadImage(requireBaseActivity(), icon, binding!!.iconEnd, false, false)
        photoPaths = ArrayList()
        // Raises max_images to min_images so the adapter always offers at least the required
        // number of slots; with min 4 and max 2, max becomes 4.
        if (briefScreenEntity!!.max_images < briefScreenEntity!!.min_images) {
            briefScreenEntity!!.max_images = briefScreenEntity!!.min_images
        }
        photoRecyclerView = view.findViewById(R.id.rv_inspection_images)
        rvAdapter = MediaAdapter(briefScreenEntity!!.max_images, photoPaths, briefScreenEntity!!.max_images, this)
        photoRecyclerView!!.adapter = rvAdapter
        binding!!.spinnerAtpMeter.setLabelText(getString(R.string.atp_meter))
        adapterAtpMeter =
            StringListAdapter(
                requireBaseActivity(),
                atpMeterOptions
            )
        binding!!.spinnerAtpMeter.spinner.adapter = adapterAtpMeter
        binding!!.spinnerAtpMeter.spinner
            .onItemSelectedListener = SpinnerSelectionListener()
        // Returning false leaves the touch to the spinner's normal handling; passing null fills
        // the options on first touch without selecting anything.
        binding!!.spinnerAtpMeter.spinner.setOnTouchListener(
            { _, _ -> selectMatchingSpinnerItem(binding!!.spinnerAtpMeter, adapterAtpMeter, null); false }
        )
        val resourcesModel = viewModel.inspectionModules.value
        if (resourcesModel != null) {
            // inspectionModule is only assigned inside this branch, so the done path, which reads
            // it, requires a module whose bucket name matches this bucket.
            if (resourcesModel.modules.filter { it.metaBucket.bucket_name == metaBucketEntity?.bucket_name }.firstOrNull() != null) {
                inspectionModule =
                    resourcesModel.modules.filter { it.metaBucket.bucket_name == metaBucketEntity!!.bucket_name }.first()
                AppUtils.putPreference(
                    AppUtils.TYPE_STRING,
                    metaBucketEntity!!.bucket_name,
                    "INSPECTION_BUCKET_ID"
                )
                contaminationTestBriefModel = inspectionModule.contaminationTestBriefModel
                // A saved ATP meter is preselected and the spinner is locked so it can't be
                // changed.
                if (contaminationTestBriefModel?.atpMeter != null) {
                    selectMatchingSpinnerItem(
                        binding!!.spinnerAtpMeter, adapterAtpMeter,
                        contaminationTestBriefModel?.atpMeter
                    )
                    binding!!.spinnerAtpMeter.spinner.isEnabled = false
                }
                // The saved quantity wins over the order's quantity; either one locks the field,
                // and with neither set the field stays editable.
                if (contaminationTestBriefModel?.quantity != null) {
                    binding!!.editText.setText(contaminationTestBriefModel?.quantity.toString())
                    binding!!.editText.isEnabled = false
                } else {
                    if (viewModel.orderEntity.quantity != null) {
                        binding!!.editText.setText(viewModel.orderEntity.quantity)
                        binding!!.editText.isEnabled = false
                    }
                }
                // The observer ignores every value; observing ties the returned data to the view's
                // lifecycle.
                viewModel.launchInspectionJob(metaBucketEntity!!.bucket_name)
                    .observe(viewLifecycleOwner) { }
            }
        }
    }

    /**
     * Ends the progress that onActivityResult showed and shows the upload error.
     */
    override fun onUploadFailed(error: String?) {
        requireBaseActivity().hideProgress()
        DialogUtils.showMessage(requireBaseActivity(), error)
    }

    /**
     * A missing permission only triggers the request (codes 14 and 15); the source is not
     * launched, so the user must pick again once access is granted. A null type does nothing.
     */
    fun launchSourceWithPermission(type: MediaType?) {
        val activity = requireBaseActivity()
        if (type === MediaType.CAMERA) {
            if (ContextCompat.checkSelfPermission(activity, permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(permission.CAMERA),
                    14
                )
            } else {
                CaptureState.launchCamera(
                    requireBaseActivity(),
                    AppUtils.createMediaFile(requireBaseActivity(), ".jpg"),
                    46
                )
            }
        } else if (type === MediaType.GALLERY) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals GRANTED only
            // when both storage permissions are granted; one denial gives -1.
            if (ContextCompat.checkSelfPermission(activity, permission.WRITE_EXTERNAL_STORAGE) +
                ContextCompat.checkSelfPermission(activity, permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        permission.WRITE_EXTERNAL_STORAGE,
                        permission.READ_EXTERNAL_STORAGE
                    ),
                    15
                )
            } else {
                CaptureState.launchGallery(
                    requireBaseActivity(),
                    47
                )
            }
        }
    }

    /**
     * Branches on the clicked view's id; any other id is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.header_back -> {
                beforeNavigateBack(requireBaseActivity())
                requireBaseActivity().navigateBack(false)
            }

            // The checks run in order and the first failure wins: meter selected, quantity
            // present, quantity not zero, then enough photos. Non-integer text makes toInt throw.
            R.id.btn_done -> {
                val errorMessage: String?
                if (binding!!.spinnerAtpMeter.spinner.selectedItem == null) {
                    errorMessage = getString(R.string.select_atp_meter)
                } else {
                    val quantity = binding!!.editText.text.toString()
                    if (TextUtils.isEmpty(quantity)) {
                        errorMessage = getString(R.string.enter_quantity)
                    } else if (quantity.toInt() == 0) {
                        errorMessage = getString(R.string.enter_valid_quantity)
                    } else if ((photoPaths?.size ?: 0) < (briefScreenEntity?.min_images ?: 0)) {
                        errorMessage = getString(R.string.photo_upload_required)
                    } else {
                        errorMessage = null
                    }
                }
                if (errorMessage == null) {
                    // maps each stored photo path to a Uri
                    val uriArrayList = ArrayList(
                        photoPaths!!
                            .map { path: String -> InspectionAsset(metaBucketEntity!!.bucket_name, "1", null, path, "0", assetMetaInfoMap[path]) }
                    )
                    // runBlocking on IO blocks the caller until the photos are saved, so the
                    // record save and the meta load that follow run after it.
                    runBlocking(Dispatchers.IO) {
                        saveContaminationData(uriArrayList)
                    }
                    val quantity = binding!!.editText.text.toString().toInt()
                    val model = ContaminationTestBriefModel(
                        ecoOrderId,
                        AppUtils.getTechID(),
                        binding!!.spinnerAtpMeter.spinner.selectedItem.toString(),
                        quantity
                    )
                    runBlocking(Dispatchers.IO) { saveContaminationRecord(model) }
                    val facilityMeta =
                        runBlocking(Dispatchers.IO) { ContaminationMetaJsonLoader(this@ContaminationTestBriefFragment).load() } as FacilityMetaJsonModel?
                    if (facilityMeta != null || quantity <= 1) {
                        val currentModule = inspectionModule
                        val container = viewModel.inspectionModules.value
                        if (container != null) {
                            val modules = container.modules
                            if (modules != null) {
                                // The stored module is matched by bucket name and updated in
                                // place, so the container reassigned below carries the new model
                                // and status.
                                val storedModule = modules.filter {
                                    it.metaBucket.bucket_name.equals(currentModule.metaBucket.bucket_name)
                                }.firstOrNull()
                                if (storedModule != null) {
                                    storedModule.contaminationTestBriefModel = model
                                    viewModel.appendModuleData(currentModule, "1", uriArrayList, ArrayList())
                                    // Completion is computed on currentModule and then copied onto
                                    // the stored entry.
                                    InspectionModuleBuilder.updateContaminationCompletion(currentModule)
                                    storedModule.completionStatus = currentModule.completionStatus
                                    // Setting the LiveData value again notifies observers even
                                    // though the container object is the same one.
                                    viewModel.inspectionModules.value = container
                                    // True only when every module's status is at least 2; statuses
                                    // 2, 3 and 1 give false.
                                    viewModel.modulesCompleted.value = container.modules.all { it.completionStatus >= 2 }
                                }
                            }
                        }
                        requireBaseActivity().navigateBack(false)
                    } else {
                        requireBaseActivity().showProgress()
                        // A null call skips enqueue; otherwise ContaminationDataCallback gets this
                        // fragment and reads the order id through eco_order_id.
                        apiService.api.submitContaminationTest(quantity)
                            ?.enqueue(ContaminationDataCallback(this))
                    }
                } else {
                    DialogUtils.showMessage(requireBaseActivity(), errorMessage)
                }
            }
        }
    }

    /**
     * Both callbacks do nothing; the done step reads spinner.selectedItem directly.
     */
    internal class SpinnerSelectionListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>, view: View,
            position: Int, id: Long,
        ) {
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    /**
     * Fills the ATP options the first time the adapter is empty, then selects the first item that
     * equals value ignoring case. With options "A" and "B", value "b" selects index 1. A null or
     * unmatched value leaves the selection as it is.
     */
    fun selectMatchingSpinnerItem(
        spinner: LabelledSpinner, adapter: BaseAdapter?,
        value: String?,
    ) {
        // The adapter count check makes the fill run only once, so repeated touches don't add the
        // options again.
        if (spinner.id == R.id.spinner_atp_meter && metaBucketEntity!!.brief_screen.atp_meter != null && adapterAtpMeter.count == 0) {
            for (s in metaBucketEntity!!.brief_screen.atp_meter.toTypedArray()) {
                atpMeterOptions.add(s)
            }
            adapterAtpMeter.notifyDataSetChanged()
        }
        for (i in 0 until adapter!!.count) {
            val item = adapter.getItem(i)
            if (item != null && item.toString().equals(value, true)) {
                spinner.setSelection(i)
                break
            }
        }
    }

    /**
     * With minImages 0 the caption shows only the count, with a tick once there is at least one
     * photo. Otherwise it shows count and minimum, with a tick when the count reaches the minimum
     * and a warning below it; min 3 with 2 photos shows the warning.
     */
    private fun updatePhotoCount(minImages: Int, photoCount: Int) {
        if (minImages == 0) {
            binding!!.captionView.text = getString(R.string.photos_uploaded_1, photoCount.toString())
            if (photoCount > 0) {
                binding!!.captionView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    AppUtils.getDrawableCompat(
                        requireBaseActivity(),
                        R.drawable.tick_icon_green
                    ), null
                )
            } else {
                binding!!.captionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else {
            binding!!.captionView.text = getString(
                R.string.photos_uploaded_2,
                photoCount.toString(), minImages.toString()
            )
            if (photoCount >= minImages) {
                binding!!.captionView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    AppUtils.getDrawableCompat(
                        requireBaseActivity(),
                        R.drawable.tick_icon_green
                    ), null
                )
            } else {
                binding!!.captionView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    AppUtils.getDrawableCompat(
                        requireBaseActivity(),
                        R.drawable.warning_icon
                    ), null
                )
            }
        }
    }

    override fun onImageUploaded(
        path: String, assetMetaInfo: AssetMetaInfo?,
        moduleType: Int,
    ) {
        requireBaseActivity().hideProgress()
        // A slot already filled is replaced; otherwise the path is appended. With 2 paths, index 1
        // replaces the second and index 5 appends at position 2.
        if (photoPaths!!.size > CaptureState.index) {
            photoPaths!![CaptureState.index] = path
        } else photoPaths!!.add(path)
        // The !! makes a null meta info throw after the path has already been stored.
        assetMetaInfoMap[path] = assetMetaInfo!!
        rvAdapter.notifyDataSetChanged()
        val minImages = briefScreenEntity!!.min_images
        // The count comes from the adapter rather than photoPaths.
        val photoCount = rvAdapter.getMediaCount()
        updatePhotoCount(minImages, photoCount)
    }

    /**
     * Only refreshes the caption from the adapter's current media count.
     */
    override fun onPreviewRequested(mediaType: Int, position: Int) {
        val minImages = briefScreenEntity!!.min_images
        val photoCount = rvAdapter.getMediaCount()
        updatePhotoCount(minImages, photoCount)
    }



    companion object {
        const val INITIAL_POSITION = 0
    }
    /** The host activity, read as a property (`baseActivity`). */
    val baseActivity: BaseActivity
        @JvmName("hostActivity") get() = requireBaseActivity()
}
