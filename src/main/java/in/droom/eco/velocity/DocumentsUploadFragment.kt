/*
 * Captures one photo for each of five signed forms and keeps the paths in imagePaths, where click
 * number n (1 to 5) uses slot n-1. A card click goes through requestCameraPermission, which stores
 * pendingImageIndex, then launchCamera and TakePicture. ImageUploadTask then calls
 * onImageUploaded, which fills the slot and swaps the card for a preview. A close click runs
 * clearImage to empty the slot again. Submit checks the slots in order and either posts the first
 * error or passes the collected paths and directory to submitOrder.
 */
package `in`.droom.eco.velocity

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.y_2
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels

import app.databinding.FormListBinding
import app.di.BaseActivity
import app.upload.AppUtils
import app.upload.ImageUploadTask
import app.velocity.tasks.BaseBindingFragment

import `in`.droom.eco.BuildConfig
import `in`.droom.eco.R
import `in`.droom.eco.model.AssetMetaInfo

import java.io.File

class DocumentsUploadFragment : BaseBindingFragment<FormListBinding>(), View.OnClickListener,
    ImageUploadTask.UploadListener {
    override val layoutId = R.layout.fragment_document_upload
    val viewModel by activityViewModels<VelocityMainViewModel>()

    override fun onResume() {
        super.onResume()
        // Turns off the popup that the collection screen posted before navigating here.
        viewModel.postPopup(false)
        // selectedDocumentType is set in onViewCreated, which runs before onResume; only 705
        // changes the header, and other values leave it unchanged.
        if (selectedDocumentType == 705) {
            viewModel.setOrderDetails(
                true,
                getString(R.string.signed_forms_from_seller),
                getString(R.string.documents_collection_from_seller),
                R.drawable.ic_verified_documents,
                0
            )
        }
    }

    /**
     * For example <uploadDir>/<eco_order_id>/signed_form; the same path is passed to submitOrder
     * on submit.
     */
    private val imageDirectory by lazy {
        File(
            "${AppUtils.getUploadDir().absolutePath}${File.separator}${
                viewModel.order.eco_order_id
            }${File.separator}${"signed_form"}"
        )
    }

    /**
     * -1 means no slot has been chosen; clicks set 1 to 5, and any other value makes
     * onImageUploaded ignore the result.
     */
    private var pendingImageIndex = -1
    private var selectedDocumentType: Int = -1
    private lateinit var capturedImageUri: Uri
    private var capturedImageFile: File? = null
    /**
     * Slot i holds the photo for click number i+1; null means it has not been taken yet or was
     * cleared.
     */
    private val imagePaths = arrayOfNulls<String>(5)

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[Manifest.permission.CAMERA] == true) {
            launchCamera()
        }
    }

    private val cameraImageLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess) {
            viewModel.setLoading(true)
            // The index argument is passed along, but onImageUploaded reads the pendingImageIndex
            // field itself.
            ImageUploadTask(
                activity = requireActivity(),
                listener = this@DocumentsUploadFragment,
                errorMessage = getString(R.string.something_went_wrong),
                imageDir = imageDirectory,
                index = pendingImageIndex
            ).execute(capturedImageUri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getParcelable<Uri>("captured_image_uri")?.let { capturedImageUri = it }
        // Defaults to -1 both on a fresh start and when the key is absent.
        pendingImageIndex = savedInstanceState?.getInt("pending_image_index", -1) ?: -1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("pending_image_index", pendingImageIndex)
        if (::capturedImageUri.isInitialized) outState.putParcelable("captured_image_uri", capturedImageUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // statusColor must already hold a value here, or the !! throws.
        selectedDocumentType = viewModel.statusColor.value!!.toInt()
        binding.apply {
            submitButton.setOnClickListener(this@DocumentsUploadFragment)
            form29Card.setOnClickListener(this@DocumentsUploadFragment)
            form29Close.setOnClickListener(this@DocumentsUploadFragment)
            form30_1Card.setOnClickListener(this@DocumentsUploadFragment)
            form30_1Close.setOnClickListener(this@DocumentsUploadFragment)
            form30_2Card.setOnClickListener(this@DocumentsUploadFragment)
            form30_2Close.setOnClickListener(this@DocumentsUploadFragment)
            nocCard.setOnClickListener(this@DocumentsUploadFragment)
            nocClose.setOnClickListener(this@DocumentsUploadFragment)
            indemnityCard.setOnClickListener(this@DocumentsUploadFragment)
            indemnityClose.setOnClickListener(this@DocumentsUploadFragment)
        }
    }

    /**
     * Undoes onImageUploaded for click number index; numbers outside 1 to 5 do nothing.
     */
    private fun clearImage(index: Int) {
        when (index) {
            1 -> {
                imagePaths[0] = null
                binding.form29ImgContainer.visibility = View.GONE
                binding.form29Card.visibility = View.VISIBLE
            }
            2 -> {
                imagePaths[1] = null
                binding.form30_1ImgContainer.visibility = View.GONE
                binding.form30_1Card.visibility = View.VISIBLE
            }
            3 -> {
                imagePaths[2] = null
                binding.form30_2ImgContainer.visibility = View.GONE
                binding.form30_2Card.visibility = View.VISIBLE
            }
            4 -> {
                imagePaths[3] = null
                binding.nocImgContainer.visibility = View.GONE
                binding.nocCard.visibility = View.VISIBLE
            }
            5 -> {
                imagePaths[4] = null
                binding.indemnityImgContainer.visibility = View.GONE
                binding.indemnityCard.visibility = View.VISIBLE
            }
        }
    }

    private fun requestCameraPermission(index: Int) {
        // Recorded before the asynchronous permission and camera round trip, because the upload
        // result is routed by this field.
        pendingImageIndex = index
        if (y_2.n(activity as Context, arrayOf(Manifest.permission.CAMERA))) {
            launchCamera()
        } else {
            cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    fun launchCamera() {
        // The URI authority is the application id plus ".provider", which must match the app's
        // FileProvider.
        capturedImageFile = AppUtils.createTempImageFile(requireActivity() as BaseActivity, ".jpg")
        capturedImageUri = FileProvider.getUriForFile(
            requireContext(),
            "${BuildConfig.APPLICATION_ID}.provider",
            capturedImageFile!!
        )
        cameraImageLauncher.launch(capturedImageUri)
    }

    override fun onClick(v: View?) {
        // Each card and close pair maps to the same number, 1 for Form 29 through 5 for indemnity.
        when (v?.id) {
            R.id.form_29 -> requestCameraPermission(1)
            R.id.form_29_close -> clearImage(1)
            R.id.form_30_1 -> requestCameraPermission(2)
            R.id.form_30_1_close -> clearImage(2)
            R.id.form_30_2 -> requestCameraPermission(3)
            R.id.form_30_2_close -> clearImage(3)
            R.id.noc -> requestCameraPermission(4)
            R.id.noc_close -> clearImage(4)
            R.id.indemnity -> requestCameraPermission(5)
            R.id.indemnity_close -> clearImage(5)
            R.id.submit -> {
                var errorMessage: String? = null
                // Only the first slot whose check fails sets a message; if slots 0 and 3 both
                // fail, only the Form 29 message is posted.
                when {
                    !y_2.K(imagePaths[0]) -> errorMessage = getString(R.string.upload_form_29)
                    !y_2.K(imagePaths[1]) -> errorMessage =
                        getString(R.string.upload_form_30_part_1)
                    !y_2.K(imagePaths[2]) -> errorMessage =
                        getString(R.string.upload_form_30_part_2)
                    !y_2.K(imagePaths[3]) -> errorMessage =
                        getString(R.string.upload_noc_loan_completed)
                    !y_2.K(imagePaths[4]) -> errorMessage =
                        getString(R.string.indemnity_form_error)
                }
                if (errorMessage == null) {
                    // Null slots are skipped, and the rest keep slot order 0 to 4.
                    val uploadedPaths = ArrayList<String>()
                    for (path in imagePaths) {
                        if (path != null) {
                            uploadedPaths.add(path)
                        }
                    }
                    viewModel.submitOrder(imageDirectory.absolutePath, uploadedPaths)
                }
                else {
                    //show error message
                    viewModel.postItemId(errorMessage)
                }
            }
        }
    }

    override fun onImageUploaded(path: String, meta: AssetMetaInfo?, index: Int) {
        viewModel.setLoading(false)
        // Routes by the field rather than by the index argument.
        when (pendingImageIndex) {
            1 -> {
                imagePaths[0] = path
                // INVISIBLE keeps the card's layout space while the preview is shown, whereas
                // clearImage hides the preview with GONE.
                binding.form29Card.visibility = View.INVISIBLE
                binding.form29ImgContainer.visibility = View.VISIBLE
                AppUtils.loadImageNoCache(requireContext(), path, binding.form29Img)
            }
            2 -> {
                imagePaths[1] = path
                binding.form30_1Card.visibility = View.INVISIBLE
                binding.form30_1ImgContainer.visibility = View.VISIBLE
                AppUtils.loadImageNoCache(requireContext(), path, binding.form30_1Img)
            }
            3 -> {
                imagePaths[2] = path
                binding.form30_2Card.visibility = View.INVISIBLE
                binding.form30_2ImgContainer.visibility = View.VISIBLE
                AppUtils.loadImageNoCache(requireContext(), path, binding.form30_2Img)
            }
            4 -> {
                imagePaths[3] = path
                binding.nocCard.visibility = View.INVISIBLE
                binding.nocImgContainer.visibility = View.VISIBLE
                AppUtils.loadImageNoCache(requireContext(), path, binding.nocImg)
            }
            5 -> {
                imagePaths[4] = path
                binding.indemnityCard.visibility = View.INVISIBLE
                binding.indemnityImgContainer.visibility = View.VISIBLE
                AppUtils.loadImageNoCache(requireContext(), path, binding.indemnityImg)
            }
        }
    }

    /**
     * Clears the loading state set before the upload; a non-null id is posted through the same
     * call used for validation messages.
     */
    override fun onUploadFailed(itemId: String?) {
        viewModel.setLoading(false)
        if (itemId != null) viewModel.postItemId(itemId)
    }
}
