/*
 * Takes a technician with no service added from the home menu to a service added and then edited,
 * checking both the screens and the record that EcoServer keeps for user 106. It borrows
 * RegistrationFlowTest's static helpers to open activities, read and tap semantics nodes and wait,
 * and its closeAll, which destroys every activity those helpers opened. Its own helpers fill
 * Compose drop-downs, find a service card's button, order radio buttons by position, and answer
 * the location picker that the form starts for a result. The Choreographer stays paused for the
 * whole test and is released in the teardown.
 */
package in.droom.eco.registration;

import static in.droom.eco.registration.RegistrationFlowTest.all;
import static in.droom.eco.registration.RegistrationFlowTest.click;
import static in.droom.eco.registration.RegistrationFlowTest.clickable;
import static in.droom.eco.registration.RegistrationFlowTest.next;
import static in.droom.eco.registration.RegistrationFlowTest.open;
import static in.droom.eco.registration.RegistrationFlowTest.roots;
import static in.droom.eco.registration.RegistrationFlowTest.settle;
import static in.droom.eco.registration.RegistrationFlowTest.tap;
import static in.droom.eco.registration.RegistrationFlowTest.text;
import static in.droom.eco.registration.RegistrationFlowTest.texts;
import static in.droom.eco.registration.RegistrationFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.upload.AppState;
import app.upload.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.activity.SplashActivity;
import in.droom.eco.model.ProfileEntity;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import stubserver.EcoServer;

