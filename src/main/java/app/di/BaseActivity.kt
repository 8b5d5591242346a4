/*
 * An abstract base activity that the app's screens extend for shared screen, fragment, dialog and
 * logout handling. onCreate hands the injected repository to apiService and observes app-wide
 * state: a message, a logout or a back-stack clear. It also passes the launching intent through
 * onNewIntent so any push entity in it is kept in AppState. Fragments go into the container_body
 * view through addFragment or replaceFragment. A commit rejected with IllegalStateException is
 * kept in pendingFragment until onPostResume adds it. A single progress dialog held by the
 * companion serves every activity, and the many show, hide and back methods forward to a few core
 * methods.
 */
package app.di

import `in`.droom.eco.R
import `in`.droom.eco.login.LoginActivity
import `in`.droom.eco.main.ECOApplication
import `in`.droom.eco.model.CommonResponse
import `in`.droom.eco.model.PushNotificationEntity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.eco.network.EcoRepository
import app.inspection3.BaseViewModel
import retrofit2.HttpException as NetworkException
import app.eco.network.NetworkError.ServerError as ServerException
import app.upload.AppState
import app.upload.AppUtils
import utils.ContextWrapperHelper as ComponentBindingBase
import com.google.android.material.appbar.AppBarLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Generic base activity with common helper functions.
 */
public abstract class BaseActivity : AppCompatInjectActivity() {
    /**
     * Holds a fragment whose transaction threw IllegalStateException in addFragment or
     * replaceFragment. onPostResume adds it and clears this field. It is always added with
     * addFragment, even if it came from replaceFragment.
     */
    public var pendingFragment: PendingFragment? = null

    /**
     * Set in onCreate only when ecoRepository was injected; otherwise reading it, as logout does,
     * throws UninitializedPropertyAccessException.
     */
    public lateinit var apiService: EcoRepository

    /** The API wrapper the activity component injects; onCreate hands it to apiService. */
    @JvmField
    public var ecoRepository: EcoRepository? = null

    /**
     * Written by onRequestPermissionsResult: true only when no entry in the latest grant array is
     * PERMISSION_DENIED, so an empty array also gives true.
     */
    public var permissionsGranted: Boolean = false

    /**
     * When non-null, BaseFragment.onStart expands this bar each time a fragment starts.
     */
    public var appBar: AppBarLayout? = null

    /**
     * The keyboard mode is set on the window before super.onCreate, and only then is the
     * repository taken and the app state observed.
     */
    public override fun onCreate(bundle: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        super.onCreate(bundle)
        ecoRepository?.let { apiService = it }

        // The observer is bound to this activity's lifecycle, so each live activity reacts to the
        // same app-wide event; values of any other type are ignored.
        ECOApplication.getInstanceOrThrow().appViewModel.stateZ.observe(this) { value ->
            when (value) {
                is MessageState -> { AppUtils.showMessage(this, value.message, value.isBlockUser, value.issueUpdate) }
                is LoggedOut -> { navigateToLogin() }
                is ClearBackStack -> { clearBackStack() }
            }
        }

        // Runs the launching intent through onNewIntent, so a push entity is stored on first
        // creation as well as on later deliveries.
        this.onNewIntent(this.intent)
    }

