/*
 * Handles the profile returned after login. For every response it first saves the entity and calls
 * DefaultDataLoader.load. It then routes on the string status code to a registration step, a
 * dialog, the home screen or a message, and opens screens from the bound LoginActivity.
 */
package in.droom.eco.login;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.z0_2;

import in.droom.eco.activity.HomeScreen;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.registration.ProfileResponseModel;
import in.droom.eco.registration.RegistrationActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.upload.AppState;
import app.upload.AppUtils;
import app.upload.DialogUtils;

public final class ProfileResultHandler extends Lambda implements Function1 {
    public final LoginActivity $activity;

    public ProfileResultHandler(LoginActivity $receiver) {
        super(1);
        this.$activity = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        ProfileResponseModel it = (ProfileResponseModel) o;

        ProfileEntity entity = it.getResult();
        AppUtils.saveProfile(entity);
        app.upload.DefaultDataLoader.load();

        // Codes 3, 2 and 9 open RegistrationActivity at the documents, verifyPhone and
        // basicDetails steps. Code 5 shows the message in a dialog.
        switch (it.getStatusCode()) {
            case "3":
                Bundle businessTypes = z0_2.n(new Pair<>("current_screen", "documents"));
                $activity.openScreen(RegistrationActivity.class, true, businessTypes);
                break;
            case "2":
                Bundle loginDetails = new Bundle();
                // TextUtils.isEmpty treats null and empty alike. When the first name is missing,
                // is_registered is left out of the bundle rather than set to false.
                if (!TextUtils.isEmpty(entity.getTech_first_name())) {
                    loginDetails.putBoolean("is_registered", true);
                }
                loginDetails.putString("current_screen", "verifyPhone");
                $activity.openScreen(RegistrationActivity.class, true, loginDetails);
                break;
            case "5":
                DialogUtils.showDialog($activity, String.valueOf(it.getMessage()));
                break;
            case "9":
                $activity.openScreen(RegistrationActivity.class, true, z0_2.n(new Pair<>("current_screen", "basicDetails")));
                break;
            case "1":
            case "4":
            case "8":
                // The show-gallery flag is saved under SAVED_SHOW_GALLERY and also copied into
                // AppState.isDownloading before the home screen opens.
                boolean isShowGallery = entity.isShow_gallery();

                AppUtils.putPreference(AppUtils.TYPE_BOOLEAN, isShowGallery, "SAVED_SHOW_GALLERY");
                AppState.isDownloading = isShowGallery;
                $activity.openScreen(HomeScreen.class, true);
                break;
            default:
                // Any other code shows the message together with the update-required flag.
                // String.valueOf turns a null message into the text null.
                AppUtils.showMessage($activity, String.valueOf(it.getMessage()), it.isUpdateRequired(), true);
                break;
        }
        return Unit.INSTANCE;
    }
}
