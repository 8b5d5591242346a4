/*
 * Collects one list of photos, typed "loading_photo", for the loading or unloading stage of an
 * order. It runs the capture itself: the camera permission request, a temp file and content Uri,
 * then TakePicture. On success it creates photoDir, shows loading and starts an ImageUploadTask
 * with this fragment as listener. onImageUploaded or onUploadFailed clears loading, and on success
 * appends the path. The header text is chosen in onResume from viewModel.statusColor.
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
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AbstractIndexBinding
import app.di.BaseActivity
import `in`.droom.eco.R
import `in`.droom.eco.model.AssetMetaInfo
import app.velocity.tasks.BaseBindingFragment
import app.velocity.tasks.VelocityImageAdapter
import app.upload.AppUtils
import app.adapters.BriefClickListener
import app.upload.ImageUploadTask
import app.upload.SpacingItemDecoration
import java.io.File

class LoadingUnloadingFragment : BaseBindingFragment<AbstractIndexBinding>(),
  ImageUploadTask.UploadListener,
  VelocityImageAdapter.VelocityImageActionListener {
  
  val photos = ArrayList<String>()
  private lateinit var photoAdapter: VelocityImageAdapter
  val viewModel: VelocityMainViewModel by activityViewModels()
  /**
   * Lazy, so viewModel.order is read only when the first upload builds the path
   * <uploadDir>/<eco_order_id>/loading_photo.
   */
  private val photoDir by lazy {
    File(
      AppUtils.getUploadDir().absolutePath + File.separator + viewModel.order.eco_order_id + File.separator + "loading_photo"
    )
  }
  private var photoUri: Uri? = null
  private var photoFile: File? = null
  
  override fun getLayoutId2() = R.layout.fragment_loading_unloading
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Added once per fragment instance, so a rebuilt view does not add a second label.
    photos.add(getString(R.string.take_photo))
  }
  
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    onViewReady()
    binding.apply {
      // Read once when the view is created; later statusColor changes do not update the binding
      // here.
      position = viewModel.statusColor.value
      itemList.apply {
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(SpacingItemDecoration(20, false, false))
        photoAdapter = VelocityImageAdapter(
          requireContext(),
          "loading_photo",
          2,
          photos,
          this@LoadingUnloadingFragment
        )
        adapter = photoAdapter
      }
      submitButton.setOnClickListener { }
      // This replaces the empty listener just above, so only BriefClickListener handles submit
      // taps.
      submitButton.setOnClickListener(BriefClickListener(8, this@LoadingUnloadingFragment))
    }
  }
  
  override fun onResume() {
    super.onResume()
    // Any status value outside the two pairs leaves the header as it was.
    viewModel.postPopup(false)
    val color = viewModel.statusColor.value
    // 502/712 mark the loading stage, 506/716 the unloading stage
    if (color == 502 || color == 712) {
      viewModel.setOrderDetails(
        true, getString(R.string.vehicle_loading),
        "", R.drawable.flatbed_truck, 0
      )
    } else if (color == 506 || color == 716) {
      viewModel.setOrderDetails(
        true, getString(R.string.vehicle_unloading),
        "", R.drawable.flatbed_truck, 0
      )
    } else {
      val requestId = viewModel.order.eco_order_id
    }
  }
  
  override fun onViewReady() {
    viewModel.setTitle(getString(R.string.vehicle_delivery))
  }
  
  companion object {
    private const val DEFAULT_INDEX = 0
  }
  
  override fun onPictureTaken(imageType: String) {
    // If y_2.n returns false, the camera starts only after the permission result grants CAMERA.
    if (!y_2.n(activity as Context, arrayOf(Manifest.permission.CAMERA))) {
      cameraPermissionLauncher.launch(
        arrayOf(Manifest.permission.CAMERA)
      )
    } else launchCamera()
  }
  
  private val cameraPermissionLauncher =
    registerForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
      if (result[Manifest.permission.CAMERA] == true)
        launchCamera()
    }
  
  private fun launchCamera() {
    photoFile = AppUtils.createTempImageFile(requireActivity() as BaseActivity, ".jpg")
    // content Uri for the file through the app's file provider
    photoUri = FileProvider.b(requireContext(), photoFile!!)
    takePictureLauncher.launch(photoUri)
  }
  
  private val takePictureLauncher =
    registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
      if (isSuccess) {
      
      }
      // The directory must exist before the upload writes into it, and loading stays on until an
      // upload callback clears it; a cancelled capture does nothing.
      if (isSuccess) photoDir.mkdirs().also { viewModel.setLoading(true) }
      if (isSuccess) ImageUploadTask(photoUri, photoFile, photoDir.absolutePath, null, this, 1).execute()
    }
  
  override fun onPictureChanged(
    imageType: String,
    index: Int
  ) {
    // The size guard keeps the label entry; removing index 1 from [label, a] leaves [label].
    if (photos.size > 1) {
      photos.removeAt(index)
      photoAdapter.h(0)
      photoAdapter.notifyDataSetChanged()
    }
  }
  
  override fun onImageUploaded(
    path: String,
    info: AssetMetaInfo?,
    index: Int
  ) {
    viewModel.setLoading(false)
    // With [label, a], the new path lands at index 2, which is size - 1 after the add.
    photos.add(path)
    photoAdapter.h(0)
    photoAdapter.notifyItemInserted(photos.size - 1)
  }
  
  override fun onUploadFailed(error: String?) {
    // Loading is always cleared, but only a non-null error is posted.
    viewModel.setLoading(false)
    if (error != null) viewModel.postItemId(error)
  }
}
