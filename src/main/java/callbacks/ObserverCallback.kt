/*
 * Shows a one-shot error message on the target activity each time the observed LiveData delivers
 * an Event holding an unhandled, non-empty String.
 */
package callbacks

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.Observer
import `in`.droom.eco.model.Event
import utils.ViewUtils

/**
 * Observer of a screen's one-shot events. Kind 14: an error message event of the orders screen
 * (InspectionOrdersActivity); each message is shown once, an empty one is ignored.
 */
class ObserverCallback(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The value must be an Event or null, and target must be an Activity; an event already
        // handled gives null and shows nothing.
        val message = (value as Event<*>?)?.getContentIfNotHandled() as String?
        if (message != null && !TextUtils.isEmpty(message)) {
            ViewUtils.showMessage(target as Activity, message)
        }
    }
}
