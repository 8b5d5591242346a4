/*
 * Tests QuizSessionActivity against an EcoServer started per test, getting the quiz, its service
 * and its attempts through a Retrofit TechnicianApi aimed at the same server, then building the
 * activity with those extras. One test opens an attempt through the start path, checks the first
 * section and the numbering, submits and reads the result intent; another recreates the screen
 * mid-attempt and checks that the attempt and an answer are kept. The last seeds a finished
 * attempt in the server's state, opens the result destination in HomeScreen's nav graph and checks
 * the certificate download request.
 */
package in.droom.eco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.RadioGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import app.eco.network.TechnicianApi;
import app.upload.AppUtils;
import in.droom.eco.R;
import in.droom.eco.fragment.quiz.QuizResultFragment;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.model.QuizAttemptsEntity;
import in.droom.eco.model.QuizAttemptsResponse;
import in.droom.eco.model.QuizEntity;
import in.droom.eco.model.QuizQuestionEntity;
import in.droom.eco.model.QuizResponse;
import in.droom.eco.model.QuizSectionEntity;
import in.droom.eco.model.QuizServiceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;

import quiz.VelocityFragment;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.EcoServer;

/**
 * The older quiz screens: the session screen opened by the sections screen's start action
 * (sections, quiz, quiz_attempts) opens an attempt at the server stand-in, shows the first section
 * and, on submit, returns the quiz's attempts with the new one scored. Technician 101 of the seed,
 * quiz 301.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizSessionTest {
    private EcoServer server;
    /**
     * Made in setUp; its execute() calls run synchronously on the test thread, so they need no
     * waitFor.
     */
    private TechnicianApi api;

    @Before
    public void startServer() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        // Same base URL as the app, so the test and the activity see the same server state.
        api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build().create(TechnicianApi.class);
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A private copy of HomeScreenTest.waitFor: at most about 5 seconds of idling and sleeping,
     * then it returns without failing.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void anAttemptIsOpenedShownAndSubmitted() throws Exception {
        QuizResponse quizzes = api.getQuiz("101", "tok-ravi-101").execute().body();
        assertNotNull(quizzes);
        QuizServiceEntity service = null;
        QuizEntity quiz = null;
        // Searches every service for quiz 301 and keeps the service it was found under; service
        // and quiz are set together, so the assertion on quiz covers both.
        for (QuizServiceEntity s : quizzes.getResult()) {
            for (QuizEntity q : s.getData()) {
                if ("301".equals(q.getId())) {
                    service = s;
                    quiz = q;
                }
            }
        }
        assertNotNull(quiz);
        QuizAttemptsResponse attemptsResponse = api.getQuizAttempts("101", service.getService_id(), "301", "tok-ravi-101").execute().body();
        QuizAttemptsEntity attempts = attemptsResponse.getResult();
        // The attempts answer carries the questions, grouped by section.
        ArrayList<QuizSectionEntity> sections = attempts.getQuestions();
        assertTrue(sections.size() > 0);

        // No "attempt" or "max_time" extra: onCreate takes the openAttempt path, and
        // maxTimeSeconds falls back to the attempts' max_time_seconds.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QuizSessionActivity.class);
        intent.putExtra("sections", sections);
        intent.putExtra("quiz", quiz);
        intent.putExtra("quiz_attempts", attempts);
        intent.putExtra("section_num", 0);
        intent.putExtra("is_cached", false);
        QuizSessionActivity activity = Robolectric.buildActivity(QuizSessionActivity.class, intent).setup().get();

        // attempt is set in openAttempt's callback, and the section fragment is added only after
        // it by beginSession, so the wait covers both.
        waitFor(() -> activity.attempt != null
                && activity.getSupportFragmentManager().findFragmentByTag("VelocityFragment") != null);
        assertNotNull(activity.attempt);
        assertNotNull(activity.attempt.getAttempt_id());
        VelocityFragment section = (VelocityFragment) activity.getSupportFragmentManager().findFragmentByTag("VelocityFragment");
        assertNotNull(section);
        // section_num is 0, so the fragment lists the first section's questions.
        assertEquals(sections.get(0).getData().size(), section.getItemCount());
        // A fresh attempt numbers the questions on across the sections.
        assertEquals(1, activity.sections.get(0).getData().get(0).getNum());
        // The limit less the time elapsed since the server's start time; positive because the
        // attempt has just been opened.
        assertTrue(activity.remainingMillis > 0);

        // With every question answered, submitQuiz sends an answered count equal to the question
        // count.
        for (QuizSectionEntity s : activity.sections) {
            for (QuizQuestionEntity q : s.getData()) {
                q.setAns(new ArrayList<>(Arrays.asList("a")));
            }
        }
        // Called directly rather than through the time-up dialog; the submitted flag makes it run
        // once.
        activity.submitQuiz();
        // Only submitQuiz's success branch calls finish(), after setting the result.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent's "attempts" holds the server's attempts after this one was submitted.
        QuizAttemptsEntity after = (QuizAttemptsEntity) shadowOf(activity).getResultIntent().getSerializableExtra("attempts");
        assertNotNull(after);
        assertEquals(1, after.getAttempts().size());
        assertFalse(after.getAttempts().get(0).getEnd_datetime().isEmpty());
        // One fewer attempt remaining than before this attempt was opened.
        assertEquals(attempts.getAttempts_remaining() - 1, after.getAttempts_remaining());
        // The finished attempt is no longer kept for resuming.
        assertEquals("", AppUtils.getPreference("CURRENT_QUIZ_ID", AppUtils.TYPE_STRING));
    }

    /** Turning the screen after the start button opened an attempt keeps that attempt and the answers given. */
    @Test
    public void aRecreatedSessionKeepsItsAttemptAndAnswers() throws Exception {
        // Service 11 and quiz 301 are named directly; the quiz extra below is the first quiz of
        // the first service in the list.
        QuizAttemptsEntity attempts = api.getQuizAttempts("101", "11", "301", "tok-ravi-101").execute().body().getResult();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QuizSessionActivity.class);
        intent.putExtra("sections", attempts.getQuestions());
        intent.putExtra("quiz", api.getQuiz("101", "tok-ravi-101").execute().body().getResult().get(0).getData().get(0));
        intent.putExtra("quiz_attempts", attempts);
        // No section_num or is_cached extras, so the defaults 0 and false apply: a fresh attempt
        // whose answers are cleared and whose questions are renumbered.
        ActivityController<QuizSessionActivity> controller = Robolectric.buildActivity(QuizSessionActivity.class, intent).setup();
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("VelocityFragment") != null);
        String attemptId = controller.get().attempt.getAttempt_id();
        VelocityFragment section = (VelocityFragment) controller.get().getSupportFragmentManager().findFragmentByTag("VelocityFragment");
        RecyclerView questions = section.requireView().findViewById(R.id.rv_quiz_questions);
        clickOn(((RadioGroup) questions.getChildAt(0).findViewById(R.id.rg)).getChildAt(1));

        // openAttempt put the attempt into the intent, so the recreated onCreate calls
        // beginSession(false) instead of opening a new attempt.
        controller.recreate();
        // The attempt is read from the intent in onCreate, so this wait normally ends at once.
        waitFor(() -> controller.get().attempt != null);
        assertEquals(attemptId, controller.get().attempt.getAttempt_id());
        assertEquals(Arrays.asList("b"), controller.get().sections.get(0).getData().get(0).getAns());
    }

    /** A passed quiz's result screen (opened from the quiz list): Download Certificate downloads the server's certificate. */
    @Test
    public void aPassedQuizsDownloadCertificateDownloadsTheServersCertificate() throws Exception {
        // The storage permissions are granted before the download is attempted.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A finished attempt is written straight into the server's state, so the app is never used
        // to take it.
        server.state().startAttempt("101", "11", "301", "2026-03-02 10:00:00");
        server.state().submitAttempt("101", "11", "301", "", "2026-03-02 10:05:00",
                "[{\"id\":\"q1\",\"ans\":[\"a\"]},{\"id\":\"q2\",\"ans\":[\"a\",\"b\"]},{\"id\":\"q3\",\"ans\":[\"b\"]}]");
        QuizAttemptsEntity attempts = api.getQuizAttempts("101", "11", "301", "tok-ravi-101").execute().body().getResult();
        QuizEntity quiz = api.getQuiz("101", "tok-ravi-101").execute().body().getResult().get(0).getData().get(0);
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The same bundle keys as QuizSessionActivity's result intent, plus isQuizEnd false for a
        // result opened from the quiz list.
        host.getNavController().navigate(R.id.quizResultFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("sections", attempts.getQuestions()),
                new kotlin.Pair<>("quiz", quiz), new kotlin.Pair<>("attempts", attempts), new kotlin.Pair<>("isQuizEnd", false)));
        // Navigation commits its fragment transaction only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        QuizResultFragment result = (QuizResultFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(result.getPassed());
        clickOn(result.downloadCertButton);
        // The shadow keeps every request enqueued on the DownloadManager.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE));
        waitFor(() -> downloads.getRequestCount() == 1);
        // The app saves the enqueued id under DOWNLOAD_ID; the default of -1 means nothing was
        // saved.
        long id = PreferenceManager.getDefaultSharedPreferences(home).getLong("DOWNLOAD_ID", -1);
        // The URL is built from the base URL, technician 101 and quiz 301.
        assertEquals(server.baseUrl() + "certificate/101/301.pdf", shadowOf(downloads.getRequest(id)).getUri().toString());
    }
}
