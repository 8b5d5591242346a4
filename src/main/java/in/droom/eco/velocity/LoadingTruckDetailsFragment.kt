/*
 * Collects two sets of photos, typed "dl_photo" and "rc_photo", and three text fields for the
 * truck and driver. Each photo set is a string list shown in its own horizontal list, with the
 * take-photo label as entry 0. A capture starts in onPictureTaken, may pass through a camera
 * permission request, then creates a temp file and content Uri and runs the TakePicture contract,
 * whose result goes to a CallbackDispatcher. Upload results come back through onImageUploaded or
 * onUploadFailed. selectedImageType is shared state: it must be set before an upload result
 * arrives, because it picks which list gets the new path.
 */
package `in`.droom.eco.velocity

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.y_2
import `in`.droom.eco.velocity.VelocityFileProvider as FileProvider
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EditFormBinding
import app.di.BaseActivity
import `in`.droom.eco.R
import `in`.droom.eco.model.AssetMetaInfo
import app.velocity.tasks.BaseBindingFragment
import app.velocity.tasks.VelocityImageAdapter
import app.upload.AppUtils
import app.dispatch.CallbackDispatcher
import app.listeners.ClickDispatcher2
import app.upload.ImageUploadTask
import app.upload.SpacingItemDecoration
import java.io.File

