/*
 * Closes the progress bar before anything else in both outcomes, then applies a quiz list answer
 * to the QuizSelectionFragment it holds. Status "1" with a list stores the response, fills the
 * spinner and picks which group is visible. A thrown exception or a transport failure goes to the
 * activity's handleError, but only while the fragment still has an activity.
 */
package quiz;

import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.di.BaseActivity;
import app.upload.AppUtils;

import in.droom.eco.R;
import in.droom.eco.fragment.quiz.QuizSelectionFragment;
import in.droom.eco.model.QuizResponse;
import in.droom.eco.model.QuizServiceEntity;

/**
 * The answer to the quiz list request of the quiz selection screen: on status "1" the response is
 * kept and the service types fill the spinner; otherwise the server's message is shown.
 */
public final class ImageSelectionFragment implements Callback<QuizResponse> {
    public final QuizSelectionFragment fragment;

    public ImageSelectionFragment(QuizSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<QuizResponse> call, Response<QuizResponse> response) {
        BaseActivity.Companion.dismissProgressBar();
        try {
            QuizResponse body = response.body();
            if ("1".equalsIgnoreCase(body.getStatusCode())) {
                ArrayList<QuizServiceEntity> services = body.getResult();
                // Status "1" with no list shows the generic server error instead of an empty
                // screen.
                if (services != null) {
                    fragment.setQuizResponse(body);
                    QuizSelectionFragment.populateServiceTypes(fragment, services);
                    // No services yet: the add-service prompt in place of the spinner and list.
                    boolean none = services.isEmpty();
                    fragment.getBinding().groupTop.setVisibility(none ? View.GONE : View.VISIBLE);
                    // With three services, the spinner group shows and the prompt hides; with
                    // none, it is the other way round.
                    fragment.getBinding().groupBottom.setVisibility(none ? View.VISIBLE : View.GONE);
                } else {
                    AppUtils.showSnackbar(fragment.getString(R.string.err_server), fragment.baseActivity);
                }
            } else {
                AppUtils.showMessage(fragment.baseActivity, body.getMessage(), body.isIs_update_required(), true);
            }
        } catch (Exception e) {
            if (fragment.baseActivity != null) {
                fragment.baseActivity.handleError(e);
            }
        }
    }

    @Override
    public void onFailure(Call<QuizResponse> call, Throwable t) {
        BaseActivity.Companion.dismissProgressBar();
        if (fragment.baseActivity != null) {
            fragment.baseActivity.handleError(t);
        }
    }
}
