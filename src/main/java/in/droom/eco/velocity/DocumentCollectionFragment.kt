/*
 * Collects photos of three identity documents for the current order and keeps each set in a list
 * whose entry 0 is the "take photo" tile string. An adapter tap reaches onPictureTaken, which
 * records the document type, gets camera permission and starts TakePicture into a FileProvider
 * URI. On success ImageUploadTask processes that URI into imageDirectory and calls back
 * onImageUploaded, which appends the path to the list chosen by selectedImageType.
 * selectedImageType and cameraImageUri are saved in instance state so a camera result delivered
 * after recreation can still be routed. Submit either uploads every photo except the tiles or
 * moves on to the document upload screen.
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
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.BaseDocumentUploadBinding as DocumentUploadBinding
import app.di.BaseActivity
import app.upload.AppUtils
import app.upload.ImageUploadTask
import app.upload.SpacingItemDecoration
import app.velocity.tasks.BaseBindingFragment
import app.velocity.tasks.VelocityImageAdapter

import `in`.droom.eco.BuildConfig
import `in`.droom.eco.R
import `in`.droom.eco.model.AssetMetaInfo

import java.io.File

class DocumentCollectionFragment : BaseBindingFragment<DocumentUploadBinding>(),
    ImageUploadTask.UploadListener, VelocityImageAdapter.VelocityImageActionListener {

    /**
     * activityViewModels scopes the ViewModel to the host activity, so the order, loading flag and
     * navigation are shared with the other fragments of that activity.
     */
    val viewModel by activityViewModels<VelocityMainViewModel>()
    override val layoutId = R.layout.fragment_document_collection
    private lateinit var panCardAdapter: VelocityImageAdapter
    private lateinit var aadhaarCardAdapter: VelocityImageAdapter
    private lateinit var passportPhotoAdapter: VelocityImageAdapter
    /**
     * Each list gets the tile string at index 0 in onCreate, and uploaded paths follow from index
     * 1; submit drops that first element for this reason.
     */
    var panCardImages = ArrayList<String>()
    var aadhaarCardImages = ArrayList<String>()
    var passportPhotoImages = ArrayList<String>()

    companion object {
        // Passed as the upload index, but onImageUploaded routes the result by selectedImageType
        // and ignores the index.
        val defaultIndex = 0
    }

    override fun onResume() {
        super.onResume()
        // Both capitalisations match; any other service name leaves the header as it was.
        when (viewModel.order.service_name) {
            "delivery", "Delivery" -> {
                viewModel.setOrderDetails(
                    true,
                    getString(R.string.buyer_document_collection),
                    getString(R.string.buyer_document_collection_desc),
                    0,
                    R.drawable.velocity_document_header
                )
            }

            "pickup" , "Pickup" -> {
                viewModel.setOrderDetails(
                    true,
                    getString(R.string.seller_document_collection),
                    "Collect below documents from seller & upload photos",
                    R.drawable.ic_velocity_car,
                    0
                )
            }
        }
    }

    /**
     * Lazy because it reads viewModel.order, which must be set before the first camera result; for
     * example it gives <uploadDir>/<eco_order_id>/person_documents.
     */
    val imageDirectory by lazy {
        File(
            "${AppUtils.getUploadDir().absolutePath}${File.separator}${
                viewModel.order.eco_order_id
            }${File.separator}${"person_documents"}"
        )
    }

    lateinit var selectedImageType: String
    var cameraImageFile: File? = null
    lateinit var cameraImageUri: Uri

    /**
     * Registered as a field because the Activity Result API requires registration before the
     * fragment is started; if permission is denied nothing happens.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[Manifest.permission.CAMERA] == true) {
            openCamera()
        }
    }

    /**
     * TakePicture writes into cameraImageUri; a cancelled capture returns false and leaves the
     * loading state untouched.
     */
    private val cameraImageLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess) {
            // Loading is cleared again by onImageUploaded or onUploadFailed.
            viewModel.setLoading(true)
            ImageUploadTask(
                activity = requireActivity(),
                listener = this@DocumentCollectionFragment,
                errorMessage = getString(R.string.something_went_wrong),
                imageDir = imageDirectory,
                index = defaultIndex,
            ).execute(cameraImageUri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without these restores the lateinit fields would throw when a camera result arrives
        // after the fragment was recreated.
        savedInstanceState?.getString("selected_image_type")?.let { selectedImageType = it }
        savedInstanceState?.getParcelable<Uri>("camera_image_uri")?.let { cameraImageUri = it }
        //add first image as take photo image
        panCardImages.add(getString(R.string.take_photo))
        // A new instance rebuilds the lists with only the tile, so photo paths from a previous
        // instance are not restored.
        aadhaarCardImages.add(getString(R.string.take_photo))
        passportPhotoImages.add(getString(R.string.take_photo))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading an uninitialized lateinit throws, so each value is saved only once it has been
        // set.
        if (::selectedImageType.isInitialized) outState.putString("selected_image_type", selectedImageType)
        if (::cameraImageUri.isInitialized) outState.putParcelable("camera_image_uri", cameraImageUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()
        binding.title = viewModel.order.service_name
        //setup recyclerview
        binding.passportList.apply {
            // Every list scrolls horizontally with 20 spacing; the type string given to the
            // adapter is what its callbacks hand back to select the list here.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(20, false, false))
            // The view named passportList shows the pan card images, panCardList shows the aadhaar
            // images and birthProofList shows the passport photos.
            panCardAdapter = VelocityImageAdapter(requireContext(),"pan_card", 2, panCardImages, this@DocumentCollectionFragment)
            adapter = panCardAdapter
        }
        binding.panCardList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(20, false, false))
            aadhaarCardAdapter = VelocityImageAdapter(requireContext(),"aadhaar_card", 3, aadhaarCardImages, this@DocumentCollectionFragment)
            adapter = aadhaarCardAdapter
        }
        binding.birthProofList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(20, false, false))
            passportPhotoAdapter = VelocityImageAdapter(requireContext(),"passport_photo", 2, passportPhotoImages, this@DocumentCollectionFragment)
            adapter = passportPhotoAdapter
        }
        binding.aadhaarList.visibility = View.GONE
        binding.submitButton.setOnClickListener {
            // Only the exact spelling "Pickup" posts the photos with the next step. Every other service name,
            // including "pickup", shows the popup and opens the document upload screen.
            if (viewModel.order.service_name == "Pickup"){
            // For example pan [tile, a], aadhaar [tile] and passport [tile, b, c] give [a, b, c],
            // in pan, aadhaar, passport order.
            viewModel.uploadDocuments("seller_document", panCardImages.drop(1) + aadhaarCardImages.drop(1) + passportPhotoImages.drop(1))
            }
            else{
                viewModel.postPopup(true)
                viewModel.navigateToNextFragment(this@DocumentCollectionFragment, R.id.action_documentCollectionFragment_to_documentUploadFragment )
            }

        }
    }

    /**
     * Runs from onViewCreated before the lists are set up; a service name in neither pair gives an
     * empty title.
     */
    override fun onViewReady() {
        when (viewModel.order.service_name) {
            "Pickup", "pickup" -> {
                viewModel.setTitle(getString(R.string.vehicle_pickup))
            }
            "delivery", "Delivery" -> {
                viewModel.setTitle(getString(R.string.vehicle_delivery))
            }
            else -> {
                viewModel.setTitle("")
            }
        }
    }

    /**
     * The item id goes through postItemId, the same call the upload fragment uses to post its
     * validation messages.
     */
    override fun onUploadFailed(vehicleId: String?) {
        viewModel.setLoading(false)
        vehicleId?.let {
            viewModel.postItemId(it)
        }
    }

    override fun onPictureTaken(imageType: String) {
        // Stored before the permission check because the upload result arrives later and is routed
        // only by this value.
        selectedImageType = imageType
        if (y_2.n(activity as Context, arrayOf(Manifest.permission.CAMERA))) {
            openCamera()
        } else {
            cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    fun openCamera() {

        // The URI authority is the application id plus ".provider", which must match the
        // FileProvider declared for the app.
        cameraImageFile = AppUtils.createTempImageFile(requireActivity() as BaseActivity, ".jpg")
        cameraImageUri = FileProvider.getUriForFile(requireContext(), BuildConfig.APPLICATION_ID + ".provider", cameraImageFile!!)
        cameraImageLauncher.launch(cameraImageUri)
    }

    /**
     * Removes the photo at index, but never the last remaining entry (the "take photo" tile). Slot
     * 0 and the photos after the removed one are rebound, so each delete uses its new position.
     */
    override fun onPictureChanged(imageType: String, index: Int) {
        // This also overwrites the type that the next upload result will be routed by.
        selectedImageType = imageType
        when (imageType) {
            "passport_photo" -> {
                if (passportPhotoImages.size > 1) {
                    passportPhotoImages.removeAt(index)
                    passportPhotoAdapter.notifyItemChanged(0)
                    passportPhotoAdapter.notifyDataSetChanged()
                }
            }
            "aadhaar_card" -> {
                if (aadhaarCardImages.size > 1) {
                    aadhaarCardImages.removeAt(index)
                    aadhaarCardAdapter.notifyItemChanged(0)
                    aadhaarCardAdapter.notifyDataSetChanged()
                }
            }
            "pan_card" -> {
                if (panCardImages.size > 1) {
                    panCardImages.removeAt(index)
                    panCardAdapter.notifyItemChanged(0)
                    panCardAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onImageUploaded(path: String, meta: AssetMetaInfo?, index: Int) {
        viewModel.setLoading(false)
        // A type that matches no branch drops the uploaded path; aadhaar refreshes the whole list,
        // while the other two rebind row 0 and insert the new row, e.g. [tile] becoming [tile, p]
        // inserts position 1.
        when (selectedImageType) {
            "passport_photo" -> {
                passportPhotoImages.add(path)
                passportPhotoAdapter.notifyItemChanged(0)
                passportPhotoAdapter.notifyItemInserted(passportPhotoImages.size - 1)
            }
            "aadhaar_card" -> {
                aadhaarCardImages.add(path)
                aadhaarCardAdapter.notifyDataSetChanged()
            }
            "pan_card" -> {
                panCardImages.add(path)
                panCardAdapter.notifyItemChanged(0)
                panCardAdapter.notifyItemInserted(panCardImages.size - 1)
            }
        }
    }
}