class LoadingTruckDetailsFragment : BaseBindingFragment<EditFormBinding>(),
  ImageUploadTask.UploadListener,
  VelocityImageAdapter.VelocityImageActionListener {
  
  /**
   * Both lists are passed by reference to their adapters, so edits here followed by a notify call
   * show up on screen.
   */
  val dlPhotos = ArrayList<String>()
  val rcPhotos = ArrayList<String>()
  private lateinit var dlPhotoAdapter: VelocityImageAdapter
  private lateinit var rcPhotoAdapter: VelocityImageAdapter
  val viewModel: VelocityMainViewModel by activityViewModels()
  /**
   * Lazy, so viewModel.order is read only on first access; for order id 42 the path is
   * <uploadDir>/42/truck_details.
   */
  val truckDetailsDir by lazy {
    File(
      AppUtils.getUploadDir().absolutePath + File.separator + viewModel.order.eco_order_id + File.separator + "truck_details"
    )
  }
  var photoUri: Uri? = null
  var firstText: String? = null
  var secondText: String? = null
  var thirdText: String? = null
  var photoFile: File? = null
  /**
   * onImageUploaded reads this, so it throws UninitializedPropertyAccessException unless
   * onPictureTaken or onPictureChanged ran first.
   */
  lateinit var selectedImageType: String
  
  override fun getLayoutId2() = R.layout.fragment_loading_truck_details
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Seeded in onCreate rather than onViewCreated, because the view can be rebuilt while the
    // fragment instance lives on; seeding there would add the label again.
    dlPhotos.add(getString(R.string.take_photo))
    rcPhotos.add(getString(R.string.take_photo))
  }
  
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    onViewReady()
    binding.firstList.apply {
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
      addItemDecoration(SpacingItemDecoration(20, false, false))
      // The fragment compares callback types against "dl_photo" and "rc_photo", so these strings
      // must match those checks.
      dlPhotoAdapter = VelocityImageAdapter(
        requireContext(),
        "dl_photo",
        2,
        dlPhotos,
        this@LoadingTruckDetailsFragment
      )
      adapter = dlPhotoAdapter
    }
    binding.secondList.apply {
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
      addItemDecoration(SpacingItemDecoration(20, false, false))
      rcPhotoAdapter = VelocityImageAdapter(
        requireContext(),
        "rc_photo",
        2,
        rcPhotos,
        this@LoadingTruckDetailsFragment
      )
      adapter = rcPhotoAdapter
    }
    // Each watcher acts only in afterTextChanged and keeps the field's latest text in a property;
    // a null Editable stores null.
    binding.secondInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      
      }
      
      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
      
      }
      
      override fun afterTextChanged(s: Editable?) {
        firstText = s?.toString()
      }
    })
    binding.firstInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      
      }
      
      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
      
      }
      
      override fun afterTextChanged(s: Editable?) {
        secondText = s?.toString()
      }
    })
    binding.thirdInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      
      }
      
      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
      
      }
      
      override fun afterTextChanged(s: Editable?) {
        thirdText = s?.toString()
      }
    })
    binding.button.setOnClickListener {
    
    }
    // setOnClickListener replaces the empty listener set just above, so only this dispatcher
    // handles clicks.
    binding.button.setOnClickListener(ClickDispatcher2(9, this))
  }
  
  override fun onResume() {
    super.onResume()
    // Set in onResume so the header is restored each time the fragment returns to the foreground.
    viewModel.setOrderDetails(
      true, getString(R.string.flatbed_truck_details),
      getString(R.string.truck_and_driver_details),
      R.drawable.flatbed_truck, 0
    )
  }
  
  override fun onUploadFailed(error: String?) {
    viewModel.setLoading(false)
    // The loading state is cleared in every case, but only a non-null error is posted.
    if (error != null) viewModel.postItemId(error)
  }
  
  override fun onViewReady() {
    viewModel.setTitle(getString(R.string.vehicle_delivery))
  }
  
  companion object {
    private const val DEFAULT_INDEX = 0
  }
  
  override fun onPictureTaken(imageType: String) {
    selectedImageType = imageType
    // When y_2.n returns false, the camera permission is requested and the camera starts from the
    // launcher's callback; otherwise it starts at once.
    if (!y_2.n(activity as Context, arrayOf(Manifest.permission.CAMERA))) {
      cameraPermissionLauncher.launch(
        arrayOf(Manifest.permission.CAMERA)
      )
    } else launchCamera()
  }
  
  /**
   * Registered as a property initializer, during construction, which registerForActivityResult
   * requires; if the permission is denied nothing happens.
   */
  private val cameraPermissionLauncher =
    registerForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
      if (result[Manifest.permission.CAMERA] == true)
        launchCamera()
    }
  
  fun launchCamera() {
    // photoFile and photoUri are kept in fields so the capture result can find the file later.
    photoFile = AppUtils.createTempImageFile(requireActivity() as BaseActivity, ".jpg")
    // content Uri for the file through the app's file provider
    photoUri = FileProvider.b(requireContext(), photoFile!!)
    takePictureLauncher.launch(photoUri)
  }
  
  private val takePictureLauncher =
    registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
      if (isSuccess) {
      
      }
      // Runs for both success and failure, so the dispatcher sees every capture result.
      CallbackDispatcher(22, this).onActivityResult(isSuccess)
    }
  
  override fun onPictureChanged(
    imageType: String,
    index: Int
  ) {
    selectedImageType = imageType
    // Removes the tapped entry only while more than one remains, which keeps the label entry;
    // [label, a, b] with index 1 becomes [label, b], while [label] stays unchanged. Any other type
    // is ignored.
    if (imageType == "dl_photo") {
      if (dlPhotos.size > 1) {
        dlPhotos.removeAt(index)
        dlPhotoAdapter.notifyDataSetChanged()
      }
    } else if (imageType == "rc_photo") {
      if (rcPhotos.size > 1) {
        rcPhotos.removeAt(index)
        rcPhotoAdapter.notifyDataSetChanged()
      }
    }
  }
  
  override fun onImageUploaded(
    path: String,
    info: AssetMetaInfo?,
    index: Int
  ) {
    viewModel.setLoading(false)
    // The path is appended at the end and announced at size - 1; a list of two becomes three with
    // an insert at index 2. If the type matches neither branch, the path is dropped, though
    // loading is still cleared.
    when (selectedImageType) {
      "dl_photo" -> {
        dlPhotos.add(path)
        dlPhotoAdapter.h(0)
        dlPhotoAdapter.notifyItemInserted(dlPhotos.size - 1)
      }
      "rc_photo" -> {
        rcPhotos.add(path)
        rcPhotoAdapter.h(0)
        rcPhotoAdapter.notifyItemInserted(rcPhotos.size - 1)
      }
    }
  }
}
