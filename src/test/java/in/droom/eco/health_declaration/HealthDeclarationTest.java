/*
 * Exercises CyneNoViewModel directly. newViewModel builds it with a Retrofit TechnicianApi aimed
 * at a local EcoServer, and the first test takes it through loading, composing both screens,
 * submitting and reopening. The profile saved in setUp supplies technician 101 and must exist
 * before any view model is built. The second test submits with no answers set and expects the
 * refusal to surface as a resultEvent. waitFor pumps the main looper so the asynchronous loads and
 * submits can finish.
 */
package in.droom.eco.health_declaration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.y_2;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.cyneno.AppDependencies;
import app.cyneno.CyneNoScreenKt;
import app.cyneno.HealthScoreScreenKt;
import app.cyneno.SubmitDeclarationContinuation;
import app.eco.network.EcoRepository;
import app.eco.network.TechnicianApi;
import app.upload.AppUtils;
import in.droom.eco.model.ProfileEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.ResourceProvider;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.EcoServer;

/**
 * The health declaration of the logged-in technician. The questions come from the bundled
 * asset, the answers go to the server stand-in, which scores them (the sum of the "yes" answers'
 * scores); the score is shown on the result route and stored for the home screen's gate.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthDeclarationTest {

    private EcoServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
        // The stored login of the seed technician, as the login screen leaves it.
        AppUtils.saveProfile(new Gson().fromJson("{\"tech_id\":\"101\",\"token\":\"tok-ravi-101\"}", ProfileEntity.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CyneNoViewModel newViewModel() {
        // Each view model gets a fresh Retrofit client pointed at this test's server. The Gson
        // converter maps the JSON responses onto the model classes.
        TechnicianApi api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(TechnicianApi.class);
        return new CyneNoViewModel(new ResourceProvider(context), new AppDependencies(context, new EcoRepository(api)));
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Waits at most 200 rounds of 25 ms, about 5 seconds, without failing on timeout. The
        // callers' assertions catch a condition that is never reached.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void answersAreScoredByTheServerAndTheResultIsKept() throws Exception {
        CyneNoViewModel viewModel = newViewModel();
        // Asserted immediately after construction: with no declaration stored for today, the route
        // starts at questions before anything has loaded.
        assertEquals("questions", viewModel.route.getValue());
        waitFor(() -> !viewModel.questions.getValue().isEmpty());
        List<DeclarationQuestionModel> questions = viewModel.questions.getValue();
        // The bundled asset yields exactly four questions.
        assertEquals(4, questions.size());

        // The questions screen composes with the loaded list.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2<Composer, Integer, Unit> content1 = (composer, changed) -> {
            // Composable functions are called from Java in their generated form, which takes the
            // Composer. The lambda is wrapped with composableLambdaInstance so setContent accepts
            // it.
            CyneNoScreenKt.CyneNoScreen(viewModel, composer, 8);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content1));
        ShadowLooper.idleMainLooper();

        // "Yes" to the first question (score 1), "No" to the rest, then submit as the screen does.
        for (int i = 0; i < questions.size(); i++) {
            questions.get(i).setAnswer(i == 0 ? "Yes" : "No");
        }
        y_2.L(a7.a_2.N(viewModel), null, 0, new SubmitDeclarationContinuation(viewModel, "en", null), 3);
        // Submission completes asynchronously, so the test waits for the route to switch rather
        // than asserting right away.
        waitFor(() -> "result".equals(viewModel.route.getValue()));

        assertEquals("result", viewModel.route.getValue());
        HealthScoreModel score = viewModel.healthScore.getValue();
        // Only the first answer is "Yes", and its score is 1, so the sum is 1. A score of 1
        // already gives proceed "0", whereas the all-"No" case gives score "0" and proceed "1".
        assertEquals("1", score.getScore());
        assertEquals("0", score.getProceed());
        // The server keeps the declaration under today's date.
        assertEquals("1", server.state().declarationOn("101", score.getCurrent_date()).get("StatusCode").getAsString());

        // The result screen composes, and the home screen's gate finds today's score stored.
        Function2<Composer, Integer, Unit> content2 = (composer, changed) -> {
            HealthScoreScreenKt.HealthScoreView(viewModel, composer, 8);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(2, true, content2));
        ShadowLooper.idleMainLooper();
        // Checked only after the result screen has composed and the looper has idled.
        HealthScoreModel saved = AppUtils.getSavedHealthScore();
        assertNotNull(saved);
        assertEquals("1", saved.getScore());

        // A declaration made today sends a returning technician straight to the result.
        CyneNoViewModel again = newViewModel();
        // Asserted with no wait: a view model built after today's declaration picks up the stored
        // score at construction and starts on the result route.
        assertEquals("result", again.route.getValue());
        assertEquals("1", again.healthScore.getValue().getScore());
    }

    @Test
    public void unansweredQuestionsAreRefused() throws Exception {
        CyneNoViewModel viewModel = newViewModel();
        waitFor(() -> !viewModel.questions.getValue().isEmpty());
        // The server refuses a declaration with an empty answer; the message reaches the screen's
        // error event and the route stays on the questions.
        y_2.L(a7.a_2.N(viewModel), null, 0, new SubmitDeclarationContinuation(viewModel, "en", null), 3);
        // The test waits on the error event, not on the route, because a refused submit leaves the
        // route unchanged.
        waitFor(() -> viewModel.resultEvent.getValue() != null);
        assertEquals("questions", viewModel.route.getValue());
        assertNotNull(viewModel.resultEvent.getValue());
    }
}
