/*
 * Drives the order steps two ways against a local EcoServer that starts once for the class. The
 * first test calls the step functions directly through a StatusMapper: send the customer OTP,
 * verify it, then post the next status and check the server's order record. The second test taps
 * through the home screen and the velocity flow using the helpers in VelocitySteps. After each
 * screen change it reads the server's order_status to confirm the step reached the server. Both
 * tests share the one server, so each uses its own order id (ECO5002, ECO5020) and neither affects
 * the other's records.
 */
package app.velocity.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowView.clickOn;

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

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.order.InspectionRequestsMainFragment;
import in.droom.eco.velocity.BeginDocumentCollectionFragment;
import in.droom.eco.velocity.BeginObservationFragment;
import in.droom.eco.velocity.DocumentCollectionFragment;
import in.droom.eco.velocity.ESignatureFragment;
import in.droom.eco.velocity.SellerAgreementFragment;
import in.droom.eco.velocity.SignedFormCollectionFragment;
import in.droom.eco.velocity.OTPVerificationFragment;
import in.droom.eco.velocity.VelocityFlowActivity;
import kotlin.jvm.functions.Function0;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;


import app.upload.AppUtils;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;

import java.util.HashMap;

import static org.robolectric.Shadows.shadowOf;
import static app.velocity.tasks.VelocitySteps.*;

