/*
 * Provides shared helpers that the velocity flow tests call on the main looper while the server
 * replies on other threads. waitFor polls a condition and runs pending main-thread work between
 * checks; every other helper uses it to wait for asynchronous screen or server changes.
 * signedInHome sets up a signed-in technician. openFlow walks an order's card from the home screen
 * up to the intent that starts the flow. The remaining helpers find the flow's current screen, tap
 * a Compose dialog button by its text, read the snackbar, fake a camera photo, and clear
 * FileProvider's static cache.
 */
package app.velocity.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.compose.ui.node.RootForTest;
import androidx.core.content.FileProvider;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.upload.AppUtils;
import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;
import in.droom.eco.velocity.OTPVerificationFragment;
import in.droom.eco.velocity.VelocityFlowActivity;
import kotlin.jvm.functions.Function0;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import stubserver.EcoServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the velocity flow tests do on its screens: wait, tap a Compose dialog's button, take a photo. */
final class VelocitySteps {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private VelocitySteps() {
    }

    /** Runs the main looper while the server's answers come back on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 600 rounds of running the main looper and sleeping 20 ms, so about 12 seconds plus
        // the looper's own work before giving up.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle and check after the loop, so a condition that becomes true on the last
        // round still passes; otherwise the test fails with the given message.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Taps the button of a Compose dialog (ConfirmationDialogHelper) that holds the text. */
    static boolean tap(SemanticsNode node, String text) {
        // Looks for an OnClick action on this node; a node without one can only match through its
        // children.
        AccessibilityAction<Function0<Boolean>> click =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        // A node matches when it is clickable and one of its children has the text. The Text
        // property is compared in its printed list form, so "Yes" matches "[Yes]".
        if (click != null && node.getChildren().stream().anyMatch(c -> String.valueOf(
                SemanticsConfigurationKt.getOrNull(c.getConfig(), SemanticsProperties.INSTANCE.getText())).equals("[" + text + "]"))) {
            // Returns whatever the click action reports, so a handled click counts as a successful
            // tap.
            return click.getAction().invoke();
        }
        // Otherwise searches depth first and stops at the first subtree where a tap succeeds.
        return node.getChildren().stream().anyMatch(c -> tap(c, text));
    }

