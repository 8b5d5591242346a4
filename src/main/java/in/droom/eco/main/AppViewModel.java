package in.droom.eco.main;

import androidx.lifecycle.MutableLiveData;

/**
 * App-wide state held by ECOApplication: stateZ carries the events every open BaseActivity reacts
 * to (app.di.MessageState, LoggedOut, ClearBackStack), and stateFlag is the flag HomeScreen resets
 * when it opens.
 */
public final class AppViewModel {
    public final MutableLiveData<Object> stateZ = new MutableLiveData<>();
    public final MutableLiveData<Boolean> stateFlag = new MutableLiveData<>(false);
}
