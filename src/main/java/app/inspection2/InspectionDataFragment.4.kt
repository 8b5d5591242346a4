package app.inspection2

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.adapters.MediaAdapter
import app.upload.AppState
import app.upload.AppUtils
import app.upload.ImageUploadTask
import app.upload.VideoProcessingTask
import `in`.droom.eco.R
import `in`.droom.eco.main.ECOApplication
import `in`.droom.eco.model.InspectionMetaBucketEntity
import `in`.droom.eco.model.InspectionMetaDataScreenEntity
import `in`.droom.eco.model.InspectionMetaScreenOptionEntity
import `in`.droom.eco.model.InspectionQuestionContainer
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.model.RatingStepsEntity
import java.util.ArrayList
import java.util.TimerTask
import kotlin.math.max

class InspectionDataFragment : HiltFragmentBaseQ(), View.OnClickListener, ImageUploadTask.UploadListener,
    MediaAdapter.SelectionListener, VideoProcessingTask.VideoProcessingListener {
    lateinit var layout_audio: ConstraintLayout
    lateinit var layout_screen_title: RelativeLayout
    lateinit var layout_background: View
    lateinit var layout_timer: View
    lateinit var mScroll_main_view: NestedScrollView
    lateinit var layout_rating: LinearLayout
    lateinit var btn_timer_start: View
    lateinit var btn_timer_stop: View
    lateinit var previousStepText: TextView
    lateinit var tv_timer_title: TextView
    lateinit var layout_images: LinearLayout
    lateinit var layout_videos: View
    lateinit var CONTENT_VIEW: View
    lateinit var ecoOrderId: String

    var altScreenId: Long = 0

    var bucketEntity: InspectionMetaBucketEntity? = null

    var screenEntity: InspectionMetaDataScreenEntity? = null
    lateinit var img_bg: ImageView
    lateinit var layout_comments: LinearLayout
    lateinit var layout_obd: View
    lateinit var layout_dmg_images: View
    lateinit var layout_feature_type: LinearLayout
    lateinit var tv_sound_desc: TextView
    lateinit var soundStatusText: TextView
    lateinit var tv_screen_title: TextView
    lateinit var tv_step_num: TextView
    lateinit var linearLayoutForRating: LinearLayout
    lateinit var et_comments: EditText
    lateinit var et_repair_cost: EditText
    lateinit var tv_rating: TextView
    lateinit var tv_feature_type: TextView
    lateinit var timerText: TextView
    lateinit var gpsText: TextView
    lateinit var damageImageDescView: TextView
    lateinit var ratingSeekBar: SeekBar
    var imageCount: Int = 0
    lateinit var quesContainers: ArrayList<InspectionQuestionContainer>
    var selectedRating: Int = 0
    var attemptIndex: Int = 0
    var stepIndex: Int = 0
    var canGoBack: Boolean = false
    lateinit var adapter_feature_type: ArrayAdapter<String>
    var timerTask: InspectionTimerTask? = null
    lateinit var feature_type_list: ArrayList<String>

    lateinit var spinner_feature_type: Spinner
    var vehicleType: String? = null

    // Refreshes the fragment on the UI thread on each timer tick
    inner class RefreshTimerTask : TimerTask() {
        public override fun run() {
            this@InspectionDataFragment.baseActivity().runOnUiThread(
                Runnable { this@InspectionDataFragment.refresh() }
            )
        }
    }

    /**
     * The previous screen is fetched before checking canGoBack, so screenEntity is overwritten
     * even when the step does not change and loading is shown instead.
     */
    fun goToPreviousStep() {
        hideKeyboard(baseActivity())
        this.screenEntity = this.getDataScreen(this.stepIndex - 1)

        if (this.canGoBack && this.screenEntity != null) {
            this.stepIndex -= 1
            showScreen()

            // The form is reset after showScreen has set up the sections and before
            // populateValues, so stored answers for this step are written into empty inputs.
            resetForm()
            populateValues()

            return
        }
        baseActivity().setLoading(true)
    }

    fun selectRatingStep(ratingSteps: ArrayList<RatingStepsEntity>) {
        val size = ratingSteps.size
        var selected = false
        var i = 0
        while (true) {
            if (i >= size) {
                break
            }
            val step = ratingSteps[i]
            // Matching is by key, so the first step whose key equals selectedRating wins if keys
            // repeat.
            if (this.selectedRating == step.key) {
                this.tv_rating.setText("" + this.selectedRating + " / 10")
                if (!TextUtils.isEmpty(step.cost_estimate)) {
                    this.et_repair_cost.setText(step.cost_estimate)
                }
                this.et_comments.setText(step.desc)

                ratingSeekBar.setProgress(i)
                // The seek bar position is the index into ratingSteps, not the rating key, so the
                // max is size - 1; with one step the bar has a single position at 0.
                ratingSeekBar.setMax(ratingSteps.size - 1)
                selected = true
                break
            }
            i++
        }
        // When no step key equals selectedRating, the first step's text is shown but the seek bar
        // progress is left where it was; an empty ratingSteps list throws here.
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
     * Builds one equal-weight label per rating step; the first label is blue and the rest white,
     * so labels line up with seek bar positions by index.
     */
    fun populateRatingBar(ratingSteps: ArrayList<RatingStepsEntity>) {
        // Old labels are removed first so that repeated calls do not stack labels from earlier
        // screens.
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
     * Sets every section back to a default visibility and then opens only what this screen's type
     * and flags require, so the call order below matters.
     */
    fun showScreen() {
        // The current screen id is saved as a preference so it is still known after the fragment
        // is rebuilt.
        AppUtils.putPreference(
            AppUtils.TYPE_STRING, this.screenEntity!!.id.toString(),
            "INSPECTION_SCREEN_ID"
        )
        tv_screen_title.setText(this.screenEntity!!.screen_name)
        tv_step_num.setText(
            getString(
                R.string.strStep,
                (stepIndex + 1).toString(),
                this.bucketEntity!!.data_screens.size.toString()
            )
        )

        // Both lists are shared with adapters and are cleared in place so the adapters keep their
        // references.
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

        // The next button is updated before the media limits are adjusted below, so it does not
        // see the raised max_images.
        updateNextButton()

        // max_images is raised to at least the larger of min_images and mandatory_damage_images,
        // changing the stored entity; for example min 2, mandatory 4, max 3 gives max 4.
        var minImageCount = this.screenEntity!!.min_images
        minImageCount = max(minImageCount, this.screenEntity!!.mandatory_damage_images)
        if (this.screenEntity!!.max_images < minImageCount) {
            this.screenEntity!!.max_images = minImageCount
        }

        // The screen type decides which sections and which media picker are shown
        if (this.screenEntity!!.screen_type == 1) {
            layout_background.setVisibility(View.GONE)
            layout_rating.setVisibility(View.GONE)
            layout_comments.setVisibility(View.GONE)
            // Types 1 and 4 always show their media section, even when max_images is 0; types 2, 3
            // and the default only show it when max_images is above 0.
            showMediaSection(0, this.screenEntity!!.max_images.toInt())
        } else if (this.screenEntity!!.screen_type == 2) {
            layout_background.setVisibility(View.GONE)
            layout_rating.setVisibility(View.GONE)
            layout_comments.setVisibility(View.GONE)
            tv_sound_desc.setText(this.screenEntity!!.image_desc)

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
            layout_timer.setVisibility(View.VISIBLE)
            btn_timer_start.setVisibility(View.VISIBLE)
            btn_timer_stop.setVisibility(View.INVISIBLE)
            tv_timer_title.setText(this.screenEntity!!.image_desc)
        } else if (this.screenEntity!!.max_images > 0) {
            showMediaSection(1, this.screenEntity!!.max_images.toInt())
        }

        et_comments.setOnTouchListener(ConsumeTouchListener())

        if (screenEntity!!.option?.items != null) {
            this.feature_type_list.addAll(this.screenEntity!!.option!!.items)
            this.tv_feature_type.setText(this.screenEntity!!.option?.name)
            layout_feature_type.setVisibility(View.VISIBLE)
        }
        // The adapter is notified even when no options were added, so the spinner empties after
        // the list was cleared.
        this.adapter_feature_type.notifyDataSetChanged()

        // For basic reports the rating and comments come back unless disabled, and audio is forced
        // on when force_sound is 1, overriding the type-based hiding above.
        if (attemptIndex == InspectionRequestOrderEntity.REPORT_TYPE_BASIC) {
            if (this.screenEntity!!.disable_rating == 0) {
                layout_rating.setVisibility(View.VISIBLE)
                layout_comments.setVisibility(View.VISIBLE)
            }
            if (this.screenEntity!!.force_sound == 1) {
                tv_sound_desc.setText(screenEntity!!.image_desc)
                layout_audio.setVisibility(View.VISIBLE)
            }
        }

        // Inputs are disabled when the spinner's current position is listed in disabling_items;
        // with no options or no list they stay enabled.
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

        // Scrolling is posted with a 1 ms delay so it runs after the new layout pass rather than
        // against the old sizes.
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
        // The screen details are only logged to Crashlytics while a sync is in progress.
        if (AppState.isSyncing) {

            AppState.pendingMessage = "Crashlytics:  LOGS = $screenLogs"
            ECOApplication.getInstance().crashlytics
                .log(AppState.pendingMessage)
        }

    }
}
