package app.inspection2

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import app.adapters.InspectionQuestionAdapter
import app.adapters.MediaAdapter
import app.callbacks.ImageFetchTask
import app.di.BaseActivity
import app.syrabex.model.InspectionAsset
import app.upload.AppUtils
import app.upload.CaptureState
import app.upload.DialogUtils
import app.upload.ImageUploadTask
import app.upload.VideoProcessingTask
import `in`.droom.eco.R
import `in`.droom.eco.customviews.RobotoRegularTextView
import `in`.droom.eco.model.AssetMetaInfo
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.model.InspectionMetaDataScreenEntity
import `in`.droom.eco.model.InspectionQuestionContainer
import `in`.droom.obdlibrary.OBDService
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import stream.Stream

// Excerpt of a larger class. This part covers OBD sub-step rows, media capture
// and picker launch, layout visibility, and Bluetooth lookup.
// Members used here but declared elsewhere in the class:
//   fun setInputsEnabled(enabled: Boolean)
//   fun updateUploadStatus(state: Int)
//   inner classes ObdServiceConnection, InspectionTimerTask, ObdConnectTask
class InspectionDataFragment : HiltFragmentBaseQ(), View.OnClickListener, MediaAdapter.SelectionListener, ImageUploadTask.UploadListener, VideoProcessingTask.VideoProcessingListener {

    /**
     * Timer runs this on its own background thread, so the status refresh is posted to the UI
     * thread before it touches any views.
     */
    internal inner class RefreshTimerTask : TimerTask() {
        override fun run() {
            requireBaseActivity().runOnUiThread { onRefreshOBDStatus() }
        }
    }

    private val obdSubSteps = ArrayList<String?>()
    private var obdSubstepIndex: Int = 0
    private var obdTimer: Timer? = null
    private val obdServiceConnection: InspectionDataFragment.ObdServiceConnection =
        ObdServiceConnection()
    private lateinit var nestedScrollViewForOBD: NestedScrollView
    private var isPollingActive: Boolean = false
    var damageContent: View? = null
        private set
    private var bucketEntity: InspectionMetaBucketEntity? = null
    private var screenEntity: InspectionMetaDataScreenEntity? = null
    private var stepIndex: Int = 0
    private var imageCount: Int = 0
    private var odometerText: TextView? = null
    private var timerLayout: View? = null
    private lateinit var spinner_feature_type: Spinner
    private var spinnerTouched: View? = null
    private var featureTypes: ArrayList<String?>? = null
    private var extraText: TextView? = null
    private lateinit var layout_dmg_images: View
    private lateinit var layout_images: LinearLayout
    private lateinit var layout_videos: View
    private var featureTypeLayout: LinearLayout? = null
    private var commentsLayout: LinearLayout? = null
    private var gpsText: TextView? = null
    private var timerTask: InspectionDataFragment.InspectionTimerTask? = null
    private var soundStatusText: TextView? = null
    private var btText: TextView? = null
    private var handler: Handler
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var audioSeekBar: SeekBar
    private var pollIntervalMillis: Int = 0
    private var maxDuration: Int = 0
    private var audioProgress: Int = 0
    var playButton: View? = null
        private set
    var recordButton: View? = null
        private set
    var stopButton: View? = null
        private set
    private var mediaState: Int = 0
    private val MEDIA_RECORDING: Int
    private val MEDIA_PLAYING: Int
    private val MAX_LENGTH: Int
    private lateinit var list_img: ArrayList<InspectionAsset>
    private lateinit var list_img_dmg: ArrayList<InspectionAsset>
    private var mediaType: Int = 0
    private var currentObdStep: String? = null
    private lateinit var ecoOrderId: String
    private lateinit var adapter_img: MediaAdapter
    var deviceReady: Boolean = false
    private var connectTask: ObdConnectTask? = null
    private lateinit var tv_img_desc: TextView
    private lateinit var tv_dmg_img_desc: TextView
    private lateinit var adapter_img_dmg: MediaAdapter
    private lateinit var tv_video_desc: TextView
    private lateinit var adapter_video: MediaAdapter
    private lateinit var strReportType: String
    private var backgroundImage: ImageView? = null
    private var backgroundLayout: View? = null
    private var backCallback: Runnable
    var questionContainers: ArrayList<InspectionQuestionContainer>? = null
        private set
    private lateinit var layout_obd_substeps: LinearLayout

    private lateinit var adapter_questions: InspectionQuestionAdapter

