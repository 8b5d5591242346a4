/*
 * run ignores kind and always treats target as the dashboard fragment and argument as the
 * broadcast intent. It returns early when the intent is null, the fragment is detached or the
 * payload extra is absent.
 */
package app.callbacks

import android.content.Intent
import `in`.droom.eco.activity.HomeScreen
import `in`.droom.eco.fragment.InspectionDashboardFragment
import `in`.droom.eco.model.PushNotificationEntity

/**
 * Work handed to the UI thread by a broadcast receiver. Kind 9: the dashboard's "in-app-order"
 * broadcast; the push payload it carries ("push_notification_entity") is handled by the home
 * screen as any push is, once the dashboard is still attached.
 */
class UiRunnable(val kind: Int, val argument: Any?, val target: Any) : Runnable {
    override fun run() {
        val fragment = target as InspectionDashboardFragment
        val intent = argument as Intent?
        if (intent == null || !fragment.isAdded || !intent.hasExtra("push_notification_entity")) return
        // The entity may still be null when the extra holds null, and it is passed to
        // handlePushNotification as is.
        val entity = intent.getSerializableExtra("push_notification_entity") as PushNotificationEntity?
        (fragment.requireActivity() as HomeScreen).handlePushNotification(entity)
    }
}
