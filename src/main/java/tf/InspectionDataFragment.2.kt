package tf

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.adapters.MediaAdapter
import app.syrabex.model.AnswerRepository
import app.upload.AppUtils
import app.upload.ImageUploadTask
import app.upload.VideoProcessingTask
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionMetaDataScreenEntity
import `in`.droom.eco.model.InspectionMetaOBDEntity
import java.util.Date
import java.util.TimerTask

// Inspection data fragment: the OBD screen. It shows the current OBD step,
// its timer and buttons, and the connection state.
class InspectionDataFragment : HiltFragmentBaseQ(), View.OnClickListener, ImageUploadTask.UploadListener, MediaAdapter.SelectionListener, VideoProcessingTask.VideoProcessingListener {

    var listener: ObdListener? = null

    var imageCount = 0

    var progressDialog: Dialog? = null

    var screenEntity: InspectionMetaDataScreenEntity? = null

    var answerRepository: AnswerRepository? = null


    lateinit var btn_next: Button
    lateinit var tv_obd_status: TextView
    lateinit var tv_obd_desc: TextView
    lateinit var tv_obd_timer: TextView
    lateinit var tv_obd_timer_max: TextView
    lateinit var tv_obd_saving: TextView
    lateinit var pb_obd: ProgressBar

    lateinit var layout_screen_title: RelativeLayout
    lateinit var layout_obd: View


    var timerAction: (() -> Unit)? = null
    var endAction: (() -> Unit)? = null


    lateinit var img_obd: ImageView


    var currentObdStep: String? = null

    var startTime: Date? = null

    var deviceReady = false
    var bluetoothDisabled = false
    var gpsDisabled = false
    var bluetoothAdapter: BluetoothAdapter? = null

    interface ObdListener {
        fun onConfirm()
        fun onAwaitingConnection()
    }

    /**
     * Polls once a second while the fragment is resumed and its view exists. Once deviceReady is
     * true and a listener is set, it calls onConfirm and stops rescheduling itself, so the poll
     * ends there.
     */
    val obdRunnable: Runnable = object : Runnable {
        override fun run() {
            if (this@InspectionDataFragment.hasHiltContext()) {
                updateObdScreen()
                // The listener is checked in the same condition, so a ready device with no
                // listener falls through to the reschedule branch and keeps polling.
                if (deviceReady && listener != null) listener!!.onConfirm()
                else if (isResumed && view != null) requireView().postDelayed(this, 1000)
            }
        }
    }