    /**
     * Each call finishes the previous sub-step row and adds a new one. Row N is titled with
     * obdSubSteps[N], and the first call uses index 0, so obdSubSteps must already hold at least
     * one entry.
     */
    private fun addObdSubstep() {
        val childCount = layout_obd_substeps.getChildCount()
        if (childCount == 0) {
            val row = LayoutInflater.from(requireBaseActivity())
                .inflate(R.layout.obd_steps_row, layout_obd_substeps, false)
            val title = row.findViewById<RobotoRegularTextView>(R.id.txtViewForTitle)
            val progress = row.findViewById<ProgressBar>(R.id.progress_bar)
            val tick = row.findViewById<ImageView>(R.id.imgView)
            title.setText(obdSubSteps[0])
            progress.setVisibility(View.VISIBLE)
            tick.setVisibility(View.GONE)
            layout_obd_substeps.addView(row)
        } else {
            // The newest row is the one still in progress. Its spinner is swapped for a tick
            // before the next row is appended.
            val lastRow = layout_obd_substeps.getChildAt(childCount - 1)

            val progress = lastRow.findViewById<View>(R.id.progress_bar)
            val tick = lastRow.findViewById<View>(R.id.imgView)
            progress.setVisibility(View.GONE)
            tick.setVisibility(View.VISIBLE)

            val row = LayoutInflater.from(requireBaseActivity())
                .inflate(R.layout.obd_steps_row, layout_obd_substeps, false)
            val title = row.findViewById<RobotoRegularTextView>(R.id.txtViewForTitle)
            val newProgress = row.findViewById<ProgressBar>(R.id.progress_bar)
            val newTick = row.findViewById<ImageView>(R.id.imgView)

            // When more rows exist than listed sub-steps, the new row is still added, but its
            // title is left at the layout default.
            if (childCount < obdSubSteps.size) {
                title.setText(obdSubSteps[childCount])
            }

            newProgress.setVisibility(View.VISIBLE)
            newTick.setVisibility(View.GONE)
            layout_obd_substeps.addView(row)

            // The scroll is posted so it runs after the new row has been laid out. Scrolling
            // immediately would stop short of it.
            nestedScrollViewForOBD.post { nestedScrollViewForOBD.fullScroll(View.FOCUS_DOWN) }
        }
    }

    private fun updateAudioProgress() {
        // The next tick is scheduled before the progress is computed, so polling keeps going while
        // the state is neither recording nor playing. Only removing backCallback from the handler
        // stops it.
        handler.postDelayed(backCallback, pollIntervalMillis.toLong())
        if (mediaState == MEDIA_RECORDING) {
            // The check runs before the increment, so one more step can still be added at exactly
            // 100.
            if (audioSeekBar.getProgress() <= 100) {
                // Each tick adds the interval as a whole percent of maxDuration. For example, 500
                // ms over 10000 ms adds 500*100/10000 = 5. Integer division makes the step 0 when
                // the interval is under 1% of maxDuration. maxDuration must be nonzero here.
                audioProgress += pollIntervalMillis * 100 / maxDuration
                audioSeekBar.setProgress(audioProgress)
            }
        } else {
            if (mediaState == MEDIA_PLAYING) {
                // Playback progress is read from the player position, not accumulated, so it
                // cannot drift. mediaPlayer must be non-null whenever mediaState is MEDIA_PLAYING.
                audioSeekBar.setProgress(mediaPlayer!!.getCurrentPosition() * 100 / maxDuration)
            }
        }
    }

    override fun onMediaCaptured(path: String, assetMetaInfo: AssetMetaInfo, caption: Int) {
        requireBaseActivity()
        BaseActivity.hideProgress()
        // mediaType 3 sends the capture to the question adapter and skips the asset lists, the
        // fetch and the upload-status update. mediaType 1 goes to the damage list with type "2".
        // Every other value goes to the image list with type "0".
        if (mediaType == 3) {
            adapter_questions.onAssetAdded(path, assetMetaInfo, caption)
        } else {
            val assets: ArrayList<InspectionAsset>
            val adapter: MediaAdapter
            val type: String
            if (mediaType == 1) {
                assets = list_img_dmg
                adapter = adapter_img_dmg
                type = "2"
            } else {
                assets = list_img
                adapter = adapter_img
                type = "0"
            }
            val asset = InspectionAsset(
                bucketEntity!!.bucket_name,
                screenEntity!!.getId().toString(),
                null,
                path,
                type,
                assetMetaInfo
            )
            // imageCount picks the slot being captured. An existing slot is replaced, and a
            // capture past the end is appended rather than placed at that index.
            if (assets.size > imageCount) {
                assets.set(imageCount, asset)
            } else {
                assets.add(asset)
            }
            // Only assets without an asset_id are shown in the adapter, so items that already have
            // an id stay in the list but are hidden.
            adapter.setItems(Stream.of(assets).filter { i: InspectionAsset? -> i!!.asset_id == null }.toList())
            if (strReportType == "germ_shield" || strReportType == "germ_shield_silver" || strReportType == "germ_shield_mist") {
                // The screen-name check ignores case. A null screen entity or name never equals
                // the string, so the fetch runs in that case.
                if (!screenEntity?.screen_name.equals("Treatment Certificate", true)) {
                    BaseActivity.showProgress(requireBaseActivity(), "Fetching...", 2)
                    val task = ImageFetchTask(this, path)
                    // The fetch runs on a plain thread, and the progress shown above is expected
                    // to be hidden by its listener callbacks.
                    Thread(task).start()
                }
            }
            updateUploadStatus(mediaType)
        }
    }

