/*
 * Handles the quiz attempts reply for a QuizResultFragment. The progress bar is dismissed first. A
 * status code exactly equal to "1" stores the returned questions on the fragment and opens its
 * sections screen, while any other code shows the server message in a dialog. Network failures and
 * any exception thrown while reading the body, including a null body, go to the activity's error
 * handler.
 */
package quiz;

import app.di.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.fragment.quiz.QuizResultFragment;
import in.droom.eco.model.QuizAttemptsResponse;

import java.util.Objects;

import app.upload.DialogUtils;

/**
 * Captures data from the result of the attempts quiz response
 *
 */
public final class QuizResultAttemptsCallback implements Callback<QuizAttemptsResponse> {

    public final QuizResultFragment fragment;

    /**
     * Constructor
     * @param fragment The {@link QuizResultFragment} of which the response is associated
     */
    public QuizResultAttemptsCallback(QuizResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<QuizAttemptsResponse> call, Throwable t) {
            fragment.getBaseActivity();
            BaseActivity.dismissProgressBar();
            fragment.getBaseActivity().handleError(t);
    }

    @Override
    public final void onResponse(Call<QuizAttemptsResponse> call, Response<QuizAttemptsResponse> response) {
        fragment.getBaseActivity();
        BaseActivity.dismissProgressBar();
        try {
            if (Objects.equals(response.body().getStatusCode(), "1")) {
                // Stored on the fragment before the screen opens, so the fragment keeps the same
                // list that it passes along.
                fragment.quizSections = response.body().getResult().getQuestions();
                fragment.openSectionsScreen(fragment.quizSections, false);
            } else {
                DialogUtils.showDialog(fragment.getBaseActivity(), response.body().getMessage());
            }
        } catch (Exception e) {
            fragment.getBaseActivity().handleError(e);
        }
    }
}
