/*
 * Exercises profile features against one EcoServer shared by the whole class. The view-model test
 * builds ProfileViewModel with the repository from ECOApplication's component and drives it with
 * ProfileEvents, checking uiState after each server round trip. The screen tests store a session
 * in AppUtils, open the real activities and read the Compose UI through its semantics tree. texts
 * and click walk every Compose root under the window's decor view, so assertions see all the text
 * shown. waitFor advances the looper clock while background threads answer.
 */
package in.droom.eco.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.eco.network.EcoRepository;
import app.profile.AppDependencies;
import app.profile.DocumentSection;
import app.profile.ProfileEvent;
import app.profile.ProofKind;
import app.upload.AppUtils;

import in.droom.eco.activity.HomeScreen;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.registration.ProfileResponseModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import resources.ResourceProvider;
import retrofit2.Response;
import stubserver.EcoServer;

/**
 * Profile and bank details, through the profile view model and its tasks as the app joins them
 * (the view model gets AppDependencies with the app component's repository, as its view-model
 * component gives it): the logged-in technician's profile loads, the bank details are checked,
 * saved and verified, and a changed address is saved. And the profile screen itself: the home
 * screen's bottom bar opens ProfileActivity, which composes the technician's profile from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFlowTest {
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

    /**
     * Up to 800 rounds, each advancing the main looper 50 ms of simulated time and sleeping 25 ms,
     * about 20 s of real time at most. It asserts nothing itself, so every caller follows it with
     * its own assert.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a field edit to the view model as the form would.
     */
    private static void type(ProfileViewModel vm, String value, DocumentSection field) {
        vm.onEvent(new ProfileEvent.InputChanged(value, field));
    }

    @Test
    public void profileLoadsAndBankAndAddressAreSaved() throws Exception {
        ECOApplication app = ECOApplication.getInstance();
        EcoRepository repository = app.getComponent().ecoRepository();
        // Logged in as the login screen does: the answer's profile is stored.
        Response<ProfileResponseModel> login = (Response<ProfileResponseModel>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.api.login("ravi.kumar@example.com", "", "Tech@123", continuation));
        AppUtils.saveProfile(login.body().getResult());

        // The profile starts loading when the view model is built, which is why the next line
        // waits on profileData.
        ProfileViewModel vm = new ProfileViewModel(new AppDependencies(app, repository), new ResourceProvider(app));
        waitFor(() -> vm.getUiState().profileData != null);
        assertEquals("Ravi", vm.getUiState().profileData.getTech_first_name());

        // Bank details: a mismatched confirmation is refused before any call.
        vm.onEvent(new ProfileEvent.DetailTabChanged(ProofKind.Banking));
        vm.onEvent(new ProfileEvent.DetailEditable(true));
        type(vm, "Ravi Kumar", DocumentSection.AccountHolderSection.INSTANCE);
        type(vm, "123456789012", DocumentSection.AccountNumberSection.INSTANCE);
        type(vm, "123456789013", DocumentSection.ConfirmAccountNumberSection.INSTANCE);
        type(vm, "State Bank of India", DocumentSection.BankNameSection.INSTANCE);
        type(vm, "SBIN0001234", DocumentSection.IfscSection.INSTANCE);
        // ResetEvent submits the open form. Here the confirmation differs from the account number
        // in its last digit, so error is set to the mismatch message.
        vm.onEvent(ProfileEvent.ResetEvent.INSTANCE);
        assertEquals(app.getString(in.droom.eco.R.string.account_number_do_not_match), vm.getUiState().error);

        // With a matching confirmation the same submit saves the details, and the server assigns
        // an id, checked below.
        type(vm, "123456789012", DocumentSection.ConfirmAccountNumberSection.INSTANCE);
        vm.onEvent(ProfileEvent.ResetEvent.INSTANCE);
        waitFor(() -> vm.getUiState().bankDetails != null && "123456789012".equals(vm.getUiState().bankDetails.getAccount_number()));
        assertEquals("123456789012", vm.getUiState().bankDetails.getAccount_number());
        assertEquals("SBIN0001234", vm.getUiState().bankDetails.getBank_ifsc_code());
        assertNotNull(vm.getUiState().bankDetails.getId());

        // The saved account is verified with the bank.
        vm.onEvent(ProfileEvent.ClearEvent.INSTANCE);
        waitFor(() -> "1".equals(vm.getUiState().bankDetails.getIs_verified()));
        assertEquals("1", vm.getUiState().bankDetails.getIs_verified());

        // Basic details: a new address is saved and comes back in the profile.
        vm.onEvent(new ProfileEvent.DetailTabChanged(ProofKind.Basic));
        vm.onEvent(new ProfileEvent.DetailEditable(true));
        type(vm, "45 Residency Road", DocumentSection.AddressSection.INSTANCE);
        vm.onEvent(ProfileEvent.ResetEvent.INSTANCE);
        waitFor(() -> "45 Residency Road".equals(vm.getUiState().profileData.getTech_addr()));
        // The message argument is the view model's error, so a failed save shows the server's
        // reason.
        assertEquals(String.valueOf(vm.getUiState().error), "45 Residency Road", vm.getUiState().profileData.getTech_addr());
    }
    @Test
    public void theBottomBarOpensTheProfileScreenWithTheServersProfile() throws Exception {
        // A stored session of the seeded technician 101 (Ravi Kumar), as the login screen leaves it.
        ProfileEntity session = new ProfileEntity();
        session.setTech_id("101");
        AppUtils.saveProfile(session);
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");

        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // setSelectedItemId fires the bottom bar's listener as a tap would. The account item
        // starts ProfileActivity rather than switching a fragment.
        home.binding.bottomNavigation.setSelectedItemId(in.droom.eco.R.id.navigation_account);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the intent the home screen produced, so it opens with whatever extras that
        // intent carries.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, opened).setup().get();
        waitFor(() -> texts(profile).contains("Ravi Kumar"));
        List<String> texts = texts(profile);
        assertTrue(texts.toString(), texts.contains(profile.getString(in.droom.eco.R.string.technicianProfile)));
        assertTrue(texts.toString(), texts.contains("Ravi Kumar"));
        assertTrue(texts.toString(), texts.contains("101"));
        assertTrue(texts.toString(), texts.contains("Jan 2026"));

        // The documents tab shows the technician's documents.
        click(profile, profile.getString(in.droom.eco.R.string.documents));
        waitFor(() -> texts(profile).contains(profile.getString(in.droom.eco.R.string.yourDocuments)));
        texts = texts(profile);
        assertTrue(texts.toString(), texts.contains(profile.getString(in.droom.eco.R.string.strIdentityProof)));

        // The bank details tab shows the bank account's fields.
        String accountNumber = profile.getString(in.droom.eco.R.string.account_number);
        // The account number label must be absent before the bank tab is chosen, so finding it
        // afterwards shows the tab switch did it.
        assertTrue(texts.toString(), !texts.contains(accountNumber));
        click(profile, profile.getString(in.droom.eco.R.string.banDetails));
        waitFor(() -> texts(profile).contains(accountNumber));
        assertTrue(texts(profile).toString(), texts(profile).contains(accountNumber));
    }

    @Test
    public void aProfileWithoutAnOnboardingDateIsShown() throws Exception {
        // The seeded technician 102 (Asha Verma) has no onboarding date.
        ProfileEntity session = new ProfileEntity();
        session.setTech_id("102");
        AppUtils.saveProfile(session);
        // Opened without an intent or a login token, only with the stored tech_id.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> texts(profile).contains("Asha Verma"));
        assertTrue(texts(profile).toString(), texts(profile).contains("Asha Verma"));
    }

    /** Clicks the nearest clickable node around the one that shows the text. */
    private static void click(ProfileActivity activity, String wanted) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collectNodes(activity.getWindow().getDecorView(), nodes);
        for (SemanticsNode node : nodes) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text == null || text.isEmpty() || !wanted.equals(text.get(0).getText())) {
                continue;
            }
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                AccessibilityAction<Function0<Boolean>> onClick =
                        SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (onClick != null) {
                    onClick.getAction().invoke();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("nothing clickable shows " + wanted + ": " + texts(activity));
    }

    /**
     * Recurses through every ViewGroup, since a Compose root can sit anywhere in the view tree,
     * and adds each root's whole semantics tree.
     */
    private static void collectNodes(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            // The unmerged tree keeps each text node separate with its own parent chain, which
            // click relies on to climb to a clickable ancestor.
            walkNodes(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectNodes(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void walkNodes(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            walkNodes(child, out);
        }
    }

    /** The texts the activity's composition shows (its semantics tree). */
    private static List<String> texts(ProfileActivity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof RootForTest) {
            walk(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void walk(SemanticsNode node, List<String> out) {
        // A node may carry several text lines, and each is added, unlike click, which compares
        // only the first.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString line : text) {
                out.add(line.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }
}
