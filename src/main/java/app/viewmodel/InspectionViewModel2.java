package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class InspectionViewModel2 extends ViewModel {
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData messageData;

    public InspectionViewModel2() {
        // Both fields refer to one object, so a post through either one reaches the same
        // observers.
        this.messageData = this.messageLiveData;
    }

    /** The screen title that the home screen sets per destination and its layout shows. */
    public MutableLiveData<String> getTitle() {
        return messageLiveData;
    }
}
