/*
 * Handles the quiz attempts reply for a QuizSelectionFragment and the quiz the user picked. Each
 * step that uses the fragment's baseActivity checks it for null first. On a passing status code
 * with a result, the questions, the quiz, the attempts result and an isQuizEnd flag of false are
 * packed into a Bundle, and the fragment navigates to the result screen. A null result shows a
 * server-error snackbar, other codes show the server message.
 */
package quiz;

import kotlin.Pair;

import android.os.Bundle;

import androidx.fragment.app.z0_2;

import app.di.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.R;
import in.droom.eco.fragment.quiz.QuizSelectionFragment;
import in.droom.eco.model.QuizAttemptsResponse;
import in.droom.eco.model.QuizEntity;

import app.upload.AppUtils;

/**
 * Captures data from the result of the attempts quiz response
 *
 */
public final class QuizSelectionAttemptsCallback implements Callback<QuizAttemptsResponse> {

    public final QuizSelectionFragment fragment;
    /**
     * Passed on unchanged into the result screen's arguments.
     */
    public final QuizEntity quiz;

    /**
     * Constructor
     * @param fragment The {@link QuizSelectionFragment} of which the response is associated
     * @param quiz The {@link QuizEntity} of which the response is associated
     */
    public QuizSelectionAttemptsCallback(QuizSelectionFragment fragment, QuizEntity quiz) {
        this.fragment = fragment;
        this.quiz = quiz;
    }

    @Override
    public final void onFailure(Call<QuizAttemptsResponse> call, Throwable t) {

        if (fragment.baseActivity != null) {
            BaseActivity.dismissProgressBar();
        }
        if (fragment.baseActivity != null) {
            fragment.baseActivity.handleError(t);
        }
    }

    @Override
    public final void onResponse(Call<QuizAttemptsResponse> call, Response<QuizAttemptsResponse> response) {

        if (fragment.baseActivity != null) {
            BaseActivity.dismissProgressBar();
        }

        try {
            if (ei.h_2.j1(response.body().getStatusCode(), "1", true)) {
                // success
                if (response.body().getResult() != null) {
                    // Four entries: the questions list under "sections", the chosen quiz, the
                    // whole attempts result, and isQuizEnd, which is always false on this path.
                    Bundle b = z0_2.n(
                            new Pair<>("sections", response.body().getResult().getQuestions()),
                            new Pair<>("quiz", quiz),
                            new Pair<>("attempts", response.body().getResult()),
                            new Pair<>("isQuizEnd", false)
                    );

                    z0_2.w(fragment).navigate(R.id.action_quizSelectionFragment2_to_quizResultFragment, b);

                } else {
                    AppUtils.showSnackbar(fragment.getString(R.string.err_server), fragment.baseActivity);
                }
            } else {
                // failed
                AppUtils.showMessage(fragment.baseActivity, response.body().getMessage(), response.body().isIs_update_required(), true);
            }
        } catch (Exception e) {
            // A null body lands here through its NullPointerException; with no activity the error
            // is dropped silently.
            if (fragment.baseActivity != null) {
                fragment.baseActivity.handleError(e);
            }
        }

    }
}
