package app.inspection2

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MediaAdapter
import app.di.BaseActivity
import app.syrabex.model.InspectionAsset
import app.upload.AppUtils
import app.upload.CaptureState
import app.upload.ImageUploadTask
import app.upload.VideoProcessingTask
import `in`.droom.eco.BuildConfig
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.model.InspectionMetaDataScreenEntity
import `in`.droom.eco.model.InspectionQuestionContainer
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.viewmodels.InspectionViewModel
import java.util.TimerTask

class InspectionDataFragment : BaseFragment(), View.OnClickListener, ImageUploadTask.UploadListener,
        MediaAdapter.SelectionListener, VideoProcessingTask.VideoProcessingListener {

    private lateinit var viewModel: InspectionViewModel
    private var screenEntity: InspectionMetaDataScreenEntity? = null
    private var bucketEntity: InspectionMetaBucketEntity? = null
    private lateinit var ecoOrderId: String

    private var altScreenId: Long = 0

    private var currentObdStep: String? = null

    private lateinit var contentView: View
    private lateinit var contentLayout: ConstraintLayout
    private lateinit var imagesRecyclerView: RecyclerView
    private lateinit var damageImageDescView: TextView
    private lateinit var damageImageDescLayout: ConstraintLayout
    private lateinit var damageImagesRecyclerView: RecyclerView
    private lateinit var damageContent: View
    private lateinit var damageArrow: View
    private lateinit var mediaLayout: ConstraintLayout
    private lateinit var videosRecyclerView: RecyclerView
    private lateinit var audioLayout: ConstraintLayout
    private lateinit var audioSeekBar: SeekBar
    private lateinit var audioTotalPlayTime: TextView
    private lateinit var audioCurrentPlayTime: TextView
    private lateinit var commentsLayout: LinearLayout
    private lateinit var commentsInput: EditText
    private lateinit var ratingLayout: LinearLayout
    private lateinit var ratingSeekBar: SeekBar
    private lateinit var repairCostLayout: LinearLayout
    private lateinit var repairCostInput: EditText
    private lateinit var repairMessage: TextView
    private lateinit var bottomBar: View
    private lateinit var proceedButton: View
    private lateinit var cancelButton: View
    private lateinit var uploadStatusLayout: LinearLayout
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var uploadStatusText: TextView
    private lateinit var uploadStatusProgressBar: ProgressBar
    private lateinit var ratingLable: TextView
    private lateinit var featureTypeSpinner:Spinner

    private lateinit var ratingText: TextView
    private lateinit var recordingBlink: View
    private lateinit var playerProgressBar: ProgressBar
    private lateinit var featureTypeList: ArrayList<String>
    private var selectedRating = 0
    private val minLength = 0
    private val fixedLimit = 0
    private var canGoBack = false
    private var stepIndex = 0
    private lateinit var imageList: ArrayList<InspectionAsset>
    private lateinit var imageAdapter: MediaAdapter
    private lateinit var stopButton: View
    private lateinit var damageImageList: ArrayList<InspectionAsset>
    private lateinit var damageImageAdapter: MediaAdapter
    private lateinit var videoList: ArrayList<InspectionAsset>
    private lateinit var videoAdapter: MediaAdapter
    private lateinit var audioList: ArrayList<InspectionAsset>
    private var requestOrder: InspectionRequestOrderEntity? = null
    private var mediaType = 0
    private var imageCount = 0
    private lateinit var questionContainers: ArrayList<InspectionQuestionContainer>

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
     * The posted UI-thread block is empty, so each run does nothing visible.
     */
    private inner class RefreshTimerTask : TimerTask() {
        override fun run() {
            requireActivity().runOnUiThread {
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The OBD result is only applied while the current step is "obd_registered", compared
            // without regard to case. Any other step ignores it.
            if (requestCode == Constants.REQUEST_OBD_VALIDATION) {
                if (data != null && currentObdStep != null) {
                    if (currentObdStep.equals("obd_registered", true)) {
                        val status = data.getStringExtra("obd_status")
                        updateObdStatus(status, silent = false)
                    }
                }
            } else {
                // The upload task gets this list of paths already held for the current media type,
                // with duplicates removed. Every asset url must be non-null, or the !! throws.
                val selectedImagePathList: ArrayList<String> = when (mediaType) {
                    Constants.MEDIA_TYPE_AUDIO -> {
                        val pathList = ArrayList<String>()
                        // Audio paths come from the question container at imageCount, not from
                        // audioList, so imageCount must be a valid index into questionContainers.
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
                            // Camera results read the captured uri and file from CaptureState
                            // rather than from the Intent, so CaptureState must be set before the
                            // camera is launched.
                            ImageUploadTask(CaptureState.uri, CaptureState.file, AppUtils.getSubDirectory(ecoOrderId, bucketEntity!!.bucket_name, screenEntity!!.screen_id.toString()).absolutePath
                                    , selectedImagePathList, this, 1).execute()
                        } else {
                            ImageUploadTask(CaptureState.uri, CaptureState.file, AppUtils.getSubDirectory(ecoOrderId, bucketEntity!!.bucket_name, screenEntity!!.id.toString()).absolutePath
                                    , selectedImagePathList, this, 1).execute()
                        }
                        BaseActivity.openScreen(requireActivity(), null, 3)

                    }
                    Constants.REQUEST_IMAGES -> {
                        if (requestOrder?.customer_vehicle_type.equals("5", false) || requestOrder?.customer_vehicle_type.equals("6", false)) {
                            // Gallery picks carry the chosen image as the Intent's data uri, with
                            // no file. The trailing 0, against 1 for the camera, tells the task
                            // which source it came from.
                            ImageUploadTask(data!!.data, null,
                                    AppUtils.getSubDirectory(ecoOrderId, bucketEntity!!.bucket_name, screenEntity!!.screen_id.toString()).absolutePath
                                    , selectedImagePathList, this, 0).execute()
                        } else {
                            ImageUploadTask(data!!.data, null,
                                    AppUtils.getSubDirectory(ecoOrderId, bucketEntity!!.bucket_name, screenEntity!!.id.toString()).absolutePath
                                    , selectedImagePathList, this, 0).execute()
                        }
                        BaseActivity.openScreen(requireActivity(), null, 3)

                    }
                    Constants.REQUEST_CAPTURE -> {
                        VideoProcessingTask(CaptureState.file, AppUtils.getSubDirectory(ecoOrderId, bucketEntity!!.bucket_name,
                                screenEntity!!.id.toString()).absolutePath, this).execute()
                        BaseActivity.openScreen(requireActivity(), null, 3)


                    }
                }

            }
        }
    }
    private fun resetForm() {
        canGoBack = false
        commentsInput.setText("")
        repairCostInput.setText("")

        // The listener is detached before progress is reset to 0, so the reset does not fire
        // onProgressChanged with the old step list and overwrite the comments that were just
        // cleared.
        ratingSeekBar.setOnSeekBarChangeListener(null)
        ratingSeekBar.progress = 0
        selectedRating = 0
        altScreenId = 0
        ratingText.text = "0 / 10"

        // When the screen gives no rating steps, locally built defaults are used, so the seek bar
        // always has a list to index into.
        var ratingSteps = screenEntity!!.rating_steps
        if (ratingSteps == null || ratingSteps.size == 0) {
            ratingSteps = buildRatingSteps()
        }

        val stepList = ratingSteps

        ratingSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, s: Int, b: Boolean) {
                for (i in 0 until ratingLayout.childCount) {
                    val view = ratingLayout.getChildAt(i) as TextView
                    // Highlights the label whose index matches the current progress. This assumes
                    // every child of ratingLayout is a TextView, in step order.
                    if (i == seekBar.progress) {
                        view.setTextColor(AppUtils.getColor(requireActivity(), R.color.blue))
                    } else {
                        view.setTextColor(AppUtils.getColor(requireActivity(), R.color.white))
                    }
                }
                // Reads stepList at index s, so the seek bar's max must stay below the number of
                // rating steps or this throws for the top positions.
                val ratingStepsEntity = stepList[s]
                ratingText.text = "${ratingStepsEntity.key} / 10"
                selectedRating = ratingStepsEntity.key
                commentsInput.setText(ratingStepsEntity.desc)
                // minLength is 0, so only a rating of 0 or less on a screen needing damage images
                // opens the damage section and shows the mandatory-image text.
                if (selectedRating <= minLength && screenEntity!!.mandatory_damage_images > 0) {
                    // contentView's click toggles the damage section. It is clicked only when the
                    // visibility differs from what is wanted, so the section is never toggled the
                    // wrong way.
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

        // The damage section is forced shut and its arrow set back to 0 degrees, so the next
        // screen starts collapsed whatever the last rating opened.
        damageContent.visibility = View.GONE
        damageArrow.rotation = 0f
        (imageList).clear()
        (damageImageList).clear()
        (videoList).clear()
        (audioList).clear()
        (imageAdapter.items)?.clear()
        imageAdapter.notifyDataSetChanged()
        (damageImageAdapter.items)?.clear()
        damageImageAdapter.notifyDataSetChanged()
        (videoAdapter.items)?.clear()
        videoAdapter.notifyDataSetChanged()

    }

    override fun onClick(view: View?) {
    }
    override fun onRecordingProgress(progress: Int) {
        recordingBlink.visibility = if (recordingBlink.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    }
    override fun onPlaying(progress: Int) {
        playerProgressBar.visibility = View.VISIBLE
    }
    override fun onPrepared(progress: Int) {
        playerProgressBar.visibility = View.GONE
    }

    /**
     * Copies only filePath, type and eiId into a new asset. Any other field on the source is left
     * out of the copy.
     */
    private fun getPersistentField(assets:InspectionAsset): InspectionAsset {
        val inspectionAsset = InspectionAsset()
        inspectionAsset.filePath = assets.filePath
        inspectionAsset.type = assets.type
        inspectionAsset.eiId = assets.eiId
        return inspectionAsset
    }
    private fun loadFeatueTypeList(spinner: Spinner,filepath:String?){
        // filepath must be non-null, or the !! throws before any parsing is done.
        val jsonString = loadJSONFromAsset(filepath!!,requireContext())
        featureTypeList = ConverterUtils.parseInspectionFeeatureType(jsonString)
        if(isValidList(featureTypeList)){
            val spinner_capture_id: Spinner = spinner
            val adapter = ArrayAdapter(requireActivity(),
                    R.layout.item_feature_type, featureTypeList
            )
            adapter.setDropDownViewResource(R.layout.item_feature_type)
            spinner_capture_id.adapter = adapter

            spinner_capture_id.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View, position: Int, id: Long) {
                    // On step 2 every selection clears imageList and moves imageCount forward to
                    // the next question container.
                    if(stepIndex == 2){
                        imageList.clear()
                        imageCount +=1
                    }
                    // Position 0 is treated as the placeholder entry. Only later picks add a
                    // feature-type asset tied to the request order id.
                    if(position>0){
                        val inspectionAsset = InspectionAsset()
                        inspectionAsset.filePath = getItem(spinner_capture_id).toString()
                        inspectionAsset.key = InspectionConstants.IC_FEATURE_TYPE
                        inspectionAsset.questionId = requestOrder!!.id.toString()
                        imageAdapter.items!!.add(inspectionAsset)
                        imageAdapter.notifyDataSetChanged()
                        updateUploadStatus(Constants.MEDIA_TYPE_IMAGE)
                    }

                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    internal class AudioPlayTask(private val seekBar: SeekBar, private val playTextView: TextView, private val totalTextView: TextView) : Runnable {

        override fun run() {
            // The seek bar's tag is a running flag. It is set to false when the player is gone.
            if (BuildConfig.DEBUG) Log.d("PLAYER:", "Running thread" + ((seekBar.tag == true)))


            if (VideoPlayerUtils.getMediaPlayer() != null) {
                if (VideoPlayerUtils.getMediaPlayer()!!.isPlaying) {
                    if (BuildConfig.DEBUG) Log.d("PLAYER:", "Running thread media play ${VideoPlayerUtils.getMediaPlayer()!!.currentPosition} : ${VideoPlayerUtils.getMediaPlayer()!!.duration}")
                    seekBar.progress = VideoPlayerUtils.getMediaPlayer()!!.currentPosition
                    playTextView.text = TextFormat.getPlayTime(seekBar.progress)
                    // A max of 0 marks the duration as unknown. The first playing tick sets it
                    // from the player, and a pause resets it, so the next play reads the duration
                    // again.
                    if (seekBar.max == 0) {
                        seekBar.max = VideoPlayerUtils.getMediaPlayer()!!.duration
                        totalTextView.text = TextFormat.getPlayTime(VideoPlayerUtils.getMediaPlayer()!!.duration)
                    }
                    // While looping, the total label shows the time remaining rather than the full
                    // length.
                    if (VideoPlayerUtils.getMediaPlayer()!!.isLooping) {
                        totalTextView.text = TextFormat.getPlayTime(VideoPlayerUtils.getMediaPlayer()!!.duration - seekBar.progress)
                    }
                    if (BuildConfig.DEBUG) Log.d("PLAYER:", "Running thread media play")
                    // Reschedules itself every 50 ms only while the player is playing. When paused
                    // it stops posting, and something else must post it again.
                    playTextView.postDelayed(this, 50)
                } else {
                    seekBar.max = 0
                }
            } else {
                if (BuildConfig.DEBUG) Log.d("PLAYER:", "Running thread media kill")

                // With no player, any pending run is removed and the running flag is cleared, so
                // the loop ends.
                playTextView.removeCallbacks(this)
                seekBar.tag = false

            }
        }
    }

}
