/*
 * Shows one inspection bucket: the user can attach a photo, answer yes or no, and scan a QR code
 * whose text is sent for mapping along with the photo. isOldInspectionFlow is read once and
 * decides every data source. In the old flow the bucket comes from the arguments and its first
 * asset. In the new flow it comes from inspectionViewModel's selected bucket and the observed QR
 * asset. A camera result starts ImageUploadTask, whose callbacks set imagePath, and a later scan
 * result sends that path as a File. A successful mapping locks the radios and shows the finish
 * button.
 */
package `in`.droom.eco.inspection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.syrabex.model.InspectionAsset
import app.di.BaseFragment
import app.databinding.BaseQrScanBinding
import `in`.droom.eco.R
import `in`.droom.eco.model.AssetMetaInfo
import `in`.droom.eco.model.InspectionModuleEntity
import app.upload.AppUtils
import app.upload.CaptureState
import app.upload.DialogUtils
import app.upload.ImageUploadTask
import java.io.File

class QRScanner : BaseFragment(), ImageUploadTask.UploadListener {
    lateinit var binding: BaseQrScanBinding
    /**
     * Set only in onCreate from the arguments. If there are no arguments it stays unset, which
     * onViewCreated checks in the old flow.
     */
    private lateinit var bucketEntity: InspectionModuleEntity
    /**
     * Holds the photo that the next scan result sends. It is set by updateAssetPhotoState and by
     * onImageUploaded.
     */
    var imagePath: String? = null

