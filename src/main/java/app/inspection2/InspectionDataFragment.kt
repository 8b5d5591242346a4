/*
 * Walks the user through the data screens of one inspection bucket, one screen at a time, inside a
 * single fragment. onViewCreated reads the bucket and start index, binds views and adapters, finds
 * the bucket's module and the order's brief, and shows the first screen. Each move between screens
 * runs showScreen, resetForm and populateValues in that order: they lay out the sections for the
 * screen type, clear the previous screen's inputs and media, and reload the saved record, assets
 * and answers from the local database. The next button validates through checkBeforeNext, then
 * either saves and advances with saveDetailsInLocalDb or, on OBD screens, steps the OBD flow
 * through handleObdScreen. That flow keeps its state in currentObdStep, which updateOBDLocalStatus
 * stores and updateObdScreen draws, while captured readings arrive as OBDService broadcasts
 * handled by BluetoothStateReceiver.
 */
package app.inspection2

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.ServiceConnection
import android.location.Location
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.adapters.InspectionQuestionAdapter
import app.adapters.MediaAdapter
import app.syrabex.model.BriefData
import app.syrabex.model.InspectionAsset
import app.syrabex.model.InspectionRecord
import app.upload.AppUtils
import app.upload.ImageUploadTask
import app.upload.VideoProcessingTask
import com.google.android.gms.location.LocationResult
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.model.InspectionMetaDataScreenEntity
import `in`.droom.eco.model.InspectionModuleEntity
import `in`.droom.eco.model.InspectionQuestionContainer
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.model.RatingStepsEntity
import `in`.droom.eco.viewmodels.InspectionViewModel
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONObject
import android.content.Intent
import android.util.Log
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.di.BaseActivity
import app.upload.CaptureState
import `in`.droom.eco.BuildConfig
import `in`.droom.eco.R
import app.upload.AppState
import `in`.droom.eco.tasks.OBDDataUploadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.droom.eco.main.ECOApplication
import `in`.droom.eco.model.InspectionMetaScreenOptionEntity
import kotlin.math.max
import android.Manifest
import android.content.pm.PackageManager
import app.upload.DialogUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationRequest
import `in`.droom.eco.model.InspectionMetaOBDEntity
import java.io.FileNotFoundException
import java.util.Calendar
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.droom.eco.model.InspectionModulesContainer
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import `in`.droom.eco.customviews.RobotoRegularTextView
import `in`.droom.eco.model.AssetMetaInfo
import `in`.droom.obdlibrary.OBDService
import stream.Stream
import android.content.BroadcastReceiver
import androidx.compose.ui.platform.y_2
import java.io.FileWriter
import `in`.droom.eco.tasks.StatusTrackerWorker
import java.util.concurrent.TimeUnit
import app.syrabex.model.ObdStatusRecord
import app.adapters.ImageGridAdapter
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.text.InputType
import android.view.Window
import android.view.WindowManager
import kotlin.jvm.internal.Ref
import app.dispatch.CallbackDispatcher
import app.dispatch.DialogActionListener
import app.eco.network.EcoRepository
import app.upload.DismissButtonListener
import app.syrabex.model.InspectionScreenQuestion

/**
 * Receives three kinds of media results itself: ImageUploadTask results (onImageUploaded,
 * onError), MediaAdapter picks and removals (onMediaPicked, onPreviewRequested) and
 * VideoProcessingTask results (onSuccess, onUploadFailed). Which list a result lands in is decided
 * by mediaType and imageCount, which are set just before the picker is launched.
 */
