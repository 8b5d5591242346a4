/*
 * Tests the login view model alone, without its activity. Each test builds LoginViewModel from a
 * ResourceProvider and a LoginRepository over the application component's ecoRepository, so
 * requests go through the app's own API client to a per-test EcoServer named by eco.baseUrl. The
 * login helper validates the user name, runs the login coroutine to completion and drains the main
 * looper. The tests then check either the verified profile and technician id, or the empty status
 * and the server's error message.
 */
package in.droom.eco.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.login.LoginCoroutineKt;
import app.login.LoginRepository;

import in.droom.eco.main.ECOApplication;
import in.droom.eco.registration.ProfileResponseModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import resources.ResourceProvider;
import stubserver.EcoServer;

/**
 * Log in, the server side: the login view model, built with the same parts as the DI code
 * (ViewModelComponent, LoginViewModel case) and the application's API client, sends the form to the
 * server stand-in. The seeded user gets a verified profile (status "1", which LoginActivity's
 * ProfileResultHandler routes home); a wrong password gives the server's message as the error event.
 * (LoginTest, in src/test/pending, runs the same through LoginActivity once it compiles.)
 */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    /**
     * Created in startServer and stopped in stopServer for every test.
     */
    private EcoServer server;

    @Before
    public void startServer() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps this stopped server's address from reaching test classes
        // that run later in the same process.
        System.clearProperty("eco.baseUrl");
    }

    /**
     * The repository takes ecoRepository from the running application's component, so it depends
     * on Robolectric having created ECOApplication from the manifest before the test.
     */
    private static LoginViewModel viewModel() {
        Context context = ApplicationProvider.getApplicationContext();
        return new LoginViewModel(new ResourceProvider(context),
                new LoginRepository(context, ECOApplication.getInstance().getComponent().ecoRepository()));
    }

    /**
     * Validation runs first and must pass; then runBlocking on the unconfined dispatcher keeps the
     * whole login on the test thread until it ends.
     */
    private static void login(LoginViewModel viewModel, String user, String password) throws Exception {
        assertTrue(viewModel.validateUserName(user));
        BuildersKt.runBlocking(Dispatchers.getUnconfined(),
                (scope, continuation) -> LoginCoroutineKt.loginCoroutine(viewModel, user, password, continuation));
        // Drains the main looper after the coroutine, so values and events posted there are
        // visible to the assertions.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aSeededUserGetsAVerifiedProfile() throws Exception {
        LoginViewModel viewModel = viewModel();
        login(viewModel, "ravi.kumar@example.com", "Tech@123");

        ProfileResponseModel profile = viewModel.profileState.getValue();
        assertEquals("1", profile.getStatusCode());
        // The seeded technician's id is "101", the same id the menu tests use for their session.
        assertEquals("101", profile.getResult().getTech_id());
    }

    @Test
    public void aWrongPasswordGivesTheServersError() throws Exception {
        LoginViewModel viewModel = viewModel();
        login(viewModel, "ravi.kumar@example.com", "wrong-password");

        // A wrong password still sets profileState, with an empty status code instead of "1".
        assertEquals("", viewModel.profileState.getValue().getStatusCode());
        assertEquals("Invalid credentials. Please check your password.",
                viewModel.getErrorEvent().getValue().getContentIfNotHandled());
    }
}
