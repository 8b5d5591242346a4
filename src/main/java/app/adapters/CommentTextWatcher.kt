/*
 * Copies each edit of a question row's comment field into the comment text of the question whose
 * index is stored in that field's tag.
 */
package app.adapters

import android.text.Editable
import android.text.TextWatcher
import `in`.droom.eco.model.InspectionQuestionContainer

class CommentTextWatcher(
    private val holder: InspectionQuestionAdapter.QuestionViewHolder,
    private val questions: ArrayList<InspectionQuestionContainer>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val comments = holder.commentsEditText
        comments?.let {
            // An untagged field writes nothing; the tag must hold an Int within the range of
            // questions, or the cast or the lookup throws.
            if (comments.tag != null) {
                val position = comments.tag as Int
                questions[position].dataQues.commentText = s.toString()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
