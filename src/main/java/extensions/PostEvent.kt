/*
 * A null value is wrapped as an empty string, so the posted Event never holds null.
 */
package extensions

import androidx.lifecycle.MutableLiveData
import `in`.droom.eco.model.Event

/** Sets `value` on the live data as a one-shot Event (on the main thread). */
fun postEvent(value: String?, liveData: MutableLiveData<Event<String>>) {
    liveData.value = Event(value ?: "")
}
