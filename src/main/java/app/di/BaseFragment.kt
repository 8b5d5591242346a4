package app.di

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.di.RefreshableActivity as BaseFragment2

/**
 * Generic base fragment with functions shared by fragments.
 */
public abstract class BaseFragment : Fragment() {
    /**
     * Set in onAttach; the host must be a BaseActivity or the cast throws.
     */
    public lateinit var mActivity: BaseActivity

    public abstract fun getTitle(): String

    public open fun isFullScreen(): Boolean = false

    /**
     * Override to false to stop popBackStack(true) from removing this fragment.
     */
    public open val isBackAllowed: Boolean
        get() = true

    public fun hideKeyboard(activity: BaseActivity) {
        try {
            val window: Window = mActivity.getWindow()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val inputMethodManager: InputMethodManager
                    = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Throws before the view exists; the catch swallows it and the keyboard stays as it
            // is.
            val view = this.view!!
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboard(mActivity)
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as BaseActivity
    }

    public override fun onStart() {
        super.onStart()
        if (mActivity.appBar != null) {
            mActivity.appBar!!.setExpanded(true, true)
        }
        // When the host is a BaseFragment2, the header shows getTitle and the refresh button is
        // visible only for full-screen fragments.
        if (mActivity is BaseFragment2) {
            val fragment2: BaseFragment2 = mActivity as BaseFragment2
            val text: String = getTitle()
            val isFullScreen: Boolean = isFullScreen()
            fragment2.refreshData()
            fragment2.header_text.setText(text)
            fragment2.btn_refresh.setVisibility(if (isFullScreen) View.VISIBLE else View.GONE)
        }
    }

    public open fun onRefresh() {
    }

    /** Whether the host shows a back button while this fragment is shown; top-level screens say no. */
    public open val showsBackButton: Boolean
        get() = true

    /** The same, for fragments that override it as a function. */
    public open fun showsBackButton(): Boolean = showsBackButton

    /** The host activity, set in onAttach. */
    public fun getBaseActivity(): BaseActivity = mActivity

    /** The host activity, set in onAttach (the name some callers use). */
    public fun requireBaseActivity(): BaseActivity = mActivity
}