    //in old case flow is true and in new case flow is false
    val isOldInspectionFlow: Boolean = AppUtils.isOrderFlowEnabled()
    private val newFlowViewModel: `in`.droom.eco.viewmodels.InspectionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(`in`.droom.eco.viewmodels.InspectionViewModel::class.java)
    }
    val inspectionViewModel: InspectionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InspectionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, the null result fails the non-null cast and throws; a value
            // of another type throws ClassCastException.
            bucketEntity = it.getSerializable("bucket_entity") as InspectionModuleEntity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseQrScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so observers get true each time the fragment comes back to
        // the foreground.
        inspectionViewModel.onScreenResumed.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returning here leaves no listeners or observers registered, so in the old flow without a
        // bucket the screen does nothing.
        if (isOldInspectionFlow && !::bucketEntity.isInitialized) return
        if (isOldInspectionFlow) {
            binding.bucketText.text = bucketEntity.metaBucket.bucket_display_name
        } else {
            // A null selected bucket shows an empty label rather than failing.
            binding.bucketText.text = inspectionViewModel.selectedBucket?.bucket_display_name ?: ""
        }
        // Registered before updateAssetPhotoState runs, so its programmatic check(yes/no) also
        // fires this listener and sets the suggestion layout's visibility.
        binding.answerGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.yes -> {
                    binding.suggestionLayout.visibility = View.GONE
                }
                R.id.no -> {
                    binding.suggestionLayout.visibility = View.VISIBLE
                }
            }
        }

        // Closing, going back and finishing all just end the host activity; nothing is saved here.
        binding.closeButton.setOnClickListener { activity?.finish() }
        binding.backButton.setOnClickListener { activity?.finish() }
        binding.finishButton.setOnClickListener { activity?.finish() }
        binding.openScannerButton.setOnClickListener {
            IntentIntegratorUtils.createGlobalMediumIntegrator(this).initiateScan()
        }

        binding.cameraIcon.setOnClickListener { openCamera() }

        // Any emission counts as success; its value is ignored. A toast is shown and the activity
        // ends.
        inspectionViewModel.submitEvent.observe(
            viewLifecycleOwner,
            Observer {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.inspection_submitted_successfully),
                    Toast.LENGTH_LONG
                ).show()
                requireActivity().finish()
            }
        )

        if (isOldInspectionFlow) {
            // Only the first asset is used. An empty list gives null, which shows the 0-of-1
            // warning state.
            val asset = if (bucketEntity.assetsData.size > 0) bucketEntity.assetsData[0] else null
            updateAssetPhotoState(asset)
        } else {
            inspectionViewModel.getQrAsset()
                .observe(viewLifecycleOwner, Observer {
                    updateAssetPhotoState(it)
                })
        }

    }

    /**
     * Every response's result text is shown. Only a statusCode equal to the string "1" disables
     * both radios and shows finish; any other code leaves the answer changeable.
     */
    @JvmField val mappingResponseHandler: (QRMappingModel) -> Unit = {
            responseModel ->
        DialogUtils.showMessage(baseActivity, responseModel.result)
        if (responseModel.statusCode == "1") {
            binding.yesRadio.isEnabled = false
            binding.noRadio.isEnabled = false
            binding.finishButton.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses among three display states: a saved photo, a non-photo asset, or no asset.
     */
    private fun updateAssetPhotoState(asset: InspectionAsset?) {
        if (asset != null) {
            // Only an exact "1" takes the photo branch; any other value, such as "01", falls to
            // the else branch.
            if (asset.mimeType.equals("1", ignoreCase = false)) {
                binding.answerGroup.check(R.id.yes)
                binding.imageLayout.visibility = View.VISIBLE
                // A null url is kept as "", not null. It still builds a File with an empty path.
                imagePath = asset.url ?: ""
                AppUtils.loadImageNoCache(binding.imageLayout.context, asset.url, binding.imageView)
                binding.imageDescription.text = String.format(
                    requireContext().resources.getString(R.string.photos_uploaded_2),
                    1,
                    1
                )
                val drawable = AppUtils.getDrawableCompat(
                    binding.imageDescription.context,
                    R.drawable.tick_icon_green
                )
                binding.imageDescription.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                // Radios are locked only when a photo exists. The "no" branch below leaves them
                // editable.
                binding.yesRadio.isEnabled = false
                binding.noRadio.isEnabled = false
            } else {
                binding.answerGroup.check(R.id.no)
                binding.imageDescription.text = String.format(
                    requireContext().resources.getString(R.string.photos_uploaded_2),
                    0,
                    1
                )
                val drawable = AppUtils.getDrawableCompat(
                    binding.imageDescription.context,
                    R.drawable.warning_icon
                )
                binding.imageDescription.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, drawable, null
                )
            }
            // Finish shows for any non-null asset in both branches. For a null asset it keeps its
            // layout default.
            binding.finishButton.visibility = View.VISIBLE
        } else {
            // Clearing imagePath means a QR result before any upload is sent without a photo.
            imagePath = null
            binding.imageDescription.text = String.format(
                requireContext().resources.getString(R.string.photos_uploaded_2),
                0, 1
            )
            val drawable = AppUtils.getDrawableCompat(
                binding.imageDescription.context,
                R.drawable.warning_icon
            )
            binding.imageDescription.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // QR scan result
            98 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing extra is sent as an empty string rather than rejected.
                    val result = data?.getStringExtra("result") ?: ""
                    if (isOldInspectionFlow)
                        // In the old flow the mapping goes through the activity-scoped
                        // newFlowViewModel; otherwise through inspectionViewModel. Both send the
                        // scanned text with the current image file, or no file part when there is
                        // no image (an empty path).
                        newFlowViewModel.getOrderMapping(
                            result,
                            File(
                                imagePath ?: ""
                            )
                        ).observe(viewLifecycleOwner, Observer { mappingResponseHandler(it) })
                    else
                        inspectionViewModel.getOrderMapping(
                            result,
                            File(
                                imagePath ?: ""
                            )
                        ).observe(viewLifecycleOwner, Observer { mappingResponseHandler(it) })
                } else {
                    // Any non-OK result, including a cancelled scan, shows the failure message.
                    DialogUtils.showMessage(baseActivity, getString(R.string.qr_code_failed_msg))
                }
            }
            // camera capture result
            46 -> {
                // A cancelled capture returns before the progress dialog opens, so there is
                // nothing to hide.
                if (resultCode != Activity.RESULT_OK) return
                // This dialog is closed by onUploadFailed or onImageUploaded, since this fragment
                // is passed to the task as its listener.
                baseActivity.showProgressDialog()
                if (isOldInspectionFlow)
                    // The target directory is built from the order id, the bucket name and "1". In
                    // the new flow the bucket name can be null when no bucket is selected.
                    ImageUploadTask(
                        CaptureState.photoUri, CaptureState.photoFile, AppUtils.getSubDirectory(
                            newFlowViewModel.orderEntity.eco_order_id,
                            bucketEntity.metaBucket.bucket_name, "1"
                        ).absolutePath, ArrayList<String>(), this, 0
                    ).execute()
                else
                    ImageUploadTask(
                        CaptureState.photoUri, CaptureState.photoFile, AppUtils.getSubDirectory(
                            inspectionViewModel.orderEntity.eco_order_id,
                            inspectionViewModel.selectedBucket?.bucket_name, "1"
                        ).absolutePath, ArrayList<String>(), this, 0
                    ).execute()
            }
        }
    }

    /**
     * Uses request code 46, which routes the capture result to the upload branch of
     * onActivityResult.
     */
    fun openCamera() {
        CaptureState.launchCamera(baseActivity, AppUtils.createTempImageFile(baseActivity, ".jpg"), 46)
    }

    /**
     * Closes the dialog opened at upload start, then shows the failure text.
     */
    override fun onUploadFailed(message: String?) {
        baseActivity.hideProgressDialog()
        DialogUtils.showMessage(baseActivity, message)
    }

    /**
     * Sets the same 1-of-1 text and green tick as the photo branch of updateAssetPhotoState. It
     * does not check the yes radio or disable either radio.
     */
    override fun onImageUploaded(path: String, assetMetaInfo: AssetMetaInfo?, mappedUrlsCount: Int) {
        binding.imageDescription.text = String.format(
            requireContext().resources.getString(R.string.photos_uploaded_2),
            1,
            1
        )
        val drawable = AppUtils.getDrawableCompat(
            binding.imageDescription.context,
            R.drawable.tick_icon_green
        )
        binding.imageDescription.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
        // Storing the path here means the next QR scan result sends this uploaded file.
        imagePath = path
        binding.imageLayout.visibility = View.VISIBLE
        // Loads through AppUtils.loadImage, while an existing asset uses loadImageNoCache.
        AppUtils.loadImage(binding.imageLayout.context, imagePath, binding.imageView, true, false)
        baseActivity.hideProgressDialog()

    }

    companion object {
        /** Read by the shared dispatchers before they act on this fragment. */
        @JvmField
        val initialIndex = 0
    }

    fun hasToolbarMenu(): Boolean {
        return false
    }

    /**
     * Takes the order id from whichever view model the current flow uses, matching the choice made
     * in the capture branch.
     */
    override fun getTitle(): String {
        return if (isOldInspectionFlow) {
            getString(R.string.current_inspection_order, newFlowViewModel.orderEntity.eco_order_id)
        } else {
            getString(
                R.string.current_inspection_order,
                inspectionViewModel.orderEntity.eco_order_id
            )
        }
    }

}
