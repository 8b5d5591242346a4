package in.droom.eco.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.eco.network.EcoRepository;
import app.profile.AppDependencies;
import app.profile.DocumentSection;
import app.profile.ProfileEvent;
import app.profile.ProofKind;
import app.upload.AppUtils;

import in.droom.eco.main.ECOApplication;
import in.droom.eco.registration.ProfileResponseModel;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resources.ResourceProvider;
import retrofit2.Response;
import stubserver.EcoServer;

/**
 * J17, profile and bank details, through the profile view model and its tasks as the app joins them
 * (the view model gets AppDependencies with the app component's repository, as its view-model
 * component gives it): the logged-in technician's profile loads, the bank details are checked,
 * saved and verified, and a changed address is saved.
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

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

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

        ProfileViewModel vm = new ProfileViewModel(new AppDependencies(app, repository), new ResourceProvider(app));
        waitFor(() -> vm.stateValue().profileData != null);
        assertEquals("Ravi", vm.stateValue().profileData.getTech_first_name());

        // Bank details: a mismatched confirmation is refused before any call.
        vm.onEvent(new ProfileEvent.DetailTabChanged(ProofKind.Banking));
        vm.onEvent(new ProfileEvent.DetailEditable(true));
        type(vm, "Ravi Kumar", DocumentSection.AccountHolderSection.INSTANCE);
        type(vm, "123456789012", DocumentSection.AccountNumberSection.INSTANCE);
        type(vm, "123456789013", DocumentSection.ConfirmAccountNumberSection.INSTANCE);
        type(vm, "State Bank of India", DocumentSection.BankNameSection.INSTANCE);
        type(vm, "SBIN0001234", DocumentSection.IfscSection.INSTANCE);
        vm.onEvent(ProfileEvent.ResetEvent.INSTANCE);
        assertEquals(app.getString(in.droom.eco.R.string.account_number_do_not_match), vm.stateValue().error);

        type(vm, "123456789012", DocumentSection.ConfirmAccountNumberSection.INSTANCE);
        vm.onEvent(ProfileEvent.ResetEvent.INSTANCE);
        waitFor(() -> vm.stateValue().bankDetails != null && "123456789012".equals(vm.stateValue().bankDetails.getAccount_number()));
        assertEquals("123456789012", vm.stateValue().bankDetails.getAccount_number());
        assertEquals("SBIN0001234", vm.stateValue().bankDetails.getBank_ifsc_code());
        assertNotNull(vm.stateValue().bankDetails.getId());

        // The saved account is verified with the bank.
        vm.onEvent(ProfileEvent.ClearEvent.INSTANCE);
        waitFor(() -> "1".equals(vm.stateValue().bankDetails.getIs_verified()));
        assertEquals("1", vm.stateValue().bankDetails.getIs_verified());

        // Basic details: a new address is saved and comes back in the profile.
        vm.onEvent(new ProfileEvent.DetailTabChanged(ProofKind.Basic));
        vm.onEvent(new ProfileEvent.DetailEditable(true));
        type(vm, "45 Residency Road", DocumentSection.AddressSection.INSTANCE);
        vm.onEvent(ProfileEvent.ResetEvent.INSTANCE);
        waitFor(() -> "45 Residency Road".equals(vm.stateValue().profileData.getTech_addr()));
        assertEquals("45 Residency Road", vm.stateValue().profileData.getTech_addr());
    }
}
