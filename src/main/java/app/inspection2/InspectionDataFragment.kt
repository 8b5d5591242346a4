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
import app.eco.network.ApiService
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

class InspectionDataFragment : BaseFragment(), View.OnClickListener,
    ImageUploadTask.UploadListener, MediaAdapter.SelectionListener,
    VideoProcessingTask.VideoProcessingListener {

    /**
     * Timer threads can't touch views, so the update is moved to the UI thread. requireActivity
     * throws if the fragment is detached when the timer fires.
     */
    inner class RefreshTimerTask : TimerTask() {
        override fun run() {
            val activity: Activity = requireActivity()
            activity.runOnUiThread { updateElapsedTime() }
        }
    }

    interface ObdListener {
        fun onAwaitingConnection()
        fun onConfirm()
    }

    var viewModel: InspectionViewModel? = null
    var moduleEntity: InspectionModuleEntity? = null
    lateinit var apiService: ApiService
    var nextButton: Button? = null
    var backButton: Button? = null
    var cameraIcon: ImageView? = null
    var commentsInput: EditText? = null
    var repairCostInput: EditText? = null
    var ratingSeekBar: SeekBar? = null
    var contentScrollView: NestedScrollView? = null
    var obdScrollView: NestedScrollView? = null
    var imagesLayout: LinearLayout? = null
    var videosLayout: LinearLayout? = null
    var rootLayout: RelativeLayout? = null
    var imageAdapter: MediaAdapter? = null
    var videoAdapter: MediaAdapter? = null
    var damageImageAdapter: MediaAdapter? = null
    var imageList: ArrayList<InspectionAsset>? = null
    var videoList: ArrayList<InspectionAsset>? = null
    var damageImageList: ArrayList<InspectionAsset>? = null
    var audioList: ArrayList<InspectionAsset>? = null
    var titleText: TextView? = null
    var descriptionText: TextView? = null
    var imagesCountText: TextView? = null
    var videosCountText: TextView? = null
    var damageImagesCountText: TextView? = null
    var ratingText: TextView? = null
    var ratingDescriptionText: TextView? = null
    var featureTypeSpinner: Spinner? = null
    var featureTypeLayout: LinearLayout? = null
    var ratingLayout: LinearLayout? = null
    var damageImagesLayout: LinearLayout? = null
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
    var audioSeekBar: SeekBar? = null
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
    var screenTimer: ScreenTimer? = null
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
    var questionAdapter: InspectionQuestionAdapter? = null
    var featureTypes: ArrayList<String>? = null
    var questions: ArrayList<InspectionQuestionContainer>? = null
    var selectedMediaPosition: Int = 0
    var selectedMediaIndex: Int = 0
    var progressDialog: Dialog? = null
    val minCommentLength = 5
    val maxCommentLength = 30
    var selectedRating: Int = 0
    var bucketEntity: InspectionMetaBucketEntity? = null
    var screenEntity: InspectionMetaDataScreenEntity? = null
    var inspectionRecord: InspectionRecord? = null
    var briefData: BriefData? = null
    var requestOrder: InspectionRequestOrderEntity? = null
    lateinit var ecoOrderId: String
    var screenId: String? = null
    var bucketId: String? = null
    var screenIndex: Int = 0
    var bucketIndex: Int = 0
    var screenCount: Int = 0
    var isEditMode: Boolean = false
    val obdCheckInterval = 2000
    var isObdRegistered: Boolean = false
    var answersJson: JSONObject? = null
    var mediaJson: JSONArray? = null
    var currentObdStep: String? = null
    var obdDeviceName: String? = null
    /**
     * Handler() with no Looper binds to the thread that creates the fragment, which must have a
     * Looper.
     */
    val handler = Handler()
    var connectTask: ObdConnectTask? = null
    var isObdServiceBound: Boolean = false
    var alStep: String? = null
    var bluetoothDisabled: Boolean = false
    var gpsDisabled: Boolean = false
    var bluetoothStateReceiver: BluetoothStateReceiver? = null
    lateinit var bluetoothAdapter: BluetoothAdapter
    var audioFile: File? = null
    var isRecording: Boolean = false
    var isPlaying: Boolean = false
    var obdListener: ObdListener? = null
    var locationClient: ca.a_2? = null
    var currentLocation: Location? = null
    var countDownTimer: CountDownTimer? = null
    var recordTimer: RecordTimer? = null
    var playTimer: PlayTimer? = null
    var timer: Timer? = null
    var recordSeconds: Int = 0
    var playSeconds: Int = 0
    var mediaRecorder: MediaRecorder? = null
    var mediaPlayer: MediaPlayer? = null
    var recordCount: Int = 0
    /**
     * Recording limit in milliseconds, with progress refreshed every progressInterval ms (250),
     * which gives 100 updates over a full recording.
     */
    var maxRecordDuration = 25000
    var recordProgress: Int = 0
    var progressInterval = 250
    val recordStateRecording = 1
    val recordStateStopped = 2
    var progressHandler = Handler()
    val recordedFiles = ArrayList<String>()
    var progressRunnable = Runnable { updateRecordingProgress() }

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
        // Runs on the view's message queue; returns at once once the fragment is detached, so a
        // queued post after removal does nothing.
        override fun run() {
            if (!isAdded) {
                return
            }
            // Previous flags are kept so a later branch can tell whether GPS or Bluetooth changed
            // on this pass.
            val wasBluetoothDisabled = bluetoothDisabled
            val wasGpsDisabled = gpsDisabled
            // Until the device is registered, the check is local: GPS, Bluetooth and bonding.
            // After that, status comes from the server instead.
            if (!isObdRegistered) {
                println("======== CHECK RUNNABLE")
                var changed = false
                // The disabled flags only set changed on the transition to disabled; re-enabling
                // clears them silently and is picked up by the later comparison with the saved
                // values.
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
                // A fresh disable refreshes the status and re-posts without delay, so the next
                // pass runs right away rather than after obdCheckInterval.
                if (changed) {
                    updateObdStatus(null, false)
                    view?.post(this)
                    return
                }
                if (!gpsDisabled && !bluetoothDisabled) {
                    // With no step yet, a bonded OBD device moves the status to "obd_connected";
                    // with no device nothing changes and polling continues.
                    if (TextUtils.isEmpty(currentObdStep)) {
                        if (hasPairedObdDevice(bluetoothAdapter)) {
                            println(">>>>>>>>>>>> 1111111111111111")
                            updateObdStatus("obd_connected", false)
                        }
                    } else {
                        // "obd_test_end" is terminal: pending posts are removed and this pass does
                        // not reschedule, ending the loop.
                        if (TextUtils.equals(currentObdStep, "obd_test_end")) {
                            println(">>>>>>>>>>>> 1111111111111111")
                            view?.removeCallbacks(this)
                            return
                        }
                        // If the device is unpaired mid-flow, the status is reset to null.
                        if (!hasPairedObdDevice(bluetoothAdapter)) {
                            println(">>>>>>>>>>>> 2222222222222")
                            updateObdStatus(null, false)
                        }
                    }
                } else if (wasGpsDisabled != gpsDisabled || wasBluetoothDisabled != bluetoothDisabled) {
                    updateObdStatus(null, false)
                }
                // Repeats every obdCheckInterval ms (2000) as long as the loop is not ended above.
                view?.postDelayed(this, obdCheckInterval.toLong())
            } else {
                val step = currentObdStep
                // Server polling continues only while the step starts with "obd_registered",
                // case-insensitively; any other step stops the loop.
                if (step != null && step.startsWith("obd_registered", ignoreCase = true)) {
                    val service = apiService
                    val orderId = ecoOrderId
                    val callback = ObdStatusCallback(this@InspectionDataFragment)
                    // The cast throws if the stored login token is missing or not a String.
                    val token = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.preferences) as String
                    service.api.getObdStatus(AppUtils.getTechID(), orderId, token).enqueue(callback)
                    // The next poll is scheduled without waiting for the callback, so requests may
                    // overlap if a response takes longer than obdCheckInterval.
                    view?.postDelayed(this, obdCheckInterval.toLong())
                } else {
                    view?.removeCallbacks(this)
                }
            }
        }
    }

    val locationCallback: ca.b_2 = object : ca.b_2() {
        override fun a(result: LocationResult?) {
            // Null or empty results leave currentLocation at its last known value.
            if (result == null) {
                return
            }
            if (result.locations.size <= 0) {
                return
            }
            currentLocation = result.lastLocation
        }
    }

    // True when any bonded Bluetooth device has "obd" in its name.
    private fun hasPairedObdDevice(adapter: BluetoothAdapter): Boolean {
        // A null bonded set is treated as no OBD device.
        val bondedDevices = adapter.bondedDevices ?: return false
        return bondedDevices.any { device ->
            val name = device.name
            // Matching is a case-insensitive substring test on the device name; unnamed devices
            // never match.
            name != null && name.lowercase(Locale.getDefault()).contains("obd")
        }
    }

    /**
     * Builds six rating steps whose keys run 0, 2, 4, 6, 8, 10, so index i maps to key i * 2 (for
     * example "Good condition" at index 4 gets key 8). The label is the key as text and the
     * description is the matching condition text.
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
     * Stores which list position and item the pick is for before opening the picker, so the result
     * can be applied to the right slot.
     */
    override fun onMediaSelected(position: Int, index: Int, type: MediaAdapter.MediaType) {
        selectedMediaPosition = position
        selectedMediaIndex = index
        launchMediaPicker(type)
    }
}
