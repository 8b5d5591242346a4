/*
 * Technician home dashboard that, on view creation, loads the stored profile and health
 * declaration, submits a declaration for today when none is stored, asks for fine location and
 * wires the card and action-button clicks. A local broadcast receiver, registered in onCreate and
 * removed in onDestroy, hands "in-app-order" intents to the UI thread. onResume acts only after
 * onViewCreated has set launchReady, which happens when AppState.retryCount is zero; otherwise it
 * shows a retry dialog. The location flow spans three methods: a message dialog with callback id 1
 * leads onDialogAction to open app settings, and awaitingPermissionResult lets the next onResume
 * re-check the grant.
 */
package `in`.droom.eco.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.UiRunnable
import app.di.BaseActivity
import app.di.BaseActivity as FragmentHostActivity
import app.databinding.AbstractPreviewBinding
import app.eco.network.EcoRepository
import app.fragments.CyneNoLauncher
import app.fragments.HealthScoreCallback
import app.fragments.InspectionBaseFragment
import app.listeners.ClickDispatcher2
import app.order.OrderRepository
import app.upload.AppState
import app.upload.AppUtils
import app.upload.DialogUtils
import app.upload.PermissionHelper
import app.upload.UiEvent
import popup.RetryDialog
import dialog.ConfirmationDialogHelper
import dialog.NoOpAction
import health.declarationStatus
import callbacks.DialogCallback
import `in`.droom.eco.R
import `in`.droom.eco.activity.HomeScreen
import `in`.droom.eco.health_declaration.HealthScoreModel
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.model.InspectionRequestsResponse
import `in`.droom.eco.model.ProfileEntity
import `in`.droom.eco.order.InspectionOrdersActivity
import `in`.droom.eco.order.InspectionRequestsSelectionFragment
import `in`.droom.eco.quiz.QuizActivity
import `in`.droom.eco.tutorials.TutorialsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Serves as its own click listener for the dashboard cards and as the DialogCallback for the
 * settings prompt.
 */