    /**
     * Walks the view tree looking for Compose roots and returns true once one of them taps a
     * button with the text.
     */
    static boolean confirm(View view, String text) {
        if (view instanceof RootForTest) {
            // The unmerged tree keeps a button and its text child as separate nodes, which tap
            // relies on when it checks the children's text.
            return tap(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Stops at the first child subtree where the tap succeeded, so one call taps at
                // most one button.
                if (confirm(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * The flow's current screen is the nav host's primary navigation fragment; the host must be
     * present under R.id.nav_host or this throws.
     */
    static Fragment step(VelocityFlowActivity flow) {
        return flow.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Takes a photo from the list's camera tile: the camera writes it where the screen asked. */
    static void photo(VelocityFlowActivity flow, RecyclerView list) throws Exception {
        // Lays out the list at 480 by 200 so the first tile is bound and can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 200);
        // The item count is taken before the tap, so the end wait can check for exactly one new
        // photo.
        int before = list.getAdapter().getItemCount();
        // Position 0 is the camera tile.
        clickOn(list.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> shadowOf(flow).peekNextStartedActivity() != null);
        // The camera intent is removed here; its EXTRA_OUTPUT is the Uri where the screen expects
        // the photo.
        Intent camera = shadowOf(flow).getNextStartedActivity();
        // Writes an 8 by 8 JPEG at quality 90 to that Uri, as a camera would before returning.
        try (OutputStream out = flow.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, so the screen has to read the photo from the location it
        // chose itself.
        shadowOf(flow).receiveResult(camera, Activity.RESULT_OK, null);
        // Done only when the list shows one more item than before the tap.
        waitFor(() -> list.getAdapter().getItemCount() == before + 1);
    }

    /** The OTP screen sends its code when it opens; its verify sends the number that send stored. */
    static void waitForOtpSent(VelocityFlowActivity flow) throws InterruptedException {
        // The view model's current input becomes non-empty once the send has run, which is the
        // point at which submitting a code can be checked.
        waitFor(() -> !((OTPVerificationFragment) step(flow)).getViewModel().getCurrentInput().isEmpty());
    }

    static String snackbar(VelocityFlowActivity flow) {
        // Looks for the Material snackbar's text view in the activity's window.
        TextView shown = flow.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns an empty string when no snackbar is shown, so callers can compare texts without
        // a null check.
        return shown == null ? "" : shown.getText().toString();
    }

    /** The home screen of technician 101 with a stored session and today's health declaration. */
    static HomeScreen signedInHome() {
        // The stored profile carries technician 101, the same tech_id the direct change_status
        // call posts.
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);
        // A stored login token, so the home screen opens as a signed-in session.
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
        // Locale.US keeps the date digits in ASCII whatever the default locale is, so the
        // declaration matches today's yyyy-MM-dd date.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        AppUtils.putPreference(AppUtils.TYPE_STRING, "{\"current_date\":\"" + today + "\",\"proceed\":\"1\"}", "TECHNICIAN_DECLARATION");
        // Camera and location permissions are granted up front, so permission prompts do not block
        // the flow's screens.
        shadowOf(ECOApplication.getInstance()).grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // setup() takes the home screen through create, start and resume before it is returned.
        return Robolectric.buildActivity(HomeScreen.class).setup().get();
    }

    /**
     * From the home screen's orders tab: the accepted order's Start Trip, End Trip and Start
     * Service, each confirmed, then the customer's OTP, open the order's velocity flow.
     */
    static Intent openFlow(EcoServer server, HomeScreen home, String order, String customerOtp) throws Exception {
        // Switches the bottom navigation to orders, then waits for the orders fragment to become
        // the nav host's primary screen.
        home.binding.bottomNavigation.setSelectedItemId(R.id.navigation_orders);
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager()
                .getPrimaryNavigationFragment() instanceof InspectionRequestsMainFragment);
        // The fragment is read after the wait, once it is known to be on screen.
        InspectionRequestsMainFragment orders = (InspectionRequestsMainFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
        // The accepted tab (selected again if the first load of the tabs put the selection back).
        waitFor(() -> {
            // The accepted tab is at index 1; reselecting it on each poll lets the test recover if
            // the first load resets the selection.
            if (orders.binding.tabs.getSelectedTabPosition() != 1) orders.binding.tabs.getTabAt(1).select();
            return orders.ordersAdapter.getOrders().stream().anyMatch(o -> order.equals(o.getEco_order_id()));
        });
        // Finds the order's row; the loop always finds it, because the wait above proved the order
        // is in the adapter.
        int row = 0;
        while (!order.equals(orders.ordersAdapter.getOrders().get(row).getEco_order_id())) row++;

        // The card's one button: Start Trip, End Trip, then Start Service, each confirmed.
        RecyclerView list = orders.binding.ordersList;
        // Each pair is a button label and the journey_flag the server should hold after that tap
        // is confirmed: 1 after Start Trip, then 2 after End Trip and after Start Service.
        for (String[] tapped : new String[][]{{"Start Trip", "1"}, {"End Trip", "2"}, {"Start Service", "2"}}) {
            // The card is scrolled into view and the list laid out again each round, because the
            // row is rebound after the button's label changes.
            list.scrollToPosition(row);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            TextView button = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btn_start);
            assertEquals(tapped[0], button.getText().toString());
            clickOn(button);
            // Running the looper lets the confirmation dialog appear before its Compose tree is
            // searched.
            shadowOf(Looper.getMainLooper()).idle();
            // The confirmation is a Compose dialog, so its Yes is tapped through its semantics
            // tree.
            assertTrue(confirm(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes"));
            // Waits for the server's journey_flag to reach the expected value; the first check
            // avoids reading the flag before the order has one.
            waitFor(() -> server.state().orderCopy(order).has("journey_flag")
                    && tapped[1].equals(server.state().orderCopy(order).get("journey_flag").getAsString()));
        }
        // After Start Service is confirmed, a customer OTP AlertDialog opens.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.customer_otp_input)).setText(customerOtp);
        // Submitting the customer OTP makes the home screen start the flow.
        clickOn(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Only an intent that names a component counts, so an intent started without one does not
        // end the wait.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null
                && shadowOf(home).peekNextStartedActivity().getComponent() != null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        // The started intent must target VelocityFlowActivity, and the server must now hold
        // inspection_start, the status the direct test moves on from.
        assertEquals(VelocityFlowActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("inspection_start", server.state().orderCopy(order).get("order_status").getAsString());
        return opened;
    }

    /**
     * FileProvider keeps the folders it shares in a static cache, which a class run before in the
     * same sandbox (native graphics) leaves pointing at that test's own temporary folders.
     */
    static void forgetFileProviderRoots() throws Exception {
        // The private static sCache field is reached by reflection and cleared, so FileProvider
        // builds its shared folder roots again for this run.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
