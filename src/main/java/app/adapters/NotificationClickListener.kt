/*
 * Forwards a notification click to the adapter's fragment as an assignment acceptance with its
 * token and type_id, only for type 90.
 */
package app.adapters

import android.view.View
import `in`.droom.eco.model.NotificationEntity

class NotificationClickListener(
    val owner: NotificationAdapter,
    val notification: NotificationEntity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (notification.type == 90) {
            owner.fragment.acceptAssignment(notification.token, notification.type_id)
        }
    }
}
