/*
 * Drives the key handover screen, where the user adds photos to a horizontal list whose first
 * entry is a "take photo" placeholder. Tapping to take a photo checks the camera permission, asks
 * for it if needed, then captures into a temp file exposed through a FileProvider URI. Upload
 * callbacks append the uploaded path to photoPaths and notify the adapter, which reads that same
 * list. The screen title and header come from the shared activity view model.
 */
package `in`.droom.eco.velocity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.y_2
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.droom.eco.R
import `in`.droom.eco.model.AssetMetaInfo
import app.callbacks.CallbackAdapter
import app.databinding.VelocityMainBinding3
import app.di.BaseActivity
import app.listeners.ClickDispatcher
import app.upload.AppUtils
import app.upload.ImageUploadTask
import app.upload.SpacingItemDecoration
import app.velocity.tasks.BaseBindingFragment
import app.velocity.tasks.KeyHandoverRadioListener
import app.velocity.tasks.VelocityImageAdapter
import java.io.File

class KeyHandoverFragment : BaseBindingFragment<VelocityMainBinding3>(),
        ImageUploadTask.UploadListener, VelocityImageAdapter.VelocityImageActionListener {

    @JvmField var sellerAgreementPath: String? = null
    /**
     * The path is built on first access from the upload dir and the order's eco_order_id, so
     * viewModel.order must be set by then.
     */
    @JvmField val sellerAgreementFile = lazy {
        File(
                AppUtils.getUploadDir().absolutePath + File.separator +
                        viewModel.order.eco_order_id + File.separator +
                        "seller_agreement"
        )
    }
    /**
     * Set in launchCamera just before the capture starts, so the result callback can find the file
     * and URI.
     */
    @JvmField var photoFile: File? = null
    @JvmField var photoUri: Uri? = null
    private lateinit var buyerPhotoAdapter: VelocityImageAdapter
    /**
     * Shared by reference with buyerPhotoAdapter, so each change here must be followed by a notify
     * call.
     */
    val photoPaths = arrayListOf<String>()

    val viewModel: VelocityMainViewModel by activityViewModels()
    /**
     * The camera opens only if every requested permission is granted; a denial does nothing.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted -> if (granted.values.all { it }) launchCamera() }
    /**
     * Registered during construction, before the fragment starts, as the Activity Result API
     * requires.
     */
    private val photoCaptureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), CallbackAdapter(19, this) as androidx.activity.result.ActivityResultCallback<Boolean>)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per instance, so index 0 always holds the placeholder.
        photoPaths.add(getString(R.string.take_photo))
    }

    override fun onResume() {
        super.onResume()
        // Resets the header on every resume, so it is current after returning from the camera.
        viewModel.setOrderDetails(false, getString(R.string.vehicle_keys_handover), "", R.drawable.ic_car_key, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs first so the title is set before the binding starts using the view model.
        onViewReady()
        binding.viewModel = viewModel
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.listView.h(SpacingItemDecoration(20, false, false))
        buyerPhotoAdapter = VelocityImageAdapter(requireContext(), "indemnity_form", 2, photoPaths, this)
        binding.listView.adapter = buyerPhotoAdapter
        binding.modeGroup.setOnCheckedChangeListener(KeyHandoverRadioListener(this))
        binding.actionButton.setOnClickListener(ClickDispatcher(9, this))
    }

    /**
     * The file must exist before the URI is made, and the URI before the launch.
     */
    private fun launchCamera() {
        photoFile = AppUtils.createTempImageFile(requireActivity() as BaseActivity, ".jpg")
        photoUri = FileProvider.getUriForFile(requireContext(), AppConstants.PROVIDER_AUTHORITY, photoFile!!)
        photoCaptureLauncher.launch(photoUri!!)
    }

    override fun getLayoutId2(): Int = R.layout.fragment_key_handover

    override fun onViewReady() {
        // Falls back to an empty title for any other service name.
        viewModel.setTitle(when (viewModel.order.service_name) {
            "Delivery" -> getString(R.string.vehicle_delivery)
            "Drop off" -> getString(R.string.vehicle_drop_off)
            else -> ""
        })
    }

    override fun onUploadFailed(itemId: String?) {

        viewModel.setLoading(false)

            // A null item id is skipped, so the view model is not told about it.
            itemId?.let { viewModel.postItemId(it) }

    }

    override fun onImageUploaded(imagePath: String, info: AssetMetaInfo?, uploadType: Int) {

            viewModel.setLoading(false)

            // With only the placeholder, size becomes 2, so the new row is inserted at index 1.
            photoPaths.add(imagePath)
            buyerPhotoAdapter.h(0)
            buyerPhotoAdapter.notifyItemInserted(photoPaths.size - 1)

    }

    /**
     * If the permission is missing, the camera opens later from cameraPermissionLauncher's
     * callback.
     */
    override fun onPictureTaken(imageType: String) {
        if (y_2.n(activity as Context, arrayOf("android.permission.CAMERA")))
            launchCamera()
        else
            cameraPermissionLauncher.launch(arrayOf("android.permission.CAMERA"))
    }

    override fun onPictureChanged(imageType: String, position: Int) {

            // The first entry is the "take photo" placeholder and is never removed
            if (photoPaths.size > 1) {
                // Position indexes photoPaths directly; every later item shifts down, so the whole
                // list is redrawn.
                photoPaths.removeAt(position)
                buyerPhotoAdapter.h(0)
                buyerPhotoAdapter.notifyDataSetChanged()
            }

    }

    companion object {
        /** The index the upload task reports for a key handover photo. */
        const val DEFAULT_INDEX = 0
    }
}
