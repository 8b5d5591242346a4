/*
 * Drives SplashActivity under Robolectric against a local EcoServer on a free port, whose base URL
 * reaches the app through the "eco.baseUrl" system property. Each test seeds preferences or
 * AppState, builds the activity, then pumps the main looper and polls for the outcome: a started
 * next screen, an alert dialog, or a fragment tagged "RetryDialog". The two retry tests point the
 * base URL away from EcoServer, either at a loopback port with nothing listening or at a plain JDK
 * HttpServer that answers 500 to everything.
 */
package in.droom.eco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import app.upload.AppState;
import app.upload.AppUtils;
import app.upload.OrderUploadManager;

import in.droom.eco.login.LoginActivity;
import in.droom.eco.model.ProfileEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.EcoServer;

/**
 * The start: the launcher asks the server stand-in for app info, then routes a first run to the
 * onboarding slides, a run after them to login, a stored session to home, and an update-required
 * answer to the app's update prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {
    /**
     * Created fresh in startServer and stopped in stopServer; tests change what it answers through
     * its state().
     */
    private EcoServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, so the URL must be read back from the server
        // rather than fixed.
        server = EcoServer.start(0);
        // Set before any activity is built in the test; retryOfferedFrom replaces it later within
        // the same test.
        System.setProperty("eco.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        // Frees the port, so each test gets its own server.
        server.stop();
    }

    /** Lets the server's answers reach the main looper, until the splash starts the next screen. */
    private static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        // Up to 250 rounds with a 20 ms sleep, about five seconds in all; the answer arrives on
        // another thread, so idling the looper once is not enough.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each started screen is seen
            // once.
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        // Null when no screen was started within the wait; callers check it with assertNotNull.
        return null;
    }

    @Test
    public void firstRunShowsTheOnboardingSlides() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull(next);
        assertEquals(TutorialScreen.class.getName(), next.getComponent().getClassName());
        // The splash stores "IS_TUTORIAL_SCREEN" under the key "TUTORIAL_SCREEN", which the next
        // test seeds itself to get past the slides.
        assertEquals("IS_TUTORIAL_SCREEN", AppUtils.getPreference("TUTORIAL_SCREEN", AppUtils.TYPE_STRING));
    }

    @Test
    public void afterTheSlidesTheLoginScreenOpens() throws Exception {
        // putPreference takes the value before the key, so this stores "IS_TUTORIAL_SCREEN" under
        // "TUTORIAL_SCREEN", the same pair the first-run test reads back.
        AppUtils.putPreference(AppUtils.TYPE_STRING, "IS_TUTORIAL_SCREEN", "TUTORIAL_SCREEN");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aStoredSessionGoesHome() throws Exception {
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
        // Both are cleared so that the assertions below can only pass on data loaded during this
        // test.
        AppState.defaultData = null;
        AppState.inspectionMetaDataList = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull(next);
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        // With the technician known, the server's default data is loaded for the screens that read it.
        for (int i = 0; i < 250 && AppState.inspectionMetaDataList == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Each value comes from the server's default data: the display name of the first "car"
        // report type, the name of the second bucket of the first meta-data entry, and the
        // metadata version kept by OrderUploadManager.
        assertEquals("Basic", AppState.defaultData.getReport_types().get("car").get(0).getDisplay_name());
        assertEquals("exterior", AppState.inspectionMetaDataList.get(0).getBuckets().get(1).getBucket_name());
        assertEquals("1", OrderUploadManager.Companion.getMetadataVersion());
    }

    @Test
    public void anUpdateRequiredAnswerShowsTheUpdatePrompt() throws Exception {
        // A minimum version the app does not reach, together with the message the prompt must then
        // show word for word.
        server.state().setMinAppVersion("99.0", "A new version of the app is available. Please update to continue.");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = null;
        // Polls for the latest alert dialog instead of a started screen, since this answer stops
        // the routing.
        for (int i = 0; i < 250 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            Thread.sleep(20);
        }
        assertNotNull(dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("A new version of the app is available. Please update to continue.", message.getText().toString());
        // While the prompt is up, no next screen may have been started.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aStoredSessionWithTheServerUnreachableOffersARetry() throws Exception {
        // Nothing listens on port 1 of the loopback address, so the request fails before any
        // answer.
        assertNotNull(retryOfferedFrom("http://127.0.0.1:1/"));
    }

    @Test
    public void aStoredSessionWithAnHttpErrorAnswerOffersARetry() throws Exception {
        // Binds to loopback on a free port; a backlog of 0 leaves the queue length to the system
        // default.
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            // A length of -1 sends the 500 status with no body at all.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        refusing.start();
        Object retry = retryOfferedFrom("http://127.0.0.1:" + refusing.getAddress().getPort() + "/");
        // Stopped at once, with no delay, after the dialog was found or the wait ran out.
        refusing.stop(0);
        assertNotNull(retry);
    }

    /** The splash screen of a stored session whose server is at baseUrl: its retry dialog, or null. */
    private static Object retryOfferedFrom(String baseUrl) throws InterruptedException {
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
        // Reset so that an update-required value left by an earlier test cannot steer the splash
        // away from the retry path.
        AppState.updateRequired = 0;
        // Replaces the URL set in startServer, so EcoServer gets no request from this splash.
        System.setProperty("eco.baseUrl", baseUrl);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Object retry = null;
        for (int i = 0; i < 250 && retry == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Null until the splash adds the fragment under the "RetryDialog" tag.
            retry = splash.getSupportFragmentManager().findFragmentByTag("RetryDialog");
            Thread.sleep(20);
        }
        return retry;
    }
}
