package app.beldevia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.checkout.Repository;

import wh.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import callbacks.ProgressListener;

import com.google.gson.Gson;

import form.FormField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The buyer-requirement (lead) dialog's model: it sends the form's requests through the repository
 * and hands the answers on as LiveData (the fields of the step to draw, the form response, the
 * submit response and error messages).
 */
public final class ArgViewModel extends ViewModel {
    public final Repository repository;
    public final MutableLiveData<ArrayList<FormField>> formFields = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> formResponse = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> submitResponse = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public ArgViewModel(Repository repository) {
        this.repository = repository;
    }

    /** Fetches the form of a section (and tab); the fields come in the response's "data". */
    public final void fetchForm(HashMap<String, String> params) {
        send("form", repository.toJson(params), true, false);
    }

    /** Asks the server to send the one-time code to the given phone. */
    public final void sendOtp(HashMap<String, String> params) {
        send("send-otp", repository.toJson(params), true, false);
    }

    /** Checks the one-time code; the answer goes to the submit response. */
    public final void verifyOtp(HashMap<String, String> params) {
        send("verify-otp", repository.toJson(params), false, true);
    }

    /** Creates a requirement from the answers, merged into body; the next step comes back. */
    public final void submitForm(JSONObject body, HashMap<String, String> answers) {
        try {
            for (String key : answers.keySet()) {
                body.put(key, answers.get(key));
            }
        } catch (JSONException exception) {
            postError(exception.getMessage());
            return;
        }
        send("submit", body, true, false);
    }

    /** Updates the requirement created at step 0 with a later step's answers. */
    public final void updateForm(HashMap<String, String> answers) {
        send("update", repository.toJson(answers), true, false);
    }

    /** Shows message to the user (a field left empty or invalid, or a failed request). */
    public final void postError(String message) {
        errorMessage.postValue(message);
    }

    private void send(String action, JSONObject body, boolean formAnswer, boolean submitAnswer) {
        repository.request(action, body, new ProgressListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject response = new JSONObject(result);
                    if (formAnswer) {
                        // The step's fields are read by their own names (key, type, kind, ...).
                        if (response.optJSONArray("data") != null) {
                            FormField[] fields = new Gson().fromJson(response.optJSONArray("data").toString(), FormField[].class);
                            formFields.postValue(new ArrayList<>(Arrays.asList(fields)));
                        }
                        formResponse.postValue(response);
                    }
                    if (submitAnswer) {
                        submitResponse.postValue(response);
                    }
                } catch (JSONException exception) {
                    postError(exception.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                postError(error);
            }
        });
    }

    public static final class ArgViewModelFactory implements ViewModelProvider.Factory {
        public final Repository argument;

        public ArgViewModelFactory(Repository arg) {
            super();
            // Fails at once on a null repository rather than when a model is created.
            Intrinsics.f(arg, "arg");
            this.argument = arg;
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                // The model class must have a public constructor taking exactly one Repository.
                return (T) modelClass.getConstructor(Repository.class)
                        .newInstance(this.argument);
            } catch (Throwable throwable) {
                // Reflection failures propagate as they are, undeclared, instead of being wrapped.
                throw rethrowUnchecked(throwable);
            }
        }

        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            // The extras are ignored; every model gets the same repository.
            return create(modelClass);
        }

        // Lets a checked exception propagate without declaring it.
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }
}
