package in.droom.eco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.upload.AppUtils;

import in.droom.eco.R;
import in.droom.eco.fragment.InspectionDashboardFragment;
import in.droom.eco.fragment.NotificationFragment;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.model.PushNotificationEntity;
import in.droom.eco.tutorials.TutorialsActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.EcoServer;

/**
 * J4 and J21: the home screen a stored session reaches (SplashRoutingTest): the dashboard's tiles and
 * health-declaration gate, the notification list from the server stand-in, and a push payload that
 * opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private EcoServer server;

    @Before
    public void startServerAndSession() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the server's answers reach the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static Fragment shown(HomeScreen home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theDashboardOpensTutorialsAndGatesServicesOnTheHealthDeclaration() throws Exception {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        InspectionDashboardFragment dashboard = (InspectionDashboardFragment) shown(home);
        assertEquals(4, home.binding.bottomNavigation.getMenu().size());

        dashboard.requireView().findViewById(R.id.layout_tutorials).performClick();
        assertEquals(TutorialsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The seeded technician has not declared today: the services tile asks for the declaration.
        dashboard.requireView().findViewById(R.id.layout_view_services).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment gate = (DialogFragment) dashboard.getChildFragmentManager().findFragmentByTag("ConfirmationDialog");
        assertNotNull(gate);
        assertEquals(home.getString(R.string.fill_health_declaration), gate.requireArguments().getString("dialog_message"));
    }

    @Test
    public void theToolbarOpensTheNotificationList() throws Exception {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.menu_notification);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationFragment list = (NotificationFragment) shown(home);
        waitFor(() -> list.notifications.size() > 0);
        assertEquals(2, ((RecyclerView) list.requireView().findViewById(R.id.rv_faq)).getAdapter().getItemCount());
        assertEquals("New inspection request ECO5005 near Gurugram", list.notifications.get(0).getMessage());
    }

    @Test
    public void aPushPayloadOpensTheAppOnItsMessage() throws Exception {
        PushNotificationEntity push = new PushNotificationEntity();
        push.setType(PushNotificationEntity.TYPE_DOCS_VERIFICATION);
        push.setMsg("Your documents are verified");
        Intent open = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), HomeScreen.class)
                .putExtra("push_notification_entity", push);
        Robolectric.buildActivity(HomeScreen.class, open).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your documents are verified",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
