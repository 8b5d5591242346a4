package in.droom.eco.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.eco.network.EcoRepository;
import app.eco.network.TechnicianApi;
import app.order.OrderRepository;
import app.upload.AppUtils;
import in.droom.eco.database.ECODatabase;
import in.droom.eco.model.Event;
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

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J5 against the server stand-in, through OrdersMainViewModel and its repositories as the orders
 * tab drives them (the tab's row layout binding is not in the build yet): technician 101's orders
 * are loaded into the four tabs; a new request is accepted, an accepted one rescheduled and then
 * cancelled with a server reason; the customer OTP is refused when wrong and accepted when right,
 * and the inspection then starts on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersServerTest {

    private static EcoServer server;
    private OrdersMainViewModel vm;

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
    public void logIn() {
        AppUtils.saveProfile(new Gson().fromJson("{\"tech_id\":\"101\",\"token\":\"tok-ravi-101\"}", ProfileEntity.class));
        Context app = ApplicationProvider.getApplicationContext();
        ECODatabase db = Room.inMemoryDatabaseBuilder(app, ECODatabase.class).allowMainThreadQueries().build();
        TechnicianApi api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build().create(TechnicianApi.class);
        vm = new OrdersMainViewModel(new OrderRepository(db), new OrdersRepo(app, new EcoRepository(api)), new SavedStateHandle());
        vm.refreshOrders(true, "", 0);
        waitFor(() -> vm.getOrdersContainer().getValue() != null);
    }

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
        List<InspectionRequestOrderEntity> list = vm.getOrderListLiveData().getValue();
        if (list == null) return null;
        for (InspectionRequestOrderEntity o : list) {
            if (ecoOrderId.equals(o.getEco_order_id())) return o;
        }
        return null;
    }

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
    public void ordersAreLoadedIntoTabsAndANewRequestIsAccepted() {
        assertEquals(Integer.valueOf(0), vm.selectedTab.getValue());
        InspectionRequestOrderEntity order = shown("ECO5001");
        assertNotNull(order);
        assertEquals(Integer.valueOf(2), vm.getPendingCount().getValue());

        vm.acceptOrder(order, order.getCustomer_timeslot1());
        waitFor(() -> Integer.valueOf(1).equals(vm.selectedTab.getValue()) && shown("ECO5001") != null);
        assertEquals("accept", serverStatus("ECO5001"));
        assertEquals(Integer.valueOf(3), vm.getPendingCount().getValue());
    }

    @Test
    public void acceptedOrderIsRescheduledThenCancelledWithAServerReason() {
        vm.setSelectedTab(1);
        vm.rescheduleOrder(shown("ECO5002"), "2026-12-20 10:00:00");
        waitFor(() -> "resheduled".equals(serverStatus("ECO5002")) && shown("ECO5002") != null
                && "resheduled".equals(shown("ECO5002").getOrder_status()));

        final String[] reason = new String[1];
        vm.getCancelReasons(shown("ECO5002"), reasons -> {
            reason[0] = reasons.get(0);
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> reason[0] != null);
        assertEquals("Customer not available", reason[0]);
        vm.cancelOrder(shown("ECO5002"), reason[0]);
        waitFor(() -> "cancelled".equals(serverStatus("ECO5002")) && Integer.valueOf(3).equals(vm.selectedTab.getValue())
                && shown("ECO5002") != null);
    }

    @Test
    public void wrongCustomerOtpIsRefusedAndTheRightOneStartsTheInspection() {
        vm.setSelectedTab(1);
        InspectionRequestOrderEntity order = shown("ECO5002");
        final boolean[] sent = new boolean[1];
        vm.sendOtp(order.getCustomer_phone_number());
        waitFor(() -> vm.getOtpNumber().equals(order.getCustomer_phone_number()));

        vm.verifyOtp("0000");
        waitFor(() -> vm.getTripEvent().getValue() != null && Boolean.FALSE.equals(vm.getTripEvent().getValue().peekContent()));
        assertEquals("accept", serverStatus("ECO5002"));

        vm.verifyOtp("2468");
        waitFor(() -> Boolean.TRUE.equals(vm.getTripEvent().getValue().peekContent()));

        // The orders tab then starts the inspection with the order's own service.
        in.droom.eco.model.ServiceListEntity service = new in.droom.eco.model.ServiceListEntity();
        service.setCodename(order.getCodename());
        vm.selectedParentService.setValue(service);
        vm.leafServiceSelected = order.getCodename();
        vm.startInspection(order);
        waitFor(() -> vm.getStartInspectionEvent().getValue() != null);
        Event<InspectionRequestOrderEntity> started = vm.getStartInspectionEvent().getValue();
        assertEquals("ECO5002", started.peekContent().getEco_order_id());
        assertEquals("inspection_start", serverStatus("ECO5002"));
    }
}
