/*
 * An action that starts LoginActivity from the held registration activity and then calls finish,
 * so the registration screen closes once the login screen has been launched.
 */
package in.droom.eco.registration;

import android.content.Intent;

import in.droom.eco.login.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenLoginAndFinish extends Lambda implements Function0 {

    public final RegistrationActivity activity;

    public OpenLoginAndFinish(RegistrationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.startActivity(new Intent(this.activity, LoginActivity.class));
        activity.finish();
        return Unit.INSTANCE;
    }
}
