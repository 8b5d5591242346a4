/*
 * Reads the quiz, its sections and the last attempt from the arguments. It flattens the sections'
 * questions into one list and hands that list, with the attempt's answers, to QuizQuestionAdapter
 * in a vertical list.
 */
package `in`.droom.eco.fragment.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.QuizQuestionAdapter
import app.di.BaseFragment
import `in`.droom.eco.R
import `in`.droom.eco.model.QuizAttemptsEntity
import `in`.droom.eco.model.QuizEntity
import `in`.droom.eco.model.QuizQuestionEntity
import `in`.droom.eco.model.QuizSectionEntity

/**
 * Shows, read only, every question of a finished quiz with the answers the server holds for the
 * last attempt. Opened from the result screen; the arguments carry "quiz", "sections" and
 * "attempts". Without them the screen goes back at once.
 */
class ViewAnswersFragment : BaseFragment() {

    /**
     * This is set in onViewCreated; until then, or when the argument is missing, the title falls
     * back to the generic quiz string.
     */
    var quiz: QuizEntity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_view_answers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        quiz = arguments?.getSerializable("quiz") as QuizEntity?
        @Suppress("UNCHECKED_CAST")
        val sections = arguments?.getSerializable("sections") as ArrayList<QuizSectionEntity>?
        val attempts = arguments?.getSerializable("attempts") as QuizAttemptsEntity?
        if (sections == null || attempts == null) {
            // A missing quiz alone does not close the screen; only the sections and the attempts
            // are required.
            getBaseActivity().goBack(true)
            return
        }
        // The questions of all sections in order, as the quiz showed them.
        val questions = ArrayList<QuizQuestionEntity>()
        for (section in sections) {
            // Sections whose data is null add no questions.
            section.data?.let { questions.addAll(it) }
        }
        val recycler = view.findViewById<RecyclerView>(R.id.rv_view_answers)
        recycler.layoutManager = LinearLayoutManager(getBaseActivity())
        // Null answers become an empty list, so the adapter always receives a list.
        recycler.adapter = QuizQuestionAdapter(getBaseActivity(), questions, attempts.answers ?: ArrayList())
    }

    override fun getTitle(): String = quiz?.name ?: getString(R.string.quiz)
}
