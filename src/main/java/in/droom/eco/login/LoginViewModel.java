/*
 * Holds the login screen's state: one-shot message events in LiveData, two boolean flags and a
 * profile in state flows. validateInput accepts a user name as either an email address or an
 * all-digit phone number. Each rejection posts one message event and returns false.
 */
package in.droom.eco.login;

import android.util.Patterns;

import androidx.compose.ui.platform.y_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.login.LoginRepository;

import ei.l_2;

import in.droom.eco.R;
import in.droom.eco.model.Event;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.registration.ProfileResponseModel;

import java.util.regex.Pattern;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import resources.ResourceProvider;

public final class LoginViewModel extends ViewModel {
    /**
     * Set only by validateInput. It is true only after the phone path accepts the input; a valid
     * email leaves it false.
     */
    public boolean emailValid;
    public final ResourceProvider resourceProvider;
    public final LoginRepository preferences;
    public final MutableLiveData<Event<String>> _errorEvent;
    public final MutableLiveData<Event<String>> _errorEvents;
    public final MutableStateFlow<Boolean> emailChecked;
    public final MutableStateFlow<Boolean> emailCheckedState;
    public final MutableStateFlow<Boolean> phoneChecked;
    public final MutableStateFlow<Boolean> phoneCheckedState;
    public final MutableStateFlow<ProfileResponseModel> profileState;
    public final MutableStateFlow<ProfileResponseModel> profileStateValue;
    /** The same state under the names the login screen reads. */
    public final LiveData<Event<String>> messages;
    public final MutableLiveData<Event<String>> errorEvents;
    public final MutableLiveData<Event<String>> mutableMessages;
    public final StateFlow<Boolean> loading;
    public final StateFlow<Boolean> passwordRecovery;
    public final StateFlow<ProfileResponseModel> profile;
    public final ResourceProvider resources;

    public LoginViewModel(ResourceProvider resourceProvider, LoginRepository preferences) {
        super();
        this.resourceProvider = resourceProvider;
        this.preferences = preferences;
        this._errorEvent = new MutableLiveData<>();
        // Many fields below are aliases: every error-event field points at _errorEvent, the flag
        // fields at emailChecked or phoneChecked, and profile at profileState. A write through any
        // one name is therefore seen through all of them.
        this._errorEvents = this._errorEvent;
        Boolean initial = Boolean.FALSE;
        this.emailChecked = z0_2.g(initial);
        this.emailCheckedState = this.emailChecked;
        this.phoneChecked = z0_2.g(initial);
        this.phoneCheckedState = this.phoneChecked;
        new MutableLiveData<>();
        // The profile state begins with a ProfileResponseModel built from an empty string and a
        // new ProfileEntity, before any login result arrives.
        this.profileState = z0_2.g(new ProfileResponseModel("", null, false, new ProfileEntity()));
        this.profileStateValue = this.profileState;
        // A request in flight is shown as loading; the recovery dialog is open while phoneChecked.
        this.messages = this._errorEvents;
        this.errorEvents = this._errorEvents;
        this.mutableMessages = this._errorEvent;
        this.loading = this.emailCheckedState;
        this.passwordRecovery = this.phoneCheckedState;
        this.profile = this.profileStateValue;
        this.resources = this.resourceProvider;
    }

    /**
     * This compare-and-set loop rereads the current value and retries until compareAndSet
     * succeeds, so the flow ends holding newValue even if another writer changes it between the
     * read and the write.
     */
    public static final void setEmailChecked(LoginViewModel model, boolean newValue) {
        MutableStateFlow flow = model.emailChecked;
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, newValue));
    }

    public final void setEmailChecked(boolean newValue) {
        setEmailChecked(this, newValue);
    }

    /** One-shot messages for the screen (errors, and the password-recovery answer). */
    public final MutableLiveData<Event<String>> getErrorEvent() {
        return this._errorEvent;
    }

    /** Opens (true) or closes the forgot-password dialog. */
    public final void setPasswordRecovery(boolean open) {
        setPhoneChecked(open);
    }

    /** The login form's check of the email or phone field. */
    public final boolean validateUserName(String userName) {
        return validateInput(userName);
    }

    /**
     * This uses the same retry loop as setEmailChecked, applied to the flag that passwordRecovery
     * exposes.
     */
    public final void setPhoneChecked(boolean newValue) {
        MutableStateFlow flow = this.phoneChecked;
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, newValue));
    }

    /**
     * Returns true for a valid email or an accepted all-digit number. Otherwise it posts one error
     * event and returns false. A value that fails the email pattern but contains a letter gets the
     * email step's message. A digit-only value such as 98765 is decided by y_2.J.
     */
    public final boolean validateInput(String input) {
        // The flag is reset first so a failed call never keeps a true left over from an earlier
        // success.
        this.emailValid = false;
        String trimmed = l_2.U1(input).toString();
        ResourceProvider provider = this.resourceProvider;
        Pair<Boolean, String> emailResult;
        if (trimmed == null || trimmed.length() == 0) {
            emailResult = new Pair<>(Boolean.FALSE, provider.getString(R.string.enter_valid_email_phone));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()) {
            emailResult = new Pair<>(Boolean.FALSE, provider.getString(R.string.enter_valid_email));
        } else {
            emailResult = new Pair<>(Boolean.TRUE, null);
        }

        // This is the phone fallback. The digit pattern is applied to the raw input, and because *
        // allows zero digits it also matches an empty string.
        if (!emailResult.getFirst()) {
            Pattern digits = Pattern.compile("^[0-9]*$");
            if (!digits.matcher(input).matches()) {
                this._errorEvent.setValue(new Event<>(emailResult.getSecond()));
                return false;
            }
            // The pair is read as a Boolean verdict and a message string. The message is posted
            // only when the verdict is false.
            Pair phoneResult = y_2.J(l_2.U1(input).toString(), this.resourceProvider);
            if (!(Boolean) phoneResult.getFirst()) {
                this._errorEvent.setValue(new Event<>((String) phoneResult.getSecond()));
                return false;
            }
            this.emailValid = true;
        }
        return true;
    }
}
