/*
 * Checks the application's start-up under Robolectric against one EcoServer, shared by the whole
 * class and named by eco.baseUrl. The app made from the manifest must be returned by both
 * getInstance and getInstanceOrThrow. It must also have stored its version name and saved base
 * URL, and built its component. Finally, its repository's API must answer an app-info request from
 * that server; execute runs the request synchronously, so no looper needs idling.
 */
package in.droom.eco.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.upload.AppState;
import app.upload.AppUtils;

import in.droom.eco.model.AppInfoResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

import stubserver.EcoServer;

/**
 * The start: the application (from the manifest) is created under Robolectric, builds its
 * component, stores its version and defaults, and its API client talks to the server stand-in
 * named by eco.baseUrl.
 */
@RunWith(RobolectricTestRunner.class)
public class ECOApplicationStartTest {
    private static EcoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        // The defaults are stored once per process; another test class may have started the app first.
        AppState.defaultsSaved = false;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so later test classes do not inherit the address of a stopped server.
        System.clearProperty("eco.baseUrl");
    }

    @Test
    public void applicationStartsAndAsksTheServerForAppInfo() throws Exception {
        ECOApplication app = ECOApplication.getInstance();
        assertNotNull(app);
        assertSame(app, ECOApplication.getInstanceOrThrow());
        assertEquals("1.0", AppState.versionName);
        // This preference holds the default stored at start, which is separate from the
        // eco.baseUrl address set above.
        assertEquals("https://api.service.example", AppUtils.getPreference("SAVED_BASE_URL", AppUtils.TYPE_STRING));
        assertNotNull(app.getComponent());

        // The request sends the version name the app stored at start, so the server's answer
        // depends on that value.
        Response<AppInfoResponse> answer = app.getComponent().ecoRepository().api.getAppInfo(AppState.versionName).execute();
        assertTrue(answer.isSuccessful());
        assertEquals("0", answer.body().getResult().getIs_update_required());
    }
}
