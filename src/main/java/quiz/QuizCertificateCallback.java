package quiz;

import app.di.BaseActivity;

import gj.b_2;
import gj.d_2;
import gj.e0_2;

import in.droom.eco.fragment.quiz.QuizResultFragment;
import in.droom.eco.model.QuizCertificateResponse;

import app.upload.AppUtils;

/**
 * Captures data from the generate quiz certificate response
 *
 */
public final class QuizCertificateCallback implements d_2<QuizCertificateResponse> {

    public final QuizResultFragment fragment;

    /**
     * Constructor
     * @param fragment The {@link QuizResultFragment} of which the response is associated
     */
    public QuizCertificateCallback(QuizResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(b_2<QuizCertificateResponse> call, Throwable t) {
            fragment.getBaseActivity();
            BaseActivity.dismissProgressBar();
            fragment.getBaseActivity().handleError(t);
    }

    @Override
    public final void b(b_2<QuizCertificateResponse> call, e0_2<QuizCertificateResponse> response) {
        fragment.getBaseActivity();
        BaseActivity.dismissProgressBar();
        try {
            // The success check ignores case, so "1" is the only value that counts.
            if (ei.h_2.j1(response.b.getStatusCode(), "1", true)) {
                QuizResultFragment.downloadCertificate(fragment, response.b.getResult());
            } else {
                AppUtils.showMessage(fragment.getBaseActivity(), response.b.getMessage(), response.b.isIs_update_required(), true);
            }
        } catch (Exception e) {
            fragment.getBaseActivity().handleError(e);
        }
    }
}
