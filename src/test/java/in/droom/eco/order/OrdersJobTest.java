package in.droom.eco.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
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

import com.google.gson.Gson;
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
 * J5 through the orders tab (InspectionRequestsMainFragment with OrdersMainViewModel) against the
 * server stand-in, logged in as technician 101 of the seed: the new request is listed and accepted,
 * the screen moves to the accepted tab and stays there, and an accepted order's inspection opens
 * after the customer's OTP dialog. The fragment runs in a small host activity that builds
 * OrdersMainViewModel with the same parts as the app's DI code (order repository over the Room
 * database, OrdersRepo over the Retrofit API at eco.baseUrl). The view model's own server paths
 * (reschedule, cancel, a wrong OTP) are OrdersServerTest's.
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
            sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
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
    public void newRequestIsAcceptedAndTheInspectionStartsAfterTheCustomerOtp() {
        // Tab 0 lists technician 101's new request; accepting it moves the screen to the accepted tab.
        assertEquals(Integer.valueOf(0), fragment.getOrdersViewModel().selectedTab.getValue());
        InspectionRequestOrderEntity order = shown("ECO5001");
        assertNotNull(order);
        fragment.acceptOrder(order, order.getCustomer_timeslot1());
        waitFor(() -> Integer.valueOf(1).equals(fragment.getOrdersViewModel().selectedTab.getValue()) && shown("ECO5001") != null);
        assertEquals("accept", serverStatus("ECO5001"));
        assertEquals(1, fragment.binding.tabs.getSelectedTabPosition());

        // The accepted tab settles: its list update does not load the orders again.
        Object loaded = fragment.getOrdersViewModel().getOrdersContainer().getValue();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(loaded, fragment.getOrdersViewModel().getOrdersContainer().getValue());

        // An accepted order starts once the customer's OTP is verified: the inspection opens.
        fragment.startVerification(shown("ECO5002"), true);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.customer_otp_input) != null);
        AlertDialog otp = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.customer_otp_input)).setText("2468");
        otp.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "inspection_start".equals(serverStatus("ECO5002")));
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("ECO5002", ((InspectionRequestOrderEntity) started.getSerializableExtra("order_entity")).getEco_order_id());

        // Starting the trip of the selected order has the trigger service track it.
        fragment.startInspection(true);
        shadowOf(Looper.getMainLooper()).idle();
        Intent tracking = shadowOf(controller.get()).getNextStartedService();
        assertEquals("in.droom.eco.util.LocationUpdateTriggerService", tracking.getComponent().getClassName());
        assertEquals("ECO5002", tracking.getStringExtra("order_id"));
        assertEquals("1", AppUtils.getPreference("CURRENT_TRIP_STATUS", AppUtils.TYPE_STRING));
    }
}
