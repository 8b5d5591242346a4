/*
 * Collects four buyer document photos by camera, uploads each through ImageUploadTask and hands
 * the stored paths to the activity-shared VelocityMainViewModel. A tap on a slot records
 * uploadSlot, checks camera permission, creates a temp file and launches TakePicture. On success,
 * the upload callback uses uploadSlot to store the path in documentPaths and to swap that slot's
 * empty card for its preview card. Close buttons clear a slot. Submit posts a message for the
 * first empty slot, or uploads every path together with imageDirectory.
 */
package `in`.droom.eco.velocity

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.y_2
import `in`.droom.eco.velocity.VelocityFileProvider as FileProvider
import androidx.fragment.app.activityViewModels
import app.di.BaseActivity
import `in`.droom.eco.R
import `in`.droom.eco.model.AssetMetaInfo
import app.databinding.CardLayoutBinding
import app.upload.AppUtils
import app.upload.ImageUploadTask
import app.velocity.tasks.BaseBindingFragment
import java.io.File

class BuyerDocumentsFragment :
    BaseBindingFragment<CardLayoutBinding>(),
    View.OnClickListener,
    ImageUploadTask.UploadListener {

    val viewModel: VelocityMainViewModel by activityViewModels()

    var photoFile: File? = null
    lateinit var photoUri: Uri
    /**
     * This is lazy because it needs viewModel.order, which is reachable only once the fragment is
     * attached. It yields <uploadDir>/<eco_order_id>/buyer_documents.
     */
    val imageDirectory: File by lazy {
        val uploadDir = AppUtils.getUploadDir().absolutePath
        val orderDir = "$uploadDir${File.separator}${viewModel.order.eco_order_id}${File.separator}buyer_documents"
        File(orderDir)
    }
    /**
     * Index = slot − 1, so PAN_CARD (1) uses index 0 and DOB (4) uses index 3. A null entry marks
     * an empty slot.
     */
    private val documentPaths = arrayOfNulls<String>(4)
    // Tracks which slot triggered a camera launch
    var uploadSlot = INITIAL_VALUE - 1
    /**
     * It starts at −1, which never equals 714, until onViewCreated copies statusColor into it.
     */
    private var pageCode = INITIAL_VALUE - 1

    /**
     * The camera launches only if every requested permission is granted; a denial does nothing.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.values.all { it }) launchCamera()
        }

    /**
     * Registration happens at construction because result launchers must be registered before the
     * fragment is created. A cancelled capture leaves loading off and starts no upload.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                viewModel.setLoading(true)
                ImageUploadTask(uploadSlot, 0, requireContext(), this)
                    .execute(photoFile?.absolutePath)
            }
        }

    /**
     * Results are routed by the fragment's uploadSlot field, not by the uploadIndex argument.
     */
    override fun onImageUploaded(path: String, meta: AssetMetaInfo?, uploadIndex: Int) {
        viewModel.setLoading(false)
        // Each slot has its own card pair, for example PAN uses cardFifth/cardSixth and Aadhaar
        // uses cardFirst/cardSecond. The entry card becomes INVISIBLE and keeps its space.
        when (uploadSlot) {
            PAN_CARD -> {
                documentPaths[0] = path
                binding.apply {
                    cardFifth.visibility = View.INVISIBLE
                    cardSixth.visibility = View.VISIBLE
                    AppUtils.loadImageNoCache(requireContext(), path, iconThird)
                }
            }
            AADHAAR -> {
                documentPaths[1] = path
                binding.apply {
                    cardFirst.visibility = View.INVISIBLE
                    cardSecond.visibility = View.VISIBLE
                    AppUtils.loadImageNoCache(requireContext(), path, iconFirst)
                }
            }
            PHOTO -> {
                documentPaths[2] = path
                binding.apply {
                    cardSeventh.visibility = View.INVISIBLE
                    cardEighth.visibility = View.VISIBLE
                    AppUtils.loadImageNoCache(requireContext(), path, iconFourth)
                }
            }
            DOB -> {
                documentPaths[3] = path
                binding.apply {
                    cardThird.visibility = View.INVISIBLE
                    cardFourth.visibility = View.VISIBLE
                    AppUtils.loadImageNoCache(requireContext(), path, iconSecond)
                }
            }
        }
    }

    /**
     * A null message only clears the loading state.
     */
    override fun onUploadFailed(errMessage: String?) {
        viewModel.setLoading(false)
        if (errMessage != null) viewModel.postItemId(errMessage)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setToolbarVisible(false)
        // The buyer-document header is set only when the page code from statusColor is 714.
        if (pageCode == 714) {
            viewModel.setOrderDetails(
                true, getString(R.string.buyer_document), getString(R.string.document_collection_from_buyer),
                R.drawable.ic_verified_documents, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // statusColor must already hold a value when the view is created; `!!` throws otherwise.
        pageCode = viewModel.statusColor.value!!
        // Both the card and the image of each slot go to onClick, which dispatches on the view id.
        binding.apply {
            cardFifth.setOnClickListener(this@BuyerDocumentsFragment)
            imageThird.setOnClickListener(this@BuyerDocumentsFragment)
            cardFirst.setOnClickListener(this@BuyerDocumentsFragment)
            imageFirst.setOnClickListener(this@BuyerDocumentsFragment)
            cardSeventh.setOnClickListener(this@BuyerDocumentsFragment)
            imageFourth.setOnClickListener(this@BuyerDocumentsFragment)
            cardThird.setOnClickListener(this@BuyerDocumentsFragment)
            imageSecond.setOnClickListener(this@BuyerDocumentsFragment)
            contactSales.setOnClickListener(this@BuyerDocumentsFragment)
        }
    }

    /**
     * Clearing the path makes submit report this slot as missing again. The preview card is set to
     * GONE rather than INVISIBLE.
     */
    private fun resetDocumentSlot(slot: Int) {
        when (slot) {
            PAN_CARD -> {
                documentPaths[0] = null
                binding.apply {
                    cardSixth.visibility = View.GONE
                    cardFifth.visibility = View.VISIBLE
                }
            }
            AADHAAR -> {
                documentPaths[1] = null
                binding.apply {
                    cardSecond.visibility = View.GONE
                    cardFirst.visibility = View.VISIBLE
                }
            }
            PHOTO -> {
                documentPaths[2] = null
                binding.apply {
                    cardEighth.visibility = View.GONE
                    cardSeventh.visibility = View.VISIBLE
                }
            }
            DOB -> {
                documentPaths[3] = null
                binding.apply {
                    cardFourth.visibility = View.GONE
                    cardThird.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun openCameraForSlot(slot: Int) {
        // The slot is stored before any permission prompt, so launchCamera after a grant still
        // fills the right slot.
        uploadSlot = slot
        if (y_2.n(activity as Context, arrayOf(Manifest.permission.CAMERA))) {
            launchCamera()
        } else {
            cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    fun launchCamera() {
        // A new temp file is made for every capture. photoFile keeps it so the camera result
        // handler can pass its path to the upload.
        photoFile = AppUtils.createTempImageFile((requireActivity() as BaseActivity), ".jpg")
        photoUri = FileProvider.b(
            requireContext(),
            photoFile!!
        )
        cameraLauncher.launch(photoUri)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pan_card -> openCameraForSlot(PAN_CARD)
            R.id.pan_card_close -> resetDocumentSlot(PAN_CARD)
            R.id.adhaar -> openCameraForSlot(AADHAAR)
            R.id.adhaar_close -> resetDocumentSlot(AADHAAR)
            R.id.photo -> openCameraForSlot(PHOTO)
            R.id.photo_close -> resetDocumentSlot(PHOTO)
            R.id.dob -> openCameraForSlot(DOB)
            R.id.dob_close -> resetDocumentSlot(DOB)
            R.id.submit -> {
                // Slots are checked in PAN, Aadhaar, photo, birth-proof order. For example, if PAN
                // and photo are both empty, only the PAN message is posted.
                val missingField =
                    if (!y_2.K(documentPaths[0])) {
                        getString(R.string.upload_pan_card)
                    } else if (!y_2.K(documentPaths[1])) {
                        getString(R.string.upload_aadhaar_card)
                    } else if (!y_2.K(documentPaths[2])) {
                        getString(R.string.upload_passport_photo)
                    } else if (!y_2.K(documentPaths[3])) {
                        getString(R.string.upload_birth_proof)
                    } else null
                // When no slot is empty, filterNotNull keeps all four paths in slot order.
                missingField?.let {
                    viewModel.postItemId(it)
                } ?: viewModel.uploadDocuments(imageDirectory.absolutePath, documentPaths.filterNotNull())
            }
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_buyers_documents
    }

    companion object {
        private const val PAN_CARD = 1
        private const val AADHAAR = 2
        private const val PHOTO = 3
        private const val DOB = 4
        private const val INITIAL_VALUE = 0
    }
}
