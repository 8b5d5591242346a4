package app.inspection2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.adapters.MediaAdapter
import app.upload.VideoProcessingTask
import app.upload.ImageUploadTask
import fi.m0_2
import androidx.compose.ui.platform.y_2
import java.io.File
import java.io.FileWriter
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONObject

class InspectionDataFragment : HiltFragmentBaseQ(), View.OnClickListener, MediaAdapter.SelectionListener, ImageUploadTask.UploadListener, VideoProcessingTask.VideoProcessingListener {

    interface ObdListener {
        fun onConfirm()
        fun onAwaitingConnection()
    }
    var listener:ObdListener? =null

    private lateinit var mainObject: JSONObject
    private lateinit var dataArray: JSONArray
    private lateinit var obdFile: File

    private var isPollingActive = false
    private lateinit var obdEndAction: RetryState

    private var countdownRunning = false

    private var reason: String? = null

    private var mileageText: TextView? = null
    private var odometerText: TextView? = null
    private var contentView: View? = null
    private var featureTypeLayout: LinearLayout? = null
    private var commentsLayout: LinearLayout? = null
    private var lastLocation: Location? = null

    private val fixedLimit = 0

    @Synchronized fun increaseAttempts(){
        // Expects text of the form "label: number". Without a colon the [1] index throws, and a
        // non-numeric part makes toInt() throw.
        mileageText!!.text = mileageText!!.text.toString().split(":")[0] + ": " + mileageText!!.text.toString().split(":")[1].toInt() + 1
    }

    internal inner class RefreshTimerTask : TimerTask() {
        override fun run() {
            // TimerTask runs on the timer's thread, so the TextView update is posted to the UI
            // thread. requireActivity() throws if the fragment is no longer attached.
            requireActivity().runOnUiThread { increaseAttempts() }
        }
    }
    private inner class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            // All OBD broadcasts are ignored unless polling is active.
            if (isPollingActive) {
                when (intent.action) {

                    "in.droom.obdlibrary.OBD_CONNECTION_STATUS" -> {
                        // CONNECTION INITIALISATION
                        val msg: String? = intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA")
                        println("<<<<<<<<<< CONNECTION MSG = $msg")
                        val connectedStatus = intent.getBooleanExtra("in.droom.obdlibrary.OBD_DEVICE_CONNECTION_STATUS", false)
                        if (!connectedStatus) {
                            // No awaiting-connection callback is sent while a countdown is
                            // running.
                            if(!countdownRunning) {
                                listener?.onAwaitingConnection()
                            }

                        }
                    }
                    "in.droom.obdlibrary.OBD_REAL_TIME_MIS_DATA" -> {
                        listener?.onConfirm()
                        // A null value removes the key from mainObject instead of storing null.
                        mainObject.put(
                            intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA_KEY"),
                            intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA_VALUE")
                        )
                    }
                    "in.droom.obdlibrary.DATA_SENDING_DONE" -> { // récuperation de json obd
                        println(">>>>>>>>>>>>>> ACTION DONE")
                        listener?.onAwaitingConnection()
                        var fileWriter: FileWriter? = null
                        try {
                            // FileWriter truncates obdFile, so each completion replaces the
                            // previous dump.
                            fileWriter = FileWriter(obdFile)
                            // The readings array is attached only here, so the file holds
                            // everything collected up to this broadcast.
                            mainObject.put("data", dataArray)
                            fileWriter.write(mainObject.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            fileWriter?.flush()
                            fileWriter?.close()
                        }

                        // starts the follow-up coroutine
                        y_2.V(m0_2.b) { }

                        // This runs after the write attempt even when writing failed, because the
                        // exception is caught and only printed.
                        obdEndAction.execute()

                    }
                    "in.droom.obdlibrary.OBD_REAL_TIME_DATA" -> {
                        listener?.onConfirm()
                        val response = intent.getStringExtra("in.droom.obdlibrary.OBD_EXTRA_DATA")
                        // The extra must hold JSON object text. Otherwise the JSONException
                        // escapes onReceive.
                        val object1 = JSONObject(response)
                        // With no known location, latitude and longitude are stored as empty
                        // strings instead of numbers.
                        object1.put("latitude",lastLocation?.latitude ?: "") //lat-long -> location
                        object1.put("longitude",lastLocation?.longitude ?: "")
                        // Each reading is added as a JSON string, not as a nested object, so
                        // readers of the file must parse every element again.
                        dataArray.put(object1.toString())
                    }
                }
            }
        }
    }

}
