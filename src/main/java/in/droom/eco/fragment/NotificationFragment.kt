/*
 * Lists the technician's notifications with pull-to-refresh and lets an assignment be accepted.
 * onViewCreated creates the list the adapter holds, attaches the adapter to the recycler view and
 * starts fetchNotifications, which the refresh listener also drives. Each fetch shows the spinner.
 * On a status code of "1" it replaces the shared list's contents in place and notifies the
 * adapter; any other code shows the server message with its update-required flag.
 */
package `in`.droom.eco.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.NotificationAdapter
import app.callbacks.CallbackAdapter2
import app.di.BaseActivity
import app.databinding.RefreshListBinding
import app.eco.network.EcoRepository
import app.fragments.AssignTechnicianCallback
import app.fragments.NotificationBaseFragment
import app.upload.AppUtils
import `in`.droom.eco.R
import `in`.droom.eco.model.NotificationEntity
import `in`.droom.eco.model.NotificationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationFragment : NotificationBaseFragment<RefreshListBinding>() {
    lateinit var adapter: NotificationAdapter
    /**
     * The adapter holds this same list object, so clearing and refilling it is how fetched data
     * reaches the screen.
     */
    lateinit var notifications: ArrayList<NotificationEntity>
    lateinit var apiService: EcoRepository

    override fun getLayoutId2(): Int =
        R.layout.fragment_faq

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()

        notifications = ArrayList()

        // The !! fails at once if the layout has no rv_faq view.
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_faq)!!

        adapter = NotificationAdapter(this, notifications)

        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter


        binding.refreshLayout.setOnRefreshListener(CallbackAdapter2(8, this))

        fetchNotifications()
    }

    override fun onViewReady() {
        getString(R.string.notfication)
    }

    /**
     * Accepts the order offered by an assignment notification (type 90); typeId is its eco order
     * id and token the notification's token. AssignTechnicianCallback reports the result.
     */
    fun acceptAssignment(token: String?, orderId: String?) {
        // The progress dialog is shown before the request is enqueued, and nothing in this method
        // dismisses it.
        BaseActivity.showProgressDialog(activity as BaseActivity)
        apiService.api.acceptAssignment(
            AppUtils.getTechId(),
            orderId,
            token,
            AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String
        ).enqueue(AssignTechnicianCallback(this))
    }

    fun fetchNotifications() {
        // Also set on the first, non-gesture load so the spinner shows then. Both callbacks clear
        // it.
        binding.refreshLayout.isRefreshing = true
        apiService.api.getNotifications(
            AppUtils.getTechId(),
            AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String
        ).enqueue(object : Callback<NotificationResponse> {
            override fun onFailure(
                call: Call<NotificationResponse>,
                t: Throwable
            ) {
                // A reply can arrive after the view is destroyed. Returning early avoids touching
                // binding at that point; onResponse does the same.
                if (view == null) return
                binding.refreshLayout.isRefreshing = false
                (activity as BaseActivity).handleError(t)
            }

            override fun onResponse(
                call: Call<NotificationResponse>,
                response: Response<NotificationResponse>
            ) {
                if (view == null) return
                binding.refreshLayout.isRefreshing = false
                try {
                    // A case-insensitive match on "1" marks success. A null body makes !! throw,
                    // and the catch passes that to handleError like any other exception.
                    if (response.body()!!.statusCode.equals(
                            "1",
                            ignoreCase = true
                        )
                    ) {
                        // Cleared in place rather than reassigned, because the adapter holds this
                        // list.
                        notifications.clear()
                        notifications.addAll(response.body()!!.result)
                        adapter.notifyDataSetChanged()
                    } else {
                        AppUtils.showMessage(
                            requireContext(),
                            response.body()!!.message,
                            response.body()!!.isIs_update_required,
                            true
                        )
                    }
                } catch (e: Exception) {
                    (activity as BaseActivity).handleError(e)
                }
            }
        })
    }
}