/**
 * Order steps, through the order steps' repository (StatusMapper over the app component's
 * EcoRepository) against the server stand-in: the customer OTP of an accepted order is sent and
 * checked (a wrong code is refused), and the flow's next step is posted to change_status, which
 * moves the order on the server; then a pickup runs through the screens as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStepsTest {
    /**
     * Shared by both tests and by the status helper; it is set in startServer before any test runs
     * and stopped once after the last.
     */
    private static EcoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Passing 0 lets the server pick its port, so the real address is read back through
        // baseUrl() rather than assumed.
        server = EcoServer.start(0);
        // Set before any test runs so code reading eco.baseUrl sees this server; stopServer clears
        // it so it does not carry over to later classes in the same JVM.
        System.setProperty("eco.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server first, then removes the property that pointed at it.
        server.stop();
        System.clearProperty("eco.baseUrl");
    }

    @Test
    public void customerOtpThenNextStepMovesTheOrder() throws Exception {
        // Both arguments come from the running application, so the steps go through the same
        // repository the app's component provides.
        ECOApplication app = ECOApplication.getInstance();
        StatusMapper steps = new StatusMapper(app, app.getComponent().ecoRepository());

        // Each assertion message is the Result's string form, so a failure shows what came back
        // instead of a bare false.
        Result<OTPResponse> sent = ChangeStatusTasksKt.sendOtpCall(steps, "9811100002");
        assertTrue(String.valueOf(sent), sent instanceof Result.Success);
        // The test sends before it verifies; a code the server does not hold for this number must
        // come back as a Failure, not an exception.
        Result<OTPResponse> wrong = ChangeStatusTasksKt.verifyOtp(steps, "9811100002", "1111");
        assertTrue(String.valueOf(wrong), wrong instanceof Result.Failure);
        // The same number with 2468 must then succeed, so the earlier refusal was about the code
        // and not the number.
        Result<OTPResponse> verified = ChangeStatusTasksKt.verifyOtp(steps, "9811100002", "2468");
        assertTrue(String.valueOf(verified), verified instanceof Result.Success);

        // StatusMapper works out which status follows inspection_start in the Pickup flow; the
        // test only needs it to be non-empty, then checks the server stores exactly that value.
        String next = StatusMapper.nextStatus("Pickup", "inspection_start");
        assertTrue(next.length() > 0);
        // These four entries are the change_status body: the new order_status, the technician, the
        // order and the flow.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_status", next);
        params.put("tech_id", "101");
        params.put("eco_order_id", "ECO5002");
        params.put("flow_id", "2");
        // changeStatusTask is a suspend function, so from Java it is wrapped in runBlocking: the
        // lambda hands its continuation in as the last argument, and runBlocking returns the
        // task's result once it completes.
        Object changed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ChangeStatusCoroutineKt.changeStatusTask(steps, params, null, continuation));
        // A Success alone is not enough; the body's status code must be "1" as well.
        assertTrue(String.valueOf(changed), changed instanceof Result.Success);
        assertEquals("1", ((CommonResponse) ((Result.Success<?>) changed).data).getStatusCode());
        // Reading the server's own copy proves the posted status was stored, not just
        // acknowledged.
        assertEquals(next, server.state().orderCopy("ECO5002").get("order_status").getAsString());
    }


    /**
     * Reads the stored order afresh on every call, so a waitFor condition built on it sees each
     * server update as it lands.
     */
    private static String status(String ecoOrderId) {
        return server.state().orderCopy(ecoOrderId).get("order_status").getAsString();
    }







    /**
     * A pickup as the technician runs it from the home screen's orders tab: the card's trip to the
     * customer and the service start with the customer's OTP open the velocity flow, whose screens
     * start and end the trip to the seller and check the seller's OTP (an empty and a wrong one are
     * refused), the observation, the seller's documents, signed forms (camera photos), agreement
     * and its OTP, up to the seller's e-signature.
     */
    @Test
    public void pickupRunsFromTheOrderCardToTheSellersSignature() throws Exception {
        // Runs the home-screen steps for ECO5020 with customer OTP 3030 and returns the flow's
        // start intent; the flow is then built from that intent, because Robolectric records
        // started activities but does not launch them.
        Intent opened = openFlow(server, signedInHome(), "ECO5020", "3030");

        // The flow's pickup screen: the trip to the seller.
        VelocityFlowActivity flow = Robolectric.buildActivity(VelocityFlowActivity.class, opened).setup().get();
        // The pickup's first screen has one button whose label follows the trip's stage.
        Button journey = step(flow).requireView().findViewById(R.id.journey);
        assertEquals("Start Trip", journey.getText().toString());
        // The server update and the relabelled button arrive separately, so the wait needs both
        // before the second tap, which must hit End Trip.
        clickOn(journey);
        waitFor(() -> "started_for_seller_location".equals(status("ECO5020")) && "End Trip".contentEquals(journey.getText()));
        // Ending the trip both moves the server on and switches the flow to the seller OTP screen.
        clickOn(journey);
        waitFor(() -> step(flow) instanceof OTPVerificationFragment);
        assertEquals("reached_seller_location", status("ECO5020"));

        // The seller's OTP: empty, wrong, then right.
        waitForOtpSent(flow);
        // The view is fetched once and reused for all three submits; the refusals below keep the
        // flow on this screen.
        View screen = step(flow).requireView();
        EditText code = screen.findViewById(R.id.otp_view);
        // An empty code is refused on the device with a snackbar, before anything is sent.
        clickOn(screen.findViewById(R.id.submit));
        waitFor(() -> "Please enter the OTP".equals(snackbar(flow)));
        // A code the server does not accept gives its own message, and the screen must stay put.
        code.setText("1111");
        clickOn(screen.findViewById(R.id.submit));
        waitFor(() -> "Invalid OTP".equals(snackbar(flow)));
        assertTrue(step(flow) instanceof OTPVerificationFragment);
        // For this order the seller's code is the same 3030 used as the customer OTP in openFlow.
        code.setText("3030");
        clickOn(screen.findViewById(R.id.submit));
        waitFor(() -> step(flow) instanceof BeginObservationFragment);
        assertEquals("seller_otp_verified", status("ECO5020"));

        // The observation at the seller's opens the order's inspection.
        clickOn(step(flow).requireView().findViewById(R.id.start_observation));
        // Starting the observation launches a separate inspection activity; the test waits for it
        // to be recorded, since the server call and the launch happen asynchronously.
        waitFor(() -> shadowOf(flow).peekNextStartedActivity() != null);
        assertEquals("pickup_observation_started", status("ECO5020"));
        // getNextStartedActivity removes the intent it returns, so it is read once and kept for
        // the result below.
        Intent inspection = shadowOf(flow).getNextStartedActivity();
        // The order travels to the inspection as a serializable order_entity extra, checked by its
        // order id.
        assertEquals("ECO5020", ((InspectionRequestOrderEntity) inspection.getSerializableExtra("order_entity")).getEco_order_id());

        // The inspection comes back done: the seller's documents.
        shadowOf(flow).receiveResult(inspection, Activity.RESULT_OK, null);
        // A RESULT_OK with no data is enough for the flow to mark the observation complete and go
        // on to documents.
        waitFor(() -> step(flow) instanceof BeginDocumentCollectionFragment);
        assertEquals("pickup_observation_completed", status("ECO5020"));
        clickOn(step(flow).requireView().findViewById(R.id.start_document_collection));
        waitFor(() -> step(flow) instanceof DocumentCollectionFragment);
        // Submitting the document screen with nothing added still moves the order to
        // seller_document_collected.
        clickOn(step(flow).requireView().findViewById(R.id.submit));
        waitFor(() -> step(flow) instanceof SignedFormCollectionFragment);
        assertEquals("seller_document_collected", status("ECO5020"));

        // The signed forms, one camera photo each.
        for (int form : new int[]{R.id.rv_form_29, R.id.rv_form_30_part_1, R.id.rv_form_30_part_2, R.id.rv_noc_loan_completed}) {
            // Each of the four form lists gets one camera photo through VelocitySteps.photo, which
            // waits for that list to grow by one before the next.
            photo(flow, step(flow).requireView().findViewById(form));
        }
        // Submit only after all four photos; the flow then moves to the agreement screen.
        clickOn(step(flow).requireView().findViewById(R.id.submit));
        waitFor(() -> step(flow) instanceof SellerAgreementFragment);
        assertEquals("seller_signed_form_collected", status("ECO5020"));

        // The seller's agreement: the signed indemnity form's photo, then the seller's OTP for it.
        photo(flow, step(flow).requireView().findViewById(R.id.rv_indemnity_form));
        // Submitting the agreement with its photo moves the order on and reopens an OTP screen,
        // which sends a fresh code.
        clickOn(step(flow).requireView().findViewById(R.id.submit));
        waitFor(() -> step(flow) instanceof OTPVerificationFragment);
        assertEquals("seller_agreement_accepted", status("ECO5020"));
        waitForOtpSent(flow);
        // This is a new OTP screen instance, so its view is looked up again rather than reusing
        // the earlier one.
        View agreed = step(flow).requireView();
        ((EditText) agreed.findViewById(R.id.otp_view)).setText("3030");
        // The correct code here leads to the e-signature screen and the agreement-OTP status.
        clickOn(agreed.findViewById(R.id.submit));
        waitFor(() -> step(flow) instanceof ESignatureFragment);
        assertEquals("seller_agreement_otp_verified", status("ECO5020"));

        // The e-signature is refused unsigned (legacy graphics draws no strokes, so the signed
        // submit that ends the pickup is left to a run with native graphics).
        clickOn(step(flow).requireView().findViewById(R.id.submit));
        // An unsigned submit is refused with a snackbar on the device.
        waitFor(() -> "Please draw your signature".equals(snackbar(flow)));
        // The status is checked again after the refusal to show that an unsigned submit changes
        // nothing on the server.
        assertEquals("seller_agreement_otp_verified", status("ECO5020"));
    }
}