/**
 * My Services: from the menu's card to the technician's services, a service's add button, its
 * form (days, times, vehicle type, delivery time, a city and its pincode, the two questions) and
 * Submit, which the server stand-in records (addservice); the list then shows the service added, and
 * it opens again as Edit Service, whose Submit changes the entry (updateservice).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MyServicesTest {
    /**
     * A new server for each test, so the service list starts empty and added() holds only what
     * this test submits.
     */
    private EcoServer server;

    @Before
    public void startServerAndSession() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        // The session is technician 106, using the profile from that technician's login result and
        // its token, both stored before the splash screen reads them.
        AppUtils.saveProfile(new Gson().fromJson(server.state().profile("106", "tok-neha-106").get("Result"), ProfileEntity.class));
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-neha-106", "LOGIN_TOKEN");
        // An open drop-down polls its position every frame: frames then run only as the clock moves.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stop() {
        // Destroys every activity that open() recorded, newest first, including those this class
        // opened through the borrowed helpers.
        RegistrationFlowTest.closeAll();
        // Unpauses frames so that later test classes see frames run as usual.
        ShadowChoreographer.setPaused(false);
        server.stop();
        // Cleared so the address of a stopped server does not carry over to other tests.
        System.clearProperty("eco.baseUrl");
    }

    @Test
    public void aServiceAddedFromTheMenuIsRecordedShownAddedAndEdited() throws Exception {
        // The stored session's start loads the server's default data (the vehicle types) and opens the home screen.
        AppState.defaultData = null;
        // With a stored session the splash goes straight to the home screen.
        Activity home = next(open(new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class)));
        assertEquals(HomeScreen.class, home.getClass());
        waitFor(() -> AppState.defaultData != null);
        clickOn(home.findViewById(R.id.navigation_menu));
        Activity menu = next(home);
        click(menu.getString(R.string.my_services));
        Activity services = next(menu);
        // The card's label joins the service name and its code with a newline; the empty-list text
        // shows beside it.
        waitFor(() -> texts().contains("Vehicle Inspection\nCode@inspection"));
        assertTrue(texts().contains(services.getString(R.string.tv_no_services_added)));

        tap(buttonBeside("Vehicle Inspection\nCode@inspection"));
        waitFor(() -> texts().contains("Add Service - Vehicle Inspection"));
        // Submitting the empty form raises the available-days error dialog, which OK dismisses.
        click("Submit");
        waitFor(() -> texts().contains(services.getString(R.string.select_available_days)));
        click(services.getString(R.string.ok));

        choose("Ex - Monday", "Monday");
        choose("Ex - 9AM to 6PM", "9 AM to 6 PM");
        // Both remaining fields show the hint "Please select", and choose() takes the first match.
        // Once Car replaces the first hint, the second call reaches the delivery-time field.
        choose("Please select", "Car");
        choose("Please select", "Within 24 hrs");
        // Each field shows its pick in place of its hint.
        assertTrue(texts().containsAll(List.of("Monday", "9 AM to 6 PM", "Car", "Within 24 hrs")));
        assertFalse(texts().contains("Ex - Monday") || texts().contains("Ex - 9AM to 6PM") || texts().contains("Please select"));

        // Add Location starts the city picker for a result. Tapping the picked city then starts
        // the pincode picker, so the wait below lets that second request arrive.
        click("Add Location");
        pickLocation(services, "Gurugram");
        click("Gurugram");
        waitFor(() -> shadowOf(services).peekNextStartedActivityForResult() != null);
        pickLocation(services, "122002");
        waitFor(() -> texts().contains("1 pincodes selected"));

        // Done inspections before: Yes (shown at once); certified: No, so no institute is asked for.
        tap(radios().get(0));
        assertTrue(selected(radios().get(0)));
        tap(radios().get(3));
        click("Submit");
        // Waits until the count shows one service and Submit is gone, which means the form has
        // closed.
        waitFor(() -> texts().contains("1 " + services.getString(R.string.tv_services_added)) && !texts().contains("Submit"));
        assertTrue(texts().contains("Vehicle Inspection\nCode@inspection"));
        JsonObject entry = added().get(0).getAsJsonObject();
        // The server's entry records Monday as day_id 1, the pincode picked, and 1 and 0 for the
        // two answers.
        assertEquals("1", entry.get("day_id").getAsString());
        assertEquals("9 AM to 6 PM", entry.get("timeframe").getAsString());
        assertEquals("Car", entry.get("service_vehicle_types").getAsString());
        assertEquals("Within 24 hrs", entry.get("service_delivery_time").getAsString());
        assertEquals("122002", entry.get("service_pincodes").getAsString());
        assertEquals("1", entry.get("done_inspection_before").getAsString());
        assertEquals("0", entry.get("is_certified_technician").getAsString());

        // The added service opens as Edit Service with its city; its Submit changes the entry (updateservice).
        tap(buttonBeside("Vehicle Inspection\nCode@inspection"));
        waitFor(() -> texts().contains("Edit Service - Vehicle Inspection"));
        // Edit Service opens with the stored city and its pincode count filled in.
        assertTrue(texts().containsAll(List.of("Gurugram", "1 pincodes selected")));
        // The delivery-time field now shows its pick instead of a hint, so its current text serves
        // as the label.
        choose("Within 24 hrs", "Within 48 hrs");
        click("Submit");
        waitFor(() -> "Within 48 hrs".equals(added().get(0).getAsJsonObject().get("service_delivery_time").getAsString()));
        // Still one entry: the edit changed the existing record rather than adding one.
        assertEquals(1, added().size());
    }

    private JsonArray added() {
        // Reads the service entries that the server holds for technician 106.
        return server.state().userCopy("106").getAsJsonArray("userservice");
    }

    private static boolean selected(SemanticsNode node) {
        // Only a Selected value of true counts; a node without the property or with false reads as
        // not selected.
        return Boolean.TRUE.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getSelected()));
    }

    /** Opens the drop-down under the field showing label (the first such), ticks option, and closes it with a tap outside. */
    private static void choose(String label, String option) {
        // Taps the clickable node at or above the first node whose text equals the label.
        tap(clickable(all().stream().filter(n -> label.equals(text(n))).findFirst().get()));
        // The borrowed click() taps the last match, so an option in the open popup wins over the
        // same text on the form beneath it.
        click(option);
        for (View root : roots()) {
            if (root.getClass().getSimpleName().equals("PopupLayout")) {
                // An ACTION_OUTSIDE event at (-10, -10), outside every popup, closes the
                // drop-down.
                root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
            }
        }
        settle();
    }

    /** The button on the card of the service labelled so. */
    private static SemanticsNode buttonBeside(String label) {
        // Climbs from the first node with the label until a node has a clickable child; the first
        // such child is the card's button.
        SemanticsNode card = all().stream().filter(n -> label.equals(text(n))).findFirst().get();
        while (card.getChildren().stream().noneMatch(MyServicesTest::tappable)) {
            card = card.getParent();
        }
        return card.getChildren().stream().filter(MyServicesTest::tappable).findFirst().get();
    }

    private static boolean tappable(SemanticsNode node) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
    }

    /** The radio buttons, top to bottom and left to right. */
    private static List<SemanticsNode> radios() {
        // Takes every node that carries the Selected property, selected or not, and sorts it by
        // its top edge and then its left edge.
        return all().stream().filter(n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getSelected()))
                .sorted(Comparator.comparing((SemanticsNode n) -> n.getBoundsInRoot().getTop()).thenComparing(n -> n.getBoundsInRoot().getLeft()))
                .collect(Collectors.toList());
    }

    /** Picks the row named so in the location picker the form started, and hands its answer back. */
    private static void pickLocation(Activity form, String name) throws Exception {
        // Takes the newest request started for a result; taking it also removes it, so the next
        // call sees the following request.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        // The picker is built from the request's own intent and recorded for closeAll.
        Activity picker = open(request.intent);
        settle();
        RecyclerView list = picker.findViewById(R.id.rv_locations);
        // Only the rows the RecyclerView has laid out are searched; the tall screen lets the
        // needed row be among them.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                clickOn(row.findViewById(R.id.parent_layout));
            }
        }
        // A tap on the named row finishes the picker, so a picker that is still open means no row
        // matched.
        assertTrue(name + " not picked", picker.isFinishing());
        // Hands the picker's result code and data back to the form, as the system would on return,
        // then settles so the form shows them.
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }
}
