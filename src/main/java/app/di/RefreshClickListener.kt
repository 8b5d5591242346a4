/*
 * Handles taps on a BaseFragment2's refresh button. It starts a ButtonCooldownTimer and one 2000
 * ms spin of the button, then asks the top back-stack fragment to refresh. With an empty back
 * stack it shows the shared progress dialog instead.
 */
package app.di

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentManager
import app.di.RefreshableActivity as BaseFragment2

internal class RefreshClickListener(private val fragment: BaseFragment2) : View.OnClickListener {
    override fun onClick(view: View?) {
        val interval: Long = 2000
        ButtonCooldownTimer(fragment, interval).start()

        val animation: Animation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        )
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = 0
        animation.duration = interval
        fragment.btn_refresh.startAnimation(animation)

        val manager: FragmentManager = fragment.getSupportFragmentManager()
        // A top fragment that is not a BaseFragment makes this cast throw ClassCastException.
        if (manager.backStackEntryCount > 0) {
            val entry =
                manager.getBackStackEntryAt(manager.backStackEntryCount - 1)
            val baseFragment: BaseFragment =
                manager.findFragmentByTag(entry.name) as BaseFragment
            baseFragment.onRefresh()
        } else {
            BaseActivity.showProgressDialog(fragment)
        }
    }
}
