/*
 * Runs the main screen: a navigation host with a bottom bar and toolbar, whose destination changes
 * set the bar's visibility, the title held in appViewModel and the selected tab. When Google Play
 * services are available, onCreate sets receiverPending and starts PersistentService after a
 * delay. Each onResume then registers pushReceiver and each onPause unregisters it, so broadcasts
 * arrive only while the screen is in the foreground. The receiver turns an OBD status broadcast
 * into an activity result, and a push broadcast into a dialog through handlePushNotification.
 * Activity and permission results are passed on to whichever fragment can handle them.
 */
package `in`.droom.eco.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.platform.y_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import app.dispatch.HomeScreenBase
import app.dispatch.CallbackDispatcher
import app.dispatch.DialogActionListener
import app.dispatch.NotificationActionListener
import app.dispatch.NotificationInspectionListener
import app.dispatch.NotificationNavigationListener
import app.callbacks.CallbackAdapter
import dialog.ConfirmationDialogHelper
import app.databinding.BaseMainBinding
import app.viewmodel.InspectionViewModel2
import app.upload.AppUtils
import app.upload.DialogUtils
import `in`.droom.eco.R
import `in`.droom.eco.fragment.InspectionDashboardFragment
import app.profile2.ProfileDocumentsFragment as ProfileDocumentFragment
import `in`.droom.eco.fragment.profile.ProfileMainFragment
import `in`.droom.eco.fragment.quiz.QuizResultFragment
import `in`.droom.eco.main.ECOApplication
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.model.PushNotificationEntity
import `in`.droom.eco.order.InspectionRequestsMainFragment

class HomeScreen : HomeScreenBase(), View.OnClickListener {
    /**
     * Bound to the layout as its viewModel in onCreate; its title is set on each destination
     * change.
     */
    val appViewModel: InspectionViewModel2 by viewModels()
    var inspectionRequestOrder: InspectionRequestOrderEntity? = null

    lateinit var binding: BaseMainBinding
    /**
     * Stays null until onCreate takes it from the NavHostFragment, so onBackPressed reads it
     * null-safely.
     */
    @JvmField var navController: NavController? = null

