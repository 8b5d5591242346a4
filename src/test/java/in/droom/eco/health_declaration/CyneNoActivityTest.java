/*
 * Drives the declaration through CyneNoActivity against a local EcoServer. The activity's view
 * model loads the questions, every answer is set to "No", the declaration is submitted, and the
 * test waits for the result route. The server address goes in through the eco.baseUrl system
 * property, and a saved profile supplies the technician id and token, so both must be in place
 * before the activity is built.
 */
package in.droom.eco.health_declaration;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.platform.y_2;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.cyneno.SubmitDeclarationContinuation;
import app.upload.AppUtils;
import in.droom.eco.model.ProfileEntity;
import stubserver.EcoServer;

/**
 * Through the activity the home screen opens (CyneNoActivity, its Hilt view model and the
 * navigation host): all-"no" answers score 0 and let the technician proceed. Waits on the DI
 * classes of part P1 (app/di, viewmodel); until they land it stays under src/test/pending.
 */
@RunWith(RobolectricTestRunner.class)
public class CyneNoActivityTest {

    private EcoServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started fresh for each test, and the address the app uses is whatever
        // baseUrl reports.
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        AppUtils.saveProfile(new Gson().fromJson("{\"tech_id\":\"101\",\"token\":\"tok-ravi-101\"}", ProfileEntity.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times with 25 ms sleeps, about 5 seconds. Each round runs the main
        // looper's queued work so results posted to the main thread can land. On timeout it
        // returns without failing, and the assertions that follow report the failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void allNoAnswersLetTheTechnicianProceed() throws Exception {
        CyneNoActivity activity = Robolectric.buildActivity(CyneNoActivity.class).setup().get();
        CyneNoViewModel viewModel = CyneNoActivity.getViewModel(activity);
        // The questions load asynchronously, so answering before they arrive would loop over an
        // empty list and submit nothing.
        waitFor(() -> !viewModel.questions.getValue().isEmpty());
        for (DeclarationQuestionModel question : viewModel.questions.getValue()) {
            question.setAnswer("No");
        }
        y_2.L(a7.a_2.N(viewModel), null, 0, new SubmitDeclarationContinuation(viewModel, "en", null), 3);
        waitFor(() -> "result".equals(viewModel.route.getValue()));
        assertEquals("result", viewModel.route.getValue());
        // All "No" answers give score "0" and proceed "1". The same score must also be stored
        // through AppUtils, not only held by the view model.
        assertEquals("0", viewModel.healthScore.getValue().getScore());
        assertEquals("1", viewModel.healthScore.getValue().getProceed());
        assertEquals("0", AppUtils.getSavedHealthScore().getScore());
    }
}
