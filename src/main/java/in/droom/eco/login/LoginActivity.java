/*
 * Hosts the login screen: onCreate sets the keyboard behaviour, then hands j_2.a a composable
 * lambda that draws LoginScreen with a lazily built LoginViewModel and a ProfileResultHandler
 * bound to this activity. The view model comes from the activity's own store, default factory and
 * creation extras on first getValue, so it lives as long as that store.
 */
package in.droom.eco.login;

import aa.l2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;

import b.j_2;

import common.BaseLoginActivity;
import app.login.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class LoginActivity extends BaseLoginActivity {

    /**
     * Lazily created [LoginViewModel], obtained through the activity's view model store.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this),
            new CreationExtrasProvider(this)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pan the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(
                android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        j_2.a(this, l2.I(-980507734, new Function2() {
            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public void invoke(Composer composer, int changed) {
                // This is the Compose skip check: when the change bits masked with 11 give 2 and
                // the composer allows skipping, the earlier output is kept. For example, changed =
                // 2 gives 2 & 11 = 2, so LoginScreen is not called again.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LoginScreenKt.LoginScreen(
                            (LoginViewModel) viewModel.getValue(),
                            null,
                            new ProfileResultHandler(LoginActivity.this),
                            composer,
                            8, 2
                    );
                }
            }
        }, true));
    }
}
