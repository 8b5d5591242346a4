/*
 * Handles the reply to a quiz certificate request made for a QuizResultFragment. Either outcome
 * first dismisses the shared progress bar. A reply whose status code passes ei.h_2.j1 against "1"
 * hands its result to the fragment's certificate download, and other replies show the server
 * message. Transport failures and exceptions go to the activity's error handler.
 */
package quiz;

import app.di.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.fragment.quiz.QuizResultFragment;
import in.droom.eco.model.QuizCertificateResponse;

import app.upload.AppUtils;

/**
 * Captures data from the generate quiz certificate response
 *
 */
public final class QuizCertificateCallback implements Callback<QuizCertificateResponse> {

    public final QuizResultFragment fragment;

    /**
     * Constructor
     * @param fragment The {@link QuizResultFragment} of which the response is associated
     */
    public QuizCertificateCallback(QuizResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<QuizCertificateResponse> call, Throwable t) {
            fragment.getBaseActivity();
            BaseActivity.dismissProgressBar();
            fragment.getBaseActivity().handleError(t);
    }

    @Override
    public final void onResponse(Call<QuizCertificateResponse> call, Response<QuizCertificateResponse> response) {
        fragment.getBaseActivity();
        BaseActivity.dismissProgressBar();
        try {
            // A null body throws NullPointerException here, which the catch sends to handleError
            // instead of letting it escape the callback.
            if (ei.h_2.j1(response.body().getStatusCode(), "1", true)) {
                QuizResultFragment.downloadCertificate(fragment, response.body().getResult());
            } else {
                AppUtils.showMessage(fragment.getBaseActivity(), response.body().getMessage(), response.body().isIs_update_required(), true);
            }
        } catch (Exception e) {
            fragment.getBaseActivity().handleError(e);
        }
    }
}
