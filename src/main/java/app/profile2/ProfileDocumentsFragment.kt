/*
 * Shows three document image slots (profile picture, identity proof and address proof), each as a
 * horizontal RecyclerView backed by a MediaAdapter over a list of image strings, and lets the user
 * replace images and save them to the profile. onViewCreated reads the ProfileEntity argument,
 * builds the per-slot lists in initViews, then fills each slot with its stored URL in
 * loadProfileUrls. Picking an image goes through onMediaPicked, which records the target slot in
 * the shared CaptureState, then openImagePicker, then onActivityResult, which runs an
 * ImageUploadTask. That task reports back through onImageUploaded or onUploadFailed. Save checks
 * the per-slot paths and sends the chosen files through apiService.updateProfile.
 */
package app.profile2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MediaAdapter
import app.di.BaseActivity
import app.eco.network.EcoRepository
import app.upload.AppUtils
import app.upload.CaptureState
import app.upload.DialogUtils
import app.upload.ImageUploadTask
import `in`.droom.eco.R
import `in`.droom.eco.model.AssetMetaInfo
import `in`.droom.eco.model.ProfileEntity
import java.io.File

class ProfileDocumentsFragment : DocumentsBaseFragment(), View.OnClickListener,
    ImageUploadTask.UploadListener, MediaAdapter.SelectionListener {


    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Must be assigned before a save click reaches updateProfile, otherwise reading this lateinit
     * property throws.
     */
    lateinit var apiService: EcoRepository
    /**
     * Filled in onViewCreated from the "profile_entity" argument; loadProfileUrls reads its three
     * URL fields.
     */
    @JvmField var profileEntity: ProfileEntity? = null

    var saveButton: Button? = null
    var editButton: Button? = null
    var cancelButton: Button? = null

    /**
     * The four lists are parallel and indexed by slot: 0 is the profile picture, 1 the identity
     * proof and 2 the address proof, in the order initViews adds them.
     */
    var recyclerViews: ArrayList<RecyclerView>? = null
    var adapters: ArrayList<MediaAdapter>? = null
    /**
     * A null entry means the slot is unchanged, an empty string means a new image is required, and
     * any other value is the local file to upload.
     */
    var paths: ArrayList<String?>? = null
    var bitmap_lists: ArrayList<ArrayList<String>>? = null
    /**
     * Passed to each MediaAdapter as its slot's image limit; every slot allows 1.
     */
    val maxImageCounts = arrayOf(1, 1, 1)
    var formDisableView: View? = null
    val loadedFlags = booleanArrayOf(false, false, false)

    /**
     * The slot and position are stored in CaptureState because the result comes back later through
     * onActivityResult and an asynchronous task, and onImageUploaded reads them from there.
     */
    override fun onMediaPicked(adapterIndex: Int, imageIndex: Int, mediaType: MediaAdapter.MediaType) {
        CaptureState.adapterIndex = adapterIndex
        CaptureState.imageIndex = imageIndex
        openImagePicker(mediaType == MediaAdapter.MediaType.CAMERA)
    }

    /**
     * Request codes 40 (camera) and 41 (gallery) match those passed in openImagePicker; any result
     * other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 40) {
            // The camera result is read from the uri and file that CaptureState.startCapture kept,
            // not from the returned intent.
            val uri: Uri? = CaptureState.captureUri
            val file: File? = CaptureState.captureFile
            val dest = AppUtils.miscDir.absolutePath
            ImageUploadTask(
                uri,
                file,
                dest,
                bitmap_lists!![0],
                this,
                1
            ).execute()
            // The progress indicator is hidden again in onImageUploaded or onUploadFailed.
            requireBaseActivity().showProgress()
        } else if (requestCode == 41) {
            // Throws if the picker returns RESULT_OK with a null intent.
            val uri: Uri? = data!!.data
            val dest = AppUtils.miscDir.absolutePath
            ImageUploadTask(
                uri,
                null,
                dest,
                bitmap_lists!![0],
                this,
                0
            ).execute()
            requireBaseActivity().showProgress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadProfileUrls, which dereferences profileEntity; a missing argument
        // throws here.
        profileEntity = arguments!!.getSerializable("profile_entity") as ProfileEntity
        // initViews creates the lists that loadProfileUrls fills, so it has to come first.
        initViews()
        loadProfileUrls()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_profile_documents, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onUploadFailed(err: String?) {
        requireBaseActivity().hideProgress()
        DialogUtils.showError(requireBaseActivity(), err)
    }

    fun initViews() {
        recyclerViews = ArrayList<RecyclerView>()
        // The fragment view exists at this point because initViews is called from onViewCreated;
        // the cast throws if an id is missing from the layout.
        recyclerViews!!.add(view?.findViewById<View>(R.id.rv_profile_pic) as RecyclerView)
        recyclerViews!!.add(view?.findViewById<View>(R.id.rv_identity_proof) as RecyclerView)
        recyclerViews!!.add(view?.findViewById<View>(R.id.rv_address_proof) as RecyclerView)

        bitmap_lists = ArrayList()
        adapters = ArrayList()
        paths = ArrayList()
        // Creates one list, adapter and null path per RecyclerView; each adapter gets its slot
        // index i so its callbacks report which slot was used.
        for (i in recyclerViews!!.indices) {
            bitmap_lists!!.add(java.util.ArrayList())
            adapters!!.add(MediaAdapter(i, bitmap_lists!![i], maxImageCounts[i], this))
            paths!!.add(null)
            recyclerViews!![i].adapter = adapters!![i]
            recyclerViews!![i].layoutManager =
                LinearLayoutManager(requireBaseActivity(), LinearLayoutManager.HORIZONTAL, false)
            recyclerViews!![i].itemAnimator = DefaultItemAnimator()
        }
        formDisableView = view?.findViewById(R.id.form_disable)
        formDisableView!!.visibility = View.GONE
        editButton = view?.findViewById<View>(R.id.btn_edit) as Button
        editButton!!.setOnClickListener(this)
        saveButton = view?.findViewById<View>(R.id.btn_save) as Button
        saveButton!!.setOnClickListener(this)
        cancelButton = view?.findViewById<View>(R.id.btn_cancel) as Button
        cancelButton!!.setOnClickListener(this)
        // Starts in view mode, which makes formDisableView visible again and shows only the edit
        // button.
        setEditMode(false)
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.btn_edit -> setEditMode(true)

            // Cancel discards picked images, because loadProfileUrls restores the stored URLs and
            // resets every path to null.
            R.id.btn_cancel -> {
                setEditMode(false)
                loadProfileUrls()
            }

            R.id.btn_save -> {

                // If no slot was touched there is nothing to upload, so save behaves like cancel.
                if (paths!![0] == null && paths!![1] == null && paths!![2] == null) {
                    setEditMode(false)
                    loadProfileUrls()
                    return
                }
                // Only an empty string fails this check. For example, with paths [null, "", null]
                // the identity proof check below reports identity_proof_required.
                if (paths!![0] != null && paths!![0].isNullOrEmpty()) {
                    DialogUtils.showError(
                        requireBaseActivity(),
                        getString(R.string.profile_pic_required)
                    )
                    return
                }
                if (paths!![1] != null && paths!![1].isNullOrEmpty()) {
                    DialogUtils.showError(
                        requireBaseActivity(),
                        getString(R.string.identity_proof_required)
                    )
                    return
                }
                if (paths!![2] != null && paths!![2].isNullOrEmpty()) {
                    DialogUtils.showError(
                        requireBaseActivity(),
                        getString(R.string.address_proof_required)
                    )
                    return
                }

                // Unchanged slots pass null. For example, paths ["/x/a.jpg", null, null] give
                // fileParts [File("/x/a.jpg"), null, null].
                val fileParts = ArrayList<File?>()
                for (i in paths!!.indices) {
                    if (paths!![i] != null) {
                        fileParts.add(File(paths!![i]))
                    } else {
                        fileParts.add(null)
                    }
                }
                requireBaseActivity().showProgress()
                apiService.updateProfile(
                    AppUtils.techId,
                    "",
                    "",
                    fileParts[0],
                    fileParts[1],
                    fileParts[2],
                    ProfileCallback2(this@ProfileDocumentsFragment)
                )
            }
        }
    }


    /**
     * If a permission is missing, this only requests it (code 5 for the camera, 6 for storage) and
     * returns; the picker opens on a later call once permission is granted.
     */
    fun openImagePicker(isCamera: Boolean) {
        val activity = requireBaseActivity()
        if (isCamera) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 5)
            } else {
                // Creates a temporary .jpg for the capture; CaptureState keeps its uri and file
                // for the code 40 branch of onActivityResult.
                CaptureState.startCapture(
                    requireActivity() as BaseActivity?,
                    AppUtils.createTempImageFile(requireBaseActivity(), ".jpg"),
                    40
                )
            }
        } else {
            // The gallery needs both storage permissions, and if either one is missing both are
            // requested together.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) !=
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) !=
                PackageManager.PERMISSION_GRANTED

            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 6
                )
            } else {
                CaptureState.startPick(requireActivity() as BaseActivity?, 41)
            }
        }
    }

    /**
     * This replaces each slot's list with its stored URL, clears its path and refreshes its
     * adapter. It needs profileEntity and the lists from initViews to be set.
     */
    fun loadProfileUrls() {
        for (i in adapters!!.indices) {
            val url = when (i) {
                0 -> AppUtils.checkValidUrl(profileEntity!!.profile_pic_url)
                1 -> AppUtils.checkValidUrl(profileEntity!!.identity_proof_url)
                2 -> AppUtils.checkValidUrl(profileEntity!!.address_proof_url)
                else -> "https://qaapi.example/technician_files/194_profilepic.png"
            }
            // After the clear, each slot holds exactly one item, its stored URL.
            bitmap_lists!![i].clear()
            bitmap_lists!![i].add(url)
            paths!![i] = null
            adapters!![i].notifyDataSetChanged()
            loadedFlags[i] = true
        }
    }

    /**
     * In edit mode the overlay and the edit button are hidden and save and cancel are shown; view
     * mode does the reverse.
     */
    fun setEditMode(isEdit: Boolean) {
        for (recyclerView in recyclerViews!!) {
            // The RecyclerViews' enabled and focusable states follow the mode.
            recyclerView.isEnabled = isEdit
            recyclerView.isFocusableInTouchMode = isEdit
            recyclerView.isFocusable = isEdit
        }

        if (isEdit) {
            formDisableView!!.visibility = View.GONE
            saveButton!!.visibility = View.VISIBLE
            cancelButton!!.visibility = View.VISIBLE
            editButton!!.visibility = View.GONE
        } else {
            formDisableView!!.visibility = View.VISIBLE
            saveButton!!.visibility = View.GONE
            cancelButton!!.visibility = View.GONE
            editButton!!.visibility = View.VISIBLE
        }
    }

    override fun onPreviewRequested(adapterIndex: Int, imageIndex: Int) {
        // An empty path makes saving ask for a new image in this slot
        paths!![adapterIndex] = ""
    }

    /**
     * Writes the new path at the position recorded in CaptureState, replacing an existing item or
     * appending one.
     */
    override fun onImageUploaded(path: String, assetMetaInfo: AssetMetaInfo?, index: Int) {
        requireBaseActivity().hideProgress()
        // For example, if a slot holds ["url"] (size 1) and imageIndex is 0, then 1 > 0 and the
        // URL is replaced by the local path.
        if (bitmap_lists!![CaptureState.adapterIndex].size > CaptureState.imageIndex) {
            bitmap_lists!![CaptureState.adapterIndex][CaptureState.imageIndex] = path
        } else {
            bitmap_lists!![CaptureState.adapterIndex].add(path)
        }
        adapters!![CaptureState.adapterIndex].notifyDataSetChanged()
        // Only the last image slot is kept as the file to upload
        if (CaptureState.imageIndex == maxImageCounts[CaptureState.imageIndex] - 1)
            paths!![CaptureState.adapterIndex] = path
    }


}
