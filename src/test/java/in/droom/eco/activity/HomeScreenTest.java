/*
 * Drives HomeScreen under Robolectric against an EcoServer that each test starts on a free port,
 * with technician 101's profile and a login token already saved so the app opens signed in. Tests
 * reach the fragment the nav host currently shows through shown(), and use waitFor to pump the
 * main looper while the server's answers arrive from other threads. They cover the dashboard's
 * tiles and health-declaration dialog, its layout, the notification list and its Accept (also
 * across a recreation), and FCM pushes delivered as the c2dm receive broadcast through to the home
 * screen's message dialog.
 */
package in.droom.eco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.di.BaseActivity;
import app.upload.AppUtils;

import in.droom.eco.R;
import in.droom.eco.fragment.InspectionDashboardFragment;
import in.droom.eco.fragment.NotificationFragment;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.tutorials.TutorialsActivity;
import in.droom.eco.util.FCMMessagingService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.EcoServer;

/**
 * The home screen a stored session reaches (SplashRoutingTest): the dashboard's tiles and
 * health-declaration gate, the notification list from the server stand-in, and a push payload that
 * opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * A new server for each test, started before it and stopped after it, so no state carries over
     * between tests.
     */
    private EcoServer server;

    @Before
    public void startServerAndSession() throws Exception {
        // Port 0 asks for any free port; the next line reads back the actual base URL so that
        // screens built afterwards can use it.
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        // The saved profile supplies the technician id and LOGIN_TOKEN the token; the app's
        // requests read both, as QuizSessionActivity does through AppUtils.getTechId and
        // getPreference.
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
    }

    @After
    public void stopServer() {
        // Without stopping, each test would leave a listening server behind.
        server.stop();
    }

    /** Lets the server's answers reach the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after at most 250 rounds of idling plus a 20 ms sleep, about 5 seconds, and
        // returns without failing; the caller's next assertion is what reports a timeout.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            // Retrofit posts its callbacks to the main looper, which Robolectric runs only when it
            // is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static Fragment shown(HomeScreen home) {
        // findFragmentById returns the NavHostFragment; its child manager's primary navigation
        // fragment is the destination on screen.
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theDashboardOpensTutorialsAndGatesServicesOnTheHealthDeclaration() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the dashboard
        // is already shown.
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        InspectionDashboardFragment dashboard = (InspectionDashboardFragment) shown(home);
        assertEquals(4, home.binding.bottomNavigation.getMenu().size());

        clickOn(dashboard.requireView().findViewById(R.id.layout_tutorials));
        // The shadow records each startActivity call; getNextStartedActivity takes the oldest one
        // not yet read.
        assertEquals(TutorialsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The seeded technician has not declared today: the services tile asks for the declaration.
        clickOn(dashboard.requireView().findViewById(R.id.layout_view_services));
        // The dialog is added in a fragment transaction that commits only when the main looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment gate = (DialogFragment) dashboard.getChildFragmentManager().findFragmentByTag("ConfirmationDialog");
        assertNotNull(gate);
        assertEquals(home.getString(R.string.fill_health_declaration), gate.requireArguments().getString("dialog_message"));
    }

    @Test
    public void theHealthDeclarationGateIsShownAgainAfterARecreation() throws Exception {
        // A controller rather than the activity, so that the same screen can be recreated as on
        // rotation.
        ActivityController<HomeScreen> controller = Robolectric.buildActivity(HomeScreen.class).setup();
        clickOn(shown(controller.get()).requireView().findViewById(R.id.layout_view_services));
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up in the dashboard shown after recreation: the restored dialog must belong to
        // the new instance and be visible again.
        DialogFragment gate = (DialogFragment) shown(controller.get()).getChildFragmentManager().findFragmentByTag("ConfirmationDialog");
        assertEquals(controller.get().getString(R.string.fill_health_declaration), gate.requireArguments().getString("dialog_message"));
        assertTrue(gate.getDialog().isShowing());
    }

    /** Where a view's bottom edge lies in the window. */
    private static int bottom(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // at[1] is the top in window coordinates; a view at top 1800 with height 112 ends at 1912.
        return at[1] + view.getHeight();
    }

    @Test
    public void theTilesAndTheBottomBarAreLaidOutApartWithTheirTitles() throws Exception {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        View bar = home.findViewById(R.id.nav_view);
        View content = home.findViewById(android.R.id.content);
        // The bottom bar ends where the screen ends, below the nav host, and is not empty.
        assertTrue(bar.getHeight() > 0);
        // The bar's bottom matches the content root's bottom, and the next line puts the nav
        // host's bottom exactly at the bar's top.
        assertEquals(bottom(content), bottom(bar));
        assertEquals(bottom(bar) - bar.getHeight(), bottom(home.findViewById(R.id.nav_host)));
        View dashboard = shown(home).requireView();
        // Bottom of the previous tile; starting at 0, every tile must lie at or below the one
        // before it, in this order.
        int above = 0;
        for (int id : new int[] {R.id.layout_tutorials, R.id.layout_view_services, R.id.layout_quiz, R.id.layout_lead_order}) {
            View tile = dashboard.findViewById(id);
            assertTrue(tile.getWidth() > 0 && tile.getHeight() > 0 && bottom(tile) - tile.getHeight() >= above);
            above = bottom(tile);
        }
        List<String> quizTexts = new ArrayList<>();
        // The quiz tile's title may sit at any depth, so every text below the tile is gathered.
        collect(dashboard.findViewById(R.id.layout_quiz), quizTexts);
        assertTrue(quizTexts.toString(), quizTexts.contains(home.getString(R.string.quiz)));
    }

    private static void collect(View view, List<String> out) {
        // Depth-first walk; Buttons are TextViews too, so their labels are collected as well.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theToolbarOpensTheNotificationList() throws Exception {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // Clicks the toolbar's notification item as if the user had tapped it.
        shadowOf(home).clickMenuItem(R.id.menu_notification);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationFragment list = (NotificationFragment) shown(home);
        // The list fills only once the server's answer has been handled on the main looper.
        waitFor(() -> list.notifications.size() > 0);
        RecyclerView rows = list.requireView().findViewById(R.id.rv_faq);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("New inspection request ECO5005 near Gurugram", list.notifications.get(0).getMessage());
        // The order offered (type 90, the oldest row) is taken with its Accept, shown with its word.
        TextView accept = rows.getChildAt(2).findViewById(R.id.btn_accept);
        assertTrue(accept.isShown() && "Accept".contentEquals(accept.getText()));
        clickOn(accept);
        // The Accept succeeded once the server's copy of the order names technician 101.
        waitFor(() -> "101".equals(server.state().orderCopy("ECO5005").get("technician_id").getAsString()));
        assertEquals("101", server.state().orderCopy("ECO5005").get("technician_id").getAsString());
    }

    @Test
    public void anAcceptAnsweredAfterTheScreenWasRecreatedClosesItsProgress() throws Exception {
        ActivityController<HomeScreen> home = Robolectric.buildActivity(HomeScreen.class).setup();
        shadowOf(home.get()).clickMenuItem(R.id.menu_notification);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationFragment list = (NotificationFragment) shown(home.get());
        waitFor(() -> list.notifications.size() > 0);
        RecyclerView rows = list.requireView().findViewById(R.id.rv_faq);
        // The phone is turned while the accept is on its way (the stand-in answers once its state is free).
        synchronized (server.state()) {
            clickOn(rows.getChildAt(2).findViewById(R.id.btn_accept));
            home.recreate();
        }
        // progressDialog is a static of BaseActivity shared by both screen instances, so the late
        // answer must still close it.
        waitFor(() -> !BaseActivity.progressDialog.isShowing());
        assertFalse(BaseActivity.progressDialog.isShowing());
        // The accept was still applied on the server although its screen was gone.
        assertEquals("101", server.state().orderCopy("ECO5005").get("technician_id").getAsString());
    }

    /** Sends an FCM data message as Play services delivers it: a c2dm broadcast to the messaging receiver. */
    static Notification deliverPush(String messageId, String type, String msg) throws Exception {
        // The notification manager's shadow keeps every notification posted, looked up below by
        // id.
        Application app = ApplicationProvider.getApplicationContext();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The sender, Play services, holds the permission the receiver asks for.
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        // Limited to the app's package and marked foreground; "info" becomes the notification's
        // title and "msg" its message, as the caller's assertions show.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("from", "904512376110")
                .putExtra("google.message_id", messageId).putExtra("type", type).putExtra("info", "Documents")
                .putExtra("msg", msg).putExtra("data", "{\"eco_order_id\":\"\"}"));
        // The receiver hands the message on from its own thread; the platform then starts the service.
        Intent[] start = new Intent[1];
        // Each call takes the next started service, so other service starts are skipped; the
        // one-slot array lets the lambda hand the found intent out, since it may capture only
        // effectively final locals.
        waitFor(() -> (start[0] = shadowOf(app).getNextStartedService()) != null
                && "com.google.firebase.MESSAGING_EVENT".equals(start[0].getAction()));
        // Runs the messaging service's start with flags 0 and start id 1, as the platform would
        // for that intent.
        Robolectric.buildService(FCMMessagingService.class, start[0]).create().startCommand(0, 1);
        // PushHelper posts each type under its own id.
        waitFor(() -> shadowOf(manager).getNotification(Integer.parseInt(type)) != null);
        // The id is the type parsed as a number: type "2" is notification 2.
        return shadowOf(manager).getNotification(Integer.parseInt(type));
    }

    @Test
    public void aPushIsPostedAndOpensTheHomeScreenOnItsMessage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Cold: the app is not open; tapping the notification starts the home screen with the payload.
        Notification notification = deliverPush("0:1700000000000001%ab12", "2", "Your documents are verified");
        assertEquals("Documents", notification.extras.getString(Notification.EXTRA_TITLE));
        // Sending the content intent records the activity start on the shadow, read back below.
        notification.contentIntent.send();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), open.getComponent().getClassName());
        // The activity built from the notification's own intent, so it receives the push payload.
        ActivityController<HomeScreen> home = Robolectric.buildActivity(HomeScreen.class, open).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your documents are verified", ((TextView) ShadowAlertDialog.getLatestAlertDialog()
                .findViewById(android.R.id.message)).getText().toString());

        // Warm: with the home screen open, the next push's notification opens it again on that push
        // (HomeScreen's standard launch mode with CLEAR_TOP: the open one gives way to a new one).
        deliverPush("0:1700000000000002%ab12", "4", "Your profile is updated").contentIntent.send();
        open = shadowOf(app).getNextStartedActivity();
        // The open screen is taken down before the new one is built, as CLEAR_TOP does.
        home.pause().stop().destroy();
        Robolectric.buildActivity(HomeScreen.class, open).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your profile is updated", ((TextView) ShadowAlertDialog.getLatestAlertDialog()
                .findViewById(android.R.id.message)).getText().toString());
    }
}