class InspectionDashboardFragment :
    InspectionBaseFragment<AbstractPreviewBinding>(), View.OnClickListener, DialogCallback {
    /**
     * Set only when AppState.retryCount is zero at the end of onViewCreated. Until then onResume
     * skips push and permission handling and may show the retry dialog instead.
     */
    private var launchReady = false
    /**
     * Becomes true once onDialogAction opens the settings screen. onResume clears it only after it
     * shows the permission dialog again.
     */
    var awaitingPermissionResult = false
    /**
     * Loaded in onViewCreated and dereferenced there with !!, so a missing stored profile throws.
     */
    var profile: ProfileEntity? = null
    lateinit var permissionHelper: PermissionHelper
    /**
     * A null value here makes onViewCreated call submitDeclaration, and HealthScoreCallback
     * receives that call's result.
     */
    @JvmField var healthScore: HealthScoreModel? = null
    /**
     * Must be assigned before databaseRepo is read, or the lateinit access throws.
     */
    lateinit var listAdapter: OrderRepository
    /**
     * Not assigned in this class. It must be set before onViewCreated, which calls apiService.api.
     */
    lateinit var apiService: EcoRepository
    /** The injected repository under the name the dashboard's click dispatcher uses. */
    val databaseRepo: OrderRepository get() = listAdapter
    /**
     * A single instance, so the object registered in onCreate is the same one unregistered in
     * onDestroy.
     */
    private val inAppOrderReceiver = InAppOrderReceiver()

    inner class InAppOrderReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Posts the intent, together with this fragment, to the UI thread. If the fragment has
            // no activity, the broadcast is dropped.
            activity?.runOnUiThread(UiRunnable(9, intent, this@InspectionDashboardFragment))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 120 with RESULT_OK is handled. Any other result is ignored after
        // super.
        if (requestCode == 120 && resultCode == RESULT_OK) {
            val response = AppUtils.getInspectionRequests()
            val pendingOrder = AppUtils.getCurrentOrder()

            val host = requireActivity() as FragmentHostActivity
            // Both stored values must be present. A null here throws NullPointerException before
            // the next screen is built.
            response!!
            pendingOrder!!

            val inspectionRequestsSelectionFragment = InspectionRequestsSelectionFragment()

            val bundle = Bundle()
            // putSerializable needs both objects to be Serializable. They travel in the new
            // fragment's arguments under the keys pending_order and response.
            bundle.putSerializable("pending_order", pendingOrder)
            bundle.putSerializable("response", response)
            inspectionRequestsSelectionFragment.arguments = bundle

            host.replaceFragment(inspectionRequestsSelectionFragment, true, null)
        }
    }

    override fun getLayoutId2(): Int =
        R.layout.fragment_inspection_dashboard

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the fragment reports an options menu. The menu itself
        // is inflated in onCreateOptionsMenu.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        // The filter action must match the sender's "in-app-order" string exactly, or onReceive
        // never runs.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            inAppOrderReceiver,
            IntentFilter("in-app-order")
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate. Without it, the broadcast manager would keep a
        // reference to this fragment after destruction.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(inAppOrderReceiver)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_notification -> {
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_navigation_home_to_notificationFragment,
                    null
                )
            }
        }
        // Returns false even after navigating, so the menu item is not reported as consumed.
        return false
    }

    override fun onResume() {
        super.onResume()
        if (launchReady) {
            // A pending push takes priority and is consumed once; clearing it stops a later resume
            // from handling it again. The permission re-check below runs only when no push is
            // pending.
            if (AppState.pushNotification != null) {
                (requireActivity() as HomeScreen).handlePushNotification(AppState.pushNotification)
                AppState.pushNotification = null
            } else if (awaitingPermissionResult && ContextCompat.checkSelfPermission(
                    permissionHelper.activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Reached when the user has returned from settings still without fine location.
                // Callback id 1 is the id onDialogAction checks before opening settings again.
                DialogUtils.showMessageDialog(
                    requireActivity(),
                    getString(R.string.location_permission_required),
                    null,
                    1,
                    this
                )
                // Cleared so the prompt shows once per settings visit. onDialogAction sets it
                // again.
                awaitingPermissionResult = false
            }
        } else if (AppState.retryCount > 0) {
            // A non-zero retry count means onViewCreated left launchReady false, so resume offers
            // a retry instead of push or permission handling.
            DialogUtils.showDialog(requireActivity(), RetryDialog())
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        profile = AppUtils.getUserProfile()
        healthScore = AppUtils.getTechnicianDeclaration()

        if (healthScore == null) {

            // Formats today as year-month-day with Locale.US, so the digits do not depend on the
            // device locale. If formatting throws, null is sent as the date.
            val dateObj = Calendar.getInstance().time
            var date: String? = null
            try {
                date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateObj)
            } catch (err: Exception) {
                err.printStackTrace()
            }
            (requireActivity() as BaseActivity).showProgress()
            // Asynchronous: the progress indicator is shown first, and HealthScoreCallback gets
            // the response. The as String cast throws if the login token preference is missing or
            // not a String.
            apiService.api.submitDeclaration(
                AppUtils.getTechId(),
                date,
                (AppUtils.getPreference(
                    "LOGIN_TOKEN",
                    AppUtils.TYPE_STRING
                ) as String)
            ).enqueue(HealthScoreCallback(this))
        }

        // Recreated on each view creation. onResume and onDialogAction read its activity, so it
        // must exist before they run.
        permissionHelper = PermissionHelper(requireActivity())

        // Requests fine location only while it is not granted, with request code 19. The answer is
        // not awaited here; onResume checks the grant again later.
        if (ContextCompat.checkSelfPermission(
                permissionHelper.activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                permissionHelper.activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                19
            )
        }
        // All four cards share this fragment as their listener, so onClick dispatches on the
        // clicked view's id.
        binding.historyCard.setOnClickListener(this)

        binding.detailCard.setOnClickListener(this)

        binding.rewardCard.setOnClickListener(this)

        binding.summaryCard.setOnClickListener(this)


        // A right value of 1 selects the lead-and-order title; any other value, including 0, gives
        // the plain lead title. profile!! throws if no profile was stored.
        if (profile!!.in_app_order_right == 1) binding.titleText.text =
            getString(R.string.strCreateLeadOrder) else binding.titleText.text =
            getString(R.string.strCreateLead)

        // The button is hidden, but a click handler is still attached and would respond if the
        // button were shown.
        binding.actionButton.visibility = View.GONE
        binding.actionButton.setOnClickListener(ClickDispatcher2(3, this))

        if (AppState.retryCount == 0) {
            launchReady = true
        }
    }

    override fun onDialogAction(
        permissionId: String?,
        callbackId: Int
    ) {
        // Only callback id 1, the id the location message dialog passes, opens settings. Other ids
        // do nothing.
        if (callbackId == 1) {
            val intent = Intent()
            // Opens this app's details page in system settings, chosen by a package: URI.
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen out of the back stack and the
            // recents list.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data =
                Uri.parse("package:" + permissionHelper.activity.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            permissionHelper.activity.startActivity(intent)
            // Set after starting settings so the next onResume checks fine location again.
            awaitingPermissionResult = true
        }
    }

    override fun onViewReady() {}
    /**
     * Routes on the stored declaration's status. Valid opens inspection orders; Failed shows an
     * OK-only dialog; NotFilled asks the user to fill it, with CyneNoLauncher as the confirm
     * action. Any other status does nothing.
     */
    fun checkCyneNo() {
        val uiEvent = declarationStatus(AppUtils.getTechnicianDeclaration())
        if (uiEvent == UiEvent.Valid.INSTANCE) {
            InspectionOrdersActivity.start(requireActivity() as BaseActivity)
        } else if (uiEvent == UiEvent.Failed.INSTANCE) {
            ConfirmationDialogHelper.INSTANCE.show(
                getString(R.string.failed_health_declaration),
                getString(R.string.ok),
                childFragmentManager,
                NoOpAction.INSTANCE
            )
        } else if (uiEvent == UiEvent.NotFilled.INSTANCE) {
            ConfirmationDialogHelper.showDefault(
                getString(R.string.fill_health_declaration),
                getString(R.string.ok),
                getString(R.string.cancel),
                childFragmentManager,
                CyneNoLauncher(this)
            )
        }
    }

    override fun onClick(v: View) {
        // Ids not listed are ignored. Only the services tile is gated by the health declaration;
        // quiz and tutorials open directly, and lead order shows an under-development notice.
        when (v.id) {
            R.id.layout_view_services -> {

                checkCyneNo()

            }

            R.id.layout_quiz -> startActivity(
                Intent(
                    requireActivity(),
                    QuizActivity::class.java
                )
            )

            R.id.layout_tutorials -> startActivity(
                Intent(
                    requireActivity(),
                    TutorialsActivity::class.java
                )
            )

            R.id.layout_lead_order -> ConfirmationDialogHelper.INSTANCE.show(
                getString(R.string.under_development_msg),
                getString(R.string.ok),
                childFragmentManager,
                NoOpAction.INSTANCE
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_menu, menu)
    }

    override fun onPause() {
        super.onPause()
    }
}
