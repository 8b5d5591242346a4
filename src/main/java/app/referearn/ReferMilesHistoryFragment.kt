/*
 * Loads the user's referral miles history through the parent fragment's repo and shows the balance
 * in the title along with a list of entries. fetchHistory runs on refresh, when the action button
 * is pressed, and on every resume until historyLoaded becomes true. A status other than "1" shows
 * "n/a" plus the server message. Transport failures and unreadable bodies go to the activity's
 * handleError and leave historyLoaded false, so the next resume retries.
 */
package app.referearn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.MilesSummaryAdapter
import app.databinding.ListActionBinding
import app.di.BaseFragment
import retrofit2.Call as ApiCall
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResponse
import `in`.droom.eco.R
import `in`.droom.eco.model.ReferMilesHistoryData
import `in`.droom.eco.model.ReferMilesHistoryResponse

class ReferMilesHistoryFragment : BaseFragment() {

    companion object {
        const val CODE_NONE = 0
    }

    /**
     * Obtained in onCreate by casting parentFragment; the cast throws unless this fragment is
     * hosted by ReferAndEarnFragment.
     */
    private lateinit var mainFragment: ReferAndEarnFragment
    private var historyLoaded = false
    private lateinit var binding: ListActionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainFragment = parentFragment as ReferAndEarnFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRefresh() {
        fetchHistory()
    }

    override fun onResume() {
        super.onResume()
        if (!historyLoaded) {
            fetchHistory()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            fetchHistory()
        }
        // The title is blanked and the subtitle hidden until a response fills them in.
        binding.titleView.text = ""
        binding.subtitleView.visibility = View.GONE
    }

    fun fetchHistory() {
        val callback = object : ApiCallback<ReferMilesHistoryResponse> {
            override fun onResponse(call: ApiCall<ReferMilesHistoryResponse>, response: ApiResponse<ReferMilesHistoryResponse>) {
                getBaseActivity().hideProgress()
                try {
                    // A null body or, with status "1", a null result throws NullPointerException
                    // here. It is passed to handleError, and historyLoaded stays false.
                    val body = response.body()!!
                    // The status code is compared as the string "1", not as a number.
                    if (body.statusCode == "1") {
                        showHistory(body.result!!)
                    } else {
                        showErrorMessage(body.message)
                    }
                    // Also set after an error status, so a server-reported error is not refetched
                    // on resume.
                    historyLoaded = true
                } catch (e: Exception) {
                    getBaseActivity().handleError(e)
                }
            }

            override fun onFailure(call: ApiCall<ReferMilesHistoryResponse>, t: Throwable) {
                getBaseActivity().hideProgress()
                getBaseActivity().handleError(t)
            }
        }
        mainFragment.repo.fetchReferMilesHistory(callback)
        // Progress is shown after the call is queued; both onResponse and onFailure hide it first.
        getBaseActivity().showProgress()
    }

    fun showErrorMessage(message: String?) {
        binding.titleView.text = getString(R.string.na)
        binding.subtitleView.text = message
        binding.subtitleView.visibility = View.VISIBLE
    }

    fun showHistory(data: ReferMilesHistoryData) {
        // A null balance falls back to the "n/a" string.
        binding.titleView.text = data.miles_balance ?: getString(R.string.na)
        binding.baseList.adapter = MilesSummaryAdapter(data)
        binding.subtitleView.visibility = View.GONE
    }

    override fun getTitle(): String = getString(R.string.refer_and_earn)

    override val showsBackButton = false

}
