/*
 * Exercises the menu reached from the home screen's bottom bar against a per-test EcoServer, with
 * a session set up in @Before as a login would leave it. openMenu selects the menu item, reads the
 * MenuActivity intent that Robolectric recorded, and builds that activity itself to reach
 * MenuFragment. myOrders goes further and hands the menu's result back to the home screen. The
 * tests cover the declaration gate on My Orders, the offline toggle in settings, logout, and the
 * FAQ list in English and after a language change. Several steps wait or idle the main looper
 * because server answers and fragment changes arrive later.
 */
package in.droom.eco.menu;

import static in.droom.eco.activity.HomeScreenTest.waitFor;
import static in.droom.eco.registration.RegistrationFlowTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.fragments.SettingsFragment;
import app.menu.MenuFragment;
import app.upload.AppUtils;

import com.google.gson.Gson;

import dialog.ConfirmationDialog;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.activity.SplashActivity;
import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.login.LoginActivity;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.EcoServer;

/**
 * The home screen's bottom bar opens the menu; its My Orders shows the orders tab behind the
 * health-declaration gate; its settings read the technician's online status
 * from the server stand-in and take the technician offline until a picked date and time; logout
 * ends the session on the server and goes back to login; the FAQ card shows the questions, in Hindi
 * once Settings chose हिंदी.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private EcoServer server;

    @Before
    public void startServerAndSession() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        // The profile a login stores: the server's answer for the seeded technician.
        AppUtils.saveProfile(new Gson().fromJson(server.state().profile("101", "tok-ravi-101").get("Result"), ProfileEntity.class));
        // The stored token is the one the server issued with this profile, so calls made with it
        // are accepted until logout revokes it.
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static MenuFragment openMenu() {
        return openMenu(Robolectric.buildActivity(HomeScreen.class).setup().get());
    }

    private static MenuFragment openMenu(HomeScreen home) {
        // Selecting this item starts MenuActivity instead of switching a fragment. Robolectric
        // only records that start, so the activity is built below from the recorded intent.
        home.binding.bottomNavigation.setSelectedItemId(R.id.navigation_menu);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        // findFragmentByTag returns null if the tag differs, which would make the caller's first
        // use fail.
        return (MenuFragment) menu.getSupportFragmentManager().findFragmentByTag("MenuFragment");
    }

    /** Taps the menu's My Orders card and hands the menu's result back to the home screen. */
    private static void myOrders(HomeScreen home) {
        MenuActivity menu = (MenuActivity) openMenu(home).requireActivity();
        // Idles so the menu is laid out before click looks for the card by its text.
        shadowOf(Looper.getMainLooper()).idle();
        click(menu.getString(R.string.my_order));
        // The card finishes the menu with a result. receiveResult delivers that result to the home
        // screen as if the menu had returned, and the looper is idled so the home screen acts on
        // it.
        assertTrue(menu.isFinishing());
        shadowOf(home).receiveResult(menu.getIntent(), shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myOrdersOpensTheOrdersTabThroughTheHealthDeclarationGate() throws Exception {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // Not declared today: the bottom bar's gate asks for the declaration and the dashboard stays.
        myOrders(home);
        DialogFragment gate = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ConfirmationDialog");
        assertEquals(home.getString(R.string.fill_health_declaration), gate.requireArguments().getString("dialog_message"));
        assertEquals(R.id.navigation_home, home.binding.bottomNavigation.getSelectedItemId());

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        // Stores a declaration with proceed "1" for today's date, in the same yyyy-MM-dd form, so
        // the second attempt passes the gate.
        AppUtils.putPreference(AppUtils.TYPE_STRING, "{\"proceed\":\"1\",\"current_date\":\"" + today + "\"}", "TECHNICIAN_DECLARATION");
        myOrders(home);
        // With the gate passed, the nav host shows the orders fragment and the bottom bar's
        // selection moves to the orders item.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager()
                .getPrimaryNavigationFragment() instanceof InspectionRequestsMainFragment);
        assertEquals(R.id.navigation_orders, home.binding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void settingsTakeTheTechnicianOfflineUntilAPickedTime() throws Exception {
        MenuFragment menu = openMenu();
        // The listener is called with an item index instead of tapping a row; the lines after it
        // expect SettingsFragment in container_body.
        menu.menuItemClickListener.invoke(8);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) menu.requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.container_body);
        TextView button = settings.requireView().findViewById(R.id.btnOnlineOffline);
        // The button's text is set only once the server's online status arrives, so the test polls
        // with waitFor before asserting.
        waitFor(() -> menu.getString(R.string.go_offline).contentEquals(button.getText()));
        assertEquals(menu.getString(R.string.go_offline), button.getText().toString());

        // Tomorrow keeps the picked end in the future whatever time the test runs.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Each field opens its picker on a touch-up, so one ACTION_UP is dispatched to it and the
        // latest dialog is the picker.
        settings.txtViewForEndDate.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        clickOn(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // Idled so confirming the date has taken effect before the time field is touched.
        shadowOf(Looper.getMainLooper()).idle();
        settings.txtViewForEndTime.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        clickOn(time.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();

        // Sends the offline request with the picked end. The text flips to go-online once the
        // server answers, and the server then records is_offline as 1 for technician 101.
        clickOn(button);
        waitFor(() -> menu.getString(R.string.go_online).contentEquals(button.getText()));
        assertEquals(menu.getString(R.string.go_online), button.getText().toString());
        assertEquals(1, server.state().offlineStatus("101").getAsJsonObject("Result").get("is_offline").getAsInt());
    }

    @Test
    public void logoutEndsTheSessionAndGoesBackToLogin() throws Exception {
        MenuFragment menu = openMenu();
        // Again an index is passed directly; the lines after it expect a ConfirmationDialog in the
        // menu's child fragment manager.
        menu.menuItemClickListener.invoke(12);
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmationDialog confirm = (ConfirmationDialog) menu.getChildFragmentManager().findFragmentByTag("ConfirmationDialog");
        // Calling onConfirm skips the dialog's button. Logout then talks to the server before
        // finishing the activity, so the test waits for isFinishing.
        confirm.onConfirm.invoke();
        MenuActivity activity = (MenuActivity) menu.requireActivity();
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logout has cleared the stored profile, and the server no longer accepts the session's
        // token.
        assertEquals(null, AppUtils.getUserProfile());
        assertFalse(server.state().tokenOk("101", "tok-ravi-101"));
    }

    @Test
    public void faqCardShowsTheQuestionsAndTheHindiOnesAfterChoosingHindi() throws Exception {
        MenuActivity menu = (MenuActivity) openMenu().requireActivity();
        List<String> questions = faq(menu);
        // The failure message is the list that was shown, so a miss names what the FAQ held.
        assertTrue(questions.toString(), questions.contains("How do I accept an order?"));

        // Back leaves the FAQ so the menu's settings row can be tapped.
        menu.getOnBackPressedDispatcher().onBackPressed();
        click(menu.getString(R.string.settings));
        SettingsFragment settings = (SettingsFragment) menu.getSupportFragmentManager().findFragmentById(R.id.container_body);
        // The language list is English, हिंदी.
        ((LabelledSpinner) settings.requireView().findViewById(R.id.spinner_lang)).getSpinner().setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Applying the language restarts the app from SplashActivity, so a freshly opened menu is
        // needed to see the FAQ in the new language.
        clickOn(settings.requireView().findViewById(R.id.btnChangeLanguage));
        assertEquals(SplashActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        questions = faq((MenuActivity) openMenu().requireActivity());
        assertTrue(questions.toString(), questions.contains("मैं ऑर्डर कैसे स्वीकार करूँ?"));
    }

    /** Taps the menu's FAQ row and reads the questions the FAQ list shows. */
    private static List<String> faq(MenuActivity menu) {
        click(menu.getString(R.string.faq));
        List<String> shown = new ArrayList<>();
        ViewGroup list = menu.findViewById(R.id.rv_faq);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView question = list.getChildAt(i).findViewById(R.id.ques_txt);
            // Rows that are hidden or have no height are skipped, so only questions actually on
            // screen are counted.
            if (question.isShown() && question.getHeight() > 0) shown.add(question.getText().toString());
        }
        return shown;
    }
}