class InspectionDataFragment : HiltInspectionDataFragment(), View.OnClickListener,
    ImageUploadTask.UploadListener, MediaAdapter.SelectionListener,
    VideoProcessingTask.VideoProcessingListener {

    /**
     * Runs on the java.util.Timer thread that startObdCountdown schedules, so it moves to the UI
     * thread before touching views; each tick adds one OBD sub-step row through updateElapsedTime.
     * requireActivity throws if the fragment is detached while the timer still runs, which is why
     * onDestroyView and resetObdSteps cancel obdTimer.
     */
    inner class RefreshTimerTask : TimerTask() {
        override fun run() {
            val activity: Activity = requireActivity()
            activity.runOnUiThread { updateElapsedTime() }
        }
    }

    /**
     * Callbacks for the OBD flow. BluetoothStateReceiver calls onAwaitingConnection when the
     * device reports no connection while no countdown runs, and again after a capture's data is
     * written. updateObdScreen calls it when the panel is in its waiting state. onConfirm fires
     * when real-time data arrives or when obdRunnable finds the device ready. startObdCapture
     * installs the implementation in listener.
     */
    interface ObdListener {
        fun onAwaitingConnection()
        fun onConfirm()
    }

    /**
     * Activity-scoped (see onViewCreated), so it is shared with the host activity's other screens
     * and carries the order, the module list and the database repository.
     */
    lateinit var viewModel: InspectionViewModel
    var moduleEntity: InspectionModuleEntity? = null
    lateinit var apiService: EcoRepository
    var nextButton: Button? = null
    var backButton: Button? = null
    var cameraIcon: ImageView? = null
    lateinit var commentsInput: EditText
    lateinit var repairCostInput: EditText
    lateinit var ratingSeekBar: SeekBar
    var contentScrollView: NestedScrollView? = null
    var obdScrollView: NestedScrollView? = null
    var imagesLayout: LinearLayout? = null
    var videosLayout: LinearLayout? = null
    var rootLayout: RelativeLayout? = null
    /**
     * These getters read lateinit adapters created in onViewCreated, so touching them earlier
     * throws UninitializedPropertyAccessException.
     */
    val imageAdapter: MediaAdapter get() = adapter_img
    val videoAdapter: MediaAdapter get() = adapter_video
    val damageImageAdapter: MediaAdapter get() = adapter_img_dmg
    /**
     * Media of the current screen, split by the remoteId code they are saved with: imageList "0",
     * audioList "1", damageImageList "2", videoList "3". resetForm clears them, populateValues
     * refills them from the database and saveDetailsInLocalDb writes them all back.
     */
    lateinit var imageList: ArrayList<InspectionAsset>
    lateinit var videoList: ArrayList<InspectionAsset>
    lateinit var damageImageList: ArrayList<InspectionAsset>
    lateinit var audioList: ArrayList<InspectionAsset>
    var titleText: TextView? = null
    var descriptionText: TextView? = null
    var imagesCountText: TextView? = null
    var videosCountText: TextView? = null
    var damageImagesCountText: TextView? = null
    lateinit var ratingText: TextView
    var ratingDescriptionText: TextView? = null
    val featureTypeSpinner: Spinner get() = spinner_feature_type
    var featureTypeLayout: LinearLayout? = null
    lateinit var ratingLayout: LinearLayout
    lateinit var damageImagesLayout: LinearLayout
    var damageSection: View? = null
    var questionsLayout: LinearLayout? = null
    var commentsSection: View? = null
    var repairCostSection: View? = null
    var featureTypeSection: View? = null
    var videosSection: View? = null
    var imagesSection: View? = null
    var obdLayout: ConstraintLayout? = null
    var obdGpsView: View? = null
    var obdBluetoothView: View? = null
    var obdDeviceView: View? = null
    var obdStatusView: View? = null
    lateinit var audioSeekBar: SeekBar
    var audioDurationText: TextView? = null
    var audioCurrentText: TextView? = null
    var audioStatusText: TextView? = null
    var gpsStatusText: TextView? = null
    var bluetoothStatusText: TextView? = null
    var audioLayout: View? = null
    var obdStatusText: TextView? = null
    var recordButton: View? = null
    var stopButton: View? = null
    var recordTimeText: TextView? = null
    var playTimeText: TextView? = null
    var screenStartTime: Long = 0
    var obdTimerText: TextView? = null
    var obdTimerMaxText: TextView? = null
    var obdSavingText: TextView? = null
    var obdStepText: TextView? = null
    var obdHintText: TextView? = null
    var obdProgressBar: ProgressBar? = null
    var startDate: Date? = null
    var playIcon: ImageView? = null
    var featureTypeAdapter: ArrayAdapter<String>? = null
    val questionAdapter: InspectionQuestionAdapter get() = adapter_questions
    val featureTypes: ArrayList<String> get() = feature_type_list
    var questions: ArrayList<InspectionQuestionContainer>? = null
    var selectedMediaPosition: Int = 0
    var selectedMediaIndex: Int = 0
    var progressDialog: Dialog? = null
    val minCommentLength = 5
    val maxCommentLength = 30
    /**
     * Key of the chosen rating step (0 to 10 with the default steps), not the seek bar position. A
     * value at or below minLength (0) is what makes damage photos, comments and repair cost
     * mandatory in checkPhotos and updateUploadStatus.
     */
    var selectedRating: Int = 0
    var bucketEntity: InspectionMetaBucketEntity? = null
    var screenEntity: InspectionMetaDataScreenEntity? = null
    var inspectionRecord: InspectionRecord? = null
    var briefData: BriefData? = null
    var requestOrder: InspectionRequestOrderEntity? = null
    /**
     * Set from the order in onViewCreated; it names the local media folders and the OBD output
     * file, and it keys every database query of this screen.
     */
    lateinit var ecoOrderId: String
    var screenId: String? = null
    var bucketId: String? = null
    var screenIndex: Int = 0
    var bucketIndex: Int = 0
    var screenCount: Int = 0
    var isEditMode: Boolean = false
    /**
     * Period in milliseconds at which obdCheckRunnable re-checks GPS, Bluetooth and pairing, or
     * polls the server once registered.
     */
    val obdCheckInterval = 2000
    var isObdRegistered: Boolean = false
    var answersJson: JSONArray? = null
    var mediaJson: JSONArray? = null
    /**
     * Current OBD step: obd_connected, obd_registered, one of the screen's obd_steps names or
     * obd_test_end, with null or empty meaning none yet. updateOBDLocalStatus stores each change
     * and populateValues sets it directly when restoring; updateObdScreen draws the panel from it.
     */
    var currentObdStep: String? = null
    var obdDeviceName: String? = null
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates the fragment. updateAudioProgress posts backCallback on it, and stopRecording and
     * stopPlayback remove that callback from it.
     */
    val handler = Handler()
    var connectTask: Runnable? = null
    var isObdServiceBound: Boolean = false
    var alStep: String? = null
    /**
     * Maintained by obdCheckRunnable. While either flag is true, updateObdScreen shows a warning
     * and handleObdScreen opens the matching settings screen, GPS taking precedence.
     */
    var bluetoothDisabled: Boolean = false
    var gpsDisabled: Boolean = false
    var bluetoothStateReceiver: BluetoothStateReceiver? = null
    /**
     * Obtained lazily by updateObdScreen. obdCheckRunnable reads it without an isInitialized
     * check, so that runnable may only run once an adapter has been found.
     */
    private lateinit var bluetoothAdapter: BluetoothAdapter
    var audioFile: File? = null
    var isRecording: Boolean = false
    var isPlaying: Boolean = false
    var obdListener: ObdListener? = null
    var locationClient: FusedLocationProviderClient? = null
    var currentLocation: Location? = null
    var countDownTimer: CountDownTimer? = null
    var timer: Timer? = null
    var recordSeconds: Int = 0
    var playSeconds: Int = 0
    var mediaRecorder: MediaRecorder? = null
    var mediaPlayer: MediaPlayer? = null
    var recordCount: Int = 0
    var maxRecordDuration = 25000
    var recordProgress: Int = 0
    var progressInterval = 250
    val recordStateRecording = 1
    val recordStateStopped = 2
    var progressHandler = Handler()
    val recordedFiles = ArrayList<String>()
    var progressRunnable = Runnable { updateRecordingProgress() }

    /**
     * Only prints connect and disconnect events; the OBD service itself is bound through
     * obdServiceConnection, not through this object.
     */
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            println(">>>>>>>>>>> SERVICE CONNECTED")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            println(">>>>>>>>>>> SERVICE DISCONNECTED")
        }
    }

    // Watches GPS, Bluetooth and the paired OBD device; once registered, polls the server instead.
    val obdCheckRunnable: Runnable = object : Runnable {
        override fun run() {
            // The loop ends once the fragment is detached, because nothing reposts it from here.
            if (!isAdded) {
                return
            }
            // Previous flag values are kept so that a change in either direction can be detected
            // below.
            val wasBluetoothDisabled = bluetoothDisabled
            val wasGpsDisabled = gpsDisabled
            if (!isObdRegistered) {
                println("======== CHECK RUNNABLE")
                var changed = false
                if (!AppUtils.isGpsEnabled()) {
                    if (!gpsDisabled) {
                        gpsDisabled = true
                        println(">>>>>>>>>>>> 000000000000000 GPS DISABLED")
                        changed = true
                    }
                } else {
                    gpsDisabled = false
                }
                if (!bluetoothAdapter.isEnabled) {
                    println(">>>>>>>>>>>> 000000000 BT DISABLED")
                    if (!bluetoothDisabled) {
                        bluetoothDisabled = true
                        println(">>>>>>>>>>>> 11111111 BT DISABLED")
                        changed = true
                    }
                } else {
                    bluetoothDisabled = false
                }
                // When GPS or Bluetooth has just been switched off, the panel is redrawn with the
                // step cleared and the check is reposted at once instead of after
                // obdCheckInterval.
                if (changed) {
                    updateObdStatus(null, false)
                    view?.post(this)
                    return
                }
                if (!gpsDisabled && !bluetoothDisabled) {
                    // With both radios on and no step yet, a bonded device whose name contains
                    // "obd" moves the flow to obd_connected.
                    if (TextUtils.isEmpty(currentObdStep)) {
                        if (hasPairedObdDevice(bluetoothAdapter)) {
                            println(">>>>>>>>>>>> 1111111111111111")
                            updateObdStatus("obd_connected", false)
                        }
                    } else {
                        // Once the test has ended the loop stops for good and is not reposted.
                        if (TextUtils.equals(currentObdStep, "obd_test_end")) {
                            println(">>>>>>>>>>>> 1111111111111111")
                            view?.removeCallbacks(this)
                            return
                        }
                        // Any later step falls back to no step when the OBD device is no longer
                        // paired.
                        if (!hasPairedObdDevice(bluetoothAdapter)) {
                            println(">>>>>>>>>>>> 2222222222222")
                            updateObdStatus(null, false)
                        }
                    }
                } else if (wasGpsDisabled != gpsDisabled || wasBluetoothDisabled != bluetoothDisabled) {
                    // One radio came back on while the other is still off, so the panel is redrawn
                    // to show the remaining warning.
                    updateObdStatus(null, false)
                }
                // view?.postDelayed drops the repost silently once the view is gone, which also
                // ends the loop.
                view?.postDelayed(this, obdCheckInterval.toLong())
            } else {
                // Registered branch: while the step starts with obd_registered (ignoring case),
                // the server status is requested every obdCheckInterval through
                // ObdStatusPollCallback. Any other step stops the polling.
                val step = currentObdStep
                if (step != null && step.startsWith("obd_registered", ignoreCase = true)) {
                    val service = apiService
                    val orderId = ecoOrderId
                    val callback = ObdStatusPollCallback(this@InspectionDataFragment)
                    val token = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.preferences) as String
                    service.api.getObdStatus(AppUtils.getTechID(), orderId, token).enqueue(callback)
                    view?.postDelayed(this, obdCheckInterval.toLong())
                } else {
                    view?.removeCallbacks(this)
                }
            }
        }
    }

    /**
     * Keeps the newest fix in currentLocation. startLocationUpdates registers this callback and
     * stopLocationUpdates removes it.
     */
    val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            if (result == null) {
                return
            }
            // A result with no locations leaves the previous fix in place.
            if (result.locations.size <= 0) {
                return
            }
            currentLocation = result.lastLocation
        }
    }

    // True when any bonded Bluetooth device has "obd" in its name.
    private fun hasPairedObdDevice(adapter: BluetoothAdapter): Boolean {
        // A null bonded set counts as no device. Names are lowercased with the default locale and
        // nameless devices are skipped, so "OBDII Scanner" matches while a device without a name
        // never does.
        val bondedDevices = adapter.bondedDevices ?: return false
        return bondedDevices.any { device ->
            val name = device.name
            name != null && name.lowercase(Locale.getDefault()).contains("obd")
        }
    }

    /**
     * Default six-step scale used when a screen defines no rating_steps. Step i gets key and label
     * i*2, so the seek bar index runs 0..5 while the stored rating runs 0..10. For example, index
     * 3 gives key 6 with the Neutral/Average description.
     */
    fun getRatingSteps(): ArrayList<RatingStepsEntity> {
        val labels = ArrayList<String>()
        labels.add("Non-Available/Critical condition")
        labels.add("Major Damage condition ")
        labels.add("Minor Damage condition")
        labels.add("Neutral/Average condition")
        labels.add("Good condition")
        labels.add("New condition")
        val steps = ArrayList<RatingStepsEntity>()
        for (i in 0 until labels.size) {
            val entity = RatingStepsEntity()
            val value = i * 2
            entity.key = value
            entity.label = value.toString()
            entity.desc = labels[i]
            steps.add(entity)
        }
        return steps
    }

    /**
     * The picker reports the media kind as position and the slot as index. Copying them into
     * mediaType and imageCount is what lets onActivityResult pick the source list, and lets
     * onImageUploaded or onSuccess fill the right slot when the result comes back.
     */
    override fun onMediaPicked(position: Int, index: Int, type: MediaAdapter.MediaType) {
        selectedMediaPosition = position
        selectedMediaIndex = index
        mediaType = position
        imageCount = index
        launchMediaPicker(type)
    }
    private lateinit var contentLayout: ConstraintLayout
    private lateinit var imagesRecyclerView: RecyclerView
    private lateinit var damageImageDescLayout: ConstraintLayout
    private lateinit var damageImagesRecyclerView: RecyclerView
    private lateinit var mediaLayout: ConstraintLayout
    private lateinit var videosRecyclerView: RecyclerView
    private lateinit var audioTotalPlayTime: TextView
    private lateinit var audioCurrentPlayTime: TextView
    private lateinit var repairCostLayout: LinearLayout
    private lateinit var repairMessage: TextView
    private lateinit var proceedButton: View
    private lateinit var cancelButton: View
    private lateinit var uploadStatusLayout: LinearLayout
    private lateinit var uploadStatusText: TextView
    private lateinit var uploadStatusProgressBar: ProgressBar
    private lateinit var ratingLable: TextView
    private lateinit var recordingBlink: View
    private lateinit var playerProgressBar: ProgressBar
    private lateinit var featureTypeList: ArrayList<String>
    private val minLength = 0
    /**
     * Request and media-kind codes. REQUEST_CAMERA and REQUEST_IMAGES equal the literal codes
     * launchMediaPicker hands to CaptureState (46 and 47), and the MEDIA_TYPE values are compared
     * with mediaType.
     */
    private object Constants {
        const val REQUEST_CAPTURE = 43
        const val REQUEST_CAMERA = 46
        const val REQUEST_IMAGES = 47
        const val REQUEST_OBD_VALIDATION = 44

        const val MEDIA_TYPE_CAMERA = 0
        const val MEDIA_TYPE_IMAGE = 1
        const val MEDIA_TYPE_VIDEO = 2
        const val MEDIA_TYPE_AUDIO = 3
    }

    /**
     * Only RESULT_OK results are handled. An OBD validation result is applied only while the step
     * is obd_registered; its obd_status extra becomes the new step, so a missing extra clears the
     * step. Any other request code first collects the distinct paths already held for the current
     * media kind, then starts the matching processing task.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.REQUEST_OBD_VALIDATION) {
                if (data != null && currentObdStep != null) {
                    if (currentObdStep.equals("obd_registered", true)) {
                        val status = data.getStringExtra("obd_status")
                        updateObdStatus(status, false)
                    }
                }
            } else {
                // These existing paths go to the task together with the new file. url!! throws for
                // any stored asset without a url. mediaType 3, the question case, reads the assets
                // of the question at imageCount and throws if that index is out of range.
                val selectedImagePathList: ArrayList<String> = when (mediaType) {
                    Constants.MEDIA_TYPE_AUDIO -> {
                        val pathList = ArrayList<String>()
                        pathList.addAll(questionContainers[imageCount].assets.map { it.url!! }.distinct())
                        pathList
                    }
                    Constants.MEDIA_TYPE_VIDEO -> {
                        ArrayList(videoList.map { it.url!! }.distinct())
                    }
                    Constants.MEDIA_TYPE_IMAGE -> {
                        ArrayList(damageImageList.map { it.url!! }.distinct())
                    }
                    else -> {
                        ArrayList(imageList.map { it.url!! }.distinct())
                    }
                }

                // Vehicle types 5 and 6 keep their media under the screen id instead of the entity id
                when (requestCode) {
                    Constants.REQUEST_CAMERA -> {
                        if (requestOrder?.customer_vehicle_type.equals("5", false) || requestOrder?.customer_vehicle_type.equals("6", false)) {
                            // Camera capture: the file and uri come from CaptureState, which
                            // launchCamera filled before the camera opened. The last argument is 1
                            // here and 0 for gallery picks.
                            ImageUploadTask(CaptureState.uri, CaptureState.file, AppUtils.getSubDirectory(ecoOrderId, bucketEntity!!.bucket_name, screenEntity!!.screen_id.toString()).absolutePath
                                    , selectedImagePathList, this, 1).execute()
                        } else {
                            ImageUploadTask(CaptureState.uri, CaptureState.file, AppUtils.getSubDirectory(ecoOrderId, bucketEntity!!.bucket_name, screenEntity!!.id.toString()).absolutePath
                                    , selectedImagePathList, this, 1).execute()
                        }
                        // This progress is hidden again by hideProgress in onImageUploaded and
                        // onError; the video callbacks call hideLoader instead.
                        BaseActivity.showProgress(requireBaseActivity(), null, 3)

                    }
                    Constants.REQUEST_IMAGES -> {
                        if (requestOrder?.customer_vehicle_type.equals("5", false) || requestOrder?.customer_vehicle_type.equals("6", false)) {
                            ImageUploadTask(data!!.data, null,
                                    AppUtils.getSubDirectory(ecoOrderId, bucketEntity!!.bucket_name, screenEntity!!.screen_id.toString()).absolutePath
                                    , selectedImagePathList, this, 0).execute()
                        } else {
                            ImageUploadTask(data!!.data, null,
                                    AppUtils.getSubDirectory(ecoOrderId, bucketEntity!!.bucket_name, screenEntity!!.id.toString()).absolutePath
                                    , selectedImagePathList, this, 0).execute()
                        }
                        BaseActivity.showProgress(requireBaseActivity(), null, 3)

                    }
                    // Video always goes under screenEntity.id, without the screen_id choice the
                    // image branches make for vehicle types 5 and 6.
                    Constants.REQUEST_CAPTURE -> {
                        VideoProcessingTask(CaptureState.file, AppUtils.getSubDirectory(ecoOrderId, bucketEntity!!.bucket_name,
                                screenEntity!!.id.toString()).absolutePath, this).execute()
                        BaseActivity.showProgress(requireBaseActivity(), null, 3)


                    }
                }

            }
        }
    }
    /**
     * Clears the inputs and media of the screen being left and rewires the rating seek bar to the
     * new screen's steps. It must run after showScreen has set screenEntity and before
     * populateValues refills the form.
     */
    private fun resetForm() {
        canGoBack = false
        commentsInput.setText("")
        repairCostInput.setText("")

        // The listener is detached first so that resetting progress to 0 does not run the old
        // listener, which would overwrite the comments and could toggle the damage section.
        ratingSeekBar.setOnSeekBarChangeListener(null)
        ratingSeekBar.progress = 0
        selectedRating = 0
        // altScreenId holds the timed activity's elapsed milliseconds on type-6 screens, so it is
        // zeroed together with the rest of the form.
        altScreenId = 0
        ratingText.text = "0 / 10"

        // Screens without their own steps fall back to the default 0..10 scale from
        // getRatingSteps.
        var ratingSteps = screenEntity!!.rating_steps
        if (ratingSteps == null || ratingSteps.size == 0) {
            ratingSteps = buildRatingSteps()
        }

        val stepList = ratingSteps

        // The listener maps seek bar index s to stepList[s], so the bar's max must stay at size -
        // 1; selectRatingStep, setInputsEnabled and populateValues set it that way. Every move
        // also replaces the comments with that step's description.
        ratingSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, s: Int, b: Boolean) {
                for (i in 0 until ratingLayout.childCount) {
                    val view = ratingLayout.getChildAt(i) as TextView
                    if (i == seekBar.progress) {
                        view.setTextColor(AppUtils.getColor(requireActivity(), R.color.blue))
                    } else {
                        view.setTextColor(AppUtils.getColor(requireActivity(), R.color.white))
                    }
                }
                val ratingStepsEntity = stepList[s]
                ratingText.text = "${ratingStepsEntity.key} / 10"
                selectedRating = ratingStepsEntity.key
                commentsInput.setText(ratingStepsEntity.desc)
                // On a screen that demands damage photos, a rating at or below minLength (0)
                // expands the damage section by clicking its header, and any other rating
                // collapses it. With the default scale, only index 0 (key 0) expands it.
                if (selectedRating <= minLength && screenEntity!!.mandatory_damage_images > 0) {
                    if (damageContent.visibility == View.GONE) {
                        contentView.performClick()
                    }
                    if (!TextUtils.isEmpty(screenEntity!!.image_desc)) {
                        damageImageDescView.text = screenEntity!!.image_desc
                    } else {
                        damageImageDescView.text = getString(R.string.tv_dmg_img)
                    }
                    updateUploadStatus(Constants.MEDIA_TYPE_IMAGE)

                } else {
                    if (damageContent.visibility == View.VISIBLE) {
                        contentView.performClick()
                    }
                    if (!TextUtils.isEmpty(screenEntity!!.image_desc)) {
                        damageImageDescView.text = screenEntity!!.image_desc
                    } else {
                        damageImageDescView.text = getString(R.string.tv_opt_img)
                    }
                    updateUploadStatus(Constants.MEDIA_TYPE_IMAGE)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        // The damage section starts collapsed on every screen, with its arrow turned back to 0
        // degrees.
        damageContent.visibility = View.GONE
        damageArrow.rotation = 0f
        (imageList).clear()
        (damageImageList).clear()
        (videoList).clear()
        (audioList).clear()
        (imageAdapter.items)?.clear()
        // The adapters hold their own item lists, so they are cleared and refreshed separately
        // from the backing lists above.
        imageAdapter.notifyDataSetChanged()
        (damageImageAdapter.items)?.clear()
        damageImageAdapter.notifyDataSetChanged()
        (videoAdapter.items)?.clear()
        videoAdapter.notifyDataSetChanged()

    }

    /**
     * Blinks the recording indicator by flipping it between visible and invisible on each call;
     * the progress value is not used.
     */
    fun onRecordingProgress(progress: Int) {
        recordingBlink.visibility = if (recordingBlink.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    }
    fun onPlaying(progress: Int) {
        playerProgressBar.visibility = View.VISIBLE
    }
    fun onPrepared(progress: Int) {
        playerProgressBar.visibility = View.GONE
    }

    /**
     * While VideoPlayerUtils' player plays, this task polls it every 50 ms and drives the seek bar
     * in milliseconds, along with the elapsed and total time labels.
     */
    internal class AudioPlayTask(private val seekBar: SeekBar, private val playTextView: TextView, private val totalTextView: TextView) : Runnable {

        override fun run() {
            if (BuildConfig.DEBUG) Log.d("PLAYER:", "Running thread" + ((seekBar.tag == true)))


            if (VideoPlayerUtils.getMediaPlayer() != null) {
                if (VideoPlayerUtils.getMediaPlayer()!!.isPlaying) {
                    if (BuildConfig.DEBUG) Log.d("PLAYER:", "Running thread media play ${VideoPlayerUtils.getMediaPlayer()!!.currentPosition} : ${VideoPlayerUtils.getMediaPlayer()!!.duration}")
                    seekBar.progress = VideoPlayerUtils.getMediaPlayer()!!.currentPosition
                    playTextView.text = TextFormat.getPlayTime(seekBar.progress)
                    // The seek bar max is taken from the player once, while it is still 0. The
                    // not-playing branch below resets it to 0, so the next playback reads the
                    // duration again.
                    if (seekBar.max == 0) {
                        seekBar.max = VideoPlayerUtils.getMediaPlayer()!!.duration
                        totalTextView.text = TextFormat.getPlayTime(VideoPlayerUtils.getMediaPlayer()!!.duration)
                    }
                    // A looping player shows the time left in the total label instead of the
                    // duration; for example, duration 60000 with progress 15000 shows 45000.
                    if (VideoPlayerUtils.getMediaPlayer()!!.isLooping) {
                        totalTextView.text = TextFormat.getPlayTime(VideoPlayerUtils.getMediaPlayer()!!.duration - seekBar.progress)
                    }
                    if (BuildConfig.DEBUG) Log.d("PLAYER:", "Running thread media play")
                    playTextView.postDelayed(this, 50)
                } else {
                    // When the player is not playing, the task is not reposted, so polling stops
                    // until something posts it again.
                    seekBar.max = 0
                }
            } else {
                // With no player at all, pending runs are removed and the seek bar's tag is set to
                // false.
                if (BuildConfig.DEBUG) Log.d("PLAYER:", "Running thread media kill")

                playTextView.removeCallbacks(this)
                seekBar.tag = false

            }
        }
    }

    var stepIndex: Int = 0
    var altScreenId: Long = 0
    var commentsLayout: LinearLayout? = null
    var timerText: TextView? = null
    val metaBucketEntity: InspectionMetaBucketEntity? get() = bucketEntity
    lateinit var spinner_feature_type: Spinner
    val tv_screen_title: TextView get() = screenTitleView
    val et_repair_cost: EditText get() = repairCostInput
    val et_comments: EditText get() = commentsInput
    var answerRepository: BriefData? = null
    val list_img: ArrayList<InspectionAsset> get() = imageList
    val list_img_dmg: ArrayList<InspectionAsset> get() = damageImageList
    val list_video: ArrayList<InspectionAsset> get() = videoList
    val list_audio: ArrayList<InspectionAsset> get() = audioList

    val quesContainers: ArrayList<InspectionQuestionContainer> get() = questionContainers
    lateinit var contentView: View
    lateinit var footerView: View
    lateinit var bottomBar: View
    var soundStatusText: TextView? = null
    lateinit var inspectionModule: InspectionModuleEntity

    /**
     * Saves the current screen and moves on. It writes the InspectionRecord, the merged asset list
     * and the question answers, schedules the OBD data upload and lets the view model update the
     * module. It then shows the next screen or leaves the bucket. The runBlocking writes on
     * Dispatchers.IO make the calling UI thread wait until each one finishes, so the next screen
     * reads the stored state.
     */
    fun saveDetailsInLocalDb() {
        showProgress(baseActivity())
        var exampleObj =
            InspectionRecord()
        exampleObj.technicianId = AppUtils.getTechId()
        exampleObj.ecoOrderId = ecoOrderId
        val bucketName = metaBucketEntity
        checkNotNull(bucketName)
        exampleObj.bucketId = bucketName.bucket_name
        // Vehicle types "5" and "6" key their data by screen_id instead of id
        if (requestOrder?.customer_vehicle_type.equals("5", false) ||
            requestOrder?.customer_vehicle_type.equals("6", false)
        ) {
            val entityId = screenEntity
            checkNotNull(entityId)
            exampleObj.screenId = entityId.screen_id.toString()
        } else {
            val entityId = screenEntity
            checkNotNull(entityId)
            exampleObj.screenId = entityId.id.toString()
        }

        val type = screenEntity
        checkNotNull(type)
        // Type-6 screens store the elapsed timer milliseconds as the rating; for example, a
        // 90-second run is saved as "90000".
        if (type.screen_type == 6) {
            exampleObj.screenRating = altScreenId.toString()
        } else {
            exampleObj.screenRating = selectedRating.toString()
        }
        val disabledItems = screenEntity
        checkNotNull(disabledItems)
        val option = disabledItems.option
        // isAvail is "0" when the selected feature type is one of the disabling items, "1" when it
        // is not, and null when the screen has no disabling list.
        var enabledFlag: String? = null
        if (option?.disabling_items != null) {
            val screen = screenEntity
            checkNotNull(screen)
            val isDisabled = if (screen.option?.disabling_items?.contains(spinner_feature_type.selectedItemPosition) == true
            ) "0" else "1"
            enabledFlag = isDisabled
        }
        exampleObj.isAvail = enabledFlag

        val screen = screenEntity
        checkNotNull(screen)
        // With an option list, the saved name carries the chosen feature type in brackets after
        // the title, and featureType stores it on its own.
        if (screen.option != null) {
            exampleObj.screenName =
                tv_screen_title.text.toString() + " (" + spinner_feature_type.selectedItem + ")"
            exampleObj.featureType = spinner_feature_type.selectedItem.toString()
        } else {
            exampleObj.screenName = tv_screen_title.text.toString()
            exampleObj.featureType = null
        }

        exampleObj.screenCostEstimate = et_repair_cost.text.toString()
        exampleObj.screenComments = et_comments.text.toString()
        exampleObj.reportDatetime = AppUtils.getCurrentTimestamp()
        // The record is inserted before the assets and answers are stored.
        runBlocking(Dispatchers.IO) {
            viewModel.databaseRepo.database.eventDao().insertAll(listOf(exampleObj))
        }
        val mediaAssets: ArrayList<InspectionAsset> =
            ArrayList()
        // Question assets are rebuilt with this bucket's name and the screen entity's id (also for
        // vehicle types 5 and 6). Each keeps its mimeType, which holds the question id, and its
        // url, remoteId and meta info. A null url fails checkNotNull.
        for (questionCq in quesContainers) {
            for (image in questionCq.assets) {
                val assetBucket = metaBucketEntity
                checkNotNull(assetBucket)
                val assetBucketName = assetBucket.bucket_name
                val assetBlock = screenEntity
                checkNotNull(assetBlock)
                val envId = assetBlock.id.toString()
                val assetType = image.mimeType
                val assetUrl = image.url
                checkNotNull(assetUrl)
                val remoteId = image.remoteId
                var assetMeta = image.metaInfo
                mediaAssets.add(
                    InspectionAsset(
                        assetBucketName,
                        envId,
                        assetType,
                        assetUrl,
                        remoteId,
                        assetMeta
                    )
                )
            }
        }
        // Merged order: question assets, then audio, video, damage images and general images. The
        // same list goes to updateVehicleAssets and to updateScreenData.
        val allAssets = ArrayList(mediaAssets + (list_audio + (list_video + (list_img_dmg + list_img))))
        if (requestOrder?.customer_vehicle_type.equals("5", false) ||
            requestOrder?.customer_vehicle_type.equals("6", false)
        ) {
            runBlocking(Dispatchers.IO) {
                viewModel.updateVehicleAssets(
                    metaBucketEntity!!.bucket_name,
                    screenEntity!!.screen_id.toString(),
                    allAssets
                )
            }
        } else {
            runBlocking(Dispatchers.IO) {
                viewModel.updateVehicleAssets(
                    metaBucketEntity!!.bucket_name,
                    screenEntity!!.id.toString(),
                    allAssets
                )
            }
        }

        // One answer per question container, in question order.
        val answers = quesContainers.map { it.dataQues }.toList()
        if (requestOrder?.customer_vehicle_type.equals("5", false) ||
            requestOrder?.customer_vehicle_type.equals("6", false)
        ) {
            runBlocking(Dispatchers.IO) {
                viewModel.updateQuestions(
                    metaBucketEntity!!.bucket_name,
                    screenEntity!!.screen_id.toString(),
                    answers
                )
            }
        } else {
            runBlocking(Dispatchers.IO) {
                viewModel.updateQuestions(
                    metaBucketEntity!!.bucket_name,
                    screenEntity!!.id.toString(),
                    answers
                )
            }
        }
        // Queued for the order on every save, whatever the screen type.
        OBDDataUploadWorker.scheduleUpload(ecoOrderId)
        if (requestOrder?.customer_vehicle_type.equals("5", false) ||
            requestOrder?.customer_vehicle_type.equals("6", false)
        ) {
            viewModel.updateScreenData(
                inspectionModule,
                screenEntity!!.screen_id.toString(),
                answerRepository!!,
                exampleObj,
                allAssets,
                answers
            )
        } else {
            viewModel.updateScreenData(
                inspectionModule,
                screenEntity!!.id.toString(),
                answerRepository!!,
                exampleObj,
                allAssets,
                answers
            )
        }
        // screenEntity is replaced by the next screen before the null check, so at the end of the
        // bucket it is null when goBack runs.
        val nextScreen = getDataScreen(stepIndex + 1)
        screenEntity = nextScreen
        if (screenEntity != null) {
            stepIndex++
            showScreen()
            resetForm()
            populateValues()
        } else {
            // Only non-demo orders whose report type is in AppState.QR_CODE_ENABLE_REPORTS take
            // part in the module unlocking below.
            if (!viewModel.orderEntity.is_demo_order() && AppState.QR_CODE_ENABLE_REPORTS.contains(
                    viewModel.orderEntity.report_type
                )
            ) {
                // Once the second-to-last module is done, make the last module visible
                val indexCheck = viewModel.inspectionModules.value
                // Example: with five modules, finishing the module at index 3 makes index 4
                // visible. Reassigning the LiveData value notifies observers even though the
                // container object is the same.
                if (indexCheck?.modules?.indexOf(inspectionModule) == ((indexCheck?.modules?.size
                        ?: 0) - 2)
                ) {
                    indexCheck?.modules?.get((indexCheck?.modules?.size ?: 0) - 1)?.setVisible(true)
                    viewModel.inspectionModules.value = indexCheck!!
                }
            }
            // goBack(true) leaves the bucket once its last screen has been saved.
            baseActivity().goBack(true)
        }
    }

    val layout_audio: View get() = requireView().findViewById(R.id.layout_audio)
    val layout_screen_title: RelativeLayout get() = screenTitleLayout
    val layout_background: View get() = backgroundLayout
    val layout_timer: View get() = timerLayout
    val mScroll_main_view: NestedScrollView get() = mainScrollView
    val layout_rating: LinearLayout get() = ratingContainer
    val btn_timer_start: View get() = bottomBar
    val btn_timer_stop: View get() = footerView
    lateinit var previousStepText: TextView
    val tv_timer_title: TextView get() = costLabel
    val layout_images: LinearLayout get() = imagesLayout!!
    val layout_videos: View get() = videosLayout!!
    lateinit var CONTENT_VIEW: View
    val img_bg: ImageView get() = backgroundImage
    val layout_comments: LinearLayout get() = commentsLayout!!
    val layout_obd: View get() = obdLayout!!
    val layout_dmg_images: View get() = damageImagesLayout
    val layout_feature_type: LinearLayout get() = featureTypeLayout!!
    val tv_sound_desc: TextView get() = odometerText
    val tv_step_num: TextView get() = priceText
    val linearLayoutForRating: LinearLayout get() = ratingLayout
    val tv_rating: TextView get() = ratingText
    val tv_feature_type: TextView get() = featureTypeText
    lateinit var gpsText: TextView
    lateinit var damageImageDescView: TextView
    var imageCount: Int = 0
    var attemptIndex: Int = 0
    var canGoBack: Boolean = false
    lateinit var adapter_feature_type: ArrayAdapter<String>
    var timerTask: CountDownTimer? = null
    lateinit var feature_type_list: ArrayList<String>

    var vehicleType: String? = null

    /**
     * Moves back one screen when btn_back has allowed it (canGoBack) and a previous screen exists,
     * re-running showScreen, resetForm and populateValues. screenEntity is overwritten with the
     * lookup result before the check, including null on the first screen. Every other case ends in
     * setLoading(true) on the host activity.
     */
    fun goToPreviousStep() {
        hideKeyboard(baseActivity())
        this.screenEntity = this.getDataScreen(this.stepIndex - 1)

        if (this.canGoBack && this.screenEntity != null) {
            this.stepIndex -= 1
            showScreen()

            resetForm()
            populateValues()

            return
        }
        baseActivity().setLoading(true)
    }

    /**
     * Finds the step whose key equals selectedRating and shows its rating text, its cost estimate
     * when it has one, its description and its seek bar position. Example with the default steps:
     * selectedRating 6 matches index 3, giving progress 3 and max 5. Without a match, the first
     * step's texts are shown while progress and selectedRating stay as they are. An empty list
     * throws on ratingSteps[0].
     */
    fun selectRatingStep(ratingSteps: ArrayList<RatingStepsEntity>) {
        val size = ratingSteps.size
        var selected = false
        var i = 0
        while (true) {
            if (i >= size) {
                break
            }
            val step = ratingSteps[i]
            if (this.selectedRating == step.key) {
                this.tv_rating.setText("" + this.selectedRating + " / 10")
                if (!TextUtils.isEmpty(step.cost_estimate)) {
                    this.et_repair_cost.setText(step.cost_estimate)
                }
                this.et_comments.setText(step.desc)

                ratingSeekBar.setProgress(i)
                ratingSeekBar.setMax(ratingSteps.size - 1)
                selected = true
                break
            }
            i++
        }
        if (!selected) {
            val defaultStep = ratingSteps[0]
            this.tv_rating.setText("" + defaultStep.key + " / 10")
            if (!TextUtils.isEmpty(defaultStep.cost_estimate)) {
                this.et_repair_cost.setText(defaultStep.cost_estimate)
            }
            this.et_comments.setText(defaultStep.desc)

            this.ratingSeekBar.setMax(ratingSteps.size - 1)
        }
    }


    /**
     * Rebuilds one label per rating step, each with weight 1 so the labels spread evenly over the
     * bar. Index 0 starts highlighted, and the seek bar code recolors the label at the current
     * progress.
     */
    fun populateRatingBar(ratingSteps: ArrayList<RatingStepsEntity>) {
        linearLayoutForRating.removeAllViews()
        val size = ratingSteps.size
        for (i in 0 until size) {
            val titleText = LayoutInflater.from(context)
                .inflate(R.layout.seekbar_interval, null)
                .findViewById<TextView>(R.id.txtViewForInterval)
            titleText.setText(ratingSteps.get(i).label)
            if (i == 0) {
                titleText.setTextColor(
                    AppUtils.getColorCompat(
                        baseActivity(),
                        R.color.blue
                    )
                )
            } else {
                titleText.setTextColor(
                    AppUtils.getColorCompat(
                        baseActivity(),
                        R.color.white
                    )
                )
            }
            val weight = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1.0f
            )
            titleText.setLayoutParams(weight)
            linearLayoutForRating.addView(titleText)
        }
    }

    /**
     * Lays out the sections for screenEntity. It stores the screen id in preferences, sets the
     * title and step counter, clears the previous questions and feature types, hides the optional
     * sections and then opens the ones the screen type needs. Saved values are loaded afterwards
     * by populateValues.
     */
    fun showScreen() {
        AppUtils.putPreference(
            AppUtils.TYPE_STRING, this.screenEntity!!.id.toString(),
            "INSPECTION_SCREEN_ID"
        )
        tv_screen_title.setText(this.screenEntity!!.screen_name)
        // Counter example: stepIndex 2 in a five-screen bucket passes "3" and "5" to
        // R.string.strStep.
        tv_step_num.setText(
            getString(
                R.string.strStep,
                (stepIndex + 1).toString(),
                this.bucketEntity!!.data_screens.size.toString()
            )
        )

        quesContainers.clear()
        feature_type_list.clear()

        layout_feature_type.setVisibility(View.GONE)
        layout_background.setVisibility(View.VISIBLE)
        layout_rating.setVisibility(View.VISIBLE)
        layout_comments.setVisibility(View.VISIBLE)
        layout_images.setVisibility(View.GONE)
        layout_dmg_images.setVisibility(View.GONE)
        layout_audio.setVisibility(View.GONE)
        layout_videos.setVisibility(View.GONE)
        layout_obd.setVisibility(View.GONE)
        layout_timer.setVisibility(View.GONE)
        layout_screen_title.setVisibility(View.VISIBLE)

        updateNextButton()

        // max_images is raised on the screen entity itself to at least the larger of min_images
        // and mandatory_damage_images, so the grid can hold every required photo: min 2, mandatory
        // 3 and max 1 becomes max 3.
        var minImageCount = this.screenEntity!!.min_images
        minImageCount = max(minImageCount, this.screenEntity!!.mandatory_damage_images)
        if (this.screenEntity!!.max_images < minImageCount) {
            this.screenEntity!!.max_images = minImageCount
        }

        // The screen type decides which sections and which media picker are shown
        if (this.screenEntity!!.screen_type == 1) {
            // Type 1 shows only the general photo grid, type 2 the audio recorder plus an optional
            // damage grid, type 3 an optional damage grid, type 4 the video grid, and type 5
            // nothing here because updateObdScreen draws the OBD panel.
            layout_background.setVisibility(View.GONE)
            layout_rating.setVisibility(View.GONE)
            layout_comments.setVisibility(View.GONE)
            showMediaSection(0, this.screenEntity!!.max_images.toInt())
        } else if (this.screenEntity!!.screen_type == 2) {
            layout_background.setVisibility(View.GONE)
            layout_rating.setVisibility(View.GONE)
            layout_comments.setVisibility(View.GONE)
            tv_sound_desc.setText(this.screenEntity!!.image_desc)

            // The recorder's description reuses image_desc, and the damage grid appears only when
            // max_images is above 0.
            layout_audio.setVisibility(View.VISIBLE)
            if (this.screenEntity!!.max_images > 0) {
                showMediaSection(1, this.screenEntity!!.max_images.toInt())
            }
        } else if (this.screenEntity!!.screen_type == 3) {
            layout_background.setVisibility(View.GONE)
            layout_rating.setVisibility(View.GONE)
            layout_comments.setVisibility(View.GONE)
            if (this.screenEntity!!.max_images > 0) {
                showMediaSection(1, this.screenEntity!!.max_images.toInt())
            }
        } else if (this.screenEntity!!.screen_type == 4) {
            layout_background.setVisibility(View.GONE)
            layout_rating.setVisibility(View.GONE)
            layout_comments.setVisibility(View.GONE)
            showMediaSection(2, this.screenEntity!!.max_images.toInt())
        } else if (this.screenEntity!!.screen_type == 5) {
            layout_background.setVisibility(View.GONE)
            layout_rating.setVisibility(View.GONE)
            layout_comments.setVisibility(View.GONE)
        } else if (this.screenEntity!!.screen_type == 6) {
            layout_background.setVisibility(View.GONE)
            layout_rating.setVisibility(View.GONE)
            layout_comments.setVisibility(View.GONE)
            // Type 6 reuses max_images as the timer length and min_images as the required time,
            // both in milliseconds (see startTimer and updateTimerStatus). Only its start button
            // is shown at first.
            layout_timer.setVisibility(View.VISIBLE)
            btn_timer_start.setVisibility(View.VISIBLE)
            btn_timer_stop.setVisibility(View.INVISIBLE)
            tv_timer_title.setText(this.screenEntity!!.image_desc)
        } else if (this.screenEntity!!.max_images > 0) {
            // Any other type, such as 0, keeps rating and comments visible and adds a damage-photo
            // grid when max_images is above 0.
            showMediaSection(1, this.screenEntity!!.max_images.toInt())
        }

        et_comments.setOnTouchListener(ConsumeTouchListener())

        // Feature types come from the screen's option items, and the spinner's label shows
        // option.name.
        if (screenEntity!!.option?.items != null) {
            this.feature_type_list.addAll(this.screenEntity!!.option!!.items)
            this.tv_feature_type.setText(this.screenEntity!!.option?.name)
            layout_feature_type.setVisibility(View.VISIBLE)
        }
        this.adapter_feature_type.notifyDataSetChanged()

        // On basic reports, screens with disable_rating 0 get rating and comments back and
        // force_sound screens get the audio section, whatever their type.
        if (attempts == ReportTypes.basic()) {
            if (this.screenEntity!!.disable_rating == 0) {
                layout_rating.setVisibility(View.VISIBLE)
                layout_comments.setVisibility(View.VISIBLE)
            }
            if (this.screenEntity!!.force_sound == 1) {
                tv_sound_desc.setText(screenEntity!!.image_desc)
                layout_audio.setVisibility(View.VISIBLE)
            }
        }

        // The inputs start disabled when the spinner's current position is one of the disabling
        // items.
        val isItemDisabled = this.screenEntity!!.option?.disabling_items != null &&
                screenEntity!!.option?.disabling_items!!.contains(
                    this.spinner_feature_type.selectedItemPosition
                )
        if (isItemDisabled) {
            setInputsEnabled(false)
        } else {
            setInputsEnabled(true)
        }

        AppUtils.loadImage(
            baseActivity(),
            this.screenEntity!!.screen_image_path, this.img_bg, false, false
        )

        // Scrolls back to the top once the visibility changes above have been processed, 20 px
        // above the scroll view's own top.
        this.mScroll_main_view.postDelayed(Runnable {
            this@InspectionDataFragment.mScroll_main_view.scrollTo(
                0,
                this@InspectionDataFragment.mScroll_main_view.getTop() - 20
            )
        }, 1)

        // Record the current screen in the crash logs
        val selectedBucketName: StringBuilder? =
            StringBuilder().append("BUCKET NAME = ").append(bucketEntity!!.bucket_name)
        selectedBucketName!!.append(", SCREEN ID = ").append(screenEntity!!.id)
        selectedBucketName.append(", ORDER ID = ").append(ecoOrderId)
        selectedBucketName.append(", META-DATA VERSION = ")
            .append(AppState.lastPhotoPath)
        val screenLogs = selectedBucketName.toString()
        // The screen line is only logged while AppState.isSyncing is set; it is also kept in
        // AppState.pendingMessage.
        if (AppState.isSyncing) {

            AppState.pendingMessage = "Crashlytics:  LOGS = $screenLogs"
            ECOApplication.getInstance().crashlytics
                .log(AppState.pendingMessage)
        }

    }
    /**
     * DEFAULT_MODE (0) is the idle mediaState. TYPE_DAMAGE_IMAGE and TYPE_VIDEO are the kinds
     * updateUploadStatus tells apart, with anything else meaning general images. DEFAULT_INDEX
     * serves as the sub-step timer's start delay.
     */
    companion object {
        const val DEFAULT_INDEX = 0
        private const val DEFAULT_MODE = 0
        private const val TYPE_DAMAGE_IMAGE = 1
        private const val TYPE_VIDEO = 2
    }

    /**
     * Looked up from the view on every access, so it must not be read after the view is destroyed.
     */
    private val nestedScrollViewForOBD: NestedScrollView get() = requireView().findViewById(R.id.nestedScrollViewForOBD)
    private val uiHandler = Handler()
    private var audioRecorder: MediaRecorder? = null
    private var audioProgress: Int = 0
    /**
     * Cap for one audio recording: 20 × 60 × 1000 = 1,200,000 ms. The audio seek bar runs 0..100
     * as a share of it.
     */
    private var maxDuration = 20 * 60 * 1000
    private var backCallback: Runnable = Runnable { updateAudioProgress() }
    /**
     * Sub-step titles of the running OBD step. retryCount is set to their count, and
     * obdSubstepIndex to how many had already passed when the countdown began.
     */
    private val obdSubSteps = arrayListOf<String>()
    private var obdTimer: Timer? = null
    lateinit var obdSubstepText: TextView
    private var obdSubstepIndex = 0
    private var retryCount = 0

    /**
     * Tears down everything the OBD flow may have started: the countdown ticker, the sub-step
     * timer, the broadcast receiver (only if one was ever created; the error raised for a receiver
     * that is not registered is caught), the service binding and the service, location updates and
     * the obdRunnable loop.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelObdTicker()
        obdTimer?.let { it.cancel(); obdTimer = null }
        if (::obdReceiver.isInitialized) {
            try {
                requireActivity().unregisterReceiver(obdReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        unbindObdService()
        stopLocationUpdates()
        view?.removeCallbacks(obdRunnable)
    }

    /**
     * Switches the OBD panel between the saving state (spinner and saving text) and the countdown
     * state (elapsed and maximum time).
     */
    fun setObdSavingState(saving: Boolean) {
        if (saving) {
            tv_obd_saving.visibility = View.VISIBLE
            pb_obd.visibility = View.VISIBLE
            tv_obd_timer.visibility = View.GONE
            tv_obd_timer_max.visibility = View.GONE
        } else {
            tv_obd_saving.visibility = View.GONE
            pb_obd.visibility = View.INVISIBLE
            tv_obd_timer.visibility = View.VISIBLE
            tv_obd_timer_max.visibility = View.VISIBLE
        }
    }

    /**
     * Starts the type-6 activity timer unless one is already running. With time already recorded
     * and restart true, the user is asked first. The positive button (pos 1) calls back with
     * restart false, which skips the question and zeroes the elapsed time.
     */
    fun startTimer(restart: Boolean) {
        if (timerTask == null) {
            if (altScreenId > 0 && restart) {
                DialogUtils.showMessageDialog(requireContext(), "Do you want to restart the timer?") { btn, pos ->
                    if (pos == 1) startTimer(false)
                }
                return
            } else {
                btn_timer_stop.visibility = View.VISIBLE
                btn_timer_start.visibility = View.INVISIBLE
                tv_timer_status.visibility = View.INVISIBLE
                altScreenId = 0
                // Runs for max_images milliseconds, or one hour when that is 0, ticking every
                // second. Each tick adds 1000 to altScreenId, so after 90 ticks it holds 90000,
                // which the label shows as minutes and seconds.
                timerTask = object : CountDownTimer(if (screenEntity!!.max_images > 0) screenEntity!!.max_images else (60 * 60 * 1000L), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        altScreenId += 1000;
                        tv_timer.text = AppUtils.formatMinutesSeconds(altScreenId) + " min"
                    }

                    override fun onFinish() {
                        stopTimer()
                    }
                }.start()
            }
        }
    }

    /**
     * Registers locationCallback for 5-second updates only once. If the fine-location check does
     * not return PERMISSION_GRANTED, locationClient stays null, so a later call tries again.
     */
    fun startLocationUpdates() {
        if (locationClient == null) {
            val locationRequest = LocationRequest.create().apply {
                interval = 5000L
                isWaitForAccurateLocation = true
                fastestInterval = 5000L
                priority = 100
            }
            if (v3.a_2.a(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
                locationClient?.requestLocationUpdates(locationRequest, locationCallback, null)
            }
        }
    }

    /**
     * Shows the running countdown of one OBD step lasting x seconds and, when the step has
     * sub-steps, fills in their rows. Elapsed time is measured from startTime, which
     * updateOBDLocalStatus sets when the step is entered, so reopening the screen resumes the
     * count rather than restarting it.
     */
    fun startObdCountdown(x: Long, metaObd: InspectionMetaOBDEntity) {
        cancelObdTicker()
        if (startTime == null) {
            startTime = Calendar.getInstance().time
        }
        setObdSavingState(false)
        // The next button stays disabled until cancelObdTicker re-enables it.
        btn_next.isEnabled = false
        isRecording = false
        updateObdTimerText(x)
        // Each second the ticker shows the elapsed time. Once it passes x seconds, the value is
        // pinned at x and turned green, and isRecording switches the panel to the saving state and
        // stops the reposting. Example: x 120 with 130 s elapsed shows the 120-second value.
        connectTask = object : Runnable {
            override fun run() {
                var difference = Calendar.getInstance().timeInMillis - startTime!!.time
                if (!isRecording) {
                    if (difference > x * 1000) {
                        difference = x * 1000;
                        tv_obd_timer.setTextColor(AppUtils.getColorCompat(requireActivity(), R.color.med_green))
                        isRecording = true
                    }
                    tv_obd_timer.text = AppUtils.formatMinutesSeconds(difference)
                }
                if (isRecording) {
                    setObdSavingState(true)
                } else {
                    uiHandler.postDelayed(this, 1000)
                }
            }
        }
        uiHandler.post(connectTask!!)
        var difference = 0L
        if (startTime != null) {
            difference = Calendar.getInstance().timeInMillis - startTime!!.time
        }

        // If the whole step has already run out, the sub-step list is cleared instead of replayed.
        if (difference > metaObd.duration_seconds * 1000) {
            resetObdSteps()
        } else {
            val sub_steps = metaObd.sub_steps
            if (sub_steps != null && sub_steps.size > 0) {
                nestedScrollViewForOBD.visibility = View.VISIBLE
                obdSubSteps.addAll(sub_steps)
                retryCount = obdSubSteps.size
                // Each sub-step gets an equal share. With 120 s and 4 sub-steps, each gets 30000
                // ms; after 65 s, 65000 / 30000 = 2 rows are added at once. The timer then starts
                // with no delay, adds a third row straight away and one more every 30 s after
                // that.
                val delta = metaObd.duration_seconds * 1000.toLong() / retryCount
                // Catch up on the sub steps that have already elapsed
                obdSubstepIndex = (difference / delta).toInt()
                for (i in 0 until obdSubstepIndex) {
                    addObdSubstep()
                }
                // Only one sub-step timer runs at a time; resetObdSteps cancels it and sets it
                // back to null.
                if (obdTimer == null) {
                    val period = metaObd.duration_seconds * 1000.toLong() / retryCount
                    obdTimer = Timer()
                    obdTimer!!.schedule(RefreshTimerTask(), DEFAULT_INDEX.toLong(), period)
                }
            }
        }
    }

    /****************************************************************************************************************************
     * Audio Recording
     */
    fun startAudioRecording() {
        // Records only when neither recording nor playback is active. The file is always
        // vehSound.3gp in the screen's folder, deleted and re-created each time. Its asset is
        // added to list_audio with remoteId "1", the code populateValues reads as audio.
        if (mediaState != DEFAULT_MODE) return
        val file = AppUtils.getSubDirectory(ecoOrderId, bucketEntity!!.bucket_name, screenEntity!!.id.toString())
        if (!file.exists()) file.mkdirs()
        try {
            val f = File(file.absolutePath + "/vehSound.3gp")
            if (f.exists()) f.delete()
            if (!f.createNewFile()) throw FileNotFoundException()
            list_audio.add(InspectionAsset(bucketEntity!!.bucket_name,
                screenEntity!!.id.toString(),
                null,
                f.absolutePath,
                "1",
                null))

            // Microphone input encoded as AMR-NB in a 3GP container and limited to maxDuration;
            // MaxDurationListener receives the recorder's info events.
            audioRecorder = MediaRecorder()
            audioRecorder!!.setOnInfoListener(MaxDurationListener(this))
            audioRecorder!!.setAudioSamplingRate(44100)
            audioRecorder!!.setAudioEncodingBitRate(96000)
            audioRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            audioRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            audioRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            audioRecorder!!.setOutputFile(f.absolutePath)
            audioRecorder!!.setMaxDuration(maxDuration)
            audioRecorder!!.prepare()
            audioRecorder!!.start()
            // The recording state is set before updateAudioProgress so that its ticks advance the
            // bar.
            mediaState = MEDIA_RECORDING

            updateAudioProgress()

            btn_rec.isEnabled = false
            btn_stop.isEnabled = true
            btn_stop.visibility = View.VISIBLE
            btn_play.visibility = View.INVISIBLE
            btn_rec.visibility = View.INVISIBLE
        } catch (e: java.lang.Exception) {
            // Any failure, including a file that cannot be created, only shows an error snackbar.
            e.printStackTrace()
            AppUtils.showSnackbar(getString(R.string.err_audio), requireActivity())
        }
    }

    /**
     * Cancels the timer and brings the start button back; updateTimerStatus then marks the
     * activity complete or incomplete.
     */
    fun stopTimer() {
        timerTask?.let { timer -> timer.cancel(); timerTask = null }
        btn_timer_start.visibility = View.VISIBLE
        btn_timer_stop.visibility = View.INVISIBLE
        updateTimerStatus()
    }

    /**
     * Does nothing when no client is registered. Clearing locationClient lets startLocationUpdates
     * register again.
     */
    fun stopLocationUpdates() {
        locationClient?.let {
            it.removeLocationUpdates(locationCallback)
            locationClient = null
        }
    }

    /**
     * Stops the countdown runnable and undoes what startObdCountdown changed: the next button is
     * re-enabled and the timer returns to its normal color. When no ticker is running, nothing is
     * touched.
     */
    fun cancelObdTicker() {
        connectTask?.let { task ->
            uiHandler.removeCallbacks(task)
            connectTask = null
            btn_next.alpha = 1f
            tv_obd_timer.alpha = 1f
            tv_obd_timer.setTextColor(AppUtils.getColorCompat(requireActivity(), R.color.darker_grey))
            btn_next.isEnabled = true
        }
    }

    /**
     * Removes the asset at pos from the list of the given kind (2 videos, 1 damage images,
     * anything else general images) and refreshes that kind's counter. Kind 3 is left alone here.
     */
    override fun onPreviewRequested(type: Int, pos: Int) {
        if (type != 3) {
            if (type == 2) {
                list_video.removeAt(pos)
            } else if (type == 1) {
                list_img_dmg.removeAt(pos)
            } else {
                list_img.removeAt(pos)
            }
            updateUploadStatus(type)
        }
    }

    /**
     * Stops and releases the player, stops the progress polling and returns the bar and mediaState
     * to idle. mediaPlayer must be set when this runs.
     */
    fun stopPlayback() {
        btn_play.isEnabled = true
        btn_stop.isEnabled = true
        btn_stop.visibility = View.VISIBLE
        btn_play.visibility = View.VISIBLE
        btn_rec.visibility = View.VISIBLE
        mediaPlayer!!.stop()
        mediaPlayer!!.reset()
        mediaPlayer!!.release()
        mediaPlayer = null
        handler.removeCallbacks(backCallback)
        audioProgress = 0
        audioSeekBar.progress = audioProgress
        mediaState = DEFAULT_MODE
    }

    /**
     * Stops and releases the recorder in the same way. updateSoundStatus then shows the play
     * button, since list_audio now holds the file.
     */
    fun stopRecording() {
        btn_rec.isEnabled = true
        btn_stop.isEnabled = true
        btn_stop.visibility = View.VISIBLE
        btn_play.visibility = View.VISIBLE
        btn_rec.visibility = View.VISIBLE
        audioRecorder!!.stop()
        audioRecorder!!.release()
        audioRecorder = null
        handler.removeCallbacks(backCallback)
        audioProgress = 0
        audioSeekBar.progress = audioProgress
        mediaState = DEFAULT_MODE
        updateSoundStatus()
    }

    var attempts: Int = 0
    lateinit var mainScrollView: NestedScrollView
    lateinit var backgroundLayout: View
    lateinit var backgroundImage: ImageView
    lateinit var screenTitleView: TextView
    lateinit var btn_next: Button
    lateinit var btn_back: Button
    lateinit var answerContainer: LinearLayout
    lateinit var odometerText: TextView
    lateinit var btn_rec: View
    lateinit var btn_stop: View
    lateinit var btn_play: View
    lateinit var timerLayout: View
    // Timer
    lateinit var tv_timer: TextView
    lateinit var tv_timer_status: TextView
    lateinit var costLabel: TextView
    lateinit var ratingContainer: LinearLayout
    lateinit var featureTypeText: TextView
    lateinit var extraText: TextView
    lateinit var priceText: TextView
    lateinit var counterText: TextView
    lateinit var adapter_img: MediaAdapter
    lateinit var btText: TextView
    lateinit var adapter_img_dmg: MediaAdapter
    lateinit var adapter_video: MediaAdapter
    lateinit var tv_img_desc: TextView
    lateinit var mileageText: TextView

    var mediaType: Int = 0

    private var lengthLimit: Int = 0

    // Questions
    lateinit var adapter_questions: InspectionQuestionAdapter
    lateinit var questionContainers: ArrayList<InspectionQuestionContainer>

    lateinit var damageContent: View
    lateinit var damageArrow: View

    lateinit var screenTitleLayout: RelativeLayout

    lateinit var obdImage: ImageView
    /**
     * Sets up the screen. It reads the bucket and start index from the arguments and filters
     * germ-shield screens. It binds views and adapters, then finds the bucket's module and the
     * order's brief before showing the first screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(InspectionViewModel::class.java)
        val args = arguments!!
        bucketEntity = args.getSerializable("bucket_entity") as InspectionMetaBucketEntity
        stepIndex = args.getInt("screen_pos")
        requestOrder = viewModel.orderEntity
        ecoOrderId = requestOrder!!.eco_order_id
        vehicleType = viewModel.orderEntity.customer_vehicle_type!!
        strReportType = viewModel.orderEntity.report_type
        if (strReportType == "germ_shield" || strReportType == "germ_shield_silver" || strReportType == "germ_shield_mist") {
            if (bucketEntity?.bucket_name.equals("germ_shield", true)) {
                // Keep only the data screens that fit the recorded swab test state
                var syraBexType = 0
                val vehicleBrief = runBlocking(Dispatchers.IO) {
                    viewModel.databaseRepo.getVehicleBrief(
                        viewModel.orderEntity.eco_order_id
                    )
                }
                // A missing brief or a blank swab_test_done leaves syraBexType at 0; a
                // non-numeric value makes parseInt throw and aborts view setup.
                if (vehicleBrief != null && !TextUtils.isEmpty(vehicleBrief.swab_test_done)) {
                    syraBexType = Integer.parseInt(vehicleBrief.swab_test_done)
                }
                val updatedDataScreens = ArrayList<InspectionMetaDataScreenEntity>()
                val dataScreens = (bucketEntity?.data_screens ?: arrayListOf())
                // Type 0 drops every type-3 screen except Treatment Certificate, type 1 drops Post
                // Treatment and type 2 drops Before Treatment, with names compared ignoring case.
                // Example: with swab_test_done "1", screens [Before Treatment, Post Treatment,
                // Photos] become [Before Treatment, Photos].
                for (dataScreenEntity in dataScreens) {
                    if (syraBexType == 0 && dataScreenEntity.screen_type == 3 && !dataScreenEntity.screen_name.equals(
                            "Treatment Certificate", true
                        )
                    ) {
                        continue
                    }
                    if (syraBexType == 1 && dataScreenEntity.screen_name.equals(
                            "Post Treatment", true
                        )
                    ) {
                        continue
                    }
                    if (syraBexType == 2 && dataScreenEntity.screen_name.equals(
                            "Before Treatment", true
                        )
                    ) {
                        continue
                    }
                    updatedDataScreens.add(dataScreenEntity)
                }
                // The bucket's own list is replaced in place, so lengthLimit and getDataScreen
                // below see the filtered screens.
                bucketEntity?.data_screens?.let {
                    it.clear()
                    it.addAll(updatedDataScreens)
                }
            }
        }
        // Screen count that updateNextButton uses to label the last screen Finish.
        lengthLimit = bucketEntity?.data_screens?.size ?: 0

        backgroundLayout = view.findViewById(R.id.layout_bg)
        backgroundImage = view.findViewById(R.id.img_bg)

        view.findViewById<View>(R.id.header_back)
            .setOnClickListener(this)
        obdScrollView =
            view.findViewById(R.id.nestedScrollViewForOBD)
        mainScrollView = view.findViewById(R.id.sv_main_scroll)


        repairCostInput =
            view.findViewById(R.id.et_est_cost_repair)
        commentsInput = view.findViewById(R.id.et_comments)
        ratingSeekBar = view.findViewById(R.id.seekbar_rating)
        ratingText = view.findViewById(R.id.tv_rating)
        ratingText.text = "0 / 10"
        audioSeekBar = view.findViewById(R.id.seekbar_audio)
        audioSeekBar.isEnabled = false
        priceText = view.findViewById(R.id.tv_step_num)
        odometerText = view.findViewById(R.id.tv_sound_desc)
        soundStatusText = view.findViewById(R.id.tv_sound_status)
        featureTypeLayout = view.findViewById(R.id.feature_type)
        ratingContainer = view.findViewById(R.id.layout_rating)
        commentsLayout = view.findViewById(R.id.layout_comments)
        imagesLayout = view.findViewById(R.id.layout_images)
        damageImagesLayout = view.findViewById(R.id.layout_dmg)
        videosLayout = view.findViewById(R.id.layout_videos)
        rootLayout = view.findViewById(R.id.layout_sound)
        ratingLayout = view.findViewById(R.id.linearLayoutForRating)
        obdLayout = view.findViewById(R.id.obd_layout)
        answerContainer = view.findViewById(R.id.layout_obd_substeps)
        screenTitleLayout = view.findViewById(R.id.layout_screen_title)
        tv_img_desc = view.findViewById(R.id.tv_img_desc)
        gpsText = view.findViewById(R.id.tv_img_status)
        gpsText.text = getString(R.string.photos_uploaded_1, "0")
        damageContent = view.findViewById(R.id.layout_dmg_content)
        contentView = view.findViewById(R.id.layout_dmg_header)
        contentView.setOnClickListener(this)
        damageImageDescView = view.findViewById(R.id.tv_dmg_img_desc)
        btText = view.findViewById(R.id.tv_dmg_img_status)
        btText.text = getString(R.string.photos_uploaded_1, "0")
        damageArrow = view.findViewById(R.id.img_dmg_arrow)
        mileageText = view.findViewById(R.id.tv_video_desc)
        extraText = view.findViewById(R.id.tv_video_status)
        extraText.text = getString(R.string.videos_uploaded_1, "0")
        imageList = arrayListOf()
        damageImageList = arrayListOf()
        videoList = arrayListOf()
        audioList = arrayListOf()
        // Three grids of two columns each. The first argument is 0, 1 or 2 for general images,
        // damage images and videos, the same codes updateUploadStatus and onPreviewRequested use.
        adapter_img = MediaAdapter(
            0, arrayListOf(), 5, this, false
        )
        val recyclerView: RecyclerView =
            view.findViewById(R.id.rv_inspection_images)
        recyclerView.layoutManager = GridLayoutManager(getBaseActivity(), 2)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter_img
        adapter_img_dmg = MediaAdapter(
            1,
            arrayListOf(),
            5,
            this,
            false
        )
        val damageRecyclerView: RecyclerView =
            view.findViewById(R.id.rv_dmg_inspection_images)
        damageRecyclerView.layoutManager = GridLayoutManager(getBaseActivity(), 2)
        damageRecyclerView.itemAnimator = DefaultItemAnimator()
        damageRecyclerView.adapter = adapter_img_dmg
        adapter_video = MediaAdapter(
            2, arrayListOf(), 5, this, true
        )
        val videoRecyclerView: RecyclerView =
            view.findViewById(R.id.rv_inspection_videos)
        videoRecyclerView.layoutManager = GridLayoutManager(getBaseActivity(), 2)
        videoRecyclerView.itemAnimator = DefaultItemAnimator()
        videoRecyclerView.adapter = adapter_video
        questionContainers = arrayListOf()
        adapter_questions = InspectionQuestionAdapter(this)
        val questionRecyclerView: RecyclerView =
            view.findViewById(R.id.rv_questions)
        questionRecyclerView.isNestedScrollingEnabled = false
        questionRecyclerView.layoutManager =
            LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false)
        questionRecyclerView.adapter = adapter_questions
        feature_type_list = arrayListOf()
        adapter_feature_type =
            ArrayAdapter(getBaseActivity(), R.layout.adapter_string_item, R.id.text, feature_type_list)
        spinner_feature_type = view.findViewById(R.id.spinner_feature_type)
        spinner_feature_type.adapter = adapter_feature_type
        // Changing the feature type re-checks whether the new choice disables the rating inputs.
        spinner_feature_type.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    refreshNextButton()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }
        featureTypeText =
            view.findViewById(R.id.tv_feature_type)
        val headerView: TextView = view.findViewById(R.id.tv_header)
        headerView.setText(bucketEntity!!.bucket_display_name)
        screenTitleView = view.findViewById(R.id.screen_title)
        btn_next = view.findViewById(R.id.btn_next)
        btn_back = view.findViewById(R.id.btn_back)
        btn_rec = view.findViewById(R.id.btn_rec)
        btn_stop = view.findViewById(R.id.btn_stop)
        btn_play = view.findViewById(R.id.btn_play)
        btn_play.visibility = View.INVISIBLE
        view.findViewById<View>(R.id.view_disable_rec).visibility = View.GONE
        view.findViewById<View>(R.id.view_disable_stop).visibility =
            View.GONE
        view.findViewById<View>(R.id.view_disable_play).visibility =
            View.GONE
        timerLayout = view.findViewById(R.id.layout_timer)
        tv_timer = view.findViewById(R.id.tv_timer)
        bottomBar = view.findViewById(R.id.btn_timer_start)
        bottomBar.setOnClickListener(this)
        footerView = view.findViewById(R.id.btn_timer_stop)
        footerView.setOnClickListener(this)
        tv_timer_status =
            view.findViewById(R.id.tv_timer_status)
        costLabel = view.findViewById(R.id.tv_timer_title)
        counterText =
            view.findViewById(R.id.tv_obd_status)
        descriptionText = view.findViewById(R.id.tv_obd_desc)
        obdTimerText =
            view.findViewById(R.id.tv_obd_timer)
        obdTimerMaxText = view.findViewById(R.id.tv_obd_timer_max)
        obdSavingText = view.findViewById(R.id.tv_obd_saving)
        obdImage = view.findViewById(R.id.img_obd)
        obdProgressBar = view.findViewById(R.id.pb_obd)
        btn_next.setOnClickListener(this)
        btn_back.setOnClickListener(this)
        tv_img_desc.setOnClickListener(this)
        btn_rec.setOnClickListener(this)
        btn_stop.setOnClickListener(this)
        btn_play.setOnClickListener(this)

        // Without the module container or a module for this bucket, nothing is shown and the
        // screen stays empty.
        val container: InspectionModulesContainer? = viewModel.inspectionModules.value
        if (container != null) {
            val list = ArrayList<InspectionModuleEntity>()
            for (module in container.modules) {
                if (module.metaBucket.bucket_name == bucketEntity?.bucket_name) {
                    list.add(module)
                }
            }

            // Module that belongs to this bucket
            val entity: InspectionModuleEntity? = list.firstOrNull()
            if (entity != null) {
                inspectionModule = entity
                AppUtils.putPreference(AppUtils.TYPE_STRING, bucketEntity!!.bucket_name, "INSPECTION_BUCKET_ID")
                // The brief comes from the first module whose bucket_type is 1; first() throws
                // when there is none.
                val list1 = ArrayList<InspectionModuleEntity>()
                for (module in container.modules) {
                    if (module.metaBucket.bucket_type == 1) {
                        list1.add(module)
                    }
                }
                val briefEntity = list1.first()
                answerRepository = briefEntity.briefData
                // attempts holds the report type code. Comparing it with ReportTypes.basic()
                // switches on the basic-report rules in showScreen and checkPhotos.
                attempts = ReportTypes.of(
                    answerRepository!!.reportType
                )
                // A start index past the end of the bucket, or a missing brief, closes the screen.
                screenEntity = getDataScreen(stepIndex)
                if (screenEntity != null && answerRepository != null) {
                    showScreen()
                    resetForm()
                    populateValues()
                } else {
                    getBaseActivity().closeScreen(true)
                }
            }
        }
    }

    /**
     * Only type-6 screens show a status: complete when the recorded milliseconds reach min_images
     * and are above 0. Example: min_images 60000 with 45000 recorded shows incomplete, and 0
     * recorded with min 0 also shows incomplete.
     */
    fun updateTimerStatus() {
        val index = screenEntity!!
        if (index.screen_type == 6) {
            tv_timer.text = AppUtils.formatMinutesSeconds(altScreenId) + " min"
            tv_timer_status.visibility = View.VISIBLE
            if (altScreenId >= index.min_images.toLong() && altScreenId > 0) {
                tv_timer_status.text = getString(R.string.completed)
                tv_timer_status.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.green_tick,
                    0, 0, 0
                )
            } else {
                tv_timer_status.text = getString(R.string.incomplete)
                tv_timer_status.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.warning_icon, 0, 0, 0
                )
            }
        }
    }

    /**
     * Shows Finish on the last screen. With lengthLimit 4 and stepIndex 3, 3 + 1 = 4 is not below
     * 4, so Finish is shown.
     */
    fun updateNextButton() {
        val index = stepIndex

        if ((index + 1) < lengthLimit) {
            btn_next.setText(getString(R.string.btn_next))
        } else {
            btn_next.setText(getString(R.string.btn_finish))
        }
        btn_next.setVisibility(View.VISIBLE)
    }

    private var spinnerTouched: View? = null
    /**
     * Computed from maxDuration when the fragment is built: 1,200,000 / 100 = 12000 ms between
     * progress ticks.
     */
    private var pollIntervalMillis: Int = maxDuration / 100
    var playButton: View? = null
        private set
    /**
     * Set in populateValues from the order's obd_with_autowiz. When true, updateObdScreen and
     * handleObdScreen follow the registration path (device id, obd_registered, server status).
     * When false, the phone captures the data itself through OBDService.
     */
    var deviceReady: Boolean = false
    private val tv_dmg_img_desc: TextView get() = requireView().findViewById(R.id.tv_dmg_img_desc)
    private val tv_video_desc: TextView get() = requireView().findViewById(R.id.tv_video_desc)
    private val layout_obd_substeps: LinearLayout get() = requireView().findViewById(R.id.layout_obd_substeps)

    /**
     * Adds the next sub-step row. The first call adds row 0 with a spinner; each later call swaps
     * the last row's spinner for a tick and adds a row titled with the next sub-step. Once every
     * title has been used, further rows are added without a title.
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

            if (childCount < obdSubSteps.size) {
                title.setText(obdSubSteps[childCount])
            }

            newProgress.setVisibility(View.VISIBLE)
            newTick.setVisibility(View.GONE)
            layout_obd_substeps.addView(row)

            // The scroll is posted so it runs after the new row has been laid out.
            nestedScrollViewForOBD.post { nestedScrollViewForOBD.fullScroll(View.FOCUS_DOWN) }
        }
    }

    /**
     * Reposts itself first, so it keeps running every pollIntervalMillis until stopRecording or
     * stopPlayback removes backCallback. While recording, the bar moves 12000 × 100 / 1200000 = 1
     * point per tick. While playing, it shows position × 100 / maxDuration, so 30 s in gives
     * 3000000 / 1200000 = 2 after integer division.
     */
    private fun updateAudioProgress() {
        handler.postDelayed(backCallback, pollIntervalMillis.toLong())
        if (mediaState == MEDIA_RECORDING) {
            if (audioSeekBar.getProgress() <= 100) {
                audioProgress += pollIntervalMillis * 100 / maxDuration
                audioSeekBar.setProgress(audioProgress)
            }
        } else {
            if (mediaState == MEDIA_PLAYING) {
                audioSeekBar.setProgress(mediaPlayer!!.getCurrentPosition() * 100 / maxDuration)
            }
        }
    }

    /**
     * Result of an ImageUploadTask. Question photos (mediaType 3) go to the question adapter.
     * Other photos go to the damage list with remoteId "2" when mediaType is 1, otherwise to the
     * general list with "0", the codes populateValues routes by on reload.
     */
    override fun onImageUploaded(path: String, assetMetaInfo: AssetMetaInfo?, caption: Int) {
        requireBaseActivity()
        BaseActivity.hideProgress()
        if (mediaType == 3) {
            adapter_questions.onImageUploaded(path, assetMetaInfo, caption)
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
            // imageCount is the slot chosen in the picker: with three assets, slot 1 is replaced
            // while slot 3 appends.
            if (assets.size > imageCount) {
                assets.set(imageCount, asset)
            } else {
                assets.add(asset)
            }
            // The grid gets only assets whose mimeType is null; question assets carry their
            // question id in mimeType and are left out.
            adapter.setItems(assets.filter { i: InspectionAsset? -> i!!.mimeType == null }.map { it.url!! })
            updateUploadStatus(mediaType)
        }
    }

    /**
     * Enables or disables the rating, comment and cost inputs according to whether the spinner's
     * position is one of the option's disabling items; the next button itself is not touched.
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
     * Returns null on devices without the Bluetooth feature or without a BluetoothManager;
     * updateObdScreen treats null as having no adapter.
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
     * Hides and empties the sub-step list and cancels its timer, so the next startObdCountdown
     * begins from an empty list.
     */
    private fun resetObdSteps() {
        nestedScrollViewForOBD.setVisibility(View.GONE)
        obdSubSteps.clear()
        layout_obd_substeps.removeAllViews()
        obdSubstepIndex = 0
        if (obdTimer != null) {
            obdTimer!!.cancel()
            obdTimer = null
        }
    }

    /**
     * Shows one media grid and caps its selection: 0 for general photos, 1 for damage photos, 2
     * for videos. The photo and video descriptions get a tooltip icon when the screen has sample
     * images, which tapping tv_img_desc opens in onClick. The damage description falls back to
     * tv_opt_img when image_desc is empty.
     */
    private fun showMediaSection(type: Int, maxSelection: Int) {
        if (type == 0) {
            tv_img_desc.setText(screenEntity!!.image_desc)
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
     * Guard for leaving the screen (back, header back, isNextAllowed): a running timer, recording
     * or playback blocks it. On OBD screens a running capture also blocks it. Unless deviceReady,
     * any step other than obd_registered, obd_connected or obd_test_end asks for confirmation.
     * Confirming sets deviceReady false and runs the next button, which with a step set leads
     * handleObdScreen into startObdCapture.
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
            if (!TextUtils.isEmpty(currentObdStep)) {
                if (!"obd_registered".equals(currentObdStep, true)
                    && !deviceReady
                    && !"obd_connected".equals(currentObdStep, true)
                    && !"obd_test_end".equals(
                        currentObdStep,
                        true
                    )
                ) {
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

    /**
     * Upload error from ImageUploadTask: hides the progress shown by onActivityResult and shows
     * the message.
     */
    override fun onError(err: String) {
        requireBaseActivity()
        BaseActivity.hideProgress()
        DialogUtils.showMessage(requireBaseActivity(), err)
    }

    /**
     * unbindService throws when nothing is bound, which is caught; stopService is called either
     * way.
     */
    private fun unbindObdService() {
        try {
            requireBaseActivity().unbindService(obdServiceConnection)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent(requireBaseActivity(), OBDService::class.java)
        requireBaseActivity().stopService(intent)
    }

    /**
     * Opens the camera, gallery or video capture for the pending slot; when a permission is
     * missing, it requests that permission instead of opening the picker in the same call.
     */
    fun launchMediaPicker(type: MediaAdapter.MediaType) {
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
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both
            // storage permissions are granted; a single denial gives -1.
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
     * Only the leave-screen guard; the form checks are in checkBeforeNext, which the next button
     * runs.
     */
    fun isNextAllowed(): Boolean {
        return canProceedObd()
    }

    fun isSkipAllowed(): Boolean {
        return false
    }

    /**
     * Bounds-checked lookup. Returning null for a negative or too large position is how callers
     * learn there is no previous or next screen.
     */
    private fun getDataScreen(position: Int): InspectionMetaDataScreenEntity? {
        if (position >= 0 && bucketEntity!!.data_screens.size > position) {
            return bucketEntity!!.data_screens[position]
        }
        return null
    }
    @JvmField var listener:ObdListener? =null

    private lateinit var dataArray: JSONArray

    private var reason: String? = null

    private var lastLocation: Location? = null

    @Synchronized fun increaseAttempts(){
        mileageText!!.text = mileageText!!.text.toString().split(":")[0] + ": " + mileageText!!.text.toString().split(":")[1].toInt() + 1
    }

    /**
     * Handles the OBD library's broadcasts while a capture runs (isPollingActive): connection
     * status, real-time data, extra data and the end of sending. It gathers the readings into
     * mainObject and dataArray, and at the end writes them to obdFile and runs endAction.
     */
    inner class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            if (isPollingActive) {
                when (intent.action) {

                    "in.droom.obdlibrary.OBD_CONNECTION_STATUS" -> {
                        // CONNECTION INITIALISATION
                        val msg: String? = intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA")
                        println("<<<<<<<<<< CONNECTION MSG = $msg")
                        val connectedStatus = intent.getBooleanExtra("in.droom.obdlibrary.OBD_DEVICE_CONNECTION_STATUS", false)
                        if (!connectedStatus) {
                            // A lost connection only notifies the listener while no countdown is
                            // running.
                            if(!countdownRunning) {
                                listener?.onAwaitingConnection()
                            }

                        }
                    }
                    "in.droom.obdlibrary.OBD_REAL_TIME_MIS_DATA" -> {
                        listener?.onConfirm()
                        // Extra data arrives as key/value pairs stored at the top level of
                        // mainObject.
                        mainObject.put(
                            intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA_KEY"),
                            intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA_VALUE")
                        )
                    }
                    "in.droom.obdlibrary.DATA_SENDING_DONE" -> { // récuperation de json obd
                        println(">>>>>>>>>>>>>> ACTION DONE")
                        listener?.onAwaitingConnection()
                        // The file gets mainObject with the collected readings under "data". flush
                        // and close run in finally even when writing fails, and endAction runs
                        // afterwards either way.
                        var fileWriter: FileWriter? = null
                        try {
                            fileWriter = FileWriter(obdFile)
                            mainObject.put("data", dataArray)
                            fileWriter.write(mainObject.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            fileWriter?.flush()
                            fileWriter?.close()
                        }

                        endAction?.invoke()

                    }
                    "in.droom.obdlibrary.OBD_REAL_TIME_DATA" -> {
                        listener?.onConfirm()
                        val response = intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA")
                        // Each reading is parsed as a JSON object and given latitude and longitude
                        // from lastLocation, or empty strings when it is null. It is stored in
                        // dataArray as a string, not as a nested object. A payload that is not a
                        // JSON object throws JSONException out of onReceive.
                        val object1 = JSONObject(response)
                        object1.put("latitude",lastLocation?.latitude ?: "") //lat-long -> location
                        object1.put("longitude",lastLocation?.longitude ?: "")
                        dataArray.put(object1.toString())
                    }
                }
            }
        }
    }

    var questionRepository: InspectionRecord? = null
    val MIN_RATING_VALUE: Int = minLength

    /**
     * Turns the rating, comment and cost inputs on or off and rebuilds the rating labels. When
     * enabling, it shows the damage grid for types 2, 3 and unlisted types when max_images is
     * above 0, then restores the rating. When disabling, the bar goes to 0 before the texts are
     * cleared, because resetForm's seek bar listener writes a step description into the comments
     * when progress changes.
     */
    fun setInputsEnabled(enabled: Boolean) {
        repairCostInput.isFocusable = enabled
        repairCostInput.isFocusableInTouchMode = enabled
        commentsInput.isFocusable = enabled
        commentsInput.isFocusableInTouchMode = enabled

        ratingSeekBar.isFocusable = enabled
        ratingSeekBar.isFocusableInTouchMode = enabled
        ratingSeekBar.isEnabled = enabled

        var ratingSteps = screenEntity!!.rating_steps
        if (ratingSteps == null || ratingSteps.size == 0) {
            ratingSteps = buildRatingSteps()
        }

        populateRatingBar(ratingSteps)

        if (enabled) {
            when (screenEntity!!.screen_type) {
                2, 3 -> {
                    if (screenEntity!!.max_images > 0) {
                        damageImagesLayout.visibility = View.VISIBLE
                    }
                }

                4, 1, 5 -> {
                    // these screen types leave the damage images layout as it is
                }

                else -> {
                    if (screenEntity!!.max_images > 0) {
                        damageImagesLayout.visibility = View.VISIBLE
                    }
                }
            }
            // When called from showScreen, questionRepository still belongs to the previously
            // shown screen; populateValues then loads the new record and sets the rating again.
            val rowEntity = questionRepository
            if (rowEntity != null) {
                // Reset first so that a non-numeric screenRating leaves the rating at 0 instead of a
                // value from an earlier record.
                selectedRating = 0
                try {
                    selectedRating = rowEntity.screenRating?.toInt() ?: 0
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                selectRatingStep(ratingSteps)
            } else {
                // Without a record, the step at the current bar position is shown, or the first
                // step when the position is past the end.
                val entity: RatingStepsEntity = if (ratingSeekBar.progress < ratingSteps.size) {
                    ratingSteps[ratingSeekBar.progress]
                } else {
                    ratingSteps[0]
                }
                ratingText.text = "${entity.key} / 10"
                if (!TextUtils.isEmpty(entity.cost_estimate)) {
                    repairCostInput.setText(entity.cost_estimate)
                }
                commentsInput.setText(entity.desc)

                ratingSeekBar.max = ratingSteps.size - 1
            }

            // highlight the selected rating step
            for (i in 0 until ratingLayout.childCount) {
                val textView = ratingLayout.getChildAt(i) as TextView
                if (i == ratingSeekBar.progress) {
                    textView.setTextColor(AppUtils.getColorCompat(requireActivity(), R.color.blue))
                } else {
                    textView.setTextColor(AppUtils.getColorCompat(requireActivity(), R.color.white))
                }
            }
        } else {
            ratingSeekBar.progress = 0
            repairCostInput.setText("")
            commentsInput.setText("")
            damageImagesLayout.visibility = View.GONE
        }
    }

    /**
     * Refreshes the counter label of one media kind: 2 videos, 1 damage images, anything else
     * general images. With minimum 0 it shows just the count, plus a tick once any file exists.
     * Otherwise it shows the count against the minimum with a tick or a warning. Damage photos use
     * mandatory_damage_images when it is above 0 and the rating is 0 or below, so min 2, mandatory
     * 4, rating 0 and 3 photos shows 3 against 4 with a warning.
     */
    fun updateUploadStatus(type: Int) {
        val assetList = when (type) {
            TYPE_VIDEO -> {
                videoList
            }

            TYPE_DAMAGE_IMAGE -> {
                damageImageList
            }

            else -> {
                imageList
            }
        }
        val minImages = when (type) {
            TYPE_VIDEO -> {
                screenEntity!!.min_images
            }

            TYPE_DAMAGE_IMAGE -> {
                if (screenEntity!!.mandatory_damage_images > 0 && selectedRating <= MIN_RATING_VALUE) {
                    screenEntity!!.mandatory_damage_images
                } else {
                    screenEntity!!.min_images
                }
            }

            else -> {
                screenEntity!!.min_images
            }
        }
        val size = assetList.size
        val textView = when (type) {
            TYPE_VIDEO -> {
                extraText
            }

            TYPE_DAMAGE_IMAGE -> {
                btText
            }

            else -> {
                gpsText
            }
        }
        if (minImages == 0L) {
            if (type == TYPE_VIDEO) {
                textView.text = getString(R.string.videos_uploaded_1, size.toString())
            } else {
                textView.text = getString(R.string.photos_uploaded_1, size.toString())
            }
            if (size > 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, AppUtils.getDrawableCompat(requireActivity(),
                        R.drawable.tick_icon_green), null)
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else {
            if (type == TYPE_VIDEO) {
                textView.text = getString(R.string.videos_uploaded_2, size.toString(), minImages.toString())
            } else {
                textView.text = getString(R.string.photos_uploaded_2, size.toString(), minImages.toString())
            }
            if (size >= minImages) {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, AppUtils.getDrawableCompat(requireActivity(),
                        R.drawable.tick_icon_green), null)
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, AppUtils.getDrawableCompat(requireActivity(),
                        R.drawable.warning_icon), null)

            }
        }
    }

    /**
     * Moves from the Timer thread to the UI thread before calling onRefresh.
     */
    inner class InspectionTimerTask : TimerTask() {
        override fun run() {
            requireActivity().runOnUiThread { onRefresh() }
        }
    }

    /**
     * Each of these is looked up through requireView on every access, which throws once the view
     * is gone.
     */
    val tv_obd_status: TextView get() = requireView().findViewById(R.id.tv_obd_status)
    val tv_obd_desc: TextView get() = requireView().findViewById(R.id.tv_obd_desc)
    val tv_obd_timer: TextView get() = requireView().findViewById(R.id.tv_obd_timer)
    val tv_obd_timer_max: TextView get() = requireView().findViewById(R.id.tv_obd_timer_max)
    val tv_obd_saving: TextView get() = requireView().findViewById(R.id.tv_obd_saving)
    val pb_obd: ProgressBar get() = requireView().findViewById(R.id.pb_obd)

    /**
     * Set by updateObdScreen for the step being shown. timerAction starts that step's countdown
     * and location updates; endAction moves to the next step or to obd_test_end.
     * BluetoothStateReceiver runs endAction once the data has been written.
     */
    var timerAction: (() -> Unit)? = null
    var endAction: (() -> Unit)? = null


    val img_obd: ImageView get() = requireView().findViewById(R.id.img_obd)


    /**
     * When the current OBD step began. updateOBDLocalStatus sets it, populateValues restores it
     * from the brief's obdStartTime, and startObdCountdown fills it in only while it is still
     * null.
     */
    var startTime: Date? = null

    /**
     * While attached, it redraws the OBD panel. It then either confirms to the listener once the
     * device is ready, or checks again after a second while the fragment is resumed and has a
     * view.
     */
    val obdRunnable: Runnable = object : Runnable {
        override fun run() {
            if (this@InspectionDataFragment.hasHiltContext()) {
                updateObdScreen()
                if (deviceReady && listener != null) listener!!.onConfirm()
                else if (isResumed && view != null) requireView().postDelayed(this, 1000)
            }
        }
    }

    /**
     * Draws the OBD panel of a type-5 screen that has at least one obd_steps entry, based on
     * currentObdStep. The first branch (deviceReady false) drives capture from the phone:
     * completed, a named step ready to capture, connected, or waiting for GPS, Bluetooth or
     * details. The second follows the registration path: completed, a named step counting down,
     * not registered, registered and connecting, or connected.
     */
    fun updateObdScreen() {
        if (!hasHiltContext()) return
        if (screenEntity!!.screen_type == 5 && (screenEntity!!.obd_steps?.size ?: 0) != 0) {
            layout_screen_title.visibility = View.GONE
            layout_obd.visibility = View.VISIBLE
            if (!deviceReady) {
                // Test finished: show the completed panel and stop the countdown, the sub-step
                // timer and location updates.
                if (!TextUtils.isEmpty(currentObdStep) && currentObdStep!!.equals(
                        "obd_test_end",
                        true
                    )
                ) {
                    updateNextButton()
                    tv_obd_status.text = getString(R.string.obd_completed)
                    tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.tick_icon_green,
                        0
                    )
                    tv_obd_desc.text = getString(R.string.obd_completed_desc)
                    pb_obd.visibility = View.INVISIBLE
                    tv_obd_timer.visibility = View.GONE
                    tv_obd_timer_max.visibility = View.GONE
                    tv_obd_saving.visibility = View.GONE
                    img_obd.visibility = View.VISIBLE
                    img_obd.setImageResource(0)
                    img_obd.background = null
                    img_obd.setImageResource(R.drawable.ic_obd_end)
                    resetObdSteps()
                    cancelObdTicker()
                    stopLocationUpdates()
                    return
                }
                // Set when the adapter has just been obtained, so the screen is refreshed once more
                var requestedEnableBluetooth = false
                // The adapter is fetched only once. When it is found on this call, the panel is
                // drawn again on the next message so the branches below can use it.
                if (!::bluetoothAdapter.isInitialized && getBluetoothAdapter().also {
                        it?.let { adapter -> bluetoothAdapter = adapter }
                    } != null) requestedEnableBluetooth = true
                // A step named in obd_steps (ignoring case), with OBD details and an adapter
                // present, is shown ready to start. The countdown itself is stored in timerAction
                // and not started here.
                if (!TextUtils.isEmpty(answerRepository!!.obdDetails) && ::bluetoothAdapter.isInitialized && !TextUtils.isEmpty(
                        currentObdStep
                    ) && screenEntity!!.obd_steps.orEmpty().any { o -> o.name != null && o.name.equals(currentObdStep!!, true) }
                ) {
                    val size: Int = screenEntity!!.obd_steps?.size ?: 0
                    pb_obd.visibility = View.INVISIBLE
                    for (stepNum in 0 until size) {
                        val obdStep: InspectionMetaOBDEntity? =
                            screenEntity!!.obd_steps?.getOrNull(stepNum)
                        if (obdStep == null || !obdStep.name.equals(currentObdStep!!, true)) continue
                        tv_obd_status.text = obdStep.title
                        tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        tv_obd_desc.text = obdStep.desc
                        tv_obd_timer.visibility = View.VISIBLE
                        tv_obd_timer_max.visibility = View.VISIBLE
                        tv_obd_saving.visibility = View.GONE
                        img_obd.visibility = View.VISIBLE
                        img_obd.setImageResource(0)
                        img_obd.background = null

                        AppUtils.loadImage(requireActivity(), obdStep.image, img_obd, false, true)
                        btn_next.text = obdStep.button_start_text
                        btn_next.isEnabled = true
                        resetObdSteps()
                        cancelObdTicker()
                        stopLocationUpdates()
                        // Shows zero elapsed against the step's full length until the capture
                        // begins.
                        updateObdTimerText(obdStep.duration_seconds)
                        timerAction = {
                            startObdCountdown(
                                obdStep.duration_seconds,
                                obdStep
                            )
                            startLocationUpdates()
                        }
                        // After the last step, endAction moves to obd_test_end. Each move passes
                        // true, so it is recorded and synced.
                        endAction = {
                            val nextStepName = screenEntity!!.obd_steps?.getOrNull(stepNum + 1)?.name
                            moveToObdStep(nextStepName ?: "obd_test_end", true)
                        }
                        break
                    }
                } else if (!TextUtils.isEmpty(answerRepository!!.obdDetails) && ::bluetoothAdapter.isInitialized && !TextUtils.isEmpty(
                        currentObdStep
                    ) && currentObdStep!!.equals("obd_connected", true)
                ) {
                    // Connected but no step started: the start button appears only when the screen
                    // has steps, and location updates begin.
                    tv_obd_status.text = getString(R.string.obd_paired)
                    tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tv_obd_desc.text = getString(R.string.obd_connected_desc)
                    pb_obd.visibility = View.INVISIBLE
                    tv_obd_timer.visibility = View.GONE
                    tv_obd_timer_max.visibility = View.GONE
                    tv_obd_saving.visibility = View.GONE
                    img_obd.visibility = View.VISIBLE
                    img_obd.background = null
                    img_obd.setImageResource(R.drawable.ic_obd_connected)
                    if ((screenEntity!!.obd_steps?.size ?: 0) > 0) {
                        btn_next.text = getString(R.string.obd_btn_start)
                        btn_next.visibility = View.VISIBLE
                    } else btn_next.visibility = View.GONE
                    resetObdSteps()
                    cancelObdTicker()
                    startLocationUpdates()
                } else {
                    // Waiting state. The first applicable warning is shown: no adapter, then GPS
                    // off (with an enable-GPS button), then Bluetooth off (with an
                    // enable-Bluetooth button). Without OBD details, the user is asked to enter
                    // them.
                    listener?.onAwaitingConnection()
                    println(">>>>>>>>>> AWAITING CONNECTION")
                    btn_next.text = ""
                    btn_next.visibility = View.GONE
                    tv_obd_status.text = getString(R.string.obd_connecting)
                    if (!TextUtils.isEmpty(answerRepository!!.obdDetails)) {
                        tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        tv_obd_desc.text = getString(R.string.obd_connecting_bt_desc)
                        pb_obd.visibility = View.VISIBLE
                        if (!::bluetoothAdapter.isInitialized) {
                            tv_obd_desc.text = getString(R.string.err_bluetooth_not_found)
                            tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.warning_icon,
                                0
                            )
                        } else if (gpsDisabled) {
                            tv_obd_desc.text = getString(R.string.err_reg_lat_long)
                            tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.warning_icon,
                                0
                            )
                            btn_next.text = getString(R.string.obd_btn_enable_gps)
                            btn_next.visibility = View.VISIBLE
                        } else if (bluetoothDisabled) {
                            tv_obd_desc.text = getString(R.string.err_bluetooth_not_enabled)
                            tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.warning_icon,
                                0
                            )
                            btn_next.text = getString(R.string.obd_btn_enable_bluetooth)
                            btn_next.visibility = View.VISIBLE
                        }
                    } else {
                        tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.warning_icon,
                            0
                        )
                        tv_obd_desc.text = getString(R.string.obd_enter_details)
                        pb_obd.visibility = View.INVISIBLE
                    }
                    tv_obd_timer.visibility = View.GONE
                    tv_obd_timer_max.visibility = View.GONE
                    tv_obd_saving.visibility = View.GONE
                    img_obd.visibility = View.VISIBLE
                    img_obd.background = null
                    img_obd.setImageResource(R.drawable.ic_obd_connect)
                    resetObdSteps()
                    cancelObdTicker()
                    stopLocationUpdates()
                }
                if (requestedEnableBluetooth && view != null) requireView().post(
                    obdRunnable
                )
            } else {
                // Registration path, test finished: the same completed panel, but location updates
                // are left running as they were.
                if (!TextUtils.isEmpty(currentObdStep) && currentObdStep!!.equals(
                        "obd_test_end",
                        true
                    )
                ) {
                    updateNextButton()
                    cancelObdTicker()
                    tv_obd_status.setText(getString(R.string.obd_completed))
                    tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.tick_icon_green,
                        0
                    )
                    tv_obd_desc.setText(getString(R.string.obd_completed_desc))
                    pb_obd.visibility = View.INVISIBLE
                    tv_obd_timer.visibility = View.GONE
                    tv_obd_timer_max.visibility = View.GONE
                    tv_obd_saving.visibility = View.GONE
                    img_obd.visibility = View.VISIBLE
                    img_obd.setImageResource(0)
                    img_obd.background = null
                    img_obd.setImageResource(R.drawable.ic_obd_end)
                    resetObdSteps()
                    return
                }
                // A named step starts its countdown at once, measured from startTime. The next
                // button shows the following step's start text, or the end text on the last step.
                if (!TextUtils.isEmpty(currentObdStep) && screenEntity!!.obd_steps.orEmpty()
                        .any { o -> o.name != null && o.name.equals(currentObdStep!!, true) }
                ) {
                    val size: Int = screenEntity!!.obd_steps?.size ?: 0
                    pb_obd.visibility = View.INVISIBLE
                    for (stepNum in 0 until size) {
                        val obdStep: InspectionMetaOBDEntity? =
                            screenEntity!!.obd_steps?.getOrNull(stepNum)
                        if (obdStep == null || !obdStep.name.equals(currentObdStep!!, true)) continue
                        tv_obd_status.text = obdStep.title
                        tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        tv_obd_desc.text = obdStep.desc
                        tv_obd_timer.visibility = View.VISIBLE
                        tv_obd_timer_max.visibility = View.VISIBLE
                        tv_obd_saving.visibility = View.GONE
                        img_obd.visibility = View.VISIBLE
                        img_obd.setImageResource(0)
                        img_obd.background = null

                        AppUtils.loadImage(requireActivity(), obdStep.image, img_obd, false, true)
                        startObdCountdown(obdStep.duration_seconds, obdStep)
                        if (stepNum < size - 1) {
                            btn_next.text = screenEntity!!.obd_steps?.getOrNull(stepNum + 1)
                                ?.button_start_text
                        } else {
                            btn_next.text = getString(R.string.obd_btn_end)
                        }
                        return
                    }
                    return
                }
                // Neither connected nor registered: prompt to register, with a warning when OBD
                // details are missing.
                if (TextUtils.isEmpty(currentObdStep) || !currentObdStep!!.equals(
                        "obd_connected",
                        true
                    )
                ) {
                    if (TextUtils.isEmpty(currentObdStep) || !currentObdStep!!.equals(
                            "obd_registered",
                            true
                        )
                    ) {
                        btn_next.text = getString(R.string.obd_btn_reg)
                        pb_obd.visibility = View.INVISIBLE
                        tv_obd_timer.visibility = View.GONE
                        tv_obd_timer_max.visibility = View.GONE
                        tv_obd_saving.visibility = View.GONE
                        img_obd.visibility = View.VISIBLE
                        img_obd.background = null
                        img_obd.setImageResource(R.drawable.ic_obd_register)
                        if (!TextUtils.isEmpty(answerRepository!!.obdDetails)) {
                            tv_obd_status.text = getString(R.string.obd_not_reg)
                            tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            tv_obd_desc.text = getString(R.string.obd_not_reg_desc)
                        } else {
                            tv_obd_status.text = getString(R.string.obd_not_reg)
                            tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.warning_icon,
                                0
                            )
                            tv_obd_desc.text = getString(R.string.obd_enter_details)
                        }
                        resetObdSteps()
                        return
                    }
                    // Registered but not yet connected: show the connecting state with a
                    // re-register button.
                    btn_next.text = getString(R.string.obd_btn_re_reg)
                    tv_obd_status.text = getString(R.string.obd_connecting)
                    tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tv_obd_desc.text = getString(R.string.obd_connecting_desc)
                    pb_obd.visibility = View.VISIBLE
                    tv_obd_timer.visibility = View.GONE
                    tv_obd_timer_max.visibility = View.GONE
                    tv_obd_saving.visibility = View.GONE
                    img_obd.visibility = View.VISIBLE
                    img_obd.background = null
                    img_obd.setImageResource(R.drawable.ic_obd_connect)
                    resetObdSteps()
                    return
                }
                // Connected: the next button takes the first step's start text.
                tv_obd_status.text = getString(R.string.obd_connected)
                tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tv_obd_desc.text = getString(R.string.obd_connected_desc)
                pb_obd.visibility = View.INVISIBLE
                tv_obd_timer.visibility = View.GONE
                tv_obd_timer_max.visibility = View.GONE
                tv_obd_saving.visibility = View.GONE
                img_obd.visibility = View.VISIBLE
                img_obd.background = null
                img_obd.setImageResource(R.drawable.ic_obd_connected)
                if ((screenEntity!!.obd_steps?.size ?: 0) > 0) {
                    btn_next.text = screenEntity!!.obd_steps?.getOrNull(0)?.button_start_text
                }
                resetObdSteps()
            }
        }
    }

    val MIN_LENGTH: Int = 100
    val MAX_LENGTH: Int = 500
    val tv_sound_status: TextView get() = requireView().findViewById(R.id.tv_sound_status)
    /**
     * Every OBD step change comes through here. It sets the step, restarts startTime at now so the
     * next countdown begins from zero, stores step and time for the order, and redraws. A final
     * status is also inserted as an ObdStatusRecord, and a StatusTrackerWorker sync is queued.
     */
    fun updateOBDLocalStatus(step: String?, isFinalStatus: Boolean) {
        currentObdStep = step
        val date = Calendar.getInstance().time
        startTime = date
        runBlocking(Dispatchers.IO) {
            viewModel.databaseRepo.database.inspectionDao().updateObdStatus(
                viewModel.orderEntity.eco_order_id,
                currentObdStep ?: "",
                AppUtils.getDateString(date)
            )
        }
        updateObdScreen()
        if (isFinalStatus) {
            runBlocking(Dispatchers.IO) {
                viewModel.databaseRepo.database.obdStatusDao().insert(
                    ObdStatusRecord(
                        ecoOrderId,
                        step
                    ).apply { createdAt = AppUtils.getCurrentTimestamp() })
            }
            // Enqueue the status tracker sync, constrained to a connected network
            val constraintsBuilder = androidx.work.Constraints.Builder()
            // Queued 5 s later and only on a connected network. APPEND_OR_REPLACE chains it after
            // any unfinished sync with the same name, or replaces a chain that failed or was
            // cancelled.
            constraintsBuilder.setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
            val constraints = constraintsBuilder.build()
            val unit = TimeUnit.MILLISECONDS
            val requestBuilder = androidx.work.OneTimeWorkRequest.Builder(StatusTrackerWorker::class.java)
                .setInitialDelay(5000L, unit)
            requestBuilder.setConstraints(constraints)
            val trackerSyncWorkRequest = requestBuilder.build()
            androidx.work.WorkManager.getInstance(requireContext()).enqueueUniqueWork("JOB_STATUS_TRACKER_SYNC", androidx.work.ExistingWorkPolicy.APPEND_OR_REPLACE, trackerSyncWorkRequest)
        }
    }

    /**
     * Duration is in seconds while the formatter takes milliseconds: 120 becomes 120000, shown
     * after a slash and followed by min.
     */
    fun updateObdTimerText(duration: Long) {
        tv_obd_timer.text = AppUtils.formatMinutesSeconds(0)
        tv_obd_timer_max.text = "/ " + AppUtils.formatMinutesSeconds(duration * 1000) + " min"
    }

    /**
     * The label shows 1 or 0 sounds, not the list size; play is enabled only when a recording
     * exists.
     */
    fun updateSoundStatus() {
        if (list_audio.size > 0) {
            tv_sound_status.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppUtils.getDrawableCompat(
                    requireActivity(),
                    R.drawable.tick_icon_green
                ),
                null
            )
            tv_sound_status.text = getString(R.string.sound_uploaded, "1")
            btn_play.isEnabled = true
            btn_play.visibility = View.VISIBLE
        } else {
            tv_sound_status.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            tv_sound_status.text = getString(R.string.sound_uploaded, "0")
            btn_play.isEnabled = false
            btn_play.visibility = View.INVISIBLE
        }
    }

    /**
     * Video processing failure: hides the loader and shows the error.
     */
    override fun onUploadFailed(err: String?) {
        // fails early when the fragment is no longer attached
        requireActivity()
        BaseActivity.hideLoader()
        DialogUtils.showErrorDialog(requireActivity(), err)
    }

    /**
     * Video processing result, used only when mediaType is 2. It is stored with remoteId "3", the
     * video code populateValues reads, into slot imageCount, or appended when that slot does not
     * exist.
     */
    override fun onSuccess(path: String) {
        // fails early when the fragment is no longer attached
        requireActivity()
        BaseActivity.hideLoader()
        if (mediaType == 2) {
            val videoDto = InspectionAsset(
                bucketEntity!!.bucket_name,
                screenEntity!!.id.toString(),
                null,
                path,
                "3",
                null
            )
            if (list_video.size > imageCount) {
                list_video[imageCount] = videoDto
            } else {
                list_video.add(videoDto)
            }
            adapter_video.setItems(list_video.map { it.url!! }.toMutableList())
            adapter_video.notifyDataSetChanged()
            updateUploadStatus(mediaType)
        }
    }

    lateinit var strReportType: String
    val mVehBrief: BriefData?
        get() = answerRepository
    /**
     * Device id prefilled in the registration dialog, read from the CURRENT_OBD_DEVICE_ID
     * preference in populateValues.
     */
    @JvmField var deviceId: String? = null
    /**
     * Resume step from the brief on the phone-driven path; startObdCapture uses it once and then
     * clears it.
     */
    @JvmField var currentObdStep2: String? = null
    @JvmField var countdownRunning = false
    /**
     * Set when startObdCapture begins a capture. While true, the receiver processes broadcasts,
     * and canProceedObd and handleObdScreen refuse to move on.
     */
    @JvmField var isPollingActive = false
    /**
     * Form checks for the next button, in order: a running timer, type-6 time not yet reached,
     * active recording or playback, photos and damage details (checkPhotos), then the screen's
     * questions. The first failure shows its message. Example: a type-6 screen with min_images
     * 120000 and 90000 recorded is refused.
     */
    private fun checkBeforeNext(): Boolean {
        if (screenEntity == null) {
            return true
        }
        if (timerTask != null) {
            showMessage("Timer is running. Please stop it to continue.")
            return false
        }
        if (screenEntity!!.screen_type == 6) {
            if (altScreenId <= 0) {
                showMessage("Please complete the timed activity.")
                return false
            }
            if (altScreenId < screenEntity!!.min_images) {
                showMessage("Please complete the timed activity.")
                return false
            }
        }
        if (mediaState == MEDIA_RECORDING) {
            showMessage("Media is currently recording. Please stop it to continue.")
            return false
        }
        if (mediaState == MEDIA_PLAYING) {
            showMessage("Media is currently playing. Please stop it to continue.")
            return false
        }
        if (!checkPhotos(screenEntity!!)) {
            return false
        }
        return checkQuestions()
    }

    /**
     * Back and header back are both guarded by canProceedObd, but only btn_back sets canGoBack,
     * which goToPreviousStep needs in order to step back.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                if (canProceedObd()) {
                    canGoBack = true
                    goToPreviousStep()
                }
            }
            R.id.btn_next -> {
                if (checkBeforeNext()) {
                    // OBD screens are saved only through handleObdScreen once the test has ended;
                    // other screens save directly.
                    if (screenEntity!!.screen_type == 5) {
                        handleObdScreen(screenEntity!!)
                    } else {
                        saveDetailsInLocalDb()
                    }
                }
            }
            R.id.btn_play -> try {
                // Plays the first audio file, only while idle. MediaPlayer.create already prepares
                // the player; reset returns it to the idle state so setDataSource and prepare can
                // load the file again by path.
                if (mediaState != 0 || list_audio.size == 0) {
                    return
                }
                val file = File(list_audio[0].url)
                mediaPlayer = MediaPlayer.create(baseActivity, Uri.fromFile(file))
                mediaPlayer!!.setOnCompletionListener(PlaybackCompletionListener(this))
                mediaPlayer!!.reset()
                mediaPlayer!!.setDataSource(file.absolutePath)
                mediaPlayer!!.prepare()
                mediaPlayer!!.start()
                mediaState = MEDIA_PLAYING
                btn_play.isEnabled = false
                btn_stop.isEnabled = true
                btn_stop.visibility = View.VISIBLE
                btn_play.visibility = View.INVISIBLE
                btn_rec.visibility = View.INVISIBLE
                updateAudioProgress()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            R.id.btn_rec -> {

                // Recording needs both permissions. Missing ones are requested with code 21, and
                // recording does not start in this call.
                val permissions = arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                val missing: MutableList<String> = ArrayList()
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(baseActivity, permission)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        missing.add(permission)
                    }
                }
                if (missing.isNotEmpty()) {
                    ActivityCompat.requestPermissions(
                        baseActivity,
                        missing.toTypedArray(),
                        21
                    )
                } else {
                    startAudioRecording()
                }
            }
            // Stop acts on whichever of recording or playback is active; when idle, it does
            // nothing.
            R.id.btn_stop -> if (mediaState == MEDIA_RECORDING) {
                stopRecording()
            } else if (mediaState == MEDIA_PLAYING) {
                stopPlayback()
            }
            R.id.btn_timer_start -> startTimer(true)
            R.id.btn_timer_stop -> stopTimer()
            R.id.header_back -> if (canProceedObd()) {
                goToPreviousStep()
            }
            // Toggles the damage section with the animated helpers; resetForm's rating listener
            // triggers this same click to open or close it.
            R.id.layout_dmg_header -> if (layout_dmg_content.visibility == View.VISIBLE) {
                AppUtils.collapseAnimated(
                    layout_dmg_content,
                    img_dmg_arrow, null,
                    0
                )
            } else {
                AppUtils.expandAnimated(layout_dmg_content, img_dmg_arrow)
            }
            // Shows the screen's sample images in a full-screen dialog that cannot be cancelled
            // and is closed by its OK button; nothing happens when there are none.
            R.id.tv_img_desc -> if ((screenEntity!!.sample_images?.size ?: 0) > 0) {
                val dialog = Dialog(baseActivity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.dialog_image)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val wlp = dialog.window!!.attributes
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT
                val okButton = dialog.findViewById<Button>(R.id.ok)
                val imageAdapter = ImageGridAdapter(baseActivity, screenEntity!!.sample_images, false, false)
                val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_sample_images)
                recyclerView.layoutManager =
                    LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = imageAdapter
                okButton.setOnClickListener(DismissButtonListener(dialog))
                dialog.show()
            }
        }
    }

    /**
     * Returns false after showing a message for the first unmet rule. Rated screens are those with
     * disable_rating 0 that are type 0, or is_basic screens on a basic report.
     */
    private fun checkPhotos(screenEntity: InspectionMetaDataScreenEntity): Boolean {
        // screens without the rating check only need photos for germ shield reports and vehicle type 8
        if (!(screenEntity.disable_rating == 0
                    && (screenEntity.screen_type == 0
                    || attempts == ReportTypes.basic()
                    && screenEntity.is_basic))
        ) {
            if (strReportType == "germ_shield"
                || strReportType == "germ_shield_silver"
                || strReportType == "germ_shield_mist"
                || vehicleType == "8"
            ) {
                if (screenEntity.min_images > list_img_dmg.size) {
                    showMessage(getString(R.string.photo_upload_required))
                    return false
                }
            }
            return true
        }

        // Rating above damageRatingThreshold (0): is_basic screens on a basic report pass, and
        // others need min_images damage photos.
        if (selectedRating > damageRatingThreshold) {
            if (attempts == ReportTypes.basic() && screenEntity.is_basic) {
                return true
            }
            if (screenEntity.min_images > list_img_dmg.size) {
                showMessage(getString(R.string.upload_photo_error))
                return false
            }
        } else {
            // Rating 0 or below: a disabling feature type skips all checks. Otherwise comments and
            // repair cost are required unless disable_repair_estimate is set, and max(min_images,
            // mandatory_damage_images) photos are needed, from the general grid on type 1 and the
            // damage grid otherwise. Example: min 1, mandatory 2 and one damage photo is refused.
            val option = screenEntity.option
            if (option != null) {
                val disabling = option.disabling_items
                if (disabling != null &&
                    disabling.contains(spinner_feature_type.selectedItemPosition)
                ) {
                    return true
                }
            }
            if (screenEntity.disable_repair_estimate == 0) {
                if (et_comments.text.isEmpty()) {
                    showMessage(getString(R.string.enter_damage_comments))
                    return false
                }
                if (et_repair_cost.text.isEmpty()) {
                    showMessage(getString(R.string.enter_damage_comments))
                    return false
                }
            }
            val minImages = screenEntity.min_images
            val mandatoryImages = screenEntity.mandatory_damage_images
            val checkCount = max(minImages, mandatoryImages)
            if (screenEntity.screen_type == 1) {
                if (checkCount > list_img.size) {
                    showMessage(getString(R.string.upload_dmg_img))
                    return false
                }
            } else {
                if (checkCount > list_img_dmg.size) {
                    showMessage(getString(R.string.upload_dmg_img))
                    return false
                }
            }
        }
        return true
    }

    /**
     * Checks each question in order and stops at the first problem: a visible question (is_hidden
     * 0) without an answer, fewer photos than its min_images, or a selected option with
     * mandatory_comments 1 and no comments.
     */
    private fun checkQuestions(): Boolean {
        for (question in quesContainers) {
            if (question.metaQues.is_hidden == 0 && TextUtils.isEmpty(question.dataQues.answer)) {
                showMessage(getString(R.string.err_complete_form, question.metaQues.question))
                return false
            }
            if (question.metaQues.min_images > question.assets.size) {
                showMessage("Please upload all required photo(s).")
                return false
            }
            val options = question.metaQues.options
            if (options != null) {
                val requiresComment = options.any { option ->
                    TextUtils.equals(option.label, question.dataQues.answer) && option.mandatory_comments == 1 && TextUtils.isEmpty(question.dataQues.comments)
                }

                if (requiresComment) {
                    showMessage("Please enter comments for '" + question.metaQues.question + "'.")
                    return false
                }
            }
        }

        return true
    }

    private fun showMessage(message: String) {
        DialogUtils.showMessage(baseActivity, message)
    }

    /**
     * Next button on an OBD screen. During a capture it only shows a snackbar. With a step set,
     * obd_test_end saves the screen. On the registration path (deviceReady), obd_registered asks
     * to re-register, a next step of obd_test_end goes to the server behind a progress dialog, and
     * any other next step is stored as final. On the phone-driven path, the current step is
     * captured.
     */
    private fun handleObdScreen(screenEntity: InspectionMetaDataScreenEntity) {

        if (isPollingActive) {
            AppUtils.showSnackbar(getString(R.string.err_obd_cannot_return), baseActivity)
            return
        }

        val step = currentObdStep
        if (!step.isNullOrEmpty()) {
            if (step.equals("obd_test_end", ignoreCase = true)) {
                saveDetailsInLocalDb()
                return
            }

            if (deviceReady) {
                if (currentObdStep.equals("obd_registered", ignoreCase = true)) {
                    DialogUtils.showConfirm(
                        baseActivity, getString(R.string.obd_re_reg_msg),
                        StatusChangeListener(this, 0)
                    )
                    return
                }
                // A step not found in obd_steps makes determineObdName return null, and the click
                // does nothing.
                val nextStep =
                    determineObdName(screenEntity, currentObdStep!!) ?: return

                if (sameText(
                        "obd_test_end",
                        nextStep
                    )
                ) {
                    BaseActivity.showProgress(baseActivity, null, 3)
                    apiService.updateObdStatus(
                        ecoOrderId,
                        "obd_test_end",
                        ObdStatusCallback(this)
                    )
                } else {
                    sendObdStep(nextStep, true)
                }
            } else {
                startObdCapture(screenEntity)
            }
        } else if (deviceReady) {
            if (mVehBrief!!.vehicle_engine_cc != null && mVehBrief!!.vehicle_engine_cc!!
                    .isNotEmpty()
            ) {
                // The dialog is kept in progressDialog, exposed as obdRegisterDialog, so that a
                // successful registration can close it. It only opens when the brief has a
                // non-empty vehicle_engine_cc.
                progressDialog = DialogUtils.showInputDialog(
                    baseActivity, getString(R.string.obd_enter_device_id),
                    getString(R.string.obd_enter_device_id_hint),
                    deviceId, InputType.TYPE_CLASS_TEXT,
                    20, getString(R.string.err_obd_device_id),
                    getString(R.string.submit), getString(R.string.cancel),
                    CallbackDispatcher(1, this),
                    DialogActionListener(2, this)
                )
            } else {
                DialogUtils.showMessage(
                    baseActivity,
                    getString(R.string.obd_enter_details)
                )
            }
        } else if (gpsDisabled) {
            // Without a step and off the registration path, GPS settings are opened first, then
            // the Bluetooth enable prompt, both with request code 45. With both radios on, nothing
            // happens here; obdCheckRunnable moves the flow to obd_connected.
            println(">>>>>>>>>> ENABLE GPS")
            startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                45
            )
        } else if (bluetoothDisabled) {
            println(">>>>>>>>>> ENABLE BLUETOOTH")
            startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                45
            )
        }
    }

    // Returns the step after the current one, or null when the current step is not in the list
    private fun determineObdName(
        screenEntity: InspectionMetaDataScreenEntity,
        currentObdStep: String
    ): String? {
        // Example with steps [a, b, c]: obd_connected gives a, b gives c, c gives obd_test_end and
        // an unknown step gives null. obd_connected with no steps gives an empty string rather
        // than null.
        val obdSteps = screenEntity.obd_steps
        if (sameText("obd_connected", currentObdStep)) {
            return firstStepName(obdSteps) ?: ""
        }
        var index = -1
        val count = obdSteps?.size ?: 0
        for (i in 0 until count) {
            if (sameText(obdSteps?.getOrNull(i)?.name, currentObdStep)) {
                index = i
                break
            }
        }
        if (index > -1) {
            if (index < count - 1) {
                return obdSteps?.getOrNull(index + 1)?.name ?: ""
            }
        } else {
            return null
        }
        return "obd_test_end"
    }


    /**
     * Case-insensitive equality that is false when either side is null.
     */
    private fun sameText(a: String?, b: String?): Boolean {
        return !(a == null || b == null) && a.equals(b, ignoreCase = true)
    }

    /**
     * Name of the first step, or null for a missing or empty list or a null first entry.
     */
    private fun firstStepName(steps: List<InspectionMetaOBDEntity?>?): String? {
        return if (steps != null && steps.isNotEmpty()) {
            steps[0]?.name
        } else {
            null
        }
    }


    /**
     * Starts the capture of the current step on the phone-driven path. From obd_connected it only
     * moves, without a final status and without capturing, to the resume step saved in the brief
     * (currentObdStep2) or, failing that, the first step. Otherwise it creates the output file,
     * registers BluetoothStateReceiver, starts and binds OBDService with the capture mode and
     * length, and starts the timeout timer with a progress dialog.
     */
    private fun startObdCapture(screenEntity: InspectionMetaDataScreenEntity) {
        val nextStep = Ref.ObjectRef<String?>()
        var mode = 3
        var timeUnit = screenEntity.obd_steps?.getOrNull(0)?.duration_seconds ?: 0L
        var state = "engine_on"
        val step = currentObdStep
        if (sameText("obd_connected", step)) {
            nextStep.element =
                if (currentObdStep2.isNullOrEmpty() || sameText(
                        "obd_connected",
                        currentObdStep2
                    )
                ) {
                    firstStepName(screenEntity.obd_steps)
                } else {
                    currentObdStep2
                }

            currentObdStep2 = null
            sendObdStep(nextStep.element, false)
            return
        } else {
            var index = -1
            val size = screenEntity.obd_steps?.size ?: 0
            for (i in 0 until size) {
                if (sameText(screenEntity.obd_steps?.getOrNull(i)?.name, step)) {
                    index = i
                    break
                }
            }
            // An unknown step returns without starting anything.
            if (index == -1) {
                return
            }
            // the capture mode and state name depend on the position of the step
            val obdStep = screenEntity.obd_steps?.getOrNull(index)
            nextStep.element = obdStep?.name
            if (obdStep != null && obdStep.name != null) {
                // The step's position decides mode and state. Index 0, and index 3 or higher, give
                // mode 1 with engine_on; index 1 keeps mode 3 with running; index 2 gives mode 2
                // with ignition_on. time_unit is the step length in milliseconds, e.g. 120 s
                // becomes 120000.
                timeUnit = obdStep.duration_seconds * 1000
                when (index) {
                    1 -> state = "running"
                    2 -> {
                        state = "ignition_on"
                        mode = 2
                    }
                    else -> mode = 1
                }
            } else {
                mode = 1
            }
        }
        // The listener gets the captured step's own name, or obd_test_end when it has none.
        if (nextStep.element == null) {
            nextStep.element = "obd_test_end"
        }
        countdownRunning = false
        listener = ObdConnectionListener(this, nextStep)
        // One file per capture state under the order. A null file shows a snackbar and drops the
        // listener below.
        val file = AppUtils.createFileInDir(ecoOrderId, state)
        if (file == null) {
            AppUtils.showSnackbar("Failed to create file!", baseActivity)
        } else {
            obdFile = file
            // Fresh JSON for each capture: header fields are set here, the receiver appends
            // readings to dataArray, and the readings are joined under "data" when sending is
            // done.
            mainObject = JSONObject()
            answersJson = JSONArray()
            dataArray = JSONArray()
            mainObject.put("data_capturing_state", state)
            mainObject.put("registration_number", mVehBrief?.registration_number)
            mainObject.put("eco_order_id", ecoOrderId)
            mainObject.put("tech_id", AppUtils.getTechId())
            mainObject.put(
                "token",
                AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String?
            )
            // Set before the receiver is registered, since the receiver ignores every broadcast
            // while it is false.
            isPollingActive = true
            val filter = IntentFilter()
            filter.addAction("in.droom.obdlibrary.OBD_CONNECTION_STATUS")
            filter.addAction("in.droom.obdlibrary.OBD_REAL_TIME_DATA")
            filter.addAction("in.droom.obdlibrary.DATA_SENDING_DONE")
            filter.addAction("in.droom.obdlibrary.OBD_REAL_TIME_MIS_DATA")
            obdReceiver = BluetoothStateReceiver()
            baseActivity.registerReceiver(obdReceiver, filter)
            val obdIntent = Intent(baseActivity, OBDService::class.java)
            obdIntent.putExtra("data_mode", mode)
            obdIntent.putExtra("time_unit", timeUnit)
            baseActivity.startService(obdIntent)
            baseActivity.bindService(obdIntent, obdServiceConnection, Context.BIND_AUTO_CREATE)
        }
        if (file != null) {
            // countdownRunning true keeps the receiver's lost-connection branch quiet while
            // ObdTimeoutTimer runs; it was set false above, before the listener was installed.
            countdownRunning = true
            (ObdTimeoutTimer(this).also {
                countdownTimer = it
            }).start()
            BaseActivity.showProgress(
                baseActivity,
                getString(R.string.obd_connecting),
                2
            )
        } else {
            listener = null
        }
    }

    var dmgHeaderView: View? = null
    val layout_dmg_content: View get() = requireView().findViewById(R.id.layout_dmg_content)
    val img_dmg_arrow: View get() = requireView().findViewById(R.id.img_dmg_arrow)
    var subtitleText: TextView? = null
    var progressBar: ProgressBar? = null
    /**
     * 0 idle, MEDIA_RECORDING 1, MEDIA_PLAYING 2. Recording and playback start only from 0, and
     * stopping returns to 0.
     */
    var mediaState = 0
    /**
     * Ratings at or below this value (0) count as damaged in checkPhotos.
     */
    val damageRatingThreshold: Int = minLength
    val MEDIA_RECORDING: Int = 1
    val MEDIA_PLAYING: Int = 2
    val obdServiceConnection: ObdServiceConnection = ObdServiceConnection()

    /** Connection to the OBD service bound while an OBD capture runs; it only records the state. */
    inner class ObdServiceConnection : ServiceConnection {
        var connected = false

        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            connected = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            connected = false
        }
    }
    @JvmField var countdownTimer: CountDownTimer? = null
    lateinit var obdReceiver: BluetoothStateReceiver
    lateinit var mainObject: JSONObject
    var obdFile: File? = null

    /**
     * Loads the saved state of the current screen from the local database and fills the form, the
     * media lists, the questions and, on OBD screens, the OBD state. Its queries use runBlocking
     * on Dispatchers.IO, so the UI thread waits for them.
     */
    fun populateValues() {
        // Vehicle types 5 and 6 are keyed by screen_id, all others by id
        val screenKey = when {
            requestOrder?.customer_vehicle_type.equals("5", false) -> {
                screenEntity!!.screen_id.toString()
            }

            requestOrder?.customer_vehicle_type.equals("6", false) -> {
                screenEntity!!.screen_id.toString()
            }

            else -> {
                screenEntity!!.id.toString()
            }
        }

        // The saved InspectionRecord of this screen, or null if the screen was never saved;
        // setInputsEnabled also reads it.
        questionRepository = runBlocking(Dispatchers.IO) {
            viewModel.databaseRepo.database.inspectionVehicleDao().findByKeys(
                viewModel.orderEntity.eco_order_id,
                bucketEntity!!.bucket_name,
                screenKey
            )
        }

        val localImageList = runBlocking(Dispatchers.IO) {
            val itemsList = viewModel.databaseRepo.queryItems(
                viewModel.orderEntity.eco_order_id,
                AppUtils.getTechID(),
                bucketEntity!!.bucket_name,
                screenKey
            )
            ArrayList(itemsList)
        }

        val repositoryList = runBlocking(Dispatchers.IO) {
            viewModel.databaseRepo.database.screenQuestionDao().getQuestions(
                viewModel.orderEntity.eco_order_id,
                AppUtils.getTechID(),
                bucketEntity!!.bucket_name,
                screenKey
            )
        }

        val ratingListRaw = screenEntity!!.rating_steps
        val ratingList = if (ratingListRaw == null || ratingListRaw.size == 0) {
            buildRatingSteps()
        } else {
            ratingListRaw
        }

        populateRatingBar(ratingList)

        if (questionRepository != null) {
            val repository = questionRepository!!

            // Type-6 screens restore the timer milliseconds from screenRating. An unparsable or
            // missing value leaves altScreenId at the 0 resetForm set.
            if (screenEntity!!.screen_type == 6) {
                try {
                    altScreenId = repository.screenRating!!.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                repairCostInput.setText(repository.screenCostEstimate)

                // A record without a rating shows the first step. Otherwise selectRatingStep looks
                // up the stored key, with an unparsable key counting as 0.
                if (TextUtils.isEmpty(repository.screenRating)) {
                    val firstStep = ratingList[0]
                    ratingText.text = "${firstStep.key} / 10"

                    if (!TextUtils.isEmpty(firstStep.cost_estimate)) {
                        repairCostInput.setText(firstStep.cost_estimate)
                    }

                    commentsInput.setText(firstStep.desc)
                    ratingSeekBar.max = ratingList.size - 1
                } else {
                    try {
                        selectedRating = Integer.parseInt(repository.screenRating)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        selectedRating = 0
                    }
                    selectRatingStep(ratingList)
                }

                // The saved feature type is matched to the spinner by text, ignoring case.
                if (repository.featureType != null) {
                    for (i in featureTypes.indices) {
                        val type = featureTypes[i]
                        if (type.equals(repository.featureType, true)) {
                            featureTypeSpinner.setSelection(i)
                            break
                        }
                    }
                }
            }
        } else {
            // No record: the timer starts at 0, and rated screens show the first step.
            if (screenEntity!!.screen_type == 6) {
                altScreenId = 0L
            } else {
                val firstStep = ratingList[0]

                ratingText.text = "${firstStep.key} / 10"
                if (!TextUtils.isEmpty(firstStep.cost_estimate)) {
                    repairCostInput.setText(firstStep.cost_estimate)
                }

                commentsInput.setText(firstStep.desc)
                ratingSeekBar.max = ratingList.size - 1
            }
        }

        updateTimerStatus()
        refreshNextButton()

        repairCostInput.clearFocus()
        commentsInput.clearFocus()

        screenEntity!!.questions?.let { questions ->

            for (question in questions) {

                // Saved answers are matched by description against question_id, ignoring case. A
                // question without a saved answer gets a new unsaved one, keyed by description and
                // category.
                var repositoryItem: InspectionScreenQuestion? = null

                for (item in repositoryList) {
                    val itemDesc: String? = item.description

                    if (question.question_id != null &&
                        question.question_id.equals(itemDesc, true)
                    ) {
                        repositoryItem = item
                        break
                    }
                }

                if (repositoryItem == null) {
                    repositoryItem = InspectionScreenQuestion().apply {
                        description = question.question_id
                        category = screenKey
                    }
                }

                val matchedImages = ArrayList<InspectionAsset>()
                // Iterate using an iterator so we can safely remove while walking the list
                val itr = localImageList.iterator()
                while (itr.hasNext()) {
                    val img = itr.next()
                    // Assets whose mimeType equals the question id belong to that question and are
                    // removed, so the routing below only sees screen media.
                    if (TextUtils.equals(img.mimeType, question.question_id)) {
                        matchedImages.add(img)
                        itr.remove()
                    }
                }

                questionContainers.add(
                    InspectionQuestionContainer(
                        question.copy(),
                        repositoryItem,
                        matchedImages
                    )
                )
            }
        }

        questionAdapter.setQuestions(questionContainers)

        // Remaining assets are routed by remoteId: "1" audio, "0" general, "2" damage, "3" video.
        // Assets without a remoteId or url, or whose file is missing on disk, are skipped.
        for (img in localImageList) {
            val remote = img.remoteId ?: continue
            val path = img.url ?: continue

            when {
                remote.equals("1", true) -> {
                    if (File(path).exists()) audioList.add(img)
                }
                remote.equals("0", true) -> {
                    if (File(path).exists()) imageList.add(img)
                }
                remote.equals("2", true) -> {
                    if (File(path).exists()) damageImageList.add(img)
                }
                img.remoteId == "3" -> {
                    if (File(path).exists()) videoList.add(img)
                }
            }
        }

        val imageUrls = ArrayList<String>(imageList.size)
        for (it in imageList) imageUrls.add(it.url!!)
        imageAdapter.setItems(imageUrls.toMutableList())

        val damageImageUrls = ArrayList<String>(damageImageList.size)
        for (it in damageImageList) damageImageUrls.add(it.url!!)
        damageImageAdapter.setItems(damageImageUrls.toMutableList())

        val videoUrls = ArrayList<String>(videoList.size)
        for (it in videoList) videoUrls.add(it.url!!)
        videoAdapter.setItems(videoUrls.toMutableList())

        // Counters for general, damage and video media, then the sound label.
        updateUploadStatus(0)
        updateUploadStatus(1)
        updateUploadStatus(2)
        updateSoundStatus()

        if (screenEntity!!.screen_type == 5) {
            val order = requestOrder
            // obd_with_autowiz 1 selects the registration path.
            deviceReady = order != null && order.obd_with_autowiz == 1
            if (!deviceReady) {
                currentObdStep2 = answerRepository!!.obdStep

                if ((screenEntity!!.obd_steps?.size ?: 0) > 0) {
                    // Phone-driven path: step lengths and texts are overwritten on the screen
                    // entity. Index 1 gets 300 s, index 2 gets 60 s with the ignition text, and
                    // every other index gets 120 s with the idle text, so three steps run 120, 300
                    // and 60 s.
                    screenEntity!!.obd_steps?.forEachIndexed { idx, step ->
                        when (idx) {
                            1 -> step.duration_seconds = 300L
                            2 -> {
                                step.duration_seconds = 60L
                                step.desc = "Please switch off the engine, but keep ignition on for 1 minute. Do NOT disconnect the device"
                            }
                            else -> {
                                step.duration_seconds = 120L
                                step.desc = "Please idle the engine for 2 minutes"
                            }
                        }
                    }

                    // The brief's step is kept as the resume point only if it names one of the
                    // steps exactly, with case counting. obd_test_end instead marks the test as
                    // done.
                    if ("obd_test_end" != currentObdStep2) {
                        var found = false
                        for (i in screenEntity!!.obd_steps!!.indices) {
                            if (screenEntity!!.obd_steps!![i].name == currentObdStep2) {
                                currentObdStep2 = screenEntity!!.obd_steps!![i].name
                                found = true
                                break
                            }
                        }
                        if (!found) {
                            currentObdStep2 = null
                        }
                    } else {
                        currentObdStep = "obd_test_end"
                    }
                } else {
                    currentObdStep = null
                }
            } else {
                // Registration path: the brief's step and its start time are restored so that the
                // countdown resumes.
                currentObdStep = answerRepository!!.obdStep
                if (!TextUtils.isEmpty(answerRepository!!.obdStartTime)) {
                    startTime = AppUtils.parseDateIndia(answerRepository!!.obdStartTime)
                }
            }

            deviceId = AppUtils.getPreference("CURRENT_OBD_DEVICE_ID", AppUtils.TYPE_STRING) as String
            updateObdScreen()
        }
    }

    /** The host activity, read as a property (`baseActivity`). */
    val baseActivity: BaseActivity
        @JvmName("hostActivity") get() = requireBaseActivity()

    /** The host activity (the name some of this screen's code uses). */
    fun baseActivity(): BaseActivity = getBaseActivity()

    /** Shows the shared progress dialog over the given activity. */
    fun showProgress(activity: BaseActivity) = activity.showProgress()

    /*
     * Moving to an OBD step, as the screen's pieces name it: the step (null clears it) is stored
     * for the order and the OBD panel redrawn (updateOBDLocalStatus); a final step also queues
     * the status sync.
     */
    fun updateObdStatus(step: String?, isFinalStatus: Boolean) = updateOBDLocalStatus(step, isFinalStatus)

    /**
     * Same as updateObdStatus; endAction calls it with true once a captured step's data has been
     * written.
     */
    fun moveToObdStep(step: String?, isFinalStatus: Boolean) = updateOBDLocalStatus(step, isFinalStatus)

    /**
     * handleObdScreen passes true, which records and syncs the new step. startObdCapture passes
     * false when it moves from obd_connected to the first or resume step.
     */
    fun sendObdStep(step: String?, isFinalStatus: Boolean) = updateOBDLocalStatus(step, isFinalStatus)

    fun setObdStep(step: String?, isFinalStatus: Boolean) = updateOBDLocalStatus(step, isFinalStatus)

    fun updateObdConnection(step: String?, isFinalStatus: Boolean) = updateOBDLocalStatus(step, isFinalStatus)

    /** Adds the next OBD sub-step row (RefreshTimerTask's tick). */
    fun updateElapsedTime() = addObdSubstep()

    /** Advances the audio progress (progressRunnable's tick). */
    fun updateRecordingProgress() = updateAudioProgress()

    /** Whether the fragment is attached, so that its views and activity may be used. */
    fun hasHiltContext(): Boolean = isAdded

    /** The next button's action, as if it were clicked. */
    fun onNextClicked() = onClick(btn_next)

    /** The default rating steps (getRatingSteps), used when a screen gives none. */
    fun buildRatingSteps(): ArrayList<RatingStepsEntity> = getRatingSteps()

    /** The vehicle brief of this order, which the OBD registration sends (CallbackDispatcher kind 1). */
    val briefDataEntity: BriefData?
        get() = answerRepository

    /** The OBD device-id dialog (shown by the next button), which a successful registration closes. */
    val obdRegisterDialog: Dialog?
        get() = progressDialog

    /** A string resource of this screen. */
    fun s0(resId: Int): String = getString(resId)

    /** The OBD device went away while polling: the OBD panel is redrawn for the new state. */
    fun onObdDisconnected() = updateObdScreen()
}
