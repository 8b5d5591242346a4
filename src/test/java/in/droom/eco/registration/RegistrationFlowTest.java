package in.droom.eco.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.upload.AppUtils;

import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.ProfileEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import retrofit2.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resources.ResourceProvider;
import stubserver.EcoServer;

/**
 * J3, register as a technician, through the registration view model and its calls as the app
 * joins them (the view model gets the app component's repository, as its view-model component
 * gives it): phone and email are registered, the OTP the server sent is verified, the basic
 * details and the three documents are saved, and each answer moves the wizard to its next step.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFlowTest {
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
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File document(String name) throws Exception {
        File file = File.createTempFile(name, ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4});
        }
        return file;
    }

    @Test
    public void newTechnicianGoesThroughPhoneOtpDetailsAndDocuments() throws Exception {
        ECOApplication app = ECOApplication.getInstance();
        RegistrationViewModel vm = new RegistrationViewModel(new ResourceProvider(app),
                new ServiceContextHolder(app, app.getComponent().ecoRepository()));

        // Step 1: phone number and email.
        vm.getContactInfo().setValue(new EmailAndMobile("9876500044", "fresh.tech@example.com"));
        vm.onSubmitMobileNumber();
        waitFor(() -> vm.getRefreshRequests().getValue() instanceof RegistrationStep.VerifyPhoneStep);
        assertTrue(vm.getRefreshRequests().getValue() instanceof RegistrationStep.VerifyPhoneStep);
        ProfileEntity registered = vm.getProfileData().getValue();
        assertFalse(registered.getTech_id().isEmpty());
        assertEquals("9876500044", vm.getContactInfo().getValue().getPhoneNumber());
        assertEquals(registered.getTech_id(), AppUtils.getUserProfile().getTech_id());

        // A wrong OTP is refused and the wizard stays on the OTP step.
        vm.onVerifyOtp("0000".equals(server.state().otpFor("9876500044")) ? "1111" : "0000");
        waitFor(() -> vm.getErrorMessage().getValue() != null);
        assertNotNull(vm.getErrorMessage().getValue());
        assertTrue(vm.getRefreshRequests().getValue() instanceof RegistrationStep.VerifyPhoneStep);

        // Step 2: the OTP the server sent to the phone.
        vm.onVerifyOtp(server.state().otpFor("9876500044"));
        waitFor(() -> vm.getRefreshRequests().getValue() instanceof RegistrationStep.BasicDetailsStep);
        assertTrue(vm.getRefreshRequests().getValue() instanceof RegistrationStep.BasicDetailsStep);
        assertEquals("1", vm.getProfileData().getValue().getOtp_verification_status());

        // Step 3: basic details (the view model keeps address, city, state and pincode in these fields).
        vm.getFirstName().setValue("Meera");
        vm.getLastName().setValue("Nair");
        vm.getAccountNumber().setValue("7 Lake View Road");
        vm.getPanNumber().setValue("Kochi");
        vm.getAadhaarNumber().setValue("Kerala");
        vm.getBankName().setValue("682001");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SubmitBasicDetailsContinuationKt.submitBasicDetails(vm, "", "", continuation));
        assertTrue(vm.getRefreshRequests().getValue() instanceof RegistrationStep.DocumentsStep);
        assertEquals("Meera", vm.getProfileData().getValue().getTech_first_name());

        // Step 4: the documents; without them the step only shows an error.
        SubmitDocumentsCoroutineKt.submitDocuments(vm);
        waitFor(() -> vm.getErrorMessage().getValue() != null
                && app.getString(in.droom.eco.R.string.err_upload_profile_pic).equals(vm.getErrorMessage().getValue().peekContent()));
        assertEquals(app.getString(in.droom.eco.R.string.err_upload_profile_pic), vm.getErrorMessage().getValue().peekContent());
        vm.getProfilePicFile().setValue(document("profile"));
        vm.getIdentityProofFile().setValue(document("identity"));
        vm.getAddressProofFile().setValue(document("address"));
        SubmitDocumentsCoroutineKt.submitDocuments(vm);
        waitFor(() -> vm.getLoading().getValue());
        assertTrue(vm.getLoading().getValue());
        assertEquals("2", vm.getProfileData().getValue().getDocument_verification_status());
    }

    @Test
    public void statusTwoLoginVerifiesThePhoneWithAResentOtp() throws Exception {
        ECOApplication app = ECOApplication.getInstance();
        // A status-2 login (phone not verified) stores the profile and opens the wizard at verifyPhone.
        Response<ProfileResponseModel> login = (Response<ProfileResponseModel>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.getComponent().ecoRepository().api.login("asha.verma@example.com", "", "Asha@123", continuation));
        assertEquals("2", login.body().getStatusCode());
        AppUtils.saveProfile(login.body().getResult());

        RegistrationViewModel vm = new RegistrationViewModel(new ResourceProvider(app),
                new ServiceContextHolder(app, app.getComponent().ecoRepository()));
        assertEquals("9876500002", vm.getContactInfo().getValue().getPhoneNumber());
        assertTrue(vm.getHasFirstName());

        vm.resendOTP(vm.getContactInfo().getValue().getPhoneNumber());
        waitFor(() -> vm.getErrorMessage().getValue() != null);
        assertTrue(vm.getSubmitRequests().getValue().isSuccess());
        assertFalse(server.state().otpFor("9876500002").isEmpty());

        // She has a name already, so a verified phone ends the wizard (the activity goes home).
        vm.onVerifyOtp(server.state().otpFor("9876500002"));
        waitFor(() -> vm.getLoading().getValue());
        assertTrue(vm.getLoading().getValue());
        assertEquals("1", vm.getProfileData().getValue().getOtp_verification_status());
    }
}
