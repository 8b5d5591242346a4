package in.droom.eco.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;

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

import app.upload.AppUtils;

import com.google.gson.Gson;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.fragment.InspectionDashboardFragment;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.registration.RegistrationActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.EcoServer;
import stubserver.EcoState;

/**
 * The Compose quiz: the home dashboard's quiz tile opens QuizActivity, which lists the
 * technician's quizzes by service from the server stand-in; a quiz's card leads to its attempts,
 * its sections, and an attempt answered section by section (a section with unanswered mandatory
 * questions is not left) and submitted, which the server scores. Technician 101 of the seed, quiz 301
 * ("Car Inspection Basics", sections Exterior and Engine), a quiz of a service it added. A technician
 * with no service added (106) is offered Add Service instead. Taps go through the screens' semantics.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen: the session's lazy list composes only the items it shows, and the buttons come last.
@Config(qualifiers = "w360dp-h2000dp")
public class QuizActivityTest {
    private EcoServer server;
    private ActivityController<HomeScreen> homeController;
    private ActivityController<QuizActivity> quizController;
    private ActivityController<RegistrationActivity> registrationController;

    @Before
    public void startServerAndSession() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
    }

    /**
     * Destroys the activities, which disposes the quiz's composition and so cancels its timer: a
     * real-time delay whose ticks, left running, reach the main thread's Compose dispatcher while
     * Robolectric resets the looper between test classes, and then no later Compose screen updates.
     */
    @After
    public void stopServer() {
        for (ActivityController<?> controller : new ActivityController<?>[] {registrationController, quizController, homeController}) {
            if (controller != null) {
                controller.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Lets the server's answers (on IO threads) reach the main looper until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        settle();
    }

    /** Taps the home dashboard's quiz tile and opens the QuizActivity it starts. */
    private QuizActivity openQuizFromHome() {
        homeController = Robolectric.buildActivity(HomeScreen.class).setup();
        HomeScreen home = homeController.get();
        InspectionDashboardFragment dashboard = (InspectionDashboardFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
        clickOn(dashboard.requireView().findViewById(R.id.layout_quiz));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), opened.getComponent().getClassName());
        quizController = Robolectric.buildActivity(QuizActivity.class, opened).setup();
        return quizController.get();
    }

    /** From the quiz screen: with no service added there are no quizzes, and Add Service opens the services. */
    @Test
    public void withNoServiceAddedTheQuizTileOffersAddServiceWhichOpensTheServices() throws Exception {
        AppUtils.saveProfile(new Gson().fromJson(server.state().profile("106", "tok-neha-106").get("Result"), ProfileEntity.class));
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-neha-106", "LOGIN_TOKEN");
        QuizActivity quiz = openQuizFromHome();
        waitFor(() -> texts().contains(quiz.getString(R.string.no_added_service_message)));
        click(quiz.getString(R.string.add_service));
        Intent opened = shadowOf(quiz).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("addService", opened.getStringExtra("current_screen"));
        registrationController = Robolectric.buildActivity(RegistrationActivity.class, opened).setup();
        waitFor(() -> texts().contains("Vehicle Inspection\nCode@inspection"));
        assertTrue(texts().toString(), texts().contains(quiz.getString(R.string.tv_no_services_added)));
    }

    @Test
    public void theQuizTileLeadsThroughAnAttemptThatIsAnsweredAndSubmitted() throws Exception {
        QuizActivity quiz = openQuizFromHome();
        QuizViewModel model = quiz.quizViewModel();
        waitFor(() -> texts().contains("Car Inspection"));
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains(quiz.getString(R.string.tech_quiz_header)));
        assertTrue(texts.toString(), texts.contains("Car Inspection"));

        // The quiz's card opens on a tap and offers to start it: the quiz's attempts so far.
        click("Car Inspection Basics");
        click(quiz.getString(R.string.lets_start));
        waitFor(() -> quiz.getString(R.string.quiz_results).equals(model.getQuizState().headerText));
        assertEquals("301", model.selectedQuiz.getId());
        assertEquals(0, model.getQuizState().attemptsData.getAttemptsList().size());
        assertTrue(texts().toString(), texts().contains("No attempts yet"));

        // Start: the sections of the quiz, then the timer's warning, then the first section.
        click(quiz.getString(R.string.quiz_start));
        waitFor(() -> model.getQuizState().quizDetailsList.size() == 2);
        click(quiz.getString(R.string.start));
        click(quiz.getString(R.string.ok));
        waitFor(() -> model.getProgressState().totalSection == 2);
        assertEquals("Exterior", model.getQuizState().headerText);
        texts = texts();
        assertTrue(texts.toString(), texts.contains("1. Which gauge measures tyre tread depth? *"));
        assertTrue(texts.toString(), texts.contains(quiz.getString(R.string.ans_count) + ": 0/2"));

        // Continue stays on a section whose mandatory questions are not all answered.
        click("Tread depth gauge");
        click(quiz.getString(R.string.strContinue));
        waitFor(() -> model.getQuizState().errorMessage != null);
        assertEquals(quiz.getString(R.string.section_incomplete), model.getQuizState().errorMessage);
        assertEquals(0, model.getProgressState().currentSection);
        click(quiz.getString(R.string.ok));

        click("Overspray on rubber seals");
        click("Uneven paint thickness");
        waitFor(() -> model.getProgressState().completedQuestions == 2);
        assertTrue(texts().contains(quiz.getString(R.string.ans_count) + ": 2/2"));
        click(quiz.getString(R.string.strContinue));
        waitFor(() -> model.getProgressState().currentSection == 1);
        assertEquals("Engine", model.getQuizState().headerText);

        // The last section finishes: the answers go to the server and the results come back.
        click("Oil");
        click(quiz.getString(R.string.btn_finish));
        waitFor(() -> model.getQuizState().isQuizSubmitted);
        assertTrue(model.getQuizState().isQuizSubmitted);
        assertEquals(quiz.getString(R.string.quiz_results), model.getQuizState().headerText);
        assertEquals(1, model.getQuizState().attemptsData.getAttemptsList().size());
        // Three of the four questions answered right (the fourth, not mandatory, left open): passed.
        AttemptData scored = model.getQuizState().attemptsData.getAttemptsList().get(0);
        assertEquals(4, scored.getTotalQuestions());
        assertEquals(3, scored.getTotalCorrect());
        assertEquals(1, scored.getPassStatus());
        assertEquals("", AppUtils.getPreference("CURRENT_QUIZ_ID", AppUtils.TYPE_STRING));
    }

    /**
     * Submitting ends the attempt's countdown: its time (3 s here) running out afterwards is no
     * time-up (no "time is up" dialog submitting again).
     */
    @Test
    public void aSubmittedAttemptsCountdownRunningOutLaterIsNoTimeUp() throws Exception {
        server.stop();
        String seed = new String(Files.readAllBytes(EcoState.defaultDataFile()), StandardCharsets.UTF_8);
        server = EcoServer.startWithSeed(0, seed.replace("\"max_time_seconds\": 600", "\"max_time_seconds\": 3"));
        System.setProperty("eco.baseUrl", server.baseUrl());
        QuizActivity quiz = openQuizFromHome();
        QuizViewModel model = quiz.quizViewModel();
        click("Car Inspection Basics");
        for (int button : new int[] {R.string.lets_start, R.string.quiz_start, R.string.start}) {
            click(quiz.getString(button));
        }
        long started = System.currentTimeMillis();
        click(quiz.getString(R.string.ok));
        for (String answer : new String[] {"Tread depth gauge", "Overspray on rubber seals", "Uneven paint thickness", "Continue", "Oil", "Finish"}) {
            click(answer);
        }
        waitFor(() -> model.getQuizState().isQuizSubmitted);
        // Past the end of the countdown, which started after OK (real time, on Dispatchers.Default).
        Thread.sleep(Math.max(0, started + 4000 - System.currentTimeMillis()));
        settle();
        assertFalse(texts().toString(), model.getProgressState().quizTimeFinished);
    }

    private static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text != null) {
                for (AnnotatedString part : text) {
                    out.add(part.getText());
                }
            }
        }
        return out;
    }

    /**
     * Clicks the text's node, or else a clickable sibling (a check box or radio button beside its
     * label, just before it), or else its nearest clickable parent (a button or a card row).
     */
    /** Taps the text once the screen shows it (its answer may still be on its way to Compose). */
    private static void click(String wanted) throws InterruptedException {
        boolean clicked = tryClick(wanted);
        for (int i = 0; i < 50 && !clicked; i++) {
            Thread.sleep(50);
            settle();
            clicked = tryClick(wanted);
        }
        if (!clicked) {
            fail("nothing clickable shows " + wanted + ": " + texts());
        }
    }

    /**
     * Lets the main looper run, then measures and places every Compose root (under Robolectric no
     * frame is drawn, which would bring that pass).
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (View root : roots()) {
            measureAndLayout(root);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void measureAndLayout(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                measureAndLayout(group.getChildAt(i));
            }
        }
    }

    private static boolean tryClick(String wanted) {
        List<SemanticsNode> all = nodes();
        for (int i = all.size() - 1; i >= 0; i--) {
            SemanticsNode node = all.get(i);
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text == null || text.isEmpty() || !wanted.equals(text.get(0).getText())) {
                continue;
            }
            List<SemanticsNode> candidates = new ArrayList<>();
            candidates.add(node);
            if (node.getParent() != null) {
                List<SemanticsNode> siblings = node.getParent().getChildren();
                for (int at = 1; at < siblings.size(); at++) {
                    if (siblings.get(at).getId() == node.getId()) {
                        candidates.add(siblings.get(at - 1));
                    }
                }
            }
            for (SemanticsNode n = node.getParent(); n != null; n = n.getParent()) {
                candidates.add(n);
            }
            for (SemanticsNode n : candidates) {
                AccessibilityAction<Function0<Boolean>> onClick = SemanticsConfigurationKt.getOrNull(n.getConfig(),
                        SemanticsActions.INSTANCE.getOnClick());
                if (onClick != null) {
                    onClick.getAction().invoke();
                    settle();
                    return true;
                }
            }
        }
        return false;
    }

    /** The semantics nodes of every window (dialogs have windows of their own). */
    private static List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, out);
        }
        return out;
    }

    /** The root views of every window. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            walk(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void walk(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }
}
