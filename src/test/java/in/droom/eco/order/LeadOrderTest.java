/*
 * Runs two Robolectric flows against a locally started EcoServer, with technician 101's session
 * saved before each test. The first opens the orders tab, switches to completed orders and opens
 * the buyer-requirement dialog from the first card. It then completes the server-drawn form and
 * checks both the thank-you text and the requirement the server stored. The second loads default
 * data through the splash start, fills the lead-order form whose lists load one after another,
 * submits it, and finds the new order on the server by its tech_app origin.
 */
package in.droom.eco.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.databinding.InspectionRequestItemBinding;
import app.melrano.MelraNoDialog;
import app.upload.AppState;
import app.upload.AppUtils;
import in.droom.eco.R;
import in.droom.eco.activity.CreateOrderActivity;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.model.ProfileEntity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.EcoServer;

/**
 * Buyer requirements and lead orders against the server stand-in, with technician 101's stored
 * session. On the home screen's orders tab (completed tab) a completed order's card opens the
 * buyer-requirement dialog (MelraNoDialog), which draws the server's form, sends the requirement
 * through RequirementApiClient and shows the server's answer. The lead-order form
 * (CreateOrderActivity; the dashboard's lead tile only says it is under development, so it is opened
 * as the manifest declares it) fills its lists from the server, posts the order and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadOrderTest {

    private EcoServer server;

    @Before
    public void startServerAndSession() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        // The profile is parsed from JSON holding only tech_id and token; the same token is stored
        // as LOGIN_TOKEN.
        AppUtils.saveProfile(new Gson().fromJson("{\"tech_id\":\"101\",\"token\":\"tok-ravi-101\"}", ProfileEntity.class));
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that later tests do not point at this stopped server.
        System.clearProperty("eco.baseUrl");
    }

    /**
     * Runs at most 400 rounds of idling the main looper and sleeping 25 ms, about 10 s of wall
     * time, so background calls can finish and their callbacks run. An interrupt is restored
     * rather than thrown, so callers need no throws clause, and a final idle runs callbacks posted
     * during the last sleep before the check.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The form's text inputs (name, phone, vehicle wanted), in the order the form draws them. */
    private static List<TextView> inputs(MelraNoDialog dialog) {
        // Only form rows that contain a melraNoET field are collected, so labels and other rows
        // are skipped and indexes 0, 1 and 2 stay name, phone and vehicle.
        List<TextView> found = new java.util.ArrayList<>();
        ViewGroup form = dialog.requireView().findViewById(R.id.formLayout);
        for (int i = 0; i < form.getChildCount(); i++) {
            TextView input = form.getChildAt(i).findViewById(R.id.melraNoET);
            if (input != null) found.add(input);
        }
        return found;
    }

    /** The view under root whose text is the given text. */
    private static TextView withText(View root, String text) {
        // Matches the exact text as a String, searching depth-first; the first match found wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aCompletedOrdersCardSendsTheBuyersRequirement() {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        // The declaration is dated from the clock, so it counts as today's, and it is stored
        // before HomeScreen is built.
        AppUtils.putPreference(AppUtils.TYPE_STRING, "{\"proceed\":\"1\",\"current_date\":\"" + today + "\"}", "TECHNICIAN_DECLARATION");
        HomeScreen orders = Robolectric.buildActivity(HomeScreen.class).setup().get();
        clickOn(orders.binding.bottomNavigation.findViewById(R.id.navigation_orders));
        shadowOf(Looper.getMainLooper()).idle();
        InspectionRequestsMainFragment list = (InspectionRequestsMainFragment) orders.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView rows = list.binding.ordersList;
        // The list fills from the server after the first tab opens. Tab 2 is selected only once
        // rows exist, and the wait then requires the first row to be the completed order ECO5003.
        waitFor(() -> rows.getChildCount() > 0);
        list.binding.tabs.getTabAt(2).select();
        waitFor(() -> rows.getChildCount() > 0 && "ECO5003".equals(((InspectionRequestItemBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).order.getEco_order_id()));
        InspectionRequestItemBinding card = DataBindingUtil.getBinding(rows.getChildAt(0));

        // The card's requirement link opens the dialog on the server's form, with the customer filled in.
        assertTrue("a completed card shows its Upload and requirement link", card.acceptButton.isShown() && card.subtitleText.isShown());
        // On a completed card, both the Upload button and the requirement link must be visible;
        // subtitleText is that link.
        clickOn(card.subtitleText);
        waitFor(() -> orders.getSupportFragmentManager().findFragmentByTag("MelraNoDialog") != null);
        MelraNoDialog dialog = (MelraNoDialog) orders.getSupportFragmentManager().findFragmentByTag("MelraNoDialog");
        // The dialog draws its inputs from the server's form, so three inputs appear only after
        // that answer; the phone at index 1 comes prefilled from the order.
        waitFor(() -> dialog.getView() != null && inputs(dialog).size() == 3);
        assertEquals("9811100003", inputs(dialog).get(1).getText().toString());
        // Only the vehicle is typed; the server stores it lower-cased, as the check below shows.
        inputs(dialog).get(2).setText("Honda City 2022");
        clickOn(withText(dialog.getView(), "Submit"));

        // The server stores the requirement; the dialog shows its answer.
        waitFor(() -> withText(dialog.getView(), "Thank you") != null);
        // Exactly one requirement is stored, with the phone as prefilled. The server assigns its
        // _id, and that id appears in the thank-you subheading together with the customer and
        // phone.
        List<JsonObject> saved = server.state().requirementCopies();
        assertEquals(1, saved.size());
        assertEquals("honda city 2022", saved.get(0).get("vehicle").getAsString());
        assertEquals("9811100003", saved.get(0).get("phone").getAsString());
        String id = saved.get(0).get("_id").getAsString();
        assertEquals("Requirement " + id + " of priya nair (9811100003) is saved",
                ((TextView) dialog.getView().findViewById(R.id.melraNoThankYouSubHeading)).getText().toString());
    }

    /**
     * Selects the first item whose string form equals the text, then idles so the selection
     * listener's follow-up load starts; it fails if no item matches.
     */
    private static void choose(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    @Test
    public void aLeadOrderIsPostedToTheServer() throws Exception {
        // The categories the form offers are the server's default data, loaded when the start finds the stored session.
        AppState.defaultData = null;
        // defaultData is cleared first, so the wait proves that this splash start loaded it rather
        // than seeing a value left by another test.
        Robolectric.buildActivity(in.droom.eco.activity.SplashActivity.class).setup();
        waitFor(() -> AppState.defaultData != null);
        CreateOrderActivity form = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        // The form is ready once three merchants are listed and the vehicle type adapter exists.
        waitFor(() -> form.merchantList.size() == 3 && form.vehicleTypeAdapter != null);

        // Each choice loads the next list from the server: vehicle type leads to makes, then
        // models, years and trims, so each choice waits for its list to contain the wanted item.
        choose(form.merchantSpinner.getSpinner(), "City Motors");
        choose(form.vehicleTypeSpinner.getSpinner(), "Car");
        waitFor(() -> form.makeList.contains("Hyundai"));
        choose(form.makeSpinner.getSpinner(), "Hyundai");
        waitFor(() -> form.modelList.contains("Creta"));
        choose(form.modelSpinner.getSpinner(), "Creta");
        waitFor(() -> form.yearList.contains("2021"));
        choose(form.yearSpinner.getSpinner(), "2021");
        waitFor(() -> form.trimList.contains("SX"));
        choose(form.trimSpinner.getSpinner(), "SX");
        form.nameField.setText("Amit Shah");
        form.mobileField.setText("9812345678");
        form.pincodeField.setText("122001");
        // The city is filled from the pincode, so the test waits for it before submitting.
        waitFor(() -> "Gurugram".equals(form.cityField.getText().toString()));
        form.regNoField.setText("HR26AB1234");
        clickOn(form.submitButton);

        // The form finishes itself after a successful post and shows the toast checked below.
        waitFor(form::isFinishing);
        assertEquals("Order created", ShadowToast.getTextOfLatestToast());
        // The new order is among the technician's new requests on the server.
        JsonObject order = null;
        // The new order is picked from the active list by order_origin tech_app; entries without
        // that field never match, and the last match found wins.
        for (com.google.gson.JsonElement o : server.state().technicianOrders("101", "").getAsJsonObject("Result").getAsJsonArray("active")) {
            if ("tech_app".equals(o.getAsJsonObject().get("order_origin") == null ? "" : o.getAsJsonObject().get("order_origin").getAsString())) order = o.getAsJsonObject();
        }
        assertEquals("Amit Shah", order.get("cust_name").getAsString());
        // cust_state was never typed in the form, so its value comes from what the form filled
        // from the server along with the city.
        assertEquals("2", order.get("merchant_id").getAsString());
        assertEquals("Creta", order.get("model").getAsString());
        assertEquals("SX", order.get("trim").getAsString());
        assertEquals("Haryana", order.get("cust_state").getAsString());
    }
}
