/*
 * Drives two menu flows in Robolectric against a locally started EcoServer, with technician 101's
 * session stored before each test. Both tests go through openMenu: HomeScreen is built, its menu
 * tab is selected, and the MenuActivity that this starts is built from the started intent. One
 * test shows the payments screen in that host, checks the pending tab's count and first row,
 * requests that payment and reads the status back from the server. The other opens the refer
 * screen and inspects the share chooser that its Refer button starts.
 */
package in.droom.eco.menu;

import static in.droom.eco.activity.HomeScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import app.menu.MenuFragment;
import app.payment.fragment.PaymentMainFragment;
import app.referearn.ReferAndEarnFragment;
import app.referearn.ReferFragment;
import app.upload.AppUtils;

import com.google.gson.Gson;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.fragment.payment.PendingReportsFragment;
import in.droom.eco.model.ProfileEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.EcoServer;

/**
 * Payments (the payments screen's pending list and a payment request) and refer and earn
 * (the menu's refer card: the technician's refer code shared through ACTION_SEND), from a stored
 * session against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsReferTest {
    /**
     * Started before each test and stopped after it; the tests read its state to confirm what the
     * app actually sent.
     */
    private EcoServer server;

    @Before
    public void startServerAndSession() throws Exception {
        // The address is published through the eco.baseUrl property before any activity is built,
        // so requests made during setup already go to this server.
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        // The saved profile is the server's own profile answer for technician 101, taken from its
        // Result object, so the stored session agrees with the server; the same token is then
        // stored as LOGIN_TOKEN.
        AppUtils.saveProfile(new Gson().fromJson(server.state().profile("101", "tok-ravi-101").get("Result"), ProfileEntity.class));
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
    }

    @After
    public void stopServer() {
        // JUnit runs @After methods even when a test throws, so the server is stopped whether the
        // test passes or fails.
        server.stop();
    }

    /**
     * Selecting the menu tab does not swap a fragment in place; it starts MenuActivity. The intent
     * is therefore taken from the home screen's shadow (getNextStartedActivity also removes it
     * from the queue) and built into a real activity.
     */
    private static MenuActivity openMenu() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        home.binding.bottomNavigation.setSelectedItemId(R.id.navigation_menu);
        return Robolectric.buildActivity(MenuActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pendingPaymentIsRequestedFromThePaymentsScreen() throws Exception {
        // No menu entry or screen in the tree opens the payments screen: it is shown in the menu's
        // host the way the menu shows its other screens.
        MenuActivity menu = openMenu();
        // showFragment is the host's way of putting a screen into its container; the test then
        // finds the fragment by the tag "PaymentMainFragment".
        menu.showFragment(new PaymentMainFragment(), true, null);
        // Idling the main looper runs the pending fragment transaction, so the lookup on the next
        // line can find the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        PaymentMainFragment payments = (PaymentMainFragment) menu.getSupportFragmentManager().findFragmentByTag("PaymentMainFragment");
        // The tabs and their custom count views exist only after the server's answer is handled,
        // so the test waits for two tabs and for tab 1's custom view instead of idling once.
        waitFor(() -> payments.getTabLayout().getTabCount() == 2 && payments.getTabLayout().getTabAt(1).getCustomView() != null);
        TextView pendingCount = payments.getTabLayout().getTabAt(1).getCustomView().findViewById(R.id.count_text);
        // Tab 1 is the pending tab, and its count badge is expected to read 1, matching the single
        // pending entry checked at the end.
        assertEquals("1", pendingCount.getText().toString());

        payments.getViewPager().setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        PendingReportsFragment pending = (PendingReportsFragment) payments.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PendingReportsFragment).findFirst().get();
        ListView list = pending.getReportListview();
        // A ListView creates its row views only during layout, so it is measured and laid out at
        // 1080 by 1920 before getChildAt(0) can return the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView orderId = list.getChildAt(0).findViewById(R.id.tv_order_id_view);
        assertEquals("Ord id : ECO4999", orderId.getText().toString());
        TextView category = list.getChildAt(0).findViewById(R.id.tv_category_view);
        TextView time = list.getChildAt(0).findViewById(R.id.tv_time_view);
        // isShown requires the views to be visible up through every parent, not merely to hold
        // text.
        assertTrue(category.isShown() && time.isShown());
        assertEquals("Category : Car|Time:  06:00 PM", category.getText() + "|" + time.getText());
        // Clicking the row's check layout selects that payment for the request that the Next
        // button sends.
        clickOn(list.getChildAt(0).findViewById(R.id.checkLayout));
        // The latest dialog is remembered before Next is clicked, so the wait below can tell the
        // answer's dialog apart from any earlier one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        clickOn(pending.getNextButton());

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Payment requested", shadowOf(result).getMessage().toString());
        // Reading the server state proves the request arrived: the first pending entry's
        // payment_status is now "requested", beyond the dialog having appeared.
        assertEquals("requested", server.state().payments("101", "", "").getAsJsonObject("Result")
                .getAsJsonArray("PaymentPending").get(0).getAsJsonObject().get("payment_status").getAsString());
    }

    @Test
    public void referCardSharesTheReferCode() throws Exception {
        MenuActivity menu = openMenu();
        MenuFragment menuFragment = (MenuFragment) menu.getSupportFragmentManager().findFragmentByTag("MenuFragment");
        // Index 2 is the menu position that opens the refer and earn screen, as the cast on
        // container_body below expects; idling then commits that fragment.
        menuFragment.menuItemClickListener.invoke(2);
        shadowOf(Looper.getMainLooper()).idle();
        ReferAndEarnFragment refer = (ReferAndEarnFragment) menu.getSupportFragmentManager().findFragmentById(R.id.container_body);
        // The first tab fragment is the refer tab, which holds the Refer button and the loaded
        // refer data.
        ReferFragment referTab = (ReferFragment) refer.tabFragments.get(0);
        clickOn(referTab.requireView().findViewById(R.id.btnRefer));

        // The screens also ask for permissions: the share chooser is the one looked for.
        Intent[] started = new Intent[1];
        // Other started activities, such as permission requests, are drained and skipped until an
        // ACTION_CHOOSER intent appears; the one-element array lets the lambda keep the chooser
        // once it is found.
        waitFor(() -> {
            Intent next = shadowOf(menu).getNextStartedActivity();
            started[0] = next != null && Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : started[0];
            return started[0] != null;
        });
        Intent chooser = started[0];
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("RAVI101", referTab.data.getRef_code());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The code appears twice: as plain words, and URL-encoded inside a link as
        // refer_code%3DRAVI101, where %3D stands for '='. Passing the text as the assert message
        // makes a failure show the whole text.
        assertTrue(text, text.contains("refer code RAVI101") && text.contains("refer_code%3DRAVI101"));
    }
}
