/*
 * Shows a buyer feedback form, made of a reason spinner, a radio group and a submit button, tied
 * to the activity-shared VelocityMainViewModel. The reasons list starts with a placeholder added
 * in onCreate and is refilled in place from getProfileReasons. Radio and touch handling go to
 * separate listener classes, and submit hands the whole binding to submitFeedback.
 */
package `in`.droom.eco.velocity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import app.adapters.StringListAdapter
import `in`.droom.eco.R
import app.databinding.BuyerFeedbackBinding
import app.velocity.tasks.BaseBindingFragment
import app.velocity.tasks.BuyerFeedbackRadioListener
import app.velocity.tasks.FeedbackTouchListener
import java.util.ArrayList

class BuyerFeedbackFragment : BaseBindingFragment<BuyerFeedbackBinding>() {

    val viewModel: VelocityMainViewModel by activityViewModels()
    private lateinit var adapter_reasons: StringListAdapter
    /**
     * The adapter holds this same instance, so the list must be changed in place and never
     * replaced.
     */
    private val reasons = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The placeholder is added once per fragment instance in onCreate, not per view, so a
        // recreated view keeps a single "Select Reason" entry.
        reasons.apply {
            add("Select Reason")
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setOrderDetails(
            false, "Buyer Feedback & Interest", "",
            R.drawable.ic_buyer_feedback, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()
        binding.reasonSpinner.setLabelText(getString(R.string.reason))
        adapter_reasons = StringListAdapter(requireContext(), reasons)
        binding.reasonSpinner.spinner.adapter = adapter_reasons
        // Fetched reasons are appended to the same list the adapter holds, so notifying refreshes
        // the spinner; reasons of an earlier fetch are dropped first, so a recreated view does not repeat them.
        viewModel.getProfileReasons {
            // For example, [Select Reason, a, b] becomes [Select Reason] through subList(1,
            // 3).clear() before the new reasons are appended.
            reasons.subList(INITIAL_REASON_INDEX + 1, reasons.size).clear()
            reasons.addAll(it)
            adapter_reasons.notifyDataSetChanged()
        }

        // Both selection callbacks are empty, so choosing a reason triggers nothing here.
        binding.reasonSpinner.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {}
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {}
        }
        binding.reasonSpinner.spinner.setOnTouchListener(FeedbackTouchListener())

        binding.radioGroup.setOnCheckedChangeListener(BuyerFeedbackRadioListener(this))
        binding.submitButton.setOnClickListener {
            viewModel.submitFeedback(binding)
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_buyer_feedback
    }

    /**
     * This is called from onViewCreated, so the title is set each time the view is built.
     */
    override fun onViewReady() {
        viewModel.setTitle("My Orders")
    }

    companion object {
        /** Position of the "Select Reason" placeholder in the reasons list. */
        const val INITIAL_REASON_INDEX = 0
    }
}
