package inspection

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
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
import app.syrabex.model.InspectionScreenQuestion
import app.upload.AppUtils
import app.upload.ImageUploadTask
import app.upload.VideoProcessingTask
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.model.InspectionMetaDataScreenEntity
import `in`.droom.eco.model.InspectionQuestionContainer
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.viewmodels.InspectionViewModel
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray

class InspectionDataFragment : BaseFragment(), View.OnClickListener,
    ImageUploadTask.UploadListener, MediaAdapter.SelectionListener, VideoProcessingTask.VideoProcessingListener {

    lateinit var viewModel: InspectionViewModel
    var altScreenId: Long = 0

    lateinit var rootLayout: ConstraintLayout
    var requestOrder: InspectionRequestOrderEntity? = null
    var screenEntity: InspectionMetaDataScreenEntity? = null
    var bucketEntity: InspectionMetaBucketEntity? = null
    lateinit var answersJson: JSONArray
    var answerRepository: BriefData? = null
    var questionRepository: InspectionRecord? = null

    lateinit var costLabel: TextView
    lateinit var gpsText: TextView
    lateinit var repairCostInput: EditText
    lateinit var recordButton: View
    lateinit var audioSeekBar: SeekBar
    var startTime: Date? = null
    var mediaType = 0

    lateinit var timerText: TextView
    lateinit var featureTypeSpinner: Spinner
    lateinit var featureTypeLayout: LinearLayout

    // Rating
    lateinit var ratingText: TextView
    lateinit var commentsInput: EditText
    lateinit var ratingSeekBar: SeekBar
    var selectedRating: Int = 0

    lateinit var timerTask: InspectionTimerTask
    var stepIndex = 0
    var currentObdStep: String? = null
    var currentObdStep2: String? = null

    // Media lists
    lateinit var imageList: ArrayList<InspectionAsset>
    lateinit var damageImageList: ArrayList<InspectionAsset>
    lateinit var videoList: ArrayList<InspectionAsset>
    lateinit var audioList: ArrayList<InspectionAsset>

    lateinit var timerLayout: View
    lateinit var obdScrollView: NestedScrollView

    // OBD
    lateinit var obdLayout: View
    var deviceReady: Boolean = false
    var deviceId: String? = null

    // Adapters
    lateinit var imageAdapter: MediaAdapter
    lateinit var damageImageAdapter: MediaAdapter
    lateinit var videoAdapter: MediaAdapter
    lateinit var questionAdapter: InspectionQuestionAdapter

    // Questions
    lateinit var questionContainers: ArrayList<InspectionQuestionContainer>

    lateinit var progressDialog: Dialog
    lateinit var featureTypes: ArrayList<String>

    inner class RefreshTimerTask : TimerTask() {
        override fun run() {
            requireActivity().runOnUiThread {
                updateTimerStatus()
            }
        }
    }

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

        // runBlocking on Dispatchers.IO keeps the database reads off the calling thread's
        // dispatcher, but this method still waits until all three queries finish.
        questionRepository = runBlocking(Dispatchers.IO) {
            viewModel.databaseRepo.database.inspectionRecordDao().getRecord(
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

            // Screen type 6 reads only altScreenId from the stored record and skips every rating,
            // cost and feature-type field.
            if (screenEntity!!.screen_type == 6) {
                try {
                    // A null or non-numeric ecoOrderId lands in the catch and leaves altScreenId
                    // unchanged, so it keeps any earlier value instead of being reset to 0.
                    altScreenId = repository.ecoOrderId!!.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                repairCostInput.setText(repository.postalCode)

                // An empty ecoOrderId means no rating was saved, so the first rating step supplies
                // the defaults. Otherwise ecoOrderId holds the saved rating index.
                if (TextUtils.isEmpty(repository.ecoOrderId)) {
                    // ratingList must not be empty here. buildRatingSteps() is used whenever
                    // rating_steps is null or empty, so index 0 is assumed to exist.
                    val firstStep = ratingList[0]
                    ratingText.text = "${firstStep.key} / 10"

                    if (!TextUtils.isEmpty(firstStep.cost_estimate)) {
                        repairCostInput.setText(firstStep.cost_estimate)
                    }

                    commentsInput.setText(firstStep.desc)
                    // The seek bar works on step indices, not scores. Five steps give a max of 4,
                    // so positions 0..4 map to ratingList[0..4].
                    ratingSeekBar.max = ratingList.size - 1
                } else {
                    try {
                        selectedRating = Integer.parseInt(repository.ecoOrderId)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        // An unparsable stored rating falls back to index 0, the first step,
                        // rather than failing the screen load.
                        selectedRating = 0
                    }
                    selectRatingStep(ratingList)
                }

                if (repository.address != null) {
                    for (i in featureTypes.indices) {
                        val type = featureTypes[i]
                        // The feature type is matched ignoring case. If nothing matches, the
                        // spinner keeps its current selection.
                        if (type.equals(repository.address, true)) {
                            featureTypeSpinner.setSelection(i)
                            break
                        }
                    }
                }
            }
        } else {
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

                var repositoryItem: InspectionScreenQuestion? = null

                for (item in repositoryList) {
                    val itemDesc: String? = item.description

                    // A question and its stored answer are paired when the answer's description
                    // equals question_id, ignoring case. Questions with a null question_id never
                    // match and get a fresh answer object.
                    if (question.question_id != null &&
                        question.question_id.equals(itemDesc, true)
                    ) {
                        repositoryItem = item
                        break
                    }
                }

                if (repositoryItem == null) {
                    // The fresh answer carries question_id and screenKey, so it can be stored and
                    // matched under the same key on a later load.
                    repositoryItem = InspectionScreenQuestion().apply {
                        description = question.question_id
                        category = screenKey
                    }
                }

                val matchedImages = ArrayList<InspectionAsset>()
                // Iterate using an iterator so we can safely remove while walking the list
                val itr = localImageList.iterator()
                // Walks the shared list with its iterator so each matched asset is removed in
                // place; an asset goes to at most one question, and only unmatched assets reach
                // the media-type sorting below.
                while (itr.hasNext()) {
                    val img = itr.next()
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

        // Assets are sorted by remoteId: "1" audio, "0" images, "2" damage images, "3" video.
        // Entries with a null remoteId or url, or whose file no longer exists on disk, are skipped
        // and never shown.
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
                // Unlike the other branches, this one compares exactly and is case-sensitive.
                img.remoteId == "3" -> {
                    if (File(path).exists()) videoList.add(img)
                }
            }
        }

        val imageUrls = ArrayList<String>(imageList.size)
        // url was already checked for null when the list was built, so the !! here cannot throw
        // for these entries.
        for (it in imageList) imageUrls.add(it.url!!)
        imageAdapter.setItems(imageUrls.toMutableList())

        val damageImageUrls = ArrayList<String>(damageImageList.size)
        for (it in damageImageList) damageImageUrls.add(it.url!!)
        damageImageAdapter.setItems(damageImageUrls.toMutableList())

        val videoUrls = ArrayList<String>(videoList.size)
        for (it in videoList) videoUrls.add(it.url!!)
        videoAdapter.setItems(videoUrls.toMutableList())

        // Refreshes the upload status for media groups 0, 1 and 2 after the adapters are filled,
        // so the status reflects the restored items.
        updateUploadStatus(0)
        updateUploadStatus(1)
        updateUploadStatus(2)
        updateSoundStatus()

        if (screenEntity!!.screen_type == 5) {
            val order = requestOrder
            // With obd_with_autowiz == 1, the saved step and start time are restored directly.
            // Otherwise the fixed step timings are applied and the saved step is checked against
            // this screen's steps.
            deviceReady = order != null && order.obd_with_autowiz == 1
            if (!deviceReady) {
                currentObdStep2 = answerRepository!!.obdStep

                if ((screenEntity!!.obd_steps?.size ?: 0) > 0) {
                    // Timings are assigned by position: index 1 gets 300 s, index 2 gets 60 s with
                    // an ignition-on notice, and every other index gets 120 s with an idle notice.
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

                    // "obd_test_end" marks a finished test and is stored in currentObdStep. Any
                    // other saved step is kept only if a step with that name still exists,
                    // otherwise it is cleared.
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
                currentObdStep = answerRepository!!.obdStep
                if (!TextUtils.isEmpty(answerRepository!!.obdStartTime)) {
                    startTime = AppUtils.parseDateIndia(answerRepository!!.obdStartTime)
                }
            }

            // The cast throws if the stored preference is not a String, including when
            // getPreference returns null.
            deviceId = AppUtils.getPreference("CURRENT_OBD_DEVICE_ID", AppUtils.TYPE_STRING) as String
            updateObdScreen()
        }
    }

}
