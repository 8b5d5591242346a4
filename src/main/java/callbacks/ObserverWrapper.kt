/*
 * Turns the loading values from a LiveData into setLoading calls on the target fragment, which
 * must be a BaseBindingFragment.
 */
package callbacks

import androidx.lifecycle.Observer
import app.velocity.tasks.BaseBindingFragment
import `in`.droom.eco.model.Event

/**
 * Observer of a screen's loading state. Kind 15: the orders view model's loading state, shown or
 * hidden as the loading dialog of the observing fragment (ServiceSelectionFragment). A one-shot
 * event is acted on once; a value that is not a flag leaves the dialog as it is.
 */
class ObserverWrapper(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // An Event yields its content once, and only if that content is a Boolean; a bare Boolean
        // is used as it is. For example, Event(true) shows the dialog on first delivery, while a
        // repeat delivery gives null and changes nothing.
        val loading = when (value) {
            is Event<*> -> value.getContentIfNotHandled() as? Boolean
            is Boolean -> value
            else -> null
        }
        if (loading != null) {
            (target as BaseBindingFragment<*>).setLoading(loading)
        }
    }
}
