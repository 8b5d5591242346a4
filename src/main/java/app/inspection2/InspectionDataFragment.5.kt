package app.inspection2

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.adapters.InspectionQuestionAdapter
import app.adapters.MediaAdapter
import app.syrabex.model.InspectionAsset
import app.upload.AppUtils
import app.upload.DialogUtils
import app.upload.ImageUploadTask
import app.upload.VideoProcessingTask
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.model.InspectionMetaDataScreenEntity
import `in`.droom.eco.model.InspectionMetaOBDEntity
import `in`.droom.eco.model.InspectionQuestionContainer
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class InspectionDataFragment : HiltFragmentBaseQ(), View.OnClickListener,
        ImageUploadTask.UploadListener, MediaAdapter.SelectionListener,
        VideoProcessingTask.VideoProcessingListener {

    companion object {
        private val DEFAULT_INDEX = 0
        private const val DEFAULT_MODE = 0
    }

    private lateinit var contentView: View
    private lateinit var backgroundLayout: View
    private lateinit var btn_timer_start: View
    private lateinit var btn_timer_stop: View
    private lateinit var btn_next: Button
    private lateinit var tv_timer_status: TextView
    private lateinit var counterText: TextView
    private lateinit var tv_obd_timer: TextView
    private lateinit var tv_timer: TextView
    private lateinit var tv_obd_timer_max: TextView
    private lateinit var nestedScrollViewForOBD: NestedScrollView
    private lateinit var tv_obd_saving: TextView
    private lateinit var pb_obd: ProgressBar
    private lateinit var odometerText: TextView
    private lateinit var obdImage: ImageView
    private lateinit var btn_rec: View
    private lateinit var btn_play: View
    private lateinit var btn_stop: View
    private lateinit var audioSeekBar: SeekBar
    private lateinit var extraText: TextView
    private lateinit var damageImageDescView: TextView
    private lateinit var commentsLayout: LinearLayout
    private lateinit var repairCostInput: EditText
    private lateinit var featureTypeAdapter: ArrayAdapter<String>
    private lateinit var featureTypeLayout: LinearLayout

    private val obdRunnable = ObdStepTicker(this)
    private var handler = Handler()
    private val uiHandler = Handler()
    private var timerTask: CountDownTimer? = null
    private var mediaState = DEFAULT_MODE
    private val MEDIA_RECORDING = 1
    private var mediaPlayer: MediaPlayer? = null
    private var audioRecorder: MediaRecorder? = null
    private var audioProgress: Int = 0
    private var altScreenId: Long = 0
    private val fixedLimit: Int = 20 * 60 * 1000
    private val MAX_LENGTH: Int = fixedLimit
    private var maxDuration = MAX_LENGTH
    private var connectTask: Runnable? = null
    private var questionContainers: ArrayList<InspectionQuestionContainer> = arrayListOf()
    private lateinit var list_img: ArrayList<InspectionAsset>
    private lateinit var list_video: ArrayList<InspectionAsset>
    private lateinit var list_audio: ArrayList<InspectionAsset>
    private var startTime: Date? = null
    private var mediaType = DEFAULT_INDEX
    private var backCallback: Runnable = Runnable { updateAudioProgress() }
    private var isRecording = false
    private var selectedRating: Int = 0
    private var stepIndex: Int = -1
    private var bucketEntity: InspectionMetaBucketEntity? = null
    private var screenEntity: InspectionMetaDataScreenEntity? = null
    private lateinit var ecoOrderId: String
    private lateinit var questionAdapter: InspectionQuestionAdapter
    private lateinit var list_img_dmg: ArrayList<InspectionAsset>
    private var locationClient: ca.a_2? = null
    private lateinit var obdReceiver: BluetoothStateReceiver
    private val obdSubSteps = arrayListOf<String>()
    private var obdTimer: Timer? = null
    lateinit var obdSubstepText: TextView
    private var obdSubstepIndex = 0
    private var retryCount = 0

    internal inner class RefreshTimerTask : TimerTask() {
        override fun run() {
            requireActivity().runOnUiThread {
                // When every sub-step has been shown, the Timer cancels itself and is dropped so
                // the next startObdCountdown can schedule a new one.
                if (obdSubstepIndex < obdSubSteps.size) {
                    addObdSubstep();
                } else {
                    obdTimer?.cancel()
                    obdTimer?.purge()
                    obdTimer = null
                    resetObdSteps()
                }
            }
        }
    }

    private val locationCallback: LocationCallback =
        object : LocationCallback() {}

    override fun onDestroyView() {
        super.onDestroyView()
        cancelObdTicker()
        // Timers and callbacks are stopped before the views go away, so no tick touches a
        // destroyed view.
        obdTimer?.let { it.cancel(); obdTimer = null }
        // The receiver may never have been registered; the try keeps teardown going if unregister
        // throws.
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

    fun startTimer(restart: Boolean) {
        if (timerTask == null) {
            // If the timer already ran (altScreenId > 0), the user confirms before a restart;
            // answering position 1 starts again with restart = false so the dialog is not shown a
            // second time.
            if (altScreenId > 0 && restart) {
                DialogUtils.showMessageDialog(requireContext(), "Do you want to restart the timer?") { btn, pos ->
                    if (pos == 1) startTimer(false)
                }
                return
            } else {
                btn_timer_stop.visibility = View.VISIBLE
                btn_timer_start.visibility = View.INVISIBLE
                tv_timer_status.visibility = View.INVISIBLE
                // Elapsed time is reset before the new countdown begins.
                altScreenId = 0
                // max_images is used as the countdown length in milliseconds when positive, or one
                // hour otherwise. The elapsed counter goes up by 1000 per tick and is what gets
                // shown.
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

    fun startLocationUpdates() {
        if (locationClient == null) {
            val locationRequest = LocationRequest.h().apply {
                i(5000L)
                LocationRequest.s(5000L)
                z = true
                y = 5000L
                w = 100
            }
            // Updates are requested only when fine location is granted; otherwise the client stays
            // null and a later call tries again.
            if (v3.a_2.a(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationClient = ca.a_2(requireActivity())
                locationClient?.e(locationRequest, locationCallback, null)
            }
        }
    }

    fun startObdCountdown(x: Long, metaObd: InspectionMetaOBDEntity) {
        cancelObdTicker()
        if (startTime == null) {
            startTime = Calendar.getInstance().time
        }
        setObdSavingState(false)
        btn_next.isEnabled = false
        isRecording = false
        updateObdTimerText(x)
        // The runnable is kept in connectTask so cancelObdTicker can remove it from uiHandler; the
        // cancel at the top of this method keeps two loops from running side by side.
        connectTask = object : Runnable {
            override fun run() {
                // Elapsed time is counted from startTime, not from when this runnable was posted,
                // so the shown value stays right even when ticks are late.
                var difference = Calendar.getInstance().timeInMillis - startTime!!.time
                if (!isRecording) {
                    // Elapsed time is capped at x seconds. Example: x = 30 shows at most 00:30,
                    // the colour turns green, and the loop stops rescheduling itself.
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
                    // The runnable reposts itself every second only until the target is reached;
                    // after that the saving state is shown once.
                    uiHandler.postDelayed(this, 1000)
                }
            }
        }
        uiHandler.post(connectTask!!)
        var difference = 0L
        if (startTime != null) {
            difference = Calendar.getInstance().timeInMillis - startTime!!.time
        }

        // Once more than the full OBD duration has passed since startTime, the sub-step list is
        // cleared instead of replayed; startTime is kept across calls, so re-entering the screen
        // resumes from the first start.
        if (difference > metaObd.duration_seconds * 1000) {
            resetObdSteps()
        } else {
            val sub_steps = metaObd.sub_steps
            if (sub_steps != null && sub_steps.size > 0) {
                nestedScrollViewForOBD.visibility = View.VISIBLE
                obdSubSteps.addAll(sub_steps)
                retryCount = obdSubSteps.size
                // Each sub-step gets an equal slice of the duration. Example: duration_seconds =
                // 60 with 4 sub-steps gives 15000 ms per step, and 40 s elapsed gives index 2, so
                // two steps are shown at once. Empty sub_steps never reach here, so the division
                // by retryCount never sees zero.
                val delta = metaObd.duration_seconds * 1000.toLong() / retryCount
                // Catch up on the sub steps that have already elapsed
                obdSubstepIndex = (difference / delta).toInt()
                for (i in 0 until obdSubstepIndex) {
                    addObdSubstep()
                }
                if (obdTimer == null) {
                    val period = metaObd.duration_seconds * 1000.toLong() / retryCount
                    obdTimer = Timer()
                    // The first tick fires right away on the Timer thread, and each later one adds
                    // the next sub-step; RefreshTimerTask hops back to the UI thread before
                    // touching views.
                    obdTimer!!.schedule(RefreshTimerTask(), DEFAULT_INDEX.toLong(), period)
                }
            }
        }
    }

    /****************************************************************************************************************************
     * Audio Recording
     */
    fun startAudioRecording() {
        // Recording only starts from the idle state, so a recording or playback already in
        // progress is never interrupted.
        if (mediaState != DEFAULT_MODE) return
        val file = AppUtils.getSubDirectory(ecoOrderId, bucketEntity!!.bucket_name, screenEntity!!.id.toString())
        if (!file.exists()) file.mkdirs()
        try {
            val f = File(file.absolutePath + "/vehSound.3gp")
            // Each screen keeps a single vehSound.3gp; an old file is deleted first so the new
            // recording replaces it.
            if (f.exists()) f.delete()
            if (!f.createNewFile()) throw FileNotFoundException()
            list_audio.add(InspectionAsset(bucketEntity!!.bucket_name,
                screenEntity!!.id.toString(),
                null,
                f.absolutePath,
                "1",
                null))

            // MediaRecorder setters must follow this order: source, then output format, then
            // encoder, then file, then prepare and start. Changing it throws
            // IllegalStateException.
            audioRecorder = MediaRecorder()
            audioRecorder!!.setOnInfoListener(MaxDurationListener(this))
            audioRecorder!!.setAudioSamplingRate(44100)
            audioRecorder!!.setAudioEncodingBitRate(96000)
            audioRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            audioRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            audioRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            audioRecorder!!.setOutputFile(f.absolutePath)
            // maxDuration is 20 minutes (20 * 60 * 1000 ms); once it is reached, the info listener
            // is called.
            audioRecorder!!.setMaxDuration(maxDuration)
            audioRecorder!!.prepare()
            audioRecorder!!.start()
            mediaState = MEDIA_RECORDING

            updateAudioProgress()

            btn_rec.isEnabled = false
            btn_stop.isEnabled = true
            btn_stop.visibility = View.VISIBLE
            btn_play.visibility = View.INVISIBLE
            btn_rec.visibility = View.INVISIBLE
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            AppUtils.showSnackbar(getString(R.string.err_audio), requireActivity())
        }
    }

    fun stopTimer() {
        // timerTask is nulled so startTimer can create a new countdown.
        timerTask?.let { timer -> timer.cancel(); timerTask = null }
        btn_timer_start.visibility = View.VISIBLE
        btn_timer_stop.visibility = View.INVISIBLE
        updateTimerStatus()
    }

    fun stopLocationUpdates() {
        // locationCallback is removed and the client is dropped, so startLocationUpdates can
        // create a new one later.
        locationClient?.let {
            it.d(locationCallback)
            locationClient = null
        }
    }

    fun cancelObdTicker() {
        // The views are reset only if a countdown was pending, so calling this with no ticker
        // running changes nothing.
        connectTask?.let { task ->
            uiHandler.removeCallbacks(task)
            connectTask = null
            btn_next.alpha = 1f
            tv_obd_timer.alpha = 1f
            tv_obd_timer.setTextColor(AppUtils.getColorCompat(requireActivity(), R.color.darker_grey))
            btn_next.isEnabled = true
        }
    }

    override fun onPreviewRequested(type: Int, pos: Int) {
        // Type 3 is ignored. Types 2, 1 and anything else remove the entry from the video, damage
        // image or image list, by position.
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

    fun stopPlayback() {
        btn_play.isEnabled = true
        btn_stop.isEnabled = true
        btn_stop.visibility = View.VISIBLE
        btn_play.visibility = View.VISIBLE
        btn_rec.visibility = View.VISIBLE
        // This assumes playback is active, because mediaPlayer is dereferenced with !!; calling it
        // when idle throws.
        mediaPlayer!!.stop()
        mediaPlayer!!.reset()
        mediaPlayer!!.release()
        mediaPlayer = null
        handler.removeCallbacks(backCallback)
        audioProgress = 0
        audioSeekBar.progress = audioProgress
        mediaState = DEFAULT_MODE
    }

    fun stopRecording() {
        btn_rec.isEnabled = true
        btn_stop.isEnabled = true
        btn_stop.visibility = View.VISIBLE
        btn_play.visibility = View.VISIBLE
        btn_rec.visibility = View.VISIBLE
        // MediaRecorder.stop throws if it is called before any audio has been captured; the
        // recorder must also be non-null here.
        audioRecorder!!.stop()
        audioRecorder!!.release()
        audioRecorder = null
        handler.removeCallbacks(backCallback)
        audioProgress = 0
        audioSeekBar.progress = audioProgress
        mediaState = DEFAULT_MODE
        updateSoundStatus()
    }

}
