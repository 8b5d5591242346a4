/*
 * Runs two velocity deliveries through VelocityFlowActivity under Robolectric against one
 * EcoServer shared by the whole class, checking after steps the order status the server recorded.
 * The signed-in home, flow opening, step lookup, photo, snackbar, OTP and wait helpers come from
 * VelocitySteps through the static import. This class adds helpers for form-card photos, a
 * signature stroke, the questions, the truck details, an inspection-backed observation and the
 * observation upload. Each step is reached by waiting until step(flow) returns the expected
 * fragment type, filling its views and tapping submit, so the waits follow the server's sequence
 * of statuses. Because the server lives for the whole class, the two tests use different orders
 * and OTPs.
 */
package app.velocity.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.droom.eco.main.ECOApplication;
import stubserver.EcoServer;

import org.junit.After;
import org.junit.Before;
import androidx.core.content.FileProvider;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import app.databinding.AbstractAcceptBinding;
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
import in.droom.eco.velocity.DocumentCollectionFragment;
import in.droom.eco.velocity.ESignatureFragment;
import in.droom.eco.velocity.OTPVerificationFragment;
import in.droom.eco.velocity.VelocityFlowActivity;
import in.droom.eco.velocity.BeginObservationFragment;
import in.droom.eco.velocity.BuyerDocumentsFragment;
import in.droom.eco.velocity.DocumentsChecklistFragment;
import in.droom.eco.velocity.UploadObservationDataFragment;
import in.droom.eco.velocity.VelocityOrderSteps;
import in.droom.eco.velocity.DocumentsUploadFragment;
import in.droom.eco.velocity.KeyHandoverFragment;
import in.droom.eco.velocity.AgreementFragment;
import in.droom.eco.velocity.LoadingTruckDetailsFragment;
import in.droom.eco.velocity.LoadingUnloadingFragment;
import in.droom.eco.velocity.OptionalQuestionsFragment;
import in.droom.eco.velocity.VehiclePickupFragment;
import kotlin.jvm.functions.Function0;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import android.net.Uri;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import in.droom.eco.image_processing.ImageCaptureActivity;
import in.droom.eco.inspection.InspectionActivity;
import in.droom.eco.inspection.InspectionBucketsFragment;
import in.droom.eco.inspection.InspectionScreensFragment;
import org.robolectric.android.controller.ActivityController;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.upload.AppUtils;
import in.droom.eco.model.ProfileEntity;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;
import static app.velocity.tasks.VelocitySteps.*;

