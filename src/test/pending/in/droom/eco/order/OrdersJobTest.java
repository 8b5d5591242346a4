package in.droom.eco.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.eco.network.EcoRepository;
import app.eco.network.TechnicianApi;
import app.order.OrderRepository;
import app.upload.AppUtils;
import in.droom.eco.R;
import in.droom.eco.database.ECODatabase;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;

import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import orders.OrdersRepo;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.EcoServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * J5: the orders tab (InspectionRequestsMainFragment with OrdersMainViewModel) against the server
 * stand-in, logged in as technician 101 of the seed. The fragment runs in a small host activity
 * that builds OrdersMainViewModel with the same parts as the app's DI code (order repository over
 * the Room database, OrdersRepo over the Retrofit API at eco.baseUrl).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    private static EcoServer server;

    /** Hosts the orders fragment; its view-model factory mirrors ViewModelComponent's. */
    public static class OrdersHostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(android.R.id.content + 1);
            setContentView(container);
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(container.getId(), new InspectionRequestsMainFragment(), "InspectionRequestsMainFragment")
                        .commitNow();
            }
        }

        @NonNull
        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            Context app = getApplicationContext();
            return new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    ECODatabase db = Room.inMemoryDatabaseBuilder(app, ECODatabase.class).allowMainThreadQueries().build();
                    TechnicianApi api = new Retrofit.Builder()
                            .baseUrl(System.getProperty("eco.baseUrl"))
                            .addConverterFactory(GsonConverterFactory.create(new Gson()))
                            .build().create(TechnicianApi.class);
                    return (T) new OrdersMainViewModel(new OrderRepository(db), new OrdersRepo(app, new EcoRepository(api)), new SavedStateHandle());
                }
            };
        }
    }

    private ActivityController<OrdersHostActivity> controller;
    private InspectionRequestsMainFragment fragment;

    @BeforeClass
    public static void startServer() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void openOrders() {
        ProfileEntity profile = new Gson().fromJson("{\"tech_id\":\"101\",\"token\":\"tok-ravi-101\"}", ProfileEntity.class);
        AppUtils.saveProfile(profile);
        controller = Robolectric.buildActivity(OrdersHostActivity.class).setup();
        fragment = (InspectionRequestsMainFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("InspectionRequestsMainFragment");
        waitFor(() -> !fragment.ordersAdapter.getOrders().isEmpty());
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** Runs the main looper until the condition holds (server calls answer on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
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

    private InspectionRequestOrderEntity shown(String ecoOrderId) {
        for (InspectionRequestOrderEntity o : fragment.ordersAdapter.getOrders()) {
            if (ecoOrderId.equals(o.getEco_order_id())) return o;
        }
        return null;
    }

    /** The order's status as the server holds it (its own orders call). */
    private static String serverStatus(String ecoOrderId) {
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "technician_orders?tech_id=101&service_code=").build()).execute()) {
            JsonObject result = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("Result");
            for (String list : new String[]{"active", "pending", "completed", "rejected"}) {
                for (JsonElement e : result.getAsJsonArray(list)) {
                    JsonObject o = e.getAsJsonObject();
                    if (ecoOrderId.equals(o.get("eco_order_id").getAsString())) return o.get("order_status").getAsString();
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void newRequestIsListedAndAcceptedIntoAcceptedTab() {
        // Tab 0 lists the new requests of technician 101.
        assertEquals(Integer.valueOf(0), fragment.getOrdersViewModel().selectedTab.getValue());
        InspectionRequestOrderEntity order = shown("ECO5001");
        assertNotNull(order);

        fragment.acceptOrder(order, order.getCustomer_timeslot1());
        waitFor(() -> Integer.valueOf(1).equals(fragment.getOrdersViewModel().selectedTab.getValue()) && shown("ECO5001") != null);
        assertEquals("accept", serverStatus("ECO5001"));
        assertEquals(1, fragment.binding.tabs.getSelectedTabPosition());
    }

    @Test
    public void acceptedOrderIsRescheduledAndCancelled() {
        fragment.getOrdersViewModel().setSelectedTab(1);
        waitFor(() -> shown("ECO5002") != null);

        fragment.rescheduleOrder(shown("ECO5002"), "2026-12-20 10:00:00");
        waitFor(() -> "resheduled".equals(serverStatus("ECO5002")) && shown("ECO5002") != null
                && "resheduled".equals(shown("ECO5002").getOrder_status()));

        // The cancel reasons come from the server; the chosen one is sent with the cancel.
        fragment.cancelOrder(shown("ECO5002"));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Customer not available", reasons.getListView().getAdapter().getItem(0));
        reasons.getListView().performItemClick(null, 0, 0);
        waitFor(() -> "cancelled".equals(serverStatus("ECO5002"))
                && Integer.valueOf(3).equals(fragment.getOrdersViewModel().selectedTab.getValue()) && shown("ECO5002") != null);
    }

    @Test
    public void customerOtpIsCheckedBeforeTheInspectionStarts() {
        fragment.getOrdersViewModel().setSelectedTab(1);
        waitFor(() -> shown("ECO5002") != null);
        InspectionRequestOrderEntity order = shown("ECO5002");

        fragment.startVerification(order, true);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.customer_otp_input) != null);
        AlertDialog otp = (AlertDialog) ShadowDialog.getLatestDialog();

        // A wrong code is refused and the order does not start.
        ((EditText) otp.findViewById(R.id.customer_otp_input)).setText("0000");
        otp.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !fragment.getOrdersViewModel().inspectionLoadingEvent.getValue().peekContent());
        assertEquals("accept", serverStatus("ECO5002"));

        ((EditText) otp.findViewById(R.id.customer_otp_input)).setText("2468");
        otp.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "inspection_start".equals(serverStatus("ECO5002")));
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("ECO5002", ((InspectionRequestOrderEntity) started.getSerializableExtra("order_entity")).getEco_order_id());
    }
}