    /**
     * Every result is passed on under request code 11, whatever screen was launched, so fragments
     * must recognise results by that code. The data URI must hold a numeric string: "1" selects
     * the menu item at index 1, and a non-numeric value makes toInt throw.
     */
    @JvmField val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onActivityResult(11, result.resultCode, result.data)
        // The menu's My Orders returns a tab index; selecting it runs the bottom bar's listener.
        result.data?.data?.let { binding.bottomNavigation.selectedItemId = binding.bottomNavigation.menu.getItem(it.toString().toInt()).itemId }
    }

    companion object {
        /**
         * Set true when onResume registers pushReceiver and false in onPause; it lives in the
         * companion, so it is shared by every instance.
         */
        @JvmField
        var receiverRegistered = false
        /**
         * Set in onCreate only when Play services are available, and it gates registration in
         * onResume; nothing in this class sets it back to false.
         */
        var receiverPending = false

        /**
         * Needs act.binding to be set, so it must not be called before onCreate has run
         * setContentView; GONE also frees the bar's layout space.
         */
        fun setBottomNavVisibility(act: HomeScreen, visible: Boolean) {
            act.binding.bottomNavigation.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Looks the dashboard up by tag and does nothing if it is missing or not attached.
     */
    fun refreshInspectionDashboard() {
        val fragment = supportFragmentManager
            .findFragmentByTag("InspectionDashboardFragment") as InspectionDashboardFragment?
        if (fragment != null && fragment.isAdded) {
            fragment.checkCyneNo()
        }
    }

    fun handlePushNotification(
        pushNotification: PushNotificationEntity?
    ) {
        // A null entity shows no dialog at all.
        if (pushNotification == null) return

        // Picks the dialog's listener from the notification type; a type that is not listed gets a
        // null listener, but the dialog is still shown.
        val listener = when(pushNotification.type) {
            2 -> {
                CallbackDispatcher(0, this)
            }
            3 -> {
                DialogActionListener(0, this)
            }
            // Types 0 and 150 need data; with null data the listener is null and only the message
            // is shown.
            0 -> {
                pushNotification.data?.let {
                    NotificationActionListener(this, pushNotification, 0)
                }
            }
            90 -> {
                NotificationNavigationListener(this)
            }
            150 -> {
                pushNotification.data?.let {
                    NotificationInspectionListener(this, pushNotification)
                }
            }
            else -> null
        }

        // Always runs for a non-null entity, so every notification shows pushNotification.msg,
        // with or without a listener.
        DialogUtils.showDialog(
            0,
            this,
            listener,
            pushNotification.msg,
            null,
            ""
        )
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragment = y_2.y(supportFragmentManager)
        // The result is dropped when no fragment is returned or the fragment is not attached.
        if (fragment == null || !fragment.isAdded) {
            return
        }

        // Only these four fragment types receive the result; any other fragment gets nothing.
        when (fragment) {
            is InspectionDashboardFragment -> fragment.onActivityResult(requestCode, resultCode, data)
            is InspectionRequestsMainFragment -> fragment.onActivityResult(requestCode, resultCode, data)
            is QuizResultFragment -> fragment.onActivityResult(requestCode, resultCode, data)
            is ProfileMainFragment -> fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Null when navController is unset, which never equals the home id, so back then falls
        // through to the default behaviour.
        val currentDestId = navController?.let { y_2.x(it) }
        // intercept only when on home dashboard
        if (currentDestId == R.id.navigation_home) {
            // Exits only when the user confirms; cancelling leaves the screen as it is.
            ConfirmationDialogHelper.showDefault(
                getString(R.string.exit_app),
                getString(R.string.ok),
                getString(R.string.cancel),
                supportFragmentManager,
                {
                    finish()
                }
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resets the application-wide stateFlag before super.onCreate, so it is already false
        // while the base class runs its own setup.
        val component = ECOApplication.getInstance().appViewModel
        component.stateFlag.setValue(false)
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Stores "1" under IS_PAYMENT_PREFS_COMPLETED each time the screen is created.
        AppUtils.putPreference(AppUtils.TYPE_STRING, "1", "IS_PAYMENT_PREFS_COMPLETED")
        val isPlayServiceAvailable: Boolean
        // Any result other than SUCCESS shows a message and skips both the service start and the
        // receiver registration.
        val available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            this,
            GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
        )
        if (available != ConnectionResult.SUCCESS) {
            DialogUtils.showMessage(this, getString(R.string.play_service_not_available_msg))
            isPlayServiceAvailable = false
        } else {
            isPlayServiceAvailable = true
        }

        if (isPlayServiceAvailable) {
            // Set before the first onResume, which runs after onCreate, so the receiver is
            // registered on first display.
            receiverPending = true
            // Handler() binds to the looper of the calling thread, here the main thread, so the
            // service starts 500 ms later on that thread.
            Handler().postDelayed({
                    val i = Intent(
                        this@HomeScreen,
                        PersistentService::class.java
                    )
                    startService(i)
                }, 500)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.lifecycleOwner = this
        binding.viewModel= appViewModel

        val bottomNav = binding.bottomNavigation
        // The cast requires R.id.nav_host to be a NavHostFragment in activity_home.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = host.navController

        // The top-level destinations show the bar and sync its selected item; notification and
        // quiz hide the bar and only set the title.
        val destListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.navigation_home ->  {
                    setBottomNavVisibility(this, true)
                    val title = getString(R.string.dashboard)
                    appViewModel.title.setValue(title)
                    bottomNav.selectedItemId = R.id.navigation_home
                }

                R.id.navigation_orders ->  {
                    setBottomNavVisibility(this, true)
                    val title =  getString(R.string.orders)
                    appViewModel .title.setValue(title)
                    bottomNav.selectedItemId = R.id.navigation_orders
                }
                R.id.navigation_account -> {
                    setBottomNavVisibility(this, true)
                    val title =  getString(R.string.profile)
                    appViewModel .title.setValue(title)
                    bottomNav.selectedItemId = R.id.navigation_account
                }
                R.id.notificationFragment ->  {
                    setBottomNavVisibility(this, false)
                    val title  =  getString(R.string.notfication)
                    appViewModel .title.setValue(title)
                }
                R.id.quizSelectionFragment2 ->  {
                    setBottomNavVisibility(this, false)
                    val title  =  getString(R.string.quiz)
                    appViewModel.title.setValue(title)
                }
                else -> {
                    // Other destinations hide the bar and leave the title at its previous value.
                    setBottomNavVisibility(this, false)
                }
            }
        }

        // also invokes the listener once for the current destination
        navController!!.addOnDestinationChangedListener(destListener)

        // Installed after the destination listener, so that listener's first run, made when it is
        // added, changes the selection before CallbackAdapter is listening.
        bottomNav.setOnItemSelectedListener(CallbackAdapter(7, this))

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
    }

    override fun onPause() {
        super.onPause()
        receiverRegistered = false
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, as happens when onResume skipped registration; the catch keeps onPause
            // from failing.
            unregisterReceiver(pushReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request codes 5, 6 and 19 are handled; others reach only the base class.
        when (requestCode) {
            // Codes 5 and 6 differ only in the flag passed to openImagePicker: true for 5, false
            // for 6.
            5 -> {
                val fragment = supportFragmentManager.findFragmentByTag("ProfileMainFragment") as ProfileMainFragment?
                fragment?.let {
                    if (it.isAdded) {
                        val currentPosition = it.binding.viewPager.currentItem
                        val adapter = it.binding.viewPager.adapter as ProfileMainFragment.ProfileTabsAdapter

                        // The cast assumes the page at the view pager's current index is a
                        // ProfileDocumentFragment.
                        val documentFragment = adapter.fragments[currentPosition] as ProfileDocumentFragment
                        if (documentFragment.isAdded) {
                            documentFragment.openImagePicker(true)
                        }
                    }
                }
            }

            6 -> {
                val profileFragment = supportFragmentManager.findFragmentByTag("ProfileMainFragment") as ProfileMainFragment?
                profileFragment?.let {
                    if (it.isAdded) {
                        val currentPosition = it.binding.viewPager.currentItem
                        val adapter = it.binding.viewPager.adapter as ProfileMainFragment.ProfileTabsAdapter

                        val documentFragment = adapter.fragments[currentPosition] as ProfileDocumentFragment
                        if (documentFragment.isAdded) {
                            documentFragment.openImagePicker(false)
                        }
                    }
                }
            }

            19 -> {
                // The branch is decided by HomeScreenBase.hasLocationPermissionGiven, not by
                // grantResults.
                if (!HomeScreenBase.hasLocationPermissionGiven) {
                    val fragment = supportFragmentManager.findFragmentByTag("InspectionDashboardFragment") as InspectionDashboardFragment?
                    fragment?.let {
                        if (it.isAdded) {
                            // A false rationale flag after a request leads to the permission
                            // dialog with the fragment as its listener instead of a new system
                            // prompt.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                    it.requireActivity(),
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            ) {
                                DialogUtils.showPermissionDialog(
                                    it.requireActivity(),
                                    it.getString(R.string.location_permission_required),
                                    null,
                                    1,
                                    it
                                )
                            } else {
                                // Asks again with the same code 19, so the answer comes back
                                // through this same branch.
                                ActivityCompat.requestPermissions(
                                    it.requireActivity(),
                                    arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                                    19
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Registers only when onCreate has marked the receiver as pending; each registration is
        // paired with the unregister in onPause.
        if (receiverPending) {
            val filter = IntentFilter()
            filter.addAction("in.droom.eco.ACTION_OBD_STATUS_RECEIVED")
            filter.addAction("in.droom.eco.ACTION_PUSH_RECEIVED")
            filter.addAction("suspended")

            // RECEIVER_NOT_EXPORTED accepts only broadcasts sent from inside this app.
            ContextCompat.registerReceiver(
                this,
                pushReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            receiverRegistered = true
        }
    }

    /**
     * Created with the activity, before onCreate, so the same instance is registered in onResume
     * and unregistered in onPause. Actions are compared ignoring case.
     */
    private val pushReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return

            try {
                when {
                    intent.action?.equals("in.droom.eco.ACTION_OBD_STATUS_RECEIVED", true) == true -> {
                        // Re-routed as request code 44 with RESULT_OK and the broadcast intent as
                        // data, so the current fragment handles it through onActivityResult.
                        onActivityResult(44, RESULT_OK, intent)
                    }

                    // "suspended" and ACTION_PUSH_RECEIVED are handled the same way; an intent
                    // without the extra is ignored.
                    intent.action?.equals("suspended", true) == true -> {
                        if (intent.hasExtra("push_notification_entity")) {
                            val data =
                                intent.getSerializableExtra("push_notification_entity") as PushNotificationEntity
                            handlePushNotification(data)
                        }
                    }

                    intent.action?.equals("in.droom.eco.ACTION_PUSH_RECEIVED", true) == true -> {
                        if (intent.hasExtra("push_notification_entity")) {
                            val data =
                                intent.getSerializableExtra("push_notification_entity") as PushNotificationEntity
                            handlePushNotification(data)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as an extra that is not a PushNotificationEntity, is logged
                // rather than thrown out of onReceive.
                AppUtils.logErrorSimple("push_receiver_error", e, null, 0)
            }
        }
    }
}
