package utils

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.navigation.Navigation
import app.upload.AppUtils

/**
 * Small helpers that several screens share: joining text, navigating from a view's navigation
 * host, a screen message, and the node-updater step of a composed layout.
 */
object ViewUtils {

    /** a + b + c, a null part written as "null" as string concatenation does. */
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = a + b + c

    @JvmStatic
    fun join(a: String?, b: String?, c: String?): String = a + b + c

    /**
     * Runs the action of the navigation graph hosted at the view. value (named expression) must
     * be non-null.
     */
    @JvmStatic
    fun navigate(value: Any?, expression: String, view: View, actionId: Int, args: Bundle?) {
        checkNotNull(value) { "$expression must not be null" }
        Navigation.findNavController(view).navigate(actionId, args)
    }

    /** A message on the screen, as a snackbar. */
    @JvmStatic
    fun showMessage(activity: Activity?, message: String?) {
        AppUtils.showSnackbar(message, activity)
    }

    /**
     * Sets the last node property (value through setter) on the node being composed and gives the
     * SkippableUpdater that the layout's materialized modifier is applied with.
     */
    @JvmStatic
    fun <T> skippableUpdater(
        composer: Composer, value: Any?, setter: Function2<T, Any?, Unit>, updaterComposer: Composer
    ): Any {
        Updater<T>(composer).set(value, setter)
        return SkippableUpdater<T>(updaterComposer)
    }
}
