/*
 * Drives a QR-mapping photo screen: the user scans a code in a separate activity, takes a photo
 * with the camera, and submits the collected paths to the shared view model. photoPaths is the
 * same list object the VelocityImageAdapter displays, so each change to it is followed by an
 * adapter notify call and a refresh of the "x of 1" description text. A photo goes from
 * onPictureTaken through the permission check or request, then launchCamera, then
 * takePictureLauncher, whose callback appends the file held in cameraPhotoFile. Loading is set on
 * submit and cleared in the camera and upload callbacks.
 */
package `in`.droom.eco.velocity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.y_2
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.VelocityMainBinding
import app.di.BaseActivity
import app.upload.AppUtils
import app.upload.ImageUploadTask
import app.upload.SpacingItemDecoration
import app.velocity.tasks.BaseBindingFragment
import app.velocity.tasks.QRMappingObserver
import app.velocity.tasks.VelocityImageAdapter
import `in`.droom.eco.R
import `in`.droom.eco.model.AssetMetaInfo
import java.io.File
import java.util.ArrayList

/**
 * Holds the captured photo paths for QR mapping, with a "Take Picture" placeholder kept as the
 * first entry.
 */
class QRCodeMappingFragment:
    BaseBindingFragment<VelocityMainBinding>(),
    ImageUploadTask.UploadListener,
    VelocityImageAdapter.VelocityImageActionListener {

    /**
     * activityViewModels scopes this view model to the host activity, so the order, loading flag
     * and posted mapping are shared with other fragments of that activity.
     */
    val viewModel by activityViewModels<VelocityMainViewModel>()
    /**
     * Index 0 is the "Take Picture" entry added in onCreate, and captured or uploaded paths are
     * appended after it.
     */
    @JvmField var photoPaths: ArrayList<String> = arrayListOf()
    /**
     * Set by launchCamera before the camera opens, and read in the TakePicture callback to learn
     * which file was written.
     */
    @JvmField var cameraPhotoFile: File? = null
    @JvmField var cameraPhotoUri: Uri? = null

    /**
     * Built on first access of value, so viewModel.order must be loaded by then; it resolves to
     * <upload dir>/<eco_order_id>/qr_photo.
     */
    @JvmField val photoDirectory = lazy {
        File(AppUtils.getUploadDir().absolutePath + File.separator + viewModel.order.eco_order_id + File.separator + "qr_photo")
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started; results go to QRMappingObserver.
     */
    val activityResultLauncherDocument = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        QRMappingObserver(this)
    )

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            launchCamera()
        } else {
            // Display a dialog with rationale.
            (requireActivity() as BaseActivity).showDialog(
                title = getString(R.string.camera_permission),
                message = getString(R.string.camera_permission_description)
            ) {

            }
        }
    }

    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { didClickOnPhoto ->
        if (didClickOnPhoto == true) {
            cameraPhotoFile?.let {
                // After the placeholder (index 0): the photo is at index 1, where the mapping reads it.
                photoPaths.add(it.absolutePath)
                qrPhotoAdapter.notifyItemInserted(photoPaths.size - 1)
                // The count excludes the placeholder: with the placeholder plus one photo, size is
                // 2, so the text reads 1 of 1.
                binding.descText.text = getString(R.string.photos_uploaded_2, photoPaths.size - 1, 1)
            }
        } else {
            // On cancel or failure no path is added; the whole list is redrawn and the counter
            // shows 0.
            qrPhotoAdapter.notifyDataSetChanged()
            binding.descText.text = getString(R.string.photos_uploaded_2, 0, 1)
        }
        viewModel.setLoading(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so the placeholder is already in the list when the
        // adapter is built.
        photoPaths.add("Take Picture")
    }

    /**
     * Assigned in onViewCreated; any callback that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var qrPhotoAdapter: VelocityImageAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()

        binding.viewModel = viewModel
        binding.descText.text = String.format(getString(R.string.photos_uploaded_2), 0, 1)

        val recyclerView = binding.list
        val spacing = SpacingItemDecoration(
            20,
            false,
            false
        )
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(spacing)

        // Takes the fragment as its action listener, so its actions arrive in onPictureTaken and
        // onPictureChanged below.
        qrPhotoAdapter = VelocityImageAdapter(
            requireContext(),
            "indemnity_form",
            2,
            photoPaths,
            this
        )

        recyclerView.adapter = qrPhotoAdapter

        binding.infoIcon.setOnClickListener {
            // Opens a fixed video address with ACTION_VIEW in whichever app handles it.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = android.net.Uri.parse("https://media.example/video/revamp/assets/qr_mapping.mp4")
            }
            activity?.startActivity(intent)
        }

        binding.firstButton.setOnClickListener {
            // Starts the scan activity by class name with request_from set to 0; its result is
            // delivered to QRMappingObserver.
            activityResultLauncherDocument.launch(Intent().setClassName(requireContext(), "in.droom.eco.activity.QRCodeScanActivity").putExtra("request_from", 0))
        }

        binding.secondButton.setOnClickListener {
            viewModel.setLoading(true)
            // The posted list still holds the "Take Picture" entry at index 0, ahead of the photo
            // paths.
            viewModel.postQrMapping(photoPaths)
        }
    }

    override fun onUploadFailed(itemId: String?) {
        // Clears loading and forwards the item id to the view model only when it is non-null.
        viewModel.setLoading(false)
        itemId?.let {
            viewModel.postItemId(it)
        }
    }

    override fun onPictureTaken(imageType: String) {
        // When y_2.n returns true the camera opens at once; otherwise the CAMERA permission is
        // requested and the launcher callback above decides.
        if (y_2.n(activity as Context, arrayOf("android.permission.CAMERA"))) {
            launchCamera()
        } else {
            cameraPermissionLauncher.launch(arrayOf("android.permission.CAMERA"))
        }
    }

    override fun onPictureChanged(imageType: String, index: Int) {
        // Removal runs only while at least one entry follows the placeholder; the counter is then
        // reset to 0 of 1.
        if (photoPaths.size > 1) {
            photoPaths.removeAt(index)
            qrPhotoAdapter.notifyDataSetChanged()
            binding.descText.text = String.format(getString(R.string.photos_uploaded_2), 0, 1)
        }
    }

    override fun onImageUploaded(imagePath: String, info: AssetMetaInfo?, position: Int) {
        // Appends the uploaded path after any existing entries and always shows 1 of 1, whatever
        // the list size.
        viewModel.setLoading(false)
        photoPaths.add(imagePath)
        qrPhotoAdapter.notifyItemInserted(photoPaths.size - 1)
        binding.descText.text = String.format(getString(R.string.photos_uploaded_2), 1, 1)
    }

    fun launchCamera() {
        // The temp file is wrapped in a content URI through FileProvider so the external camera
        // app can write to it; both are kept in fields for the result callback.
        cameraPhotoFile = AppUtils.createTempImageFile(requireActivity() as BaseActivity, ".jpg")
        cameraPhotoUri = FileProvider.getUriForFile(
            requireContext(),
            AppConstants.FILE_PROVIDER_AUTHORITY,
            cameraPhotoFile!!
        )
        takePictureLauncher.launch(cameraPhotoUri!!)
    }

    override fun getLayoutId2(): Int = R.layout.fragment_qr_code_mapping

    override fun onViewReady() {
        // Sets the shared title to the vehicle drop-off string; it is called from onViewCreated
        // before the binding setup.
        viewModel.setTitle(this@QRCodeMappingFragment.getString(R.string.vehicle_drop_off))
    }

    companion object {
        /** The index the upload task reports for a QR photo. */
        const val REQUEST_CODE_PLACEHOLDER = 0
    }
}
