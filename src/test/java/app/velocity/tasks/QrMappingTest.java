/*
 * Runs one drop-off for order ECO5040 through the velocity flow against a local EcoServer, with
 * Robolectric's native graphics so images and touches are actually drawn. Each step fills in a
 * screen, submits it, then waits for both the server's order_status and the flow's current
 * fragment to change. A small set of helpers types the odometer reading and takes its photo,
 * answers each handover question with its first option, and lays out views at a fixed size so
 * their rows exist. The QR step is driven by hand: a real QR image is rendered into a camera
 * frame, decoded by the app's scanner, and its result is passed back to the flow. The test ends
 * when the signature's submit finishes the flow.
 */
package app.velocity.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;
import static app.velocity.tasks.VelocitySteps.confirm;
import static app.velocity.tasks.VelocitySteps.step;
import static app.velocity.tasks.VelocitySteps.openFlow;
import static app.velocity.tasks.VelocitySteps.photo;
import static app.velocity.tasks.VelocitySteps.signedInHome;
import static app.velocity.tasks.VelocitySteps.waitFor;
import static app.velocity.tasks.VelocitySteps.forgetFileProviderRoots;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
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

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import app.databinding.AbstractAcceptBinding;
import app.upload.AppUtils;
import decoder.ScanResult;
import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.activity.QRCodeScanActivity;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;
import in.droom.eco.velocity.AgreementFragment;
import in.droom.eco.velocity.BeginDocumentCollectionFragment;
import in.droom.eco.velocity.ESignatureFragment;
import in.droom.eco.velocity.KeyHandoverFragment;
import in.droom.eco.velocity.OptionalQuestionsFragment;
import in.droom.eco.velocity.QRCodeMappingFragment;
import in.droom.eco.velocity.VehicleDropOffFragment;
import in.droom.eco.velocity.VelocityFlowActivity;
import kotlin.jvm.functions.Function0;
import scanner.ScannerView;
import stubserver.EcoServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * A drop off as the technician runs it from the home screen's orders tab: the card's
 * trip and service start with the customer's OTP open the velocity flow, whose screens take the
 * odometer at the start and the end of the trip, the hub's handover questions, the key handover,
 * the QR mapping (a camera photo and the sticker read by the app's scanner, which the server
 * links to the order), the POC's acceptance and the e-signature, each moving the order on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrMappingTest {
    /**
     * Started once for the class, and read by the status helper and the assertions on the server's
     * stored order.
     */
    private static EcoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server choose; the address actually bound is published through
        // eco.baseUrl.
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server, then removes the property so later classes in this JVM do not see it.
        server.stop();
        System.clearProperty("eco.baseUrl");
    }

    /**
     * Runs before each test, so the camera's output location resolves to folders that exist in
     * this run.
     */
    @Before
    public void forgetSharedFolders() throws Exception {
        forgetFileProviderRoots();
    }

    /**
     * Fixed to ECO5040 and read afresh on each call, so waitFor conditions see each server update.
     */
    private static String status() {
        return server.state().orderCopy("ECO5040").get("order_status").getAsString();
    }

    /**
     * An exact 480-pixel width and the given height force the view to measure and lay out; only
     * then does a RecyclerView bind the rows that findViewHolderForAdapterPosition returns.
     */
    private static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, height);
    }

    /** The odometer step: the reading typed in with its photo, then submit. */
    private static void odometer(VelocityFlowActivity flow, String trip, String reading) throws Exception {
        // The cast fails straight away if the flow is on any other screen, so a misstep shows here
        // rather than later.
        VehicleDropOffFragment dropOff = (VehicleDropOffFragment) step(flow);
        // The same fragment class serves both ends of the trip; the button's label tells which end
        // is shown.
        assertEquals(trip, dropOff.binding.actionButton.getText().toString());
        // The reading is typed before the photo is added, and the button is tapped only after
        // photo has seen the list grow.
        dropOff.binding.inputText.setText(reading);
        photo(flow, dropOff.binding.documentList);
        clickOn(dropOff.binding.actionButton);
    }

    /**
     * A handover screen's questions, each answered with its first option, then submit. The list shows the
     * previous screen's questions until this screen's arrive, so it waits for them.
     */
    private static Object answer(VelocityFlowActivity flow, Object previousQuestions) throws Exception {
        // The binding is read from the fragment on screen at call time; callers wait for the
        // screen to change before calling again.
        OptionalQuestionsFragment questions = (OptionalQuestionsFragment) step(flow);
        RecyclerView list = questions.getBinding().recyclerView;
        // The check compares identity, so the wait ends only when a new questions object arrives;
        // on the first call the previous value is null, so any value that is set counts.
        waitFor(() -> flow.getViewModel().getScreenParameters().getValue() != previousQuestions && list.getAdapter().getItemCount() > 0);
        // Returned so that the next call can wait past exactly this set of questions.
        Object shown = flow.getViewModel().getScreenParameters().getValue();
        // An 800-pixel height so the question rows are bound before the loop looks up their view
        // holders.
        layout(list, 800);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Taps the first radio button in each row's answer_group, so every question has an
            // answer before submit.
            clickOn(((RadioGroup) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.answer_group)).getChildAt(0));
        }
        clickOn(questions.getBinding().actionButton);
        return shown;
    }

    @Test
    public void dropOffMapsTheScannedStickerThroughItsSteps() throws Exception {
        // Runs the home-screen steps for ECO5040 with customer OTP 5050 and returns the flow's
        // start intent, which is then built here by hand.
        Intent opened = openFlow(server, signedInHome(), "ECO5040", "5050");

        // The drop-off trip: the odometer at its start and at its end.
        VelocityFlowActivity flow = Robolectric.buildActivity(VelocityFlowActivity.class, opened).setup().get();
        // Start reading 42100; the end reading 42135 below is 35 more.
        odometer(flow, "Start Trip", "42100");
        // The wait also needs the view model's statusColor to reach 601, so the screen has caught
        // up with the server before the End Trip odometer is entered.
        waitFor(() -> "drop_off_journey_started".equals(status()) && flow.getViewModel().statusColor.getValue() == 601);
        odometer(flow, "End Trip", "42135");
        waitFor(() -> step(flow) instanceof BeginDocumentCollectionFragment);
        assertEquals("drop_off_journey_ended", status());

        // The hub's handover questions: seller documents, vehicle documents, signed forms.
        clickOn(step(flow).requireView().findViewById(R.id.start_document_collection));
        waitFor(() -> step(flow) instanceof OptionalQuestionsFragment);
        // Starts as null and then carries each screen's questions forward, so the answer helper
        // can wait for the next set.
        Object answered = null;
        // Each pass answers one handover screen and expects the server to hold that screen's
        // status.
        for (String next : new String[]{"seller_documents_handed_over", "vehicle_documents_handed_over", "seller_signed_forms_handed_over"}) {
            // Captured inside the loop, so each wait compares against the fragment shown before
            // this pass's submit.
            Fragment before = step(flow);
            answered = answer(flow, answered);
            waitFor(() -> next.equals(status()) && step(flow) != before);
        }

        // The key handover question, then the QR mapping.
        assertTrue(step(flow) instanceof KeyHandoverFragment);
        // The label is checked as well, so the tap is known to be on the Yes answer.
        TextView yes = step(flow).requireView().findViewById(R.id.yesRadioBtn);
        assertEquals("Yes", yes.getText().toString());
        clickOn(yes);
        clickOn(step(flow).requireView().findViewById(R.id.submit));
        waitFor(() -> step(flow) instanceof QRCodeMappingFragment);
        QRCodeMappingFragment mapping = (QRCodeMappingFragment) step(flow);
        // The mapping screen needs its own camera photo before the scan.
        photo(flow, mapping.requireView().findViewById(R.id.qr_code_photo));

        // The sticker as the camera sees it, read by the scan screen the QR mapping opens.
        TextView scanButton = mapping.requireView().findViewById(R.id.btn_back);
        assertEquals("Scan QR Code", scanButton.getText().toString());
        clickOn(scanButton);
        waitFor(() -> shadowOf(flow).peekNextStartedActivity() != null);
        // The scan intent is removed here and reused both to build the scanner and to deliver its
        // result.
        Intent scan = shadowOf(flow).getNextStartedActivity();
        int size = 240;
        // Encodes the sticker text as a 240 by 240 module matrix, one bit per pixel.
        BitMatrix matrix = new QRCodeWriter().encode("QR-STICKER-0042", BarcodeFormat.QR_CODE, size, size);
        // The 3/2 size is that of a YUV 4:2:0 camera frame: 240 × 240 = 57,600 luminance bytes
        // followed by 28,800 chroma bytes, 86,400 in all. Only the luminance bytes are written;
        // the chroma bytes stay zero.
        byte[] frame = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // A dark module becomes luminance 0 and a light one 255, so the scanner sees black
                // on white.
                frame[y * size + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        // The activity is only created, not started or resumed, and the frame is decoded by hand
        // below instead of through a camera.
        QRCodeScanActivity scanner = Robolectric.buildActivity(QRCodeScanActivity.class, scan).create().get();
        // decodeFrame runs on the raw frame and its size; a null result means the sticker was not
        // read.
        ScanResult scanned = new ScannerView(scanner).decodeFrame(frame, size, size);
        assertNotNull(scanned);
        // Handling the result must finish the scanner, and the assertion below checks that it
        // does.
        scanner.handleResult(scanned);
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are passed to the flow as the result of the intent
        // it started.
        shadowOf(flow).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        View finish = mapping.requireView().findViewById(R.id.btn_finish);
        // A successful mapping shows Finish and hides the scan button; both are awaited because
        // they change after the server replies.
        waitFor(() -> finish.getVisibility() == View.VISIBLE && scanButton.getVisibility() == View.GONE);
        // The server stored the decoded text under the order's qr_code, which shows the value went
        // from the frame through the scanner to the server.
        assertEquals("QR-STICKER-0042", server.state().orderCopy("ECO5040").get("qr_code").getAsString());
        assertEquals("DL9CAB4040", server.state().orderCopy("ECO5040").get("reg_number").getAsString());
        // Finish hands the key to the POC and opens the agreement screen.
        clickOn(finish);
        waitFor(() -> step(flow) instanceof AgreementFragment);
        assertEquals("key_handed_over_to_poc", status());

        // The POC's acceptance, then the e-signature ends the drop off.
        AbstractAcceptBinding accept = ((AgreementFragment) step(flow)).getBinding();
        // The switch is turned on before Accept is pressed.
        accept.acceptSwitch.setChecked(true);
        clickOn(accept.acceptButton);
        waitFor(() -> step(flow) instanceof ESignatureFragment);
        assertEquals("poc_acceptance_done", status());
        View signature = step(flow).requireView().findViewById(R.id.signature_view);
        // The signature screen is laid out so the signature view has a size before it receives
        // touches.
        layout(step(flow).requireView(), 800);
        // A single stroke from the press at (40,40) through (200,120) to the release at (300,60),
        // 10 ms apart, gives the view a signature to submit.
        long t = SystemClock.uptimeMillis();
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 60, 0));
        clickOn(step(flow).requireView().findViewById(R.id.submit));
        // A signed submit finishes the flow, which waits for isFinishing instead of a screen
        // change.
        waitFor(flow::isFinishing);
        assertEquals("complete", status());
        // The flow's result code after the drop off is 2.
        assertEquals(2, shadowOf(flow).getResultCode());
    }
}
