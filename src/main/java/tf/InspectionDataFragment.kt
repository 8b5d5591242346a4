package tf

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.MediaAdapter
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionMetaDataScreenEntity
import `in`.droom.eco.model.InspectionQuestionContainer
import `in`.droom.eco.model.RatingStepsEntity
import java.util.ArrayList
import java.util.TimerTask
import app.syrabex.model.InspectionAsset
import app.syrabex.model.InspectionRecord
import app.upload.AppUtils
import app.upload.ImageUploadTask
import app.upload.VideoProcessingTask

/**
 * Screen for one inspection step: rating seek bar, repair cost and comments inputs, and
 * upload-count labels for images, damage images and videos.
 */
class InspectionDataFragment : HiltFragmentBaseQ(), View.OnClickListener, ImageUploadTask.UploadListener,
    MediaAdapter.SelectionListener, VideoProcessingTask.VideoProcessingListener {

    lateinit var gpsText: TextView
    lateinit var extraText: TextView
    lateinit var btText: TextView
    lateinit var commentsInput: EditText
    lateinit var repairCostInput: EditText
    lateinit var costLabel: TextView
    lateinit var rootLayout: ConstraintLayout
    lateinit var ratingText: TextView
    lateinit var ratingSeekBar: SeekBar
    lateinit var ratingLayout: LinearLayout
    lateinit var damageImagesLayout: View
    lateinit var imageList: ArrayList<InspectionAsset>
    lateinit var damageImageList: ArrayList<InspectionAsset>
    lateinit var videoList: ArrayList<InspectionAsset>

    var screenEntity: InspectionMetaDataScreenEntity? = null
    var questionContainers: ArrayList<InspectionQuestionContainer>? = null
    var questionRepository: InspectionRecord? = null
    var selectedRating = 0
    val MIN_RATING_VALUE: Int

    /**
     * Requires screenEntity to be set, since it is dereferenced with !!. Disabling also resets the
     * seek bar to 0, clears both inputs and hides the damage images layout.
     */
    fun setInputsEnabled(enabled: Boolean) {
        repairCostInput.isFocusable = enabled
        repairCostInput.isFocusableInTouchMode = enabled
        commentsInput.isFocusable = enabled
        commentsInput.isFocusableInTouchMode = enabled

        ratingSeekBar.isFocusable = enabled
        ratingSeekBar.isFocusableInTouchMode = enabled
        ratingSeekBar.isEnabled = enabled

        // A null or empty rating_steps list falls back to buildRatingSteps(), so the later
        // indexing by seek bar progress always has a list to read.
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

                // Types 4, 1 and 5 never make the damage images layout visible here; every other
                // type shows it only when max_images is above zero.
                4, 1, 5 -> {
                    // these screen types leave the damage images layout as it is
                }

                else -> {
                    if (screenEntity!!.max_images > 0) {
                        damageImagesLayout.visibility = View.VISIBLE
                    }
                }
            }
            val rowEntity = questionRepository
            if (rowEntity != null) {
                // Reset first so that a non-numeric ecoOrderId leaves the rating at 0 instead of a
                // value from an earlier record.
                selectedRating = 0
                try {
                    selectedRating = rowEntity.ecoOrderId.toInt()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                selectRatingStep(ratingSteps)
            } else {
                // Progress past the end of the list falls back to the first step rather than
                // throwing.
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

                // With steps stored at indices 0..n-1, max is n-1; for example, 11 steps give a
                // range of 0 to 10.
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
     * type selects the list, minimum and label together: TYPE_VIDEO uses videoList and extraText,
     * TYPE_DAMAGE_IMAGE uses damageImageList and btText, and any other value uses imageList and
     * gpsText.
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
                // Low ratings at or below MIN_RATING_VALUE raise the damage-image minimum to
                // mandatory_damage_images when that is set; otherwise min_images applies.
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
        // A minimum of zero shows only the count and never a warning; the tick appears once at
        // least one item exists.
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
            // Meeting the minimum exactly counts as done; for example, 3 of 3 shows the tick and 2
            // of 3 shows the warning.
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
     * Runs on the timer's background thread, so onRefresh is posted to the UI thread.
     * requireActivity() throws if the fragment is detached when the timer fires.
     */
    inner class InspectionTimerTask : TimerTask() {
        override fun run() {
            requireActivity().runOnUiThread { onRefresh() }
        }
    }

    companion object {
        private const val TYPE_DAMAGE_IMAGE = 1
        private const val TYPE_VIDEO = 2
    }
}
