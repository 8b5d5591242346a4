/*
 * Mirrors each edit of a question row's answer field into the answer text of the question whose
 * index is stored in that field's tag.
 */
package app.adapters

import android.text.Editable
import android.text.TextWatcher
import `in`.droom.eco.model.InspectionQuestionContainer

class QuestionTextWatcher(
    private val holder: InspectionQuestionAdapter.QuestionViewHolder,
    private val questions: ArrayList<InspectionQuestionContainer>
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val editText = holder.editText
        editText?.let {
            // The tag is read on every change, so the text goes to whichever question the row
            // holds at that moment; an untagged field writes nothing, and a non-Int or
            // out-of-range tag throws.
            if (editText.tag != null) {
                val position = it.tag as Int
                questions[position].dataQues.answerText = s.toString()
            }
        }
    }
}
