/*
 * Drives a whole login through the login screen under Robolectric. Each test starts its own
 * EcoServer, puts its address in eco.baseUrl and builds LoginActivity. It then takes the
 * activity's LoginViewModel and runs the login coroutine to completion on the test thread. On
 * success the profile is handed to ProfileResultHandler, and the test checks the stored technician
 * id and the activity started next. On failure it checks the empty status code and the error
 * event's text.
 */
package in.droom.eco.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.login.LoginCoroutineKt;
import app.upload.AppUtils;

import in.droom.eco.activity.HomeScreen;
import in.droom.eco.registration.ProfileResponseModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.EcoServer;

/**
 * Log in: the login screen's view model sends the form to the server stand-in; a seeded user
 * gets a verified profile, which the screen's result handler stores and routes to home; a wrong
 * password gives the server's message as the screen's error event.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A new server is made for each test, so each test starts from the server's seeded state.
     */
    private EcoServer server;

    @Before
    public void startServer() throws Exception {
        server = EcoServer.start(0);
        // This is set in @Before, so it is in place before any test builds the activity that talks
        // to the server.
        System.setProperty("eco.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        // Each test stops its own server; the next test starts a fresh one.
        server.stop();
    }

    /**
     * Checks that the name passes the view model's own validation, then blocks until
     * loginCoroutine returns. The unconfined dispatcher runs the coroutine on the calling thread,
     * so the test can read the view model's state straight after.
     */
    private static void login(LoginViewModel viewModel, String user, String password) throws Exception {
        assertTrue(viewModel.validateUserName(user));
        BuildersKt.runBlocking(Dispatchers.getUnconfined(),
                (scope, continuation) -> LoginCoroutineKt.loginCoroutine(viewModel, user, password, continuation));
    }

    @Test
    public void aSeededUserLogsInAndReachesHome() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel viewModel = (LoginViewModel) activity.viewModel.getValue();
        login(viewModel, "ravi.kumar@example.com", "Tech@123");

        ProfileResponseModel profile = viewModel.profileState.getValue();
        assertEquals("1", profile.getStatusCode());
        // Calling the handler directly runs the store and navigation steps that the next
        // assertions check.
        new ProfileResultHandler(activity).invoke(profile);

        assertEquals("101", AppUtils.getTechId());
        // Robolectric records started activities instead of launching them; this returns the next
        // one not yet read.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheServersError() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel viewModel = (LoginViewModel) activity.viewModel.getValue();
        login(viewModel, "ravi.kumar@example.com", "wrong-password");
        // Idles the main looper so work posted to it, such as the error event, has run before the
        // assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // A failed login still leaves a profile in profileState, but its status code is empty
        // rather than "1".
        assertEquals("", viewModel.profileState.getValue().getStatusCode());
        assertEquals("Invalid credentials. Please check your password.",
                viewModel.getErrorEvent().getValue().getContentIfNotHandled());
    }
}
