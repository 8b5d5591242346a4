/*
 * Turns seek-bar progress into a rating by multiplying it by step. On every move it shows the
 * rating and toggles the estimate field, and it saves only on release. Saving goes through
 * viewModel.updateRating, then through handleEvents when the component has events, both with the
 * rating as text.
 */
package app.inspection.ui

import android.view.View
import android.widget.SeekBar
import `in`.droom.eco.inspection.ParameterComponents

/**
 * The rating seek bar of an inspection screen: each step is worth `step` points. While it moves
 * the rating ("n / 10") is shown, and the repair-estimate field shows when the component asks for
 * it (repair_estimate_visible "1") and the rating is not above min_rating_cost; when it stops the
 * rating is saved and the component's events run. Written from its caller
 * (InspectionScreensFragment), beside RatingFocusChangeListener.
 */
class RatingSeekBarListener(
    private val generator: InspectionMediaController,
    private val step: String,
    private val components: ParameterComponents,
    private val parentId: String?,
    private val screenId: String?
) : SeekBar.OnSeekBarChangeListener {

    /**
     * A step that is not an integer counts as 1, so the rating is the raw progress. For example,
     * progress 4 gives 8 with step "2" and 4 with step "x".
     */
    private fun rating(progress: Int): Int = progress * (step.toIntOrNull() ?: 1)

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val binding = generator.ratingBinding
        val rating = rating(progress)
        binding.titleView.text = "$rating / 10"
        if (components.component_options.repair_estimate_visible?.equals("1", false) == true) {
            // A missing or non-numeric min_rating_cost becomes -1, which keeps the field visible
            // at every rating. With a limit of 5, the field hides at rating 6 and shows at 5.
            val limit = components.component_options.min_rating_cost?.toIntOrNull() ?: -1
            binding.inputLayout.visibility = if (limit > -1 && rating > limit) View.GONE else View.VISIBLE
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val rating = rating(seekBar.progress).toString()
        // A null parentId is sent to updateRating as an empty string but reaches handleEvents as
        // null.
        generator.viewModel.updateRating(parentId ?: "", components, rating, true)
        components.component_options.events?.let {
            generator.viewModel.handleEvents(parentId, rating, it)
        }
    }
}