    /**
     * The feature spinner's selected position disables inputs when it appears in disabling_items.
     * A missing option or list keeps inputs enabled.
     */
    fun refreshNextButton() {
        if (screenEntity == null) return
        var showError = false
        val option = screenEntity!!.option
        if (option != null) {
            val disablingItems = option.disabling_items
            if (disablingItems != null) {
                showError = disablingItems.contains(
                    spinner_feature_type.getSelectedItemPosition()
                )
            }
        }
        if (showError) {
            setInputsEnabled(false)
        } else {
            setInputsEnabled(true)
        }
    }

    /**
     * Returns null when the device lacks the Bluetooth feature or the manager is unavailable.
     * Callers must handle null.
     */
    private fun getBluetoothAdapter(): BluetoothAdapter? {
        if (requireBaseActivity().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
        ) {
            val bluetoothManager =
                requireBaseActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
            if (bluetoothManager == null) return null
            return bluetoothManager.adapter
        }
        return null
    }

    /**
     * Clears both the step names and their rows so indices in addObdSubstep restart at 0, and
     * cancels the timer so no refresh runs against the emptied list. A cancelled Timer cannot be
     * reused, so it is dropped.
     */
    private fun resetObdSteps() {
        nestedScrollViewForOBD.setVisibility(View.GONE)
        obdSubSteps.clear()
        layout_obd_substeps.removeAllViews()
        obdSubstepIndex = 0
        // Calling this when no timer exists is allowed.
        if (obdTimer != null) {
            obdTimer!!.cancel()
            obdTimer = null
        }
    }

