package in.droom.eco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;

import app.di.BaseActivity;
import app.dispatch.QuizCountdownTimer;
import app.dispatch.QuizSessionBase;
import app.eco.network.EcoRepository;
import app.upload.AppUtils;
import callbacks.DialogCallback;

import in.droom.eco.R;
import in.droom.eco.model.QuizAttemptInfoEntity;
import in.droom.eco.model.QuizAttemptInfoResponse;
import in.droom.eco.model.QuizAttemptsEntity;
import in.droom.eco.model.QuizAttemptsResponse;
import in.droom.eco.model.QuizEntity;
import in.droom.eco.model.QuizQuestionEntity;
import in.droom.eco.model.QuizSectionEntity;

import quiz.VelocityFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A running quiz attempt, started from the quiz's sections screen for result (request code 85).
 * The intent carries "sections", "quiz", "section_num" and either "attempt" (the attempt the server
 * opened) with "max_time" (its time limit in seconds), or "quiz_attempts" and "is_cached" (the
 * navigation graph's start action), in which case the attempt is opened here. The sections are shown one at a time
 * (quiz.VelocityFragment) under a countdown of the time left; the last section, or the end of the
 * time, submits the answers. The result intent carries "sections", "quiz" and "attempts" (the
 * attempts after this one), as the result screen reads them.
 */
public class QuizSessionActivity extends QuizSessionBase implements DialogCallback {

    /** A second repository set by the injector; the submit call goes through it. */
    public EcoRepository repository;

    public TextView timerView;
    /** Time left in milliseconds; the countdown lowers it each second. */
    public long remainingMillis;
    public QuizCountdownTimer countdownTimer;

    public ArrayList<QuizSectionEntity> sections;
    public QuizEntity quiz;
    public QuizAttemptInfoEntity attempt;
    /** The quiz's attempts, when opened from the sections screen without an attempt. */
    public QuizAttemptsEntity attempts;
    public int sectionNum;
    /** The attempt's time limit in seconds. */
    public long maxTimeSeconds;
    /** Set once the answers are sent, so time running out afterwards does not send them again. */
    public boolean submitted;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_session);
        timerView = findViewById(R.id.tv_quiz_timer);

        Intent intent = getIntent();
        sections = (ArrayList<QuizSectionEntity>) intent.getSerializableExtra("sections");
        quiz = (QuizEntity) intent.getSerializableExtra("quiz");
        attempt = (QuizAttemptInfoEntity) intent.getSerializableExtra("attempt");
        attempts = (QuizAttemptsEntity) intent.getSerializableExtra("quiz_attempts");
        sectionNum = intent.getIntExtra("section_num", 0);
        maxTimeSeconds = intent.getLongExtra("max_time", attempts != null ? attempts.getMax_time_seconds() : 0L);
        if (sections == null || quiz == null || (attempt == null && attempts == null)) {
            AppUtils.showSnackbar(getString(R.string.invalid_result), this);
            finish();
            return;
        }
        if (attempt != null) {
            beginSession(savedInstanceState == null);
        } else {
            // Opened from the sections screen's start button: the attempt is opened here first.
            openAttempt(intent.getBooleanExtra("is_cached", false));
        }
    }

    /** Asks the server to open (or continue) an attempt at the quiz, then starts the session. */
    public void openAttempt(boolean isCached) {
        Object token = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING);
        showProgressDialog();
        repo().api.getQuizAttemptInfo(AppUtils.getTechId(), attempts.getService_id(), quiz.getId(),
                AppUtils.getCurrentDateString(), token == null ? "" : (String) token)
                .enqueue(new Callback<QuizAttemptInfoResponse>() {
                    @Override
                    public void onResponse(Call<QuizAttemptInfoResponse> call, Response<QuizAttemptInfoResponse> response) {
                        // A screen recreated meanwhile has asked again; the old one starts no session.
                        if (isDestroyed()) return;
                        BaseActivity.dismissProgressBar();
                        QuizAttemptInfoResponse body = response.body();
                        if (body != null && TextUtils.equals(body.getStatusCode(), "1")
                                && body.getResult() != null && body.getResult().getAttempt_id() != null) {
                            attempt = body.getResult();
                            // Kept in the intent, so a recreated screen goes on with this attempt.
                            getIntent().putExtra("attempt", attempt);
                            // A fresh attempt starts with no answers, its questions numbered on
                            // across the sections.
                            if (!isCached) {
                                int count = 1;
                                for (QuizSectionEntity section : sections) {
                                    if (section.getData() == null) continue;
                                    for (QuizQuestionEntity question : section.getData()) {
                                        question.setAns(null);
                                        question.setNum(count);
                                        count++;
                                    }
                                }
                            }
                            beginSession(true);
                        } else {
                            if (body != null) {
                                AppUtils.showMessage(QuizSessionActivity.this, body.getMessage(), body.isIs_update_required(), true);
                            } else {
                                AppUtils.showSnackbar(getString(R.string.err_server), QuizSessionActivity.this);
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<QuizAttemptInfoResponse> call, Throwable t) {
                        BaseActivity.dismissProgressBar();
                        handleError(t);
                        finish();
                    }
                });
    }

    /**
     * Starts the countdown of the time left (the limit less the time since the attempt started, so
     * a resumed attempt keeps counting from its start) and shows the first section.
     */
    public void beginSession(boolean showSection) {
        remainingMillis = maxTimeSeconds * 1000L;
        // The start is the time this device sent when it opened the attempt (getCurrentDateString,
        // the device's zone), so it is read in that zone.
        Date start = AppUtils.parseDate(attempt.getStart_datetime());
        if (start != null) {
            long elapsed = System.currentTimeMillis() - start.getTime();
            if (elapsed > 0) {
                remainingMillis = Math.max(0L, remainingMillis - elapsed);
            }
        }
        timerView.setText(AppUtils.formatElapsedTime(remainingMillis));
        if (remainingMillis > 0) {
            countdownTimer = new QuizCountdownTimer(this, remainingMillis);
            countdownTimer.start();
        }
        if (showSection) {
            replaceFragment(VelocityFragment.newInstance(sections, quiz, attempt, sectionNum), false, null);
        }
        if (remainingMillis <= 0) {
            submitQuiz();
        }
    }

    /** The repository the injector set (either of the two). */
    public EcoRepository repo() {
        return repository != null ? repository : ecoRepository;
    }

    /** The time-up alert (code 1) submits the answers. */
    @Override
    public void onDialogAction(String value, int position) {
        if (position == 1) {
            submitQuiz();
        }
    }

    /** Sends every question of the attempt with its answer; on success returns the attempts. */
    public void submitQuiz() {
        if (submitted) {
            return;
        }
        submitted = true;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        ArrayList<QuizQuestionEntity> questions = new ArrayList<>();
        for (QuizSectionEntity section : sections) {
            if (section.getData() != null) {
                questions.addAll(section.getData());
            }
        }
        int answered = 0;
        for (QuizQuestionEntity question : questions) {
            if (question.getAns() != null && !question.getAns().isEmpty()) {
                answered++;
            }
        }
        Object token = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING);
        showProgressDialog();
        repo().api.updateQuizData(AppUtils.getTechId(), attempt.getService_id(), quiz.getId(),
                attempt.getAttempt_id(), AppUtils.getCurrentDateString(), questions.size(), answered,
                new Gson().toJson(questions), token == null ? "" : (String) token)
                .enqueue(new Callback<QuizAttemptsResponse>() {
                    @Override
                    public void onResponse(Call<QuizAttemptsResponse> call, Response<QuizAttemptsResponse> response) {
                        BaseActivity.dismissProgressBar();
                        QuizAttemptsResponse body = response.body();
                        if (body != null && TextUtils.equals(body.getStatusCode(), "1") && body.getResult() != null) {
                            // A finished attempt is no longer resumed.
                            AppUtils.putPreference(AppUtils.TYPE_STRING, null, "QUIZ_DATA_CACHE");
                            AppUtils.putPreference(AppUtils.TYPE_STRING, null, "CURRENT_QUIZ_ID");
                            Intent data = new Intent();
                            data.putExtra("sections", sections);
                            data.putExtra("quiz", quiz);
                            data.putExtra("attempts", body.getResult());
                            setResult(RESULT_OK, data);
                            finish();
                        } else {
                            submitted = false;
                            if (body != null) {
                                AppUtils.showMessage(QuizSessionActivity.this, body.getMessage(), body.isIs_update_required(), true);
                            } else {
                                AppUtils.showSnackbar(getString(R.string.err_server), QuizSessionActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<QuizAttemptsResponse> call, Throwable t) {
                        BaseActivity.dismissProgressBar();
                        submitted = false;
                        handleError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
}