    /**
     * An intent without the extra leaves AppState.pushNotification unchanged; an extra of another
     * type makes the cast throw ClassCastException.
     */
    public final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null && intent.hasExtra("push_notification_entity")) {
            val entity: PushNotificationEntity = intent.getSerializableExtra("push_notification_entity") as PushNotificationEntity
            AppState.pushNotification = entity
        }
    }

    public fun showDefaultProgressDialog() {
        // Passes a null label, which clears the dialog's loading text.
        showProgressDialog(this as BaseActivity, null)
    }

    /** Shows the shared progress dialog without a label (the name most screens call). */
    public fun showProgress() = showDefaultProgressDialog()

    /** Dismisses the shared progress dialog; the companion's hideProgress serves static callers. */
    @JvmName("hideProgressOnInstance")
    public fun hideProgress() = dismissProgressDialog()

    /** The same progress dialog under the names other screens use. */
    public fun showProgressDialog() = showDefaultProgressDialog()

    @JvmName("hideProgressDialogOnInstance")
    public fun hideProgressDialog() = dismissProgressDialog()

    /** Reports a failed call as handleError does. */
    public fun handleException(t: Throwable) = handleError(t)

    /** Reports a failed call as handleError does (the name the inspection callbacks use). */
    public fun showError(t: Throwable) = handleError(t)

    /** Shows the shared progress dialog without a label. */
    public fun showLoader() = showDefaultProgressDialog()

    /** Shows the shared progress dialog without a label. */
    public fun showLoading() = showDefaultProgressDialog()

    /** Dismisses the shared progress dialog; the companion's hideLoader serves static callers. */
    @JvmName("hideLoaderOnInstance")
    public fun hideLoader() = dismissProgressDialog()

    /** Pops the top fragment as popBackStack does (the names the screens' callers use). */
    public fun goBack(checkIsBackAllowed: Boolean): Int = popBackStack(checkIsBackAllowed)

    /**
     * Returns popBackStack's code: 1 popped, 2 refused or failed, 3 empty back stack.
     */
    public fun closeScreen(checkIsBackAllowed: Boolean): Int = popBackStack(checkIsBackAllowed)

    public fun finishScreen(checkIsBackAllowed: Boolean): Int = popBackStack(checkIsBackAllowed)

    /** A screen's leave confirmation was accepted: pops the top fragment (see popBackStack). */
    public fun onConfirm(checkIsBackAllowed: Boolean): Int = popBackStack(checkIsBackAllowed)

    /** Pops the top fragment (see popBackStack). */
    public fun navigateBack(checkIsBackAllowed: Boolean) {
        // The result code from popBackStack is discarded.
        popBackStack(checkIsBackAllowed)
    }

    /** Whether the shown screen holds changes not yet stored (a stored brief clears it). */
    public var unsavedChanges: Boolean = false

    /** Shows (true) or dismisses (false) the shared progress dialog. */
    public fun setLoading(loading: Boolean) {
        if (loading) showDefaultProgressDialog() else dismissProgressDialog()
    }

    /** A brief screen's data was stored; with `goBack` that screen is closed (popBackStack). */
    public fun onDataSaved(goBack: Boolean) {
        // Pops without asking isBackAllowed, so the top fragment leaves even if it refuses back
        // navigation.
        if (goBack) popBackStack(false)
    }

    public override fun onPause() {
        super.onPause()
    }

    /**
     * Adds the parked fragment once the activity has resumed and commits are accepted again; the
     * field is cleared afterwards so the fragment is added only once.
     */
    public final override fun onPostResume() {
        super.onPostResume()
        val pendingFragment = pendingFragment
        if (pendingFragment != null) {
            val fragment: Fragment = pendingFragment.fragment
            addFragment(fragment, pendingFragment.addToBackStack, null)
            this.pendingFragment = null
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsGranted = true
        // Stops at the first denial; for example, results [GRANTED, DENIED, GRANTED] give false.
        for (result: Int in grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                permissionsGranted = false
                break
            }
        }
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * Handles the answer to a logout call that a screen started (the profile tab's logout): as in
     * logout(), the progress dialog is dismissed, and status "1" clears the local session and the
     * current order and opens the login screen; any other status shows the server's message.
     */
    public val logoutCallback: Callback<CommonResponse>
        get() = object : Callback<CommonResponse> {
            // Each read of logoutCallback builds a new callback object.
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                dismissProgressDialog()
                handleError(t)
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                dismissProgressDialog()
                try {
                    // An empty body, for example on a non-2xx reply, makes the !! throw a
                    // NullPointerException. That exception is caught below, and handleError shows
                    // err_server.
                    val commonResponse = response.body()!!
                    // The status is compared to "1" ignoring case.
                    if (commonResponse.statusCode.equals("1", true)) {
                        AppUtils.logout()
                        AppUtils.clearCurrentOrder()
                        navigateToLogin()
                    } else {
                        AppUtils.showMessage(this@BaseActivity, commonResponse.message, commonResponse.isIs_update_required, true)
                    }
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }

    /**
     * The positive answer to the account-suspended push (DialogActionListener kind 0): the local
     * session and current order are cleared, as after a logout, and the login screen opens. The
     * server is not asked, since the suspended account can no longer call it.
     */
    public fun onPositiveAction() {
        AppUtils.logout()
        AppUtils.clearCurrentOrder()
        navigateToLogin()
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing LoginActivity in the task; this
     * activity then finishes itself.
     */
    public fun navigateToLogin() {
        val intent: Intent = Intent(this as BaseActivity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left)
        finish()
    }

    public fun openActivity(clazz: Class<*>?, finishCurrent: Boolean) {
        // A null class leaves the Intent without a component.
        startActivity(Intent(this, clazz))
        if (finishCurrent) finish()
        // The slide-in animation is set after startActivity and after any finish, so it applies to
        // this transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    public fun openActivity(clazz: Class<*>?, finishCurrent: Boolean, extras: Bundle?) {
        val intent: Intent = Intent(this, clazz)
        // With null extras the intent is started bare.
        if (extras != null) intent.putExtras(extras)
        startActivity(intent)

        if (finishCurrent) finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    public fun openActivityWithExtras(clazz: Class<*>?, finishCurrent: Boolean, extras: Bundle?) =
        openActivity(clazz, finishCurrent, extras)

    public fun startNextActivity(clazz: Class<*>?, finishCurrent: Boolean) = openActivity(clazz, finishCurrent)

    public fun startNextActivityWithExtras(clazz: Class<*>?, finishCurrent: Boolean, extras: Bundle?) =
        openActivity(clazz, finishCurrent, extras)

    public fun openScreen(clazz: Class<*>?, finishCurrent: Boolean) = openActivity(clazz, finishCurrent)

    public fun openScreen(clazz: Class<*>?, finishCurrent: Boolean, extras: Bundle?) =
        openActivity(clazz, finishCurrent, extras)

    /** Shows a fragment in the body container (see addFragment). */
    public fun showFragment(mFragment: Fragment, addToBackStack: Boolean, tag: String?) =
        addFragment(mFragment, addToBackStack, tag)

    /**
     * Only SnackbarState values from stateB and stateZ produce output, as a snackbar; other values
     * are ignored.
     */
    public fun observeViewModel(vm: BaseViewModel) {
        vm.stateC.observe(this) { }

        vm.stateA.observe(this) { }

        vm.stateB.observe(this) { state ->
            if (state is SnackbarState) {
                AppUtils.showSnackbar(state.message, this)
            }
        }

        vm.stateZ.observe(this) { state ->
            if (state is SnackbarState) {
                AppUtils.showSnackbar(state.message, this)
            }
        }
    }

    /**
     * The dialog is shown before the request and dismissed in both callbacks. The stored
     * LOGIN_TOKEN is cast to String, so a non-String preference throws before any call is sent.
     */
    public fun logout() {
        showProgressDialog(this)
        val call: Call<CommonResponse> = apiService.api.logout(
            AppUtils.getTechID(),
            AppUtils.getPreference(
                "LOGIN_TOKEN",
                AppUtils.TYPE_STRING
            ) as String
        )
        call.enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                dismissProgressDialog()
                handleError(t)
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                dismissProgressDialog()
                try {
                    // As in logoutCallback, an empty body throws here and ends in handleError's
                    // err_server snackbar.
                    val commonResponse = response.body()!!

                    if (commonResponse.statusCode.equals("1", true)) {
                        AppUtils.logout()
                        AppUtils.clearCurrentOrder()
                        navigateToLogin()
                    } else {
                        val message: String? = commonResponse.message
                        AppUtils.showMessage(
                            this@BaseActivity, message,
                            response.body()!!.isIs_update_required, true
                        )
                    }
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        })
    }

    /**
     * The top back-stack entry's name is looked up as a fragment tag; addFragment uses the simple
     * class name for both. Example: with two entries and a BaseFragment on top whose isBackAllowed
     * is false, checkIsBackAllowed=true returns 2 and leaves it, while false removes it and
     * returns 1. Fragments that are not BaseFragment always allow back.
     */
    public fun popBackStack(checkIsBackAllowed: Boolean): Int {
        val manager: FragmentManager = supportFragmentManager
        if (manager.getBackStackEntryCount() > 0) {
            val entry = manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1)
            val fragment: Fragment? = manager.findFragmentByTag(entry.getName())
            val isBackAllowed: Boolean = if (fragment is BaseFragment) fragment.isBackAllowed else true
            if (!checkIsBackAllowed || isBackAllowed) {
                // The removal and the back-stack pop are both scheduled here, not run at once; a
                // failure in either is logged with the back-stack count and class name, and 2 is
                // returned.
                val transaction: FragmentTransaction = manager.beginTransaction()
                try {
                    transaction.remove(fragment!!)
                    manager.popBackStack()
                    transaction.commit()
                } catch (e: Exception) {
                    val info: HashMap<String, String> = HashMap<String, String>()
                    info.put("backstack_count", "" + manager.getBackStackEntryCount())
                    info.put("fragment_name", fragment!!.javaClass.getSimpleName())
                    AppUtils.logError("pop_fragment", e, info, null, 0)
                    return 2
                }

                return 1
            } else {
                return 2
            }
        } else {
            return 3
        }
    }

    /**
     * The index range is fixed from the count at the start. Each step removes the fragment tagged
     * with that entry's name and schedules one pop. An IllegalStateException skips only that
     * entry.
     */
    public fun clearBackStack() {
        val manager: FragmentManager = supportFragmentManager
        if (manager.getBackStackEntryCount() > 0) {
            for (i in 0..<manager.getBackStackEntryCount()) {
                try {
                    val entry =
                        manager.getBackStackEntryAt(i)
                    val fragment: Fragment? =
                        manager.findFragmentByTag(entry.getName())
                    val transaction: FragmentTransaction = manager.beginTransaction()
                    transaction.remove(fragment!!)
                    manager.popBackStack()
                    transaction.commit()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    public open fun addFragment(mFragment: Fragment, addToBackStack: Boolean, tag: String?) {
        // A retained-instance fragment is never added.
        if (mFragment.retainInstance) return
        try {
            // The fragment tag and back-stack name are both the simple class name, whatever tag is
            // passed; popBackStack and RefreshClickListener find the top fragment by this name.
            val fragmentName: String = mFragment.javaClass.getSimpleName()
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_out_right,
                R.anim.slide_in_left
            )
            transaction.add(R.id.container_body, mFragment, fragmentName)
            if (addToBackStack) transaction.addToBackStack(fragmentName)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.commit()
        } catch (e: IllegalStateException) {
            pendingFragment = PendingFragment(mFragment, addToBackStack)
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like addFragment, but the fragment replaces whatever the body container shows. A commit
     * after the state is saved is kept for onPostResume, as in addFragment.
     */
    public open fun replaceFragment(mFragment: Fragment, addToBackStack: Boolean, tag: String?) {
        try {
            val fragmentName: String = mFragment.javaClass.getSimpleName()
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_out_right,
                R.anim.slide_in_left
            )
            // Every fragment in container_body is removed before this one is added.
            transaction.replace(R.id.container_body, mFragment, fragmentName)
            if (addToBackStack) transaction.addToBackStack(fragmentName)
            transaction.commit()
        } catch (e: IllegalStateException) {
            pendingFragment = PendingFragment(mFragment, addToBackStack)
            e.printStackTrace()
        }
    }

    /**
     * NullPointerException, ServerError and HttpException, for example a 404 from Retrofit, show
     * err_server. Anything else, such as the IOException Retrofit reports on a lost connection,
     * shows err_connection.
     */
    public fun handleError(t: Throwable) {
        t.printStackTrace()

        if (t is NullPointerException || t is ServerException || t is NetworkException) {
            AppUtils.showSnackbar(getString(R.string.err_server), this)
        } else {
            AppUtils.showSnackbar(getString(R.string.err_connection), this)
        }
    }

    public final override fun attachBaseContext(newBase: Context?) {
        // The base context is replaced by the one ComponentBindingBase.wrap returns before the
        // activity uses it.
        super.attachBaseContext(ComponentBindingBase.wrap(newBase))
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    public final override fun onStart() {
        super.onStart()
    }

    public final override fun onStop() {
        super.onStop()
    }

    /**
     * Carries a fragment and its back-stack flag from a failed commit until onPostResume.
     */
    public class PendingFragment internal constructor(
        public val fragment: Fragment,
        addToBackStack: Boolean
    ) {
        public val addToBackStack: Boolean

        init {
            this.addToBackStack = addToBackStack
        }
    }

    public companion object {
        /**
         * One dialog for the whole process. It is bound to the activity that created it, and after
         * dismissal it stays referenced until the next show replaces it.
         */
        @JvmField
        public var progressDialog: Dialog? = null

        @JvmStatic
        public fun showProgressDialog(context: BaseActivity, name: String? = null) {
            // A new dialog is built only when none is showing, so a second call keeps the first
            // one and its label. For example, "Saving" and then "Loading" while the first is
            // visible still shows "Saving".
            if (progressDialog == null || !progressDialog!!.isShowing()) {
                progressDialog = Dialog(context)
                progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                progressDialog!!.setContentView(R.layout.layout_progress_bar)
                progressDialog!!.setCancelable(false)
                progressDialog!!.getWindow()!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val window: Window? = progressDialog!!.getWindow()
                val lp: WindowManager.LayoutParams = window!!.getAttributes()
                // These full-screen sizes are written to the dialog window's attribute object.
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                val tvLoading: TextView? = progressDialog!!.findViewById<TextView?>(
                    R.id.tv_loading
                )
                tvLoading!!.setText(name)
                try {
                    progressDialog!!.show()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }

        /** The shared progress dialog's dismissal, as Java callers name it (BaseActivity.hideProgress()). */
        @JvmStatic
        public fun hideProgress() = dismissProgressDialog()

        /** The shared progress dialog with a label; `defaults` is the call site's defaults mask. */
        @JvmStatic
        public fun showLoader(context: BaseActivity, name: String?, defaults: Int) =
            showProgressDialog(context, name)

        /** The shared progress dialog with a label, as some callers name it; `defaults` is the call site's defaults mask. */
        @JvmStatic
        public fun showProgress(context: BaseActivity, name: String?, defaults: Int) =
            showProgressDialog(context, name)

        /**
         * These companion aliases all forward to dismissProgressDialog.
         */
        @JvmStatic
        public fun hideLoader() = dismissProgressDialog()

        @JvmStatic
        public fun dismissProgressBar() = dismissProgressDialog()

        @JvmStatic
        public fun hideProgressDialog() = dismissProgressDialog()

        @JvmStatic
        public fun dismissProgressDialog() {
            // Dismisses only a dialog that is showing; calling this with none showing does
            // nothing.
            if (progressDialog != null && progressDialog!!.isShowing()) {
                try {
                    progressDialog!!.dismiss()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