    /**
     * type 0 is images, 1 is damage images and 2 is video. Any other value changes nothing.
     * Sections are only made visible here, never hidden.
     */
    private fun showMediaSection(type: Int, maxSelection: Int) {
        if (type == 0) {
            tv_img_desc.setText(screenEntity!!.image_desc)
            // The tooltip icon appears only when sample images exist. Otherwise the drawable is
            // cleared, because a reused view could still show it.
            if (screenEntity!!.sample_images != null && screenEntity!!.sample_images!!.size > 0) {
                tv_img_desc.setCompoundDrawablesWithIntrinsicBounds(
                    AppUtils.getDrawableCompat(
                        requireBaseActivity(),
                        R.drawable.tooltip
                    ), null, null, null
                )
            } else {
                tv_img_desc.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            layout_images.setVisibility(View.VISIBLE)

            adapter_img.maxSelection = maxSelection
            adapter_img.notifyDataSetChanged()
        } else if (type == 2) {
            tv_video_desc.setText(screenEntity!!.image_desc)

            if (screenEntity!!.sample_images != null && screenEntity!!.sample_images!!.size > 0) {
                tv_video_desc.setCompoundDrawablesWithIntrinsicBounds(
                    AppUtils.getDrawableCompat(
                        requireBaseActivity(),
                        R.drawable.tooltip
                    ), null, null, null
                )
            } else {
                tv_video_desc.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            layout_videos.setVisibility(View.VISIBLE)
            adapter_video.maxSelection = maxSelection
            adapter_video.notifyDataSetChanged()
        } else if (type == 1) {
            // Damage images fall back to a default label when the screen has no description. The
            // other two sections set the text as given.
            if (!TextUtils.isEmpty(screenEntity!!.image_desc)) {
                tv_dmg_img_desc.setText(screenEntity!!.image_desc)
            } else {
                tv_dmg_img_desc.setText(getString(R.string.tv_opt_img))
            }
            layout_dmg_images.setVisibility(View.VISIBLE)
            adapter_img_dmg.maxSelection = maxSelection
            adapter_img_dmg.notifyDataSetChanged()
        }
    }

    /**
     * The checks run in order, and the first blocking condition shows its message and returns
     * false. The order is: a running timer, then recording, then playback, then the OBD state on
     * screen type 5. A missing screen never blocks.
     */
    fun canProceedObd(): Boolean {
        if (screenEntity == null) return true

        if (timerTask != null) {
            DialogUtils.showMessage(requireBaseActivity(), "Timer is running. Please stop it to continue.")
            return false
        }

        if (mediaState == MEDIA_RECORDING) {
            DialogUtils.showMessage(
                requireBaseActivity(),
                "Media is currently recording. Please stop it to continue."
            )
            return false
        }

        if (mediaState == MEDIA_PLAYING) {
            DialogUtils.showMessage(
                requireBaseActivity(),
                "Media is currently playing. Please stop it to continue."
            )
            return false
        }

        if (screenEntity!!.screen_type == 5) {
            if (isPollingActive) {
                DialogUtils.showMessage(requireBaseActivity(), getString(R.string.err_obd_cannot_return))
                return false
            }
            // An empty or null step is treated as nothing in progress.
            if (!TextUtils.isEmpty(currentObdStep)) {
                // An OBD step in progress blocks unless the device is ready or the step is one of
                // the listed settled states. The comparison ignores case.
                if (!"obd_registered".equals(currentObdStep, true)
                    && !deviceReady
                    && !"obd_connected".equals(currentObdStep, true)
                    && !"obd_test_end".equals(
                        currentObdStep,
                        true
                    )
                ) {
                    // The user may confirm to move on anyway. Clearing deviceReady first makes
                    // later checks treat the device as not ready.
                    DialogUtils.showConfirmation(
                        requireBaseActivity(),
                        getString(R.string.err_obd_in_progress)
                    ) {
                        deviceReady = false
                        onNextClicked()
                    }
                    return false
                }
            }
        }
        return true
    }

    override fun onError(err: String) {
        requireBaseActivity()
        BaseActivity.hideProgress()
        DialogUtils.showMessage(requireBaseActivity(), err)
    }

    private fun unbindObdService() {
        // unbindService throws if the connection is not currently bound, so the error is caught
        // and the service is still stopped below.
        try {
            requireBaseActivity().unbindService(obdServiceConnection)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The service is stopped after unbinding, whether or not the unbind succeeded.
        val intent = Intent(requireBaseActivity(), OBDService::class.java)
        requireBaseActivity().stopService(intent)
    }

    /**
     * Without the needed permission, only the permission request is made, and the picker is not
     * opened in this call. Each branch passes its own request code so the result can be told
     * apart.
     */
    private fun launchMediaPicker(type: MediaAdapter.MediaType) {
        val activity = requireBaseActivity()
        if (type == MediaAdapter.MediaType.CAMERA) {
            val hasPermission =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            if (!hasPermission) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf<String?>(Manifest.permission.CAMERA),
                    18
                )
            } else {
                CaptureState.launchCamera(
                    requireBaseActivity(),
                    AppUtils.createTempImageFile(requireBaseActivity(), ".jpg"),
                    46
                )
            }
        } else if (type == MediaAdapter.MediaType.GALLERY) {
            val hasPermission =
                (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        + ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED)
            if (!hasPermission) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf<String?>(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    17
                )
            } else {
                CaptureState.launchGallery(requireBaseActivity(), 47)
            }
        } else {
            val hasPermission =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            if (!hasPermission) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf<String?>(Manifest.permission.CAMERA),
                    16
                )
            } else {
                CaptureState.launchVideo(
                    requireBaseActivity(),
                    AppUtils.createTempImageFile(requireBaseActivity(), ".mp4"), MAX_LENGTH
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_inspection_vehicle_data, container, false)
    }

    override fun getTitle(): String {
        return getString(R.string.current_inspection_order, ecoOrderId)
    }

    /**
     * Moving forward is gated entirely by canProceedObd, which may show a message or confirmation
     * as a side effect.
     */
    override fun isNextAllowed(): Boolean {
        return canProceedObd()
    }

    /**
     * Skipping is never offered on this screen.
     */
    override fun isSkipAllowed(): Boolean {
        return false
    }

    /**
     * Returns null for an out-of-range position instead of throwing. bucketEntity must be set.
     */
    private fun getDataScreen(position: Int): InspectionMetaDataScreenEntity? {
        if (position >= 0 && bucketEntity!!.data_screens.size > position) {
            return bucketEntity!!.data_screens[position]
        }
        return null
    }
}
