/*
 * Signs up a new technician from the login screen through the registration wizard to the home
 * screen, and takes a status-2 login through phone verification, against an EcoServer shared by
 * the whole class. The static helpers find, tap and type into Compose semantics nodes across all
 * windows, settle the main looper, and open each started activity through open(). open() records
 * every controller so that closeAll can destroy them after each test. MyServicesTest borrows the
 * same helpers, so their shared list and the looper handling serve both classes.
 */
package in.droom.eco.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import app.upload.AppUtils;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubserver.EcoServer;

/**
 * Register as a technician: from the login screen's sign-up link through the wizard's screens
 * (phone and email, the OTP the server sent, basic details, three documents picked from the gallery)
 * to the home screen, against the server stand-in; and a status-2 login verifying its phone.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that every step shows all its fields and buttons.
@Config(qualifiers = "w360dp-h2000dp")
public class RegistrationFlowTest {
    /**
     * One server for the whole class, started before the first test and stopped after the last, so
     * server state changed by one test stays for the next.
     */
    private static EcoServer server;
    /**
     * Every activity controller built through open(), in creation order; closeAll destroys them in
     * reverse and empties the list.
     */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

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

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, each with a 25 ms sleep for IO threads and a settle that runs 600 ms
        // of looper time, which allows about 5 s of real time and 120 s of looper time. A timeout
        // returns silently, and the caller's next check fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            settle();
        }
    }

    @Test
    public void aNewTechnicianSignsUpFromTheLoginScreenThroughTheThreeDocuments() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The slides were seen on an earlier run; the new user allows location, camera and photos.
        AppUtils.putPreference(AppUtils.TYPE_STRING, "IS_TUTORIAL_SCREEN", "TUTORIAL_SCREEN");
        // The permissions are granted up front so that no permission request interrupts the
        // wizard's screens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity splash = open(new Intent(app, SplashActivity.class));
        // With the tutorial preference set, the splash goes to the login screen.
        Activity login = next(splash);
        click("Sign up");
        Activity registration = next(login);
        assertEquals(RegistrationActivity.class, registration.getClass());

        // Phone and email, then the OTP the server sent to the phone.
        type("Mobile Number", "9876500077");
        type("Email ID", "neha.joshi@example.com");
        click("Continue");
        waitFor(() -> texts().contains("Verify"));
        // The first settable field in the registration window itself is the OTP field. The code
        // typed is the one the server recorded for the number.
        typeInto(settable(registration).get(0), server.state().otpFor("9876500077"));
        click("Verify");
        waitFor(() -> texts().contains("Create Profile"));

        // Basic details: the pincode brings its state and city from the server.
        type("First Name", "Neha");
        type("Last Name", "Joshi");
        type("Pincode", "122002");
        // Typing the pincode makes the app ask the server for it, and the answer fills the city
        // and state fields.
        waitFor(() -> edited().contains("Gurugram"));
        assertTrue(edited().contains("Haryana"));
        type("Address", "14 Sushant Lok");
        click("Continue");
        waitFor(() -> texts().contains("Upload Documents"));

        // Documents: a photo picked on the profile-picture row counts as the profile picture.
        pick(registration, 0);
        click("Continue");
        waitFor(() -> texts().contains(app.getString(R.string.err_upload_identity_prrof)));
        assertFalse(texts().contains(app.getString(R.string.err_upload_profile_pic)));
        click(app.getString(R.string.ok));
        pick(registration, 1);
        pick(registration, 2);
        click("Continue");
        // The last Continue uploads the documents and starts the home screen.
        Intent home = waitForNext(registration);
        assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
        String techId = AppUtils.getUserProfile().getTech_id();
        // The server records the three documents and marks the technician's document verification
        // status as 2.
        assertEquals("2", server.state().userCopy(techId).get("document_verification_status").getAsString());
        assertEquals(3, server.state().documentsOf(techId).size());
    }

    @Test
    public void statusTwoLoginVerifiesThePhoneWithAResentOtp() throws Exception {
        // Asha registered before but never verified her phone: her login (status 2) opens the wizard at the OTP.
        AppUtils.putPreference(AppUtils.TYPE_STRING, "IS_TUTORIAL_SCREEN", "TUTORIAL_SCREEN");
        // The tutorial preference sends the splash to the login screen.
        Activity login = next(open(new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class)));
        type("Email / Phone", "asha.verma@example.com");
        type("Password", "Asha@123");
        click("LOGIN");
        // The status-2 login opens the wizard at the OTP step, which shows the masked number the
        // code went to.
        Activity registration = next(login);
        assertEquals(RegistrationActivity.class, registration.getClass());
        assertTrue(texts().toString(), texts().contains("sent on +91 9876500002 to proceed"));

        // The resend link shows once the 30-second countdown ends (its delay runs on the clock), and sends a new OTP.
        for (int i = 0; i < 200 && !texts().contains(registration.getString(R.string.resend_otp)); i++) {
            Thread.sleep(200);
            settle();
        }
        // The current code is kept so the wait below can see that the resend replaced it.
        String before = server.state().otpFor("9876500002");
        click(registration.getString(R.string.resend_otp));
        waitFor(() -> !server.state().otpFor("9876500002").equals(before));
        typeInto(settable(registration).get(0), server.state().otpFor("9876500002"));
        // Verifying a phone for a technician who already has a name ends the wizard on home, and
        // the server marks the OTP as verified.
        click("Verify");
        // She has a name already, so a verified phone ends the wizard on the home screen.
        assertEquals(HomeScreen.class.getName(), waitForNext(registration).getComponent().getClassName());
        assertEquals("1", server.state().userCopy("102").get("otp_verification_status").getAsString());
    }

    static Activity next(Activity from) throws Exception {
        // Waits for the activity that the current one started, opens it, and settles its first
        // frames.
        Activity next = open(waitForNext(from));
        settle();
        return next;
    }

    static Activity open(Intent intent) throws Exception {
        // The activity class is loaded by the name in the intent's component, so an intent without
        // an explicit component would fail here.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        opened.add(controller);
        // setup() runs the lifecycle through resume, so the returned activity is already showing.
        return controller.setup().get();
    }

    /**
     * Destroys the test's activities, which disposes their compositions and so cancels the OTP
     * screen's countdown: a real-time delay whose last tick, left running, reaches the main thread's
     * Compose dispatcher while Robolectric resets the looper between test classes, and then no later
     * Compose screen updates.
     */
    @After
    public void destroyActivities() {
        closeAll();
    }

    static void closeAll() {
        // Newest first, so an activity goes before the one that started it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        // Cleared so the next test starts with no controllers left over.
        opened.clear();
        // Runs the work that the destroy calls posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent waitForNext(Activity from) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it read. getNextStartedActivity
        // removes what it returns, so calling it again would miss that intent. The result is null
        // if no activity starts within the wait.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Picks a photo from the gallery on a documents row (0 profile picture, 1 identity, 2 address proof). */
    private static void pick(Activity registration, int row) throws Exception {
        List<SemanticsNode> cards = new ArrayList<>();
        for (SemanticsNode node : all()) {
            if ("Upload Photo".equals(text(node))) {
                // Each Upload Photo text's clickable ancestor is its row's card.
                cards.add(clickable(node));
            }
        }
        // Sorting by top edge makes the index follow the rows' order on screen: 0 profile picture,
        // 1 identity, 2 address proof.
        cards.sort(Comparator.comparing(card -> card.getBoundsInRoot().getTop()));
        tap(cards.get(row));
        ShadowActivity.IntentForResult request = shadowOf(registration).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // An 8 by 8 JPEG in a temporary file serves as the photo the gallery returns.
        File photo = File.createTempFile("document", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The count of clickable nodes is taken before the result, so the wait below can see the
        // photo's tile appear.
        long tiles = clickables();
        shadowOf(registration).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The photo's tile (with its remove action) joins the row once the photo is stored.
        waitFor(() -> clickables() > tiles);
    }

    /** Runs the main looper, then measures and places every Compose root (no frame is drawn here). */
    static void settle() {
        // 500 ms of looper time lets posted work and the recomposition it schedules run before
        // layout; the later 100 ms runs what the layout posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (View root : roots()) {
            measure(root);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void measure(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
        }
        // Recurses through the view tree, because a Compose root may sit below a window's root
        // view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            measure(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The root views of every window (the Compose dialogs have windows of their own). */
    @SuppressWarnings("unchecked")
    static List<View> roots() {
        try {
            // WindowManagerGlobal keeps the root view of every added window; it is not public API,
            // so it is reached by reflection. The list is copied so that windows opened or closed
            // by a tap do not change it during iteration.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test instead of yielding an empty screen.
            throw new AssertionError(e);
        }
    }

    static List<SemanticsNode> all() {
        List<SemanticsNode> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, out);
        }
        return out;
    }

    private static void collect(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            // The unmerged tree keeps label texts and click or set-text actions on separate nodes,
            // which clickable() and type() climb between.
            walk(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void walk(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }

    static String text(SemanticsNode node) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // Only the first part of a node's text counts; a node with no text, or with an empty text
        // list, gives null.
        return text == null || text.isEmpty() ? null : text.get(0).getText();
    }

    static List<String> texts() {
        // Nodes without text are dropped, so a list of every shown first text remains, in window
        // and tree order.
        return all().stream().map(RegistrationFlowTest::text).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /** The texts of the fields on screen. */
    private static List<String> edited() {
        // Reads the current contents of the text fields, which the node texts do not include.
        return all().stream().map(node -> SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsProperties.INSTANCE.getEditableText())).filter(Objects::nonNull)
                .map(AnnotatedString::getText).collect(Collectors.toList());
    }

    /**
     * Counts every node with a click action across all windows.
     */
    private static long clickables() {
        return all().stream().filter(node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())).count();
    }

    /** The node, or its nearest parent, that takes a click. */
    static SemanticsNode clickable(SemanticsNode node) {
        // Climbs from the node itself to its nearest ancestor with an OnClick action.
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        return node;
    }

    static void tap(SemanticsNode node) {
        // Invokes the node's click action directly instead of sending touch events, then settles
        // so the tap's effects show.
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        settle();
    }

    /** Taps the last node showing the text (a dialog's button comes after the screen below it). */
    public static void click(String wanted) {
        // Keeps the last match, because a dialog's window comes after the screen beneath it in the
        // roots.
        SemanticsNode found = null;
        for (SemanticsNode node : all()) {
            if (wanted.equals(text(node))) {
                found = node;
            }
        }
        assertNotNull(wanted + " not in " + texts(), found);
        tap(clickable(found));
    }

    /** Types into the field labelled with the text. */
    private static void type(String label, String value) {
        // The first node whose text equals the label is taken, and the climb finds the text field
        // holding it, the nearest node with a SetText action.
        for (SemanticsNode node : all()) {
            if (label.equals(text(node))) {
                SemanticsNode field = node;
                while (!field.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                    field = field.getParent();
                }
                typeInto(field, value);
                return;
            }
        }
        // A label not on screen fails the test and lists the texts that were shown.
        throw new AssertionError(label + " not in " + texts());
    }

    private static void typeInto(SemanticsNode field, String value) {
        // SetText replaces the field's whole content with the value, which is passed as an
        // AnnotatedString with no styles.
        SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
        settle();
    }

    /** The fields of the activity's own window. */
    private static List<SemanticsNode> settable(Activity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        // Searches only the activity's decor view, so fields in dialog windows are left out and
        // index 0 is the screen's first field.
        collect(activity.getWindow().getDecorView(), out);
        out.removeIf(node -> !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
        return out;
    }
}