/**
 * Order steps, a delivery: from the home screen's orders tab the accepted order's trip and
 * service start with the customer's OTP open the velocity flow, whose screens run in the order of
 * the delivery's status codes (501 to 511), each filled and submitted to the server stand-in;
 * and a flatbed delivery from its order steps screen, a pickup half (701 to 710) and a delivery
 * half (711 to 725), each half's observation data uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeliveryStepsTest {
    /**
     * Static and started once per class, so server state carries over between the tests; each test
     * therefore works on its own order.
     */
    private static EcoServer server;
    private static final String ORDER = "ECO5030";
    private HomeScreen home;
    private VelocityFlowActivity flow;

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

    @Before
    public void forgetSharedFolders() throws Exception {
        // Runs before each test, ahead of building any activity.
        forgetFileProviderRoots();
    }

    @After
    public void destroyActivities() {
        // The null checks cover a test that failed before assigning the activity.
        if (flow != null) flow.finish();
        if (home != null) home.finish();
    }


    /**
     * Reads a fresh copy of the order from the server state on every call, so it reflects the
     * latest submitted step.
     */
    private static String status(String ecoOrderId) {
        return server.state().orderCopy(ecoOrderId).get("order_status").getAsString();
    }







    /** Takes a photo from a form's card on the documents upload screen. */
    private static void cardPhoto(VelocityFlowActivity flow, int card) throws Exception {
        // Tapping a card starts a camera activity; the test plays that camera by writing a JPEG to
        // the EXTRA_OUTPUT Uri and returning RESULT_OK with null data. The card turning INVISIBLE
        // is awaited as the sign that the photo was taken in.
        clickOn(step(flow).requireView().findViewById(card));
        waitFor(() -> shadowOf(flow).peekNextStartedActivity() != null);
        Intent camera = shadowOf(flow).getNextStartedActivity();
        try (OutputStream out = flow.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(flow).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> step(flow).requireView().findViewById(card).getVisibility() == View.INVISIBLE);
    }

    /** One stroke on the signature pad (drawn under native graphics). */
    private static void sign(View pad) {
        // The stroke goes down at (10, 10), moves to (60, 40) and lifts, with events 10 ms apart,
        // so the pad records a drawn line rather than a tap.
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60f, 40f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 60f, 40f, 0));
    }

    /** The handover's questions, each answered with its first option. */
    private static void answerQuestions(VelocityFlowActivity flow) throws InterruptedException {
        RecyclerView questions = ((OptionalQuestionsFragment) step(flow)).getBinding().recyclerView;
        waitFor(() -> questions.getAdapter().getItemCount() == 2);
        // An exact 480 × 1600 measure and layout create view holders for both questions, which
        // findViewHolderForAdapterPosition needs.
        questions.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        questions.layout(0, 0, 480, 1600);
        for (int q = 0; q < 2; q++) {
            RadioGroup answers = questions.findViewHolderForAdapterPosition(q).itemView.findViewById(R.id.answer_group);
            // The first child of each answer_group RadioGroup is its first option.
            clickOn(answers.getChildAt(0));
        }
        clickOn(((OptionalQuestionsFragment) step(flow)).getBinding().actionButton);
    }

    /** The truck and driver's details, with a DL and an RC photo, submitted. */
    private static void truckDetails(VelocityFlowActivity flow) throws Exception {
        View truck = step(flow).requireView();
        ((EditText) truck.findViewById(R.id.driver_name)).setText("Mohan Lal");
        ((EditText) truck.findViewById(R.id.dl_number)).setText("DL0420110012345");
        ((EditText) truck.findViewById(R.id.registration_number)).setText("DL1LX4321");
        // Both photos go through the shared photo helper before submit, so the form is complete
        // when submitted.
        photo(flow, truck.findViewById(R.id.dl_photo));
        photo(flow, truck.findViewById(R.id.rc_photo));
        clickOn(truck.findViewById(R.id.submit));
    }

    private static void otp(VelocityFlowActivity flow, String code) throws InterruptedException {
        waitFor(() -> step(flow) instanceof OTPVerificationFragment);
        // The screen's OTP send is awaited before the code is typed, so the code is entered only
        // after the request has gone out.
        waitForOtpSent(flow);
        View screen = step(flow).requireView();
        ((EditText) screen.findViewById(R.id.otp_view)).setText(code);
        clickOn(screen.findViewById(R.id.submit));
    }

    @Test
    public void deliveryRunsFromTheOrderCardThroughItsSteps() throws Exception {
        // The home activity is kept in its field for teardown, and 4040 is this order's OTP for
        // the service start and each later OTP screen.
        Intent opened = openFlow(server, home = signedInHome(), ORDER, "4040");

        // The trip to the buyer starts (501): the truck and driver's details, with a DL and an RC photo.
        flow = Robolectric.buildActivity(VelocityFlowActivity.class, opened).setup().get();
        Button journey = step(flow).requireView().findViewById(R.id.journey);
        // The first screen's journey button must read Start Trip; its tap moves the order to the
        // trip-started status.
        assertEquals("Start Trip", journey.getText().toString());
        clickOn(journey);
        waitFor(() -> step(flow) instanceof LoadingTruckDetailsFragment);
        assertEquals("delivery_to_buyer_trip_started", status(ORDER));
        truckDetails(flow);

        // The loading photo (502), then the trip's end from the trip screen (503).
        waitFor(() -> step(flow) instanceof LoadingUnloadingFragment);
        assertEquals("truck_details_submitted", status(ORDER));
        // The loading photo goes to the screen's photo view before submit moves the order to
        // vehicle_loading_done.
        photo(flow, step(flow).requireView().findViewById(R.id.photo));
        clickOn(step(flow).requireView().findViewById(R.id.submit));
        waitFor(() -> step(flow) instanceof VehiclePickupFragment);
        assertEquals("vehicle_loading_done", status(ORDER));
        // The journey button on the trip screen now ends the trip.
        clickOn(step(flow).requireView().findViewById(R.id.journey));

        // At the buyer's (504): the buyer's documents, then the signed forms' photos.
        waitFor(() -> step(flow) instanceof DocumentCollectionFragment);
        assertEquals("delivery_to_buyer_trip_ended", status(ORDER));
        // This submit moves from the buyer's documents to the signed forms' upload screen without
        // further input.
        clickOn(step(flow).requireView().findViewById(R.id.submit));
        waitFor(() -> step(flow) instanceof DocumentsUploadFragment);
        // All five form cards must hold a photo before submit.
        for (int card : new int[]{R.id.form_29, R.id.form_30_1, R.id.form_30_2, R.id.noc, R.id.indemnity}) {
            cardPhoto(flow, card);
        }
        clickOn(step(flow).requireView().findViewById(R.id.submit));

        // The buyer's OTP for the documents (505), then the unloading photo (506).
        waitFor(() -> step(flow) instanceof OTPVerificationFragment);
        assertEquals("buyer_documents_collected", status(ORDER));
        otp(flow, "4040");
        waitFor(() -> step(flow) instanceof LoadingUnloadingFragment);
        assertEquals("receiving_otp_verified", status(ORDER));
        photo(flow, step(flow).requireView().findViewById(R.id.photo));
        clickOn(step(flow).requireView().findViewById(R.id.submit));

        // The document handover (507).
        waitFor(() -> step(flow) instanceof BeginDocumentCollectionFragment);
        assertEquals("vehicle_unloading_done", status(ORDER));
        clickOn(step(flow).requireView().findViewById(R.id.start_document_collection));
        waitFor(() -> step(flow) instanceof OptionalQuestionsFragment);

        answerQuestions(flow);

        // The keys handed over (508), with the buyer's photo.
        waitFor(() -> step(flow) instanceof KeyHandoverFragment);
        assertEquals("vehicle_documents_handover_completed", status(ORDER));
        // The handover is answered yes before the buyer's photo is taken from the list view.
        clickOn(step(flow).requireView().findViewById(R.id.yesRadioBtn));
        photo(flow, ((KeyHandoverFragment) step(flow)).getBinding().listView);
        clickOn(step(flow).requireView().findViewById(R.id.submit));

        // The buyer's agreement (509), then its OTP (510).
        waitFor(() -> step(flow) instanceof AgreementFragment);
        assertEquals("vehicle_keys_handover_completed", status(ORDER));
        TextView acceptText = step(flow).requireView().findViewById(R.id.accept_text);
        // The acceptance text must be visible and begin with the vehicle acceptance wording before
        // it is accepted.
        assertTrue(acceptText.isShown() && acceptText.getText().toString().startsWith("I accept the vehicle"));
        AbstractAcceptBinding agreement = ((AgreementFragment) step(flow)).getBinding();
        // The switch is turned on before the accept button is tapped.
        clickOn(agreement.acceptSwitch);
        clickOn(agreement.acceptButton);
        otp(flow, "4040");
        waitFor(() -> step(flow) instanceof ESignatureFragment);
        assertEquals("buyer_otp_verified", status(ORDER));

        // The buyer's e-signature: refused blank, then a drawn stroke ends the delivery.
        clickOn(step(flow).requireView().findViewById(R.id.submit));
        waitFor(() -> "Please draw your signature".equals(snackbar(flow)));
        sign(step(flow).requireView().findViewById(R.id.signature_view));
        clickOn(step(flow).requireView().findViewById(R.id.submit));
        // The status and the flow's finishing are awaited together, since either can happen first.
        waitFor(() -> "complete".equals(status(ORDER)) && flow.isFinishing());
        assertEquals(2, shadowOf(flow).getResultCode());
    }

    /**
     * A flatbed delivery from the order steps screen: each step's code first pops back to the
     * order steps, so the steps after the inspection (a step left from another activity) and after
     * the signed forms (a step of two screens) still open; each observation's upload ends its half.
     */
    @Test
    public void flatbedDeliveryRunsFromTheOrderStepsToItsEnd() throws Exception {
        // This order opens on the VelocityOrderSteps screen, whose summary card leads into the
        // pickup half.
        flow = Robolectric.buildActivity(VelocityFlowActivity.class, openFlow(server, home = signedInHome(), "ECO5050", "6060")).setup().get();
        clickOn(((VelocityOrderSteps) step(flow)).getBinding().summaryCard);
        waitFor(() -> step(flow) instanceof VehiclePickupFragment);
        Button journey = step(flow).requireView().findViewById(R.id.journey);
        clickOn(journey);
        // The same journey button starts and then ends the trip; the wait for its End Trip label
        // keeps the second tap from landing on the old label.
        waitFor(() -> "started_for_seller_location".equals(status("ECO5050")) && "End Trip".contentEquals(journey.getText()));
        clickOn(journey);
        otp(flow, "6060");

        // The seller's OTP checked (703): the observation opens the inspection, which comes back done.
        waitFor(() -> step(flow) instanceof BeginObservationFragment);
        // The observation leaves for InspectionActivity and comes back; the next step must still
        // open after that return.
        observe();
        waitFor(() -> step(flow) instanceof BeginDocumentCollectionFragment);
        assertEquals("pickup_observation_completed", status("ECO5050"));

        // The seller's signed forms (705), then the documents checklist (706) and its OTP (707).
        clickOn(step(flow).requireView().findViewById(R.id.start_document_collection));
        waitFor(() -> step(flow) instanceof DocumentsUploadFragment);
        for (int card : new int[]{R.id.form_29, R.id.form_30_1, R.id.form_30_2, R.id.noc, R.id.indemnity}) {
            cardPhoto(flow, card);
        }
        clickOn(step(flow).requireView().findViewById(R.id.submit));
        waitFor(() -> step(flow) instanceof DocumentsChecklistFragment);
        assertEquals("signed_forms_collected", status("ECO5050"));
        DocumentsChecklistFragment checklist = (DocumentsChecklistFragment) step(flow);
        // PAN and Aadhaar are both answered yes before the checklist is submitted.
        clickOn(checklist.getBinding().panYesButton);
        clickOn(checklist.getBinding().aadhaarYesButton);
        clickOn(checklist.getBinding().submitButton);
        otp(flow, "6060");

        // The seller's e-signature (708) opens the observation data's upload (709).
        waitFor(() -> step(flow) instanceof ESignatureFragment);
        assertEquals("seller_agreement_otp_verified", status("ECO5050"));
        sign(step(flow).requireView().findViewById(R.id.signature_view));
        clickOn(step(flow).requireView().findViewById(R.id.submit));
        waitFor(() -> step(flow) instanceof UploadObservationDataFragment);
        assertEquals("seller_signature_collected", status("ECO5050"));
        // By the first upload the order has one complete archive, from the pickup observation.
        upload("ECO5050", 1);

        // Back on the order steps (710), the delivery card: the trip with the truck's details and the loading photo.
        waitFor(() -> "pickup_observation_data_uploaded".equals(status("ECO5050")) && step(flow) instanceof VelocityOrderSteps);
        clickOn(((VelocityOrderSteps) step(flow)).getBinding().detailCard);
        waitFor(() -> step(flow) instanceof VehiclePickupFragment);
        clickOn(step(flow).requireView().findViewById(R.id.journey));
        waitFor(() -> step(flow) instanceof LoadingTruckDetailsFragment);
        truckDetails(flow);
        waitFor(() -> step(flow) instanceof LoadingUnloadingFragment);
        photo(flow, step(flow).requireView().findViewById(R.id.photo));
        clickOn(step(flow).requireView().findViewById(R.id.submit));

        // The trip's end (713), the buyer's documents (714) and the buyer's OTP (715), the unloading photo (716).
        waitFor(() -> step(flow) instanceof VehiclePickupFragment && "vehicle_loading_done".equals(status("ECO5050")));
        clickOn(step(flow).requireView().findViewById(R.id.journey));
        waitFor(() -> step(flow) instanceof BuyerDocumentsFragment);
        // The buyer's documents take four card photos, unlike the five signed forms.
        for (int card : new int[]{R.id.pan_card, R.id.adhaar, R.id.photo, R.id.dob}) {
            cardPhoto(flow, card);
        }
        clickOn(step(flow).requireView().findViewById(R.id.submit));
        otp(flow, "6060");
        // The unloading screen is the same type as the loading one, so the OTP-verified status
        // identifies it.
        waitFor(() -> step(flow) instanceof LoadingUnloadingFragment && "receiving_otp_verified".equals(status("ECO5050")));
        photo(flow, step(flow).requireView().findViewById(R.id.photo));
        clickOn(step(flow).requireView().findViewById(R.id.submit));

        // The delivery's observation (717, 718).
        waitFor(() -> step(flow) instanceof BeginObservationFragment);
        observe();

        // The documents handed over (719), the buyer's agreement (720) and its OTP (721), the keys (722).
        waitFor(() -> step(flow) instanceof BeginDocumentCollectionFragment && "delivery_observation_completed".equals(status("ECO5050")));
        clickOn(step(flow).requireView().findViewById(R.id.start_document_collection));
        waitFor(() -> step(flow) instanceof OptionalQuestionsFragment);
        answerQuestions(flow);
        waitFor(() -> step(flow) instanceof AgreementFragment);
        AbstractAcceptBinding agreement = ((AgreementFragment) step(flow)).getBinding();
        clickOn(agreement.acceptSwitch);
        clickOn(agreement.acceptButton);
        otp(flow, "6060");
        waitFor(() -> step(flow) instanceof KeyHandoverFragment);
        clickOn(step(flow).requireView().findViewById(R.id.yesRadioBtn));
        photo(flow, ((KeyHandoverFragment) step(flow)).getBinding().listView);
        clickOn(step(flow).requireView().findViewById(R.id.submit));

        // The delivery's observation data uploaded (723, 724); the order steps' action ends the order.
        waitFor(() -> step(flow) instanceof UploadObservationDataFragment);
        // The count of complete uploads is cumulative for the order: the pickup's archive plus the
        // delivery's makes two.
        upload("ECO5050", 2);
        waitFor(() -> "delivery_observation_data_uploaded".equals(status("ECO5050")) && step(flow) instanceof VelocityOrderSteps);
        // The order steps' action button ends the order once both halves are uploaded.
        clickOn(((VelocityOrderSteps) step(flow)).getBinding().actionButton);
        waitFor(() -> "complete".equals(status("ECO5050")) && flow.isFinishing());
        assertEquals(2, shadowOf(flow).getResultCode());
    }

    /**
     * The observation opens the order's inspection: its one bucket's photo taken (the capture
     * screen's saved shot, as CameraX hands it over), then Finish, submitted where the technician is.
     */
    private void observe() throws Exception {
        clickOn(step(flow).requireView().findViewById(R.id.start_observation));
        waitFor(() -> shadowOf(flow).peekNextStartedActivity() != null);
        Intent opened = shadowOf(flow).getNextStartedActivity();
        ActivityController<InspectionActivity> inspection = Robolectric.buildActivity(InspectionActivity.class, opened).setup();
        FragmentManager screens = inspection.get().getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager();
        // The observation's inspection has exactly one bucket, so the wait is for one item.
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionBucketsFragment
                && ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.list.getAdapter().getItemCount() == 1);
        RecyclerView buckets = ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.list;
        // Without this layout the list has no view holder to click.
        buckets.measure(0, 0);
        buckets.layout(0, 0, 1080, 1920);
        clickOn(buckets.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionScreensFragment);
        InspectionScreensFragment screen = (InspectionScreensFragment) screens.getPrimaryNavigationFragment();
        // The clickable row sits two levels above the photo label's TextView.
        clickOn((View) withText(screen.requireView(), "Photo of the vehicle").getParent().getParent());
        Intent capture = shadowOf(inspection.get()).getNextStartedActivity();
        ActivityController<ImageCaptureActivity> camera = Robolectric.buildActivity(ImageCaptureActivity.class, capture).setup();
        File shot = (File) capture.getSerializableExtra("file_name");
        try (OutputStream out = new FileOutputStream(shot)) {
            // A blank 480 × 640 bitmap is enough here: the observation needs a photo, not a large
            // archive.
            Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The saved-image callback is called with the written file, and the capture screen's
        // result is delivered once it is finishing.
        camera.get().onImageSaved(Uri.fromFile(shot));
        waitFor(camera.get()::isFinishing);
        shadowOf(inspection.get()).receiveResult(capture, shadowOf(camera.get()).getResultCode(), shadowOf(camera.get()).getResultIntent());
        camera.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        clickOn(screen.binding.finishButton);
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionBucketsFragment
                && ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.firstButton.isShown());
        clickOn(((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.firstButton);
        // The location step is completed by sending the broadcast_location_updated action through
        // LocalBroadcastManager, without running a location service.
        LocalBroadcastManager.getInstance(inspection.get()).sendBroadcast(new Intent("broadcast_location_updated"));
        waitFor(inspection.get()::isFinishing);
        // Only the inspection's result code is passed back to the flow; the data is null.
        shadowOf(flow).receiveResult(opened, shadowOf(inspection.get()).getResultCode(), null);
        inspection.pause().stop().destroy();
    }

    /**
     * Searches depth-first in pre-order, so the first matching TextView in layout order wins;
     * contentEquals compares character content, so styled text matches.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Starts the observation data's upload (the order's archives so far all sent) and, once it has ended, Finish. */
    private void upload(String order, int archives) throws Exception {
        UploadObservationDataFragment screen = (UploadObservationDataFragment) step(flow);
        // The footer row starts the upload; the third row becoming visible together with an
        // enabled first button marks its end.
        clickOn(screen.getBinding().footerRow);
        waitFor(() -> screen.getBinding().rowThree.getVisibility() == View.VISIBLE && screen.getBinding().firstButton.isEnabled());
        assertEquals("100 %", screen.getBinding().labelThree.getText().toString());
        // Counts only uploads the server marked complete, for the whole order so far, not just
        // this half.
        assertEquals(archives, server.state().uploadsOf(order).stream().filter(u -> u.complete).count());
        // The first button is Finish, and it returns the flow to the order steps.
        clickOn(screen.getBinding().firstButton);
    }
}
