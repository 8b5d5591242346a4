/*
 * Shows a quiz's name, time limit and sections before an attempt, and starts it. onViewCreated
 * reads the sections, quiz, section number, attempts and cached flag from its arguments. It then
 * fills the header and list and wires the tutorial and start buttons. Start hands the quiz, the
 * attempts and a chosen section list to the quiz screen, beginning at DEFAULT_SECTION.
 */
package `in`.droom.eco.fragment.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.z0_2
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.QuizSectionAdapter
import app.eco.network.EcoRepository
import app.upload.AppUtils

import `in`.droom.eco.R
import `in`.droom.eco.model.QuizAttemptsEntity
import `in`.droom.eco.model.QuizEntity
import `in`.droom.eco.model.QuizSectionEntity

import quiz.QuizSectionsFragmentBase

class QuizSectionsFragment : QuizSectionsFragmentBase() {
    /**
     * Backs apiService; it must be set before apiService is read, or `!!` throws.
     */
    var unusedHelper: EcoRepository? = null

    /** The injected repository, by the name the dialog actions use. */
    val apiService: EcoRepository
        get() = unusedHelper!!

    /** The attempts and the quiz, by the names the dialog actions use. */
    val quizAttemptsEntity: QuizAttemptsEntity?
        get() = attempts
    val quizEntity: QuizEntity?
        get() = quiz

    lateinit var sections: ArrayList<QuizSectionEntity>
    lateinit var quiz: QuizEntity
    lateinit var attempts: QuizAttemptsEntity
    var sectionNum: Int = 0
    var maxTimeSeconds: Long = 0
    /**
     * Forwarded as is_cached only when the start button falls back to getSectionsList().
     */
    var cached: Boolean = false

    lateinit var maxTimeTextView: TextView
    lateinit var sectionsRecycler: RecyclerView

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        // A missing arguments bundle makes `!!` throw NullPointerException. The fragment then pops
        // itself off the back stack and returns before any view setup.
        try {
            sections = arguments!!.getSerializable("sections") as ArrayList<QuizSectionEntity>
            quiz = arguments!!.getSerializable("quiz") as QuizEntity
            sectionNum = arguments!!.getInt("section_num")
            attempts = arguments!!.getSerializable("quiz_attempts") as QuizAttemptsEntity
            maxTimeSeconds = attempts.max_time_seconds
            cached = arguments!!.getBoolean("is_cached")
        } catch (e: NullPointerException) {
            z0_2.w(this).popBackStack()
            return
        }

        view.findViewById<TextView>(R.id.tv_quiz_name).text = quiz.name
        maxTimeTextView = view.findViewById<TextView>(R.id.tv_max_time)
        // max_time_seconds is turned into milliseconds for formatting, so 600 seconds becomes
        // 600000.
        maxTimeTextView.text = AppUtils.formatElapsedTime(maxTimeSeconds * 1000)
        view.findViewById<Button>(R.id.btn_tutorial).setOnClickListener {
            goTo(QuizTutorialFragment().apply {
                arguments = z0_2.n("quiz" to quiz.base_link,
                        "tutorial" to quiz.tutorial_link)
            })
        }

        view.findViewById<Button>(R.id.btn_start).setOnClickListener {
            // Makes the same section choice as the results screen's retry button. If
            // quiz.questions is non-null and quiz.sections.sum of its size is at least that size,
            // sections come from quiz.sections via toBaseEntityArrayList and is_cached is forced
            // to true. Otherwise getSectionsList() is used with the cached flag this screen
            // received.
            if (quiz.questions != null && quiz.sections.sum(quiz.questions!!.size) >= quiz.questions!!.size) {
                val bundle = z0_2.n(
                        "sections" to quiz.sections.toBaseEntityArrayList(),
                        "quiz" to quiz,
                        "section_num" to DEFAULT_SECTION,
                        "quiz_attempts" to attempts,
                        "is_cached" to true
                )
                z0_2.w(this).navigate(R.id.action_quizSectionsFragment_to_quizActivity, bundle)
            } else {
                val bundle = z0_2.n(
                        "sections" to quiz.getSectionsList(),
                        "quiz" to quiz,
                        "section_num" to DEFAULT_SECTION,
                        "quiz_attempts" to attempts,
                        "is_cached" to cached
                )
                z0_2.w(this).navigate(R.id.action_quizSectionsFragment_to_quizActivity, bundle)
            }
        }

        sectionsRecycler = view.findViewById(R.id.rv_quiz_sections)
        // The list shows the sections from the arguments, not the list chosen when starting.
        val adapter = QuizSectionAdapter(getBaseActivity(), sections)
        sectionsRecycler.run {
            layoutManager = LinearLayoutManager(getBaseActivity())
            itemAnimator = DefaultItemAnimator()
            isVerticalScrollBarEnabled = true
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }
    }

    companion object {
        /**
         * The section index every start from this screen begins at.
         */
        const val DEFAULT_SECTION = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quiz_sections, container, false)
    }

    override fun showBackButton(): Boolean {
        return false
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.quiz)
    }
}