    /**
     * Redraws the OBD panel from currentObdStep, deviceReady, obdDetails, the Bluetooth adapter
     * and the GPS and Bluetooth flags. It only acts on screen_type 5 with at least one OBD step.
     * Every other screen leaves the views untouched.
     */
    fun updateObdScreen() {
        if (!hasHiltContext()) return
        // screenEntity must be set before this runs, because the double-bang throws on null. A
        // null obd_steps list counts as empty, so the OBD layout stays hidden.
        if (screenEntity!!.screen_type == 5 && (screenEntity!!.obd_steps?.size ?: 0) != 0) {
            layout_screen_title.visibility = View.GONE
            layout_obd.visibility = View.VISIBLE
            // In this branch the device is not ready, so steps are only armed: the timer starts
            // from the button via timerAction, not here.
            if (!deviceReady) {
                // The step names are compared ignoring case, so "OBD_TEST_END" also ends the test.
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
                    // The test is over, so steps, the ticker and location updates are all stopped
                    // before returning early.
                    resetObdSteps()
                    cancelObdTicker()
                    stopLocationUpdates()
                    return
                }
                // Set when the adapter has just been obtained, so the screen is refreshed once more
                var requestedEnableBluetooth = false
                if (bluetoothAdapter == null && getBluetoothAdapter().also {
                        bluetoothAdapter = it
                    } != null) requestedEnableBluetooth = true
                // A step name only counts when obdDetails is filled in, an adapter exists and the
                // name matches one of obd_steps. Otherwise this falls through to the
                // "obd_connected" check or the awaiting state.
                if (!TextUtils.isEmpty(answerRepository!!.obdDetails) && bluetoothAdapter != null && !TextUtils.isEmpty(
                        currentObdStep
                    ) && screenEntity!!.obd_steps.orEmpty().any { o -> o.name != null && o.name.equals(currentObdStep!!, true) }
                ) {
                    val size: Int = screenEntity!!.obd_steps?.size ?: 0
                    pb_obd.visibility = View.INVISIBLE
                    // The loop finds the first step whose name matches, ignoring case. Steps that
                    // are null or unnamed are skipped.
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
                        // Earlier step state, the ticker and location updates are cleared before
                        // the new actions are armed, so no countdown from the previous step keeps
                        // running.
                        resetObdSteps()
                        cancelObdTicker()
                        stopLocationUpdates()
                        // Shows the full duration up front, for example 30 seconds before the
                        // countdown starts.
                        updateObdTimerText(obdStep.duration_seconds)
                        // This is deferred: the countdown and location updates begin only when
                        // timerAction is invoked.
                        timerAction = {
                            startObdCountdown(
                                obdStep.duration_seconds,
                                obdStep
                            )
                            startLocationUpdates()
                        }
                        // After the last step, for example stepNum 2 of 3 steps, getOrNull(3) is
                        // null, so the flow moves on to "obd_test_end".
                        endAction = {
                            val nextStepName = screenEntity!!.obd_steps?.getOrNull(stepNum + 1)?.name
                            moveToObdStep(nextStepName ?: "obd_test_end", true)
                        }
                        break
                    }
                } else if (!TextUtils.isEmpty(answerRepository!!.obdDetails) && bluetoothAdapter != null && !TextUtils.isEmpty(
                        currentObdStep
                    ) && currentObdStep!!.equals("obd_connected", true)
                ) {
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
                    // The start button only shows when there are steps to run.
                    if ((screenEntity!!.obd_steps?.size ?: 0) > 0) {
                        btn_next.text = getString(R.string.obd_btn_start)
                        btn_next.visibility = View.VISIBLE
                    } else btn_next.visibility = View.GONE
                    resetObdSteps()
                    cancelObdTicker()
                    // Unlike the other states, location updates start here on connect rather than
                    // stopping.
                    startLocationUpdates()
                } else {
                    // This is the fallback whenever the details, the adapter or a known step is
                    // missing. The listener is told on every refresh that lands here, so it may be
                    // called many times.
                    listener?.onAwaitingConnection()
                    println(">>>>>>>>>> AWAITING CONNECTION")
                    btn_next.text = ""
                    btn_next.visibility = View.GONE
                    tv_obd_status.text = getString(R.string.obd_connecting)
                    if (!TextUtils.isEmpty(answerRepository!!.obdDetails)) {
                        tv_obd_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        tv_obd_desc.text = getString(R.string.obd_connecting_bt_desc)
                        pb_obd.visibility = View.VISIBLE
                        // The order sets priority: a missing adapter wins over disabled GPS, which
                        // wins over disabled Bluetooth. Only the last two offer a button to fix
                        // the problem.
                        if (bluetoothAdapter == null) {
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
                // A one-off refresh, only when the adapter was found during this call and the view
                // still exists.
                if (requestedEnableBluetooth && view != null) requireView().post(
                    obdRunnable
                )
            } else {
                if (!TextUtils.isEmpty(currentObdStep) && currentObdStep!!.equals(
                        "obd_test_end",
                        true
                    )
                ) {
                    // Unlike the not-ready branch, location updates are not stopped here.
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
                // Unlike the not-ready branch, there is no check on obdDetails or the adapter
                // here.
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
                        // For a step that is not the last one, the button shows the next step's
                        // start text, for example step 0 of 3 shows step 1's text. The last step
                        // shows the end label.
                        if (stepNum < size - 1) {
                            btn_next.text = screenEntity!!.obd_steps?.getOrNull(stepNum + 1)
                                ?.button_start_text
                        } else {
                            btn_next.text = getString(R.string.obd_btn_end)
                        }
                        return
                    }
                    // This is reached only if the any() check and the loop disagree. It still
                    // returns, so the step is never treated as "connected".
                    return
                }
                // Any name other than "obd_connected" lands here. An empty name, or one that is
                // not "obd_registered", shows the register prompt. "obd_registered" shows the
                // connecting state with a re-register button.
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
                        // The warning icon and the "enter details" text are shown only when
                        // obdDetails is empty.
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
                // With steps present, the button takes the first step's start text. Otherwise it
                // keeps whatever text it had before.
                if ((screenEntity!!.obd_steps?.size ?: 0) > 0) {
                    btn_next.text = screenEntity!!.obd_steps?.getOrNull(0)?.button_start_text
                }
                resetObdSteps()
            }
        }
    }

    /**
     * This runs on a Timer thread, so the refresh is handed to the UI thread. requireActivity
     * throws if the fragment has already detached when it fires.
     */
    inner class RefreshTimerTask : TimerTask() {
        override fun run() {
            requireActivity().runOnUiThread { updateObdScreen() }
        }
    }

}
