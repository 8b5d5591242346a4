/*
 * Holds the menu screen's observable state: a message string, a stream of Event<Integer> values,
 * and a title.
 */
package in.droom.eco.menu;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import in.droom.eco.model.Event;

public final class MenuViewModel extends ViewModel {

    public MenuViewModel() {
        super();
    }

    public final MutableLiveData<String> messageData = new MutableLiveData<>();
    /**
     * Refers to the same object as messageData, so a write through either field reaches the same
     * observers.
     */
    public final MutableLiveData<String> message = messageData;
    public final void postMessage(String message) {
        // setValue must run on the main thread, and it notifies active observers synchronously.
        messageData.setValue(message);
    }

    public final MutableLiveData<Event<Integer>> eventData = new MutableLiveData<>();
    /**
     * Alias of eventData; MenuActivity observes this field.
     */
    public final MutableLiveData<Event<Integer>> event = eventData;

    /** The title of the screen the menu opened last (refer and earn, about, FAQ...). */
    public final MutableLiveData<String> title = new MutableLiveData<>();

}
