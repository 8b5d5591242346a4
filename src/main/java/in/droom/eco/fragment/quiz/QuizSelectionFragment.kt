/*
 * Drives a quiz selection screen. When the view is created, it attaches a QuizSelectionAdapter to
 * the recycler view, shows progress and enqueues the getQuiz request with an
 * ImageSelectionFragment callback. populateServiceTypes refills the shared serviceNames list and
 * binds it to the spinner. onQuizEntitySelected shows progress before requesting attempts for the
 * chosen entity.
 */
package `in`.droom.eco.fragment.quiz

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ActionClickListener
import app.adapters.QuizSelectionAdapter
import app.adapters.StringListAdapter
import app.databinding.ParameterListBinding
import app.eco.network.EcoRepository
import app.upload.AppUtils
import callbacks.AnimationHost
import `in`.droom.eco.R
import `in`.droom.eco.model.QuizEntity
import `in`.droom.eco.model.QuizResponse
import `in`.droom.eco.model.QuizServiceEntity
import java.util.ArrayList
import quiz.ImageSelectionFragment
import quiz.QuizSelectionAttemptsCallback
import quiz.QuizSelectionFragmentBase
import quiz.ServiceItemSelectedListener

class QuizSelectionFragment : QuizSelectionFragmentBase<ParameterListBinding>(), AnimationHost {

    lateinit var quizSelectionAdapter: QuizSelectionAdapter
    lateinit var adapter_service_type: StringListAdapter
    /**
     * This is lateinit, so it must be assigned before onViewCreated or onQuizEntitySelected runs;
     * otherwise those calls throw UninitializedPropertyAccessException.
     */
    lateinit var apiService: EcoRepository
    var quizResponse: QuizResponse? = null
    /**
     * The same list instance is reused on every call, so each new spinner adapter is built over
     * this one list.
     */
    val serviceNames = ArrayList<String>()

    companion object {

        const val DEFAULT_INDEX: Int = 0

        @JvmStatic
        fun populateServiceTypes(fragment: QuizSelectionFragment, items: ArrayList<QuizServiceEntity>) {
            // Clearing first keeps repeated calls from piling up names, and the names keep the
            // order of items, so items [A, B] give the list [A, B].
            val names = fragment.serviceNames
            names.clear()
            for (i in items.indices) {
                names.add(items[i].service_name)
            }
            fragment.binding.spinner.setLabelText(fragment.getString(R.string.service_type))
            // A fresh adapter replaces any earlier one, and adapter_service_type stays unset until
            // the first call.
            fragment.adapter_service_type = StringListAdapter(fragment.baseActivity, names)
            val spinner = fragment.binding.spinner.spinner
            spinner.adapter = fragment.adapter_service_type
            fragment.binding.spinner.spinner.onItemSelectedListener = ServiceItemSelectedListener(fragment, items)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        quizSelectionAdapter = QuizSelectionAdapter(baseActivity, this)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.isVerticalScrollBarEnabled = true
        recyclerView.adapter = quizSelectionAdapter
        binding.actionButton.setOnClickListener(ActionClickListener(4, this))
        baseActivity?.showProgress()
        val callback = ImageSelectionFragment(this)
        // The cast throws if the stored preference is null or not a String.
        val loginToken = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String
        val techId = AppUtils.getTechID()
        apiService.api.getQuiz(techId, loginToken).enqueue(callback)
    }

    override fun onQuizEntitySelected(service_id: String, quizEntity: QuizEntity) {
        baseActivity?.showProgress()
        // The callback keeps quizEntity, so the attempts result stays tied to the item that was
        // picked.
        apiService.fetchQuizAttempts(service_id, quizEntity.id, QuizSelectionAttemptsCallback(this, quizEntity))
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_quiz_selection
    }
}
