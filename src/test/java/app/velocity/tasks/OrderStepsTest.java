package app.velocity.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.eco.network.Result;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.CommonResponse;
import in.droom.eco.model.OTPResponse;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.EcoServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import app.upload.AppUtils;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.velocity.VelocityMainViewModel;
import orders.OrdersRepo;
import resources.ResourceProvider;

import java.util.HashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * J10 order steps, through the order steps' repository (StatusMapper over the app component's
 * EcoRepository) against the server stand-in: the customer OTP of an accepted order is sent and
 * checked (a wrong code is refused), and the flow's next step is posted to change_status, which
 * moves the order on the server; then the velocity flow's view model (made as the app's view-model
 * component makes it) takes the order one step further and shows the new status and step code.
 * The velocity screens (VelocityFlowActivity and its fragments) are not in the build yet, so the
 * test starts at the view model and the repository it calls.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStepsTest {
    private static EcoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("eco.baseUrl");
    }

    @Test
    public void customerOtpThenNextStepMovesTheOrder() throws Exception {
        ECOApplication app = ECOApplication.getInstance();
        StatusMapper steps = new StatusMapper(app, app.getComponent().ecoRepository());

        Result<OTPResponse> sent = ChangeStatusTasksKt.sendOtpCall(steps, "9811100002");
        assertTrue(String.valueOf(sent), sent instanceof Result.Success);
        Result<OTPResponse> wrong = ChangeStatusTasksKt.verifyOtp(steps, "9811100002", "1111");
        assertTrue(String.valueOf(wrong), wrong instanceof Result.Failure);
        Result<OTPResponse> verified = ChangeStatusTasksKt.verifyOtp(steps, "9811100002", "2468");
        assertTrue(String.valueOf(verified), verified instanceof Result.Success);

        String next = StatusMapper.nextStatus("Pickup", "inspection_start");
        assertTrue(next.length() > 0);
        HashMap<String, String> params = new HashMap<>();
        params.put("order_status", next);
        params.put("tech_id", "101");
        params.put("eco_order_id", "ECO5002");
        params.put("flow_id", "2");
        Object changed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ChangeStatusCoroutineKt.changeStatusTask(steps, params, null, continuation));
        assertTrue(String.valueOf(changed), changed instanceof Result.Success);
        assertEquals("1", ((CommonResponse) ((Result.Success<?>) changed).data).getStatusCode());
        assertEquals(next, server.state().orderCopy("ECO5002").get("order_status").getAsString());
    }

    @Test
    public void viewModelPostsNextStepAndShowsIt() throws Exception {
        ECOApplication app = ECOApplication.getInstance();
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);

        InspectionRequestOrderEntity order = new InspectionRequestOrderEntity();
        order.setEco_order_id("ECO5001");
        order.setService_name("Pickup");
        order.setOrder_status("inspection_start");
        // ECO5001 is still a new request on the server: accept it first, as the orders screen does.
        server.state().acceptAssignment("101", "ECO5001");
        SavedStateHandle state = new SavedStateHandle();
        state.set("order_entity", order);
        VelocityMainViewModel vm = new VelocityMainViewModel(new ResourceProvider(app),
                new StatusMapper(app, app.getComponent().getApiClient()),
                new OrdersRepo(app, app.getComponent().getApiClient()),
                app.getComponent().getOrderRepository(), state);
        assertEquals("inspection_start", vm.getOrderStatus().getValue());
        int firstCode = vm.getStatusColor().getValue();

        String next = StatusMapper.nextStatus("Pickup", "inspection_start");
        vm.changeOrderStatus(new HashMap<>(), null);
        for (int i = 0; i < 200 && !next.equals(vm.getOrderStatus().getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(next, vm.getOrderStatus().getValue());
        assertEquals(StatusMapper.statusCode(next, "Pickup"), (int) vm.getStatusColor().getValue());
        assertTrue(vm.getStatusColor().getValue() != firstCode);
        assertEquals(next, server.state().orderCopy("ECO5001").get("order_status").getAsString());
    }
}
