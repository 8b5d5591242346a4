package tf

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.MediaAdapter
import app.di.BaseActivity
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.model.InspectionMetaDataScreenEntity
import `in`.droom.eco.model.InspectionQuestionContainer
import `in`.droom.eco.tasks.StatusTrackerWorker
import `in`.droom.eco.viewmodels.InspectionViewModel
import java.util.Calendar
import java.util.Date
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.syrabex.model.InspectionAsset
import app.syrabex.model.ObdStatusRecord
import org.json.JSONArray
import app.upload.AppUtils
import app.upload.DialogUtils
import app.upload.ImageUploadTask
import app.upload.VideoProcessingTask

class InspectionDataFragment : BaseFragment(), View.OnClickListener, ImageUploadTask.UploadListener, MediaAdapter.SelectionListener, VideoProcessingTask.VideoProcessingListener {
    lateinit var viewModel: InspectionViewModel
    lateinit var tv_obd_timer: TextView
    lateinit var tv_obd_timer_max: TextView
    var startTime: Date? = null
    lateinit var adapter_video: MediaAdapter
    var questionContainers = java.util.ArrayList<InspectionQuestionContainer>()

    /**
     * Type of media handled on this screen; 2 means video.
     */
    var mediaType: Int = 0
    lateinit var list_video: ArrayList<InspectionAsset>
    var imageCount = 0
    lateinit var list_audio: ArrayList<InspectionAsset>
    var progressDialog: Dialog? = null
    val MIN_LENGTH: Int = 100
    val MAX_LENGTH: Int = 500
    var selectedRating: Int = 0
    var bucketEntity: InspectionMetaBucketEntity? = null
    var screenEntity: InspectionMetaDataScreenEntity? = null
    var featureTypeLayout: LinearLayout? = null
    lateinit var ecoOrderId: String
    var commentsLayout: LinearLayout? = null
    var rootLayout: ConstraintLayout? = null
    var answersJson: JSONArray? = null
    var currentObdStep: String? = null

    lateinit var btn_play: View
    var stopButton: View? = null
    lateinit var tv_sound_status: TextView
    fun updateOBDLocalStatus(step: String, isFinalStatus: Boolean) {
        currentObdStep = step
        val date = Calendar.getInstance().time
        // Resetting startTime restarts the elapsed time shown by RefreshTimerTask from this step.
        startTime = date
        // Blocks the calling thread until the order's OBD step and its timestamp are written, so
        // updateObdScreen below reads the stored step; a null step is written as an empty string.
        runBlocking(Dispatchers.IO) {
            viewModel.databaseRepo.database.inspectionDao().updateObdStatus(
                viewModel.orderEntity.eco_order_id,
                currentObdStep ?: "",
                AppUtils.getDateString(date)
            )
        }
        updateObdScreen()
        // Only a final status adds an ObdStatusRecord and schedules the tracker sync; intermediate
        // steps only update the order row.
        if (isFinalStatus) {
            runBlocking(Dispatchers.IO) {
                viewModel.databaseRepo.database.obdStatusDao().insert(
                    ObdStatusRecord(
                        ecoOrderId = ecoOrderId,
                        status = step
                    ).apply { notes = AppUtils.getCurrentTimestamp() })
            }
            // Enqueue the status tracker sync, constrained to a connected network
            val constraintsBuilder = w5.b_2.a_2()
            constraintsBuilder.a = w5.i_2.CONNECTED
            val constraints = w5.b_2(constraintsBuilder)
            val unit = TimeUnit.MILLISECONDS
            // The request waits 5000 ms before it first runs, and the same millisecond unit is
            // passed to the following builder call.
            val requestBuilder = w5.j_2.a_2(StatusTrackerWorker::class.java)
                .c(5000L, unit)
                .b(unit)
            requestBuilder.c.j = constraints
            val trackerSyncWorkRequest = requestBuilder.a()
            // Work is enqueued under the fixed name "JOB_STATUS_TRACKER_SYNC", so repeated final
            // statuses reuse one named job.
            w5.m_2.b().a("JOB_STATUS_TRACKER_SYNC", trackerSyncWorkRequest)
        }
    }

    fun updateObdTimerText(duration: Long) {
        // The elapsed part is always reset to zero here; duration is in seconds and is multiplied
        // by 1000 because formatMinutesSeconds takes milliseconds, so 300 shows "/ " plus the
        // five-minute text plus " min".
        tv_obd_timer.text = AppUtils.formatMinutesSeconds(0)
        tv_obd_timer_max.text = "/ " + AppUtils.formatMinutesSeconds(duration * 1000) + " min"
    }

    fun updateSoundStatus() {
        // The count shown is "1" whenever any audio exists, however many entries the list holds.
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
            // INVISIBLE rather than GONE keeps the play button's space, so the layout does not
            // shift when audio appears.
            btn_play.visibility = View.INVISIBLE
        }
    }

    override fun onError2(err: String) {
        // fails early when the fragment is no longer attached
        requireActivity()
        BaseActivity.hideLoader()
        DialogUtils.showErrorDialog(requireActivity(), err)
    }

    override fun onSuccess(path: String) {
        // fails early when the fragment is no longer attached
        requireActivity()
        BaseActivity.hideLoader()
        // Only video results (mediaType 2) are recorded; other media types just hide the loader.
        if (mediaType == 2) {
            val videoDto = InspectionAsset(
                bucketEntity!!.bucket_name,
                screenEntity!!.id.toString(),
                null,
                path,
                "3",
                null
            )
            // imageCount selects the slot: an existing slot is replaced, otherwise the asset is
            // appended, so with 2 videos and imageCount 2 the list grows to 3.
            if (list_video.size > imageCount) {
                list_video[imageCount] = videoDto
            } else {
                list_video.add(videoDto)
            }
            adapter_video.notifyDataSetChanged()
            updateUploadStatus(mediaType)
        }
    }

    inner class RefreshTimerTask : TimerTask() {
        override fun run() {
            // TimerTask runs off the main thread, so the view update is posted to the UI thread;
            // nothing is shown until startTime is set.
            requireActivity().runOnUiThread {
                val start = startTime ?: return@runOnUiThread
                tv_obd_timer.text = AppUtils.formatMinutesSeconds(Date().time - start.time)
            }
        }
    }
}
