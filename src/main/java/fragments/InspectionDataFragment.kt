package fragments

import app.adapters.ImageGridAdapter
import app.adapters.InspectionQuestionAdapter
import app.adapters.MediaAdapter
import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.g2_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.BaseActivity
import app.syrabex.model.BriefData
import app.syrabex.model.InspectionAsset
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionMetaDataScreenEntity
import `in`.droom.eco.model.InspectionMetaOBDEntity
import `in`.droom.eco.model.InspectionQuestionContainer
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.obdlibrary.OBDService
import java.io.File
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlin.math.max
import app.dispatch.CallbackDispatcher
import app.dispatch.DialogActionListener
import app.eco.network.EcoRepository
import org.json.JSONArray
import org.json.JSONObject
import app.upload.AppUtils
import app.upload.DialogUtils
import app.upload.DismissButtonListener
import app.upload.ImageUploadTask
import app.upload.VideoProcessingTask

class InspectionDataFragment : HiltFragmentBaseQ(), View.OnClickListener, ImageUploadTask.UploadListener,
    MediaAdapter.SelectionListener, VideoProcessingTask.VideoProcessingListener {
    var attempts = 0
    var screenEntity: InspectionMetaDataScreenEntity? = null
    lateinit var strReportType: String
    var stepIndex = 0
    var altScreenId: Long = 0
    var mVehBrief: BriefData? = null
    lateinit var vehicleType: String
    lateinit var ecoOrderId: String
    var canGoBack = false
    var deviceId: String? = null
    var btText: TextView? = null
    lateinit var apiService: EcoRepository
    var bluetoothDisabled = false
    var gpsDisabled = false
    var deviceReady = false
    // current obd flow step
    var currentObdStep: String? = null
    var currentObdStep2: String? = null
    var countdownRunning = false
    var isPollingActive = false
    var listener: ObdListener? = null

    /**
     * Validation runs in a fixed order and stops at the first failure, so the user sees one
     * message at a time. With no screen loaded there is nothing to check.
     */
    private fun checkBeforeNext(): Boolean {
        if (screenEntity == null) {
            return true
        }
        if (timerTask != null) {
            showMessage("Timer is running. Please stop it to continue.")
            return false
        }
        // On timed screens altScreenId must be positive and at least min_images before the user
        // may go on.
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
                    // OBD screens (type 5) go through the device flow instead of saving straight
                    // away.
                    if (screenEntity!!.screen_type == 5) {
                        handleObdScreen(screenEntity!!)
                    } else {
                        saveDetailsInLocalDb()
                    }
                }
            }
            R.id.btn_play -> try {
                // Playback starts only when no media is active and a recording exists; only the
                // first audio asset is played.
                if (mediaState != 0 || list_audio.size == 0) {
                    return
                }
                val file = File(list_audio[0].url)
                mediaPlayer = MediaPlayer.create(baseActivity, Uri.fromFile(file))
                mediaPlayer!!.setOnCompletionListener(PlaybackCompletionListener(this))
                // The player from create() is reset and prepared again from the file path before
                // it starts.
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
                // Only the permissions not yet granted are requested, with request code 21;
                // recording starts only when all are already granted.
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
            R.id.layout_dmg_header -> if (layout_dmg_content.visibility == View.VISIBLE) {
                AppUtils.collapseAnimated(
                    layout_dmg_content,
                    img_dmg_arrow, null,
                    0
                )
            } else {
                AppUtils.expandAnimated(layout_dmg_content, img_dmg_arrow)
            }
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

    private fun checkPhotos(screenEntity: InspectionMetaDataScreenEntity): Boolean {
        // screens without the rating check only need photos for germ shield reports and vehicle type 8
        if (!(screenEntity.disable_rating == 0
                    && (screenEntity.screen_type == 0
                    || attempts == InspectionRequestOrderEntity.REPORT_TYPE_BASIC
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

        // A rating above the threshold counts as no damage: basic screens on basic reports pass,
        // others still need min_images damage photos.
        if (selectedRating > damageRatingThreshold) {
            if (attempts == InspectionRequestOrderEntity.REPORT_TYPE_BASIC && screenEntity.is_basic) {
                return true
            }
            if (screenEntity.min_images > list_img_dmg.size) {
                showMessage(getString(R.string.upload_photo_error))
                return false
            }
        } else {
            val option = screenEntity.option
            if (option != null) {
                val disabling = option.disabling_items
                // A selected feature type listed in disabling_items skips the damage checks.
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
                // An empty repair cost shows the same message as empty comments.
                if (et_repair_cost.text.isEmpty()) {
                    showMessage(getString(R.string.enter_damage_comments))
                    return false
                }
            }
            val minImages = screenEntity.min_images
            val mandatoryImages = screenEntity.mandatory_damage_images
            // The larger of min_images and mandatory_damage_images is required, e.g. 2 and 3 need
            // 3 photos. Type 1 screens count list_img, others list_img_dmg.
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

    private fun checkQuestions(): Boolean {
        for (question in quesContainers) {
            // Hidden questions need no answer, but their photo count is still checked.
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
                // A comment is needed only when the chosen option, matched by label, has
                // mandatory_comments set to 1.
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

    private fun handleObdScreen(screenEntity: InspectionMetaDataScreenEntity) {

        // While the OBD service is capturing, the screen cannot be left or advanced.
        if (isPollingActive) {
            AppUtils.showSnackbar(getString(R.string.err_obd_cannot_return), baseActivity)
            return
        }

        val step = currentObdStep
        if (!step.isNullOrEmpty()) {
            // Once the test has ended the screen saves like any other screen.
            if (step.equals("obd_test_end", ignoreCase = true)) {
                saveDetailsInLocalDb()
                return
            }

            if (deviceReady) {
                // A device already at "obd_registered" needs confirmation before it is registered
                // again.
                if (currentObdStep.equals("obd_registered", ignoreCase = true)) {
                    DialogUtils.showConfirm(
                        baseActivity, getString(R.string.obd_re_reg_msg),
                        StatusChangeListener(this, 0)
                    )
                    return
                }
                // A null result means the current step is not in obd_steps, and the click does
                // nothing.
                val nextStep =
                    determineObdName(screenEntity, currentObdStep!!) ?: return

                // After the last configured step the server is told the test ended instead of
                // sending another step to the device.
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
        val obdSteps = screenEntity.obd_steps
        // "obd_connected" is not one of the configured steps; it maps to the first step, or an
        // empty string when obd_steps is null or empty.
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
        // A matched step that has a successor returns that successor's name, or an empty string
        // when that entry or its name is null.
        if (index > -1) {
            if (index < count - 1) {
                return obdSteps?.getOrNull(index + 1)?.name ?: ""
            }
        } else {
            return null
        }
        // Reached only when the current step matched the last entry of obd_steps, so the flow ends
        // after the final configured step.
        return "obd_test_end"
    }


    /**
     * False when either value is null, otherwise a match that ignores case.
     */
    private fun sameText(a: String?, b: String?): Boolean {
        return !(a == null || b == null) && a.equals(b, ignoreCase = true)
    }

    private fun firstStepName(steps: List<InspectionMetaOBDEntity?>?): String? {
        return if (steps != null && steps.isNotEmpty()) {
            steps[0]?.name
        } else {
            null
        }
    }


    private fun startObdCapture(screenEntity: InspectionMetaDataScreenEntity) {
        val nextStep = Ref.ObjectRef<String?>()
        var mode = 3
        var timeUnit = screenEntity.obd_steps?.getOrNull(0)?.duration_seconds ?: 0L
        var state = "engine_on"
        val step = currentObdStep
        // Coming back from "obd_connected" resumes at the saved currentObdStep2 when one exists,
        // else at the first step; currentObdStep2 is cleared so it is used once.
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
            // A step not in obd_steps starts no capture.
            if (index == -1) {
                return
            }
            // the capture mode and state name depend on the position of the step
            val obdStep = screenEntity.obd_steps?.getOrNull(index)
            nextStep.element = obdStep?.name
            if (obdStep != null && obdStep.name != null) {
                // duration_seconds is turned into milliseconds here, e.g. 30 seconds becomes
                // 30000; the default set above for the first entry is not multiplied.
                timeUnit = obdStep.duration_seconds * 1000
                // Index 1 captures "running" and index 2 captures "ignition_on" with mode 2; any
                // other index keeps "engine_on" with mode 1. Mode 3 stays only when the step is
                // never found.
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
        // With no name for the step, the capture is treated as the one that ends the test.
        if (nextStep.element == null) {
            nextStep.element = "obd_test_end"
        }
        countdownRunning = false
        listener = ObdConnectionListener(this, nextStep)
        // The capture file is named by order and state; when it can't be created, no receiver,
        // service or timer is started and the listener is cleared.
        val file = AppUtils.createFileInDir(ecoOrderId, state)
        if (file == null) {
            AppUtils.showSnackbar("Failed to create file!", baseActivity)
        } else {
            obdFile = file
            // Each capture starts a fresh JSON header and answer array, so data from an earlier
            // step is not carried over.
            mainObject = JSONObject()
            answersJson = JSONArray()
            mainObject.put("data_capturing_state", state)
            mainObject.put("registration_number", mVehBrief?.registration_number)
            mainObject.put("eco_order_id", ecoOrderId)
            mainObject.put("tech_id", AppUtils.getTechId())
            mainObject.put(
                "token",
                AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String?
            )
            // Set before the service starts so a click in the meantime is refused by
            // handleObdScreen.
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
            // The service is both started and bound, so it can keep running apart from the
            // binding.
            baseActivity.startService(obdIntent)
            baseActivity.bindService(obdIntent, obdServiceConnection, Context.BIND_AUTO_CREATE)
        }
        // The timeout timer and progress dialog start only when a capture really began.
        if (file != null) {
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

    lateinit var et_repair_cost: EditText
    lateinit var et_comments: EditText
    lateinit var spinner_feature_type: Spinner
    lateinit var featureTypeLayout: LinearLayout
    lateinit var commentsLayout: LinearLayout
    lateinit var footerView: View
    var dmgHeaderView: View? = null
    lateinit var btn_play: View
    lateinit var btn_rec: View
    lateinit var btn_stop: View
    lateinit var layout_dmg_content: View
    lateinit var img_dmg_arrow: View
    var titleText: TextView? = null
    var subtitleText: TextView? = null
    var descriptionText: TextView? = null
    var progressBar: ProgressBar? = null
    var featureTypeAdapter: ArrayAdapter<String>? = null
    var questionAdapter: InspectionQuestionAdapter? = null
    lateinit var list_img: ArrayList<InspectionAsset>
    lateinit var list_img_dmg: ArrayList<InspectionAsset>
    lateinit var list_audio: ArrayList<InspectionAsset>
    lateinit var quesContainers: ArrayList<InspectionQuestionContainer>
    var progressDialog: Dialog? = null
    var mediaPlayer: MediaPlayer? = null
    var mediaState = 0
    var selectedRating = 0
    val damageRatingThreshold: Int
    val secondaryThreshold: Int
    val MEDIA_RECORDING: Int
    val MEDIA_PLAYING: Int
    val obdServiceConnection: ObdServiceConnection = ObdServiceConnection()
    var countdownTimer: CountDownTimer? = null
    lateinit var obdReceiver: BluetoothStateReceiver
    lateinit var mainObject: JSONObject
    lateinit var answersJson: JSONArray
    var obdFile: File? = null

    // running timer of the timed activity
    var timerTask: InspectionTimerTask? = null

    inner class RefreshTimerTask : TimerTask() {
        override fun run() {
            baseActivity.runOnUiThread(g2_2(9, this@InspectionDataFragment))
        }
    }

}
