/*
 * Acts only when the estimate field loses focus. It writes the field's text into the component's
 * answer, first creating and attaching an empty answer if the component has none, and then posts
 * the component to the view model's componentUpdates so that observers see the change.
 */
package app.inspection.ui

import android.view.View
import android.widget.EditText
import app.syrabex.model.InspectionScreenQuestion
import `in`.droom.eco.inspection.ParameterComponents

/**
 * The repair-estimate field of a rating component: when it loses focus its text is kept as the
 * comment of the component's answer, and the component is reported changed. Written from its
 * caller (InspectionScreensFragment), beside RatingSeekBarListener.
 */
class RatingFocusChangeListener(
    private val editText: EditText,
    private val components: ParameterComponents,
    private val generator: InspectionMediaController,
    private val parameterId: String?
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) return
        val question = components.componentData ?: InspectionScreenQuestion().also { components.componentData = it }
        // A null text becomes an empty comment, so leaving the field empty clears any earlier
        // comment.
        question.comments = editText.text?.toString() ?: ""
        generator.viewModel.componentUpdates.value = components
    }
}
