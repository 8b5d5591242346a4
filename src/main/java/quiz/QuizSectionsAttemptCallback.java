/*
 * Handles the attempt-info reply for a QuizSectionsFragment and, on success, starts the quiz
 * session. The progress bar is dismissed first. A passing status code with an attempt id renumbers
 * the questions when needed, launches QuizSessionActivity with the sections, quiz, attempt,
 * section number and time limit, and then pops the back stack. A missing result or attempt id
 * shows a server-error dialog, other status codes show the server message, and failures go to the
 * error handler.
 */
package quiz;

import android.content.Intent;

import androidx.fragment.app.z0_2;

import app.di.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.R;
import in.droom.eco.activity.QuizSessionActivity;
import in.droom.eco.fragment.quiz.QuizSectionsFragment;
import in.droom.eco.model.QuizAttemptInfoResponse;
import in.droom.eco.model.QuizQuestionEntity;
import in.droom.eco.model.QuizSectionEntity;

import app.upload.AppUtils;
import app.upload.DialogUtils;

/**
 * Captures data from the result of the attempt info quiz response
 *
 */
public final class QuizSectionsAttemptCallback implements Callback<QuizAttemptInfoResponse> {

    public final QuizSectionsFragment fragment;

    /**
     * Constructor
     *
     * @param fragment The {@link QuizSectionsFragment} of which the response is associated
     */
    public QuizSectionsAttemptCallback(QuizSectionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<QuizAttemptInfoResponse> call, Throwable t) {
        fragment.getBaseActivity();
        BaseActivity.dismissProgressBar();
        fragment.getBaseActivity().handleError(t);
    }

    @Override
    public final void onResponse(Call<QuizAttemptInfoResponse> call, Response<QuizAttemptInfoResponse> response) {
        fragment.getBaseActivity();
        BaseActivity.dismissProgressBar();
        try {
            if (ei.h_2.j1(response.body().getStatusCode(), "1", true)) {
                if (response.body().getResult() != null && response.body().getResult().getAttempt_id() != null) {
                    // Only uncached sections are reset: each answer is cleared and questions are
                    // numbered across all sections, so sections of 2 and 3 questions get numbers
                    // 1–2 and 3–5.
                    if (!fragment.getCached()) {
                        int count = 1;
                        for (QuizSectionEntity section : fragment.sections) {
                            for (QuizQuestionEntity question : section.getData()) {
                                question.setAns(null);
                                question.setNum(count);
                                count++;
                            }
                        }
                    }
                    Intent intent = new Intent(fragment.getBaseActivity(), QuizSessionActivity.class);
                    // The sections are put in after the renumbering above, so the session receives
                    // the cleared answers and the new numbers.
                    intent.putExtra("sections", fragment.sections);
                    intent.putExtra("quiz", fragment.quiz);
                    // The attempt extra is the whole result object, not only its id.
                    intent.putExtra("attempt", response.body().getResult());
                    intent.putExtra("section_num", fragment.getSectionNum());
                    intent.putExtra("max_time", fragment.getMaxTimeSeconds());
                    // Request code 85 identifies this launch when its result comes back to the
                    // activity.
                    fragment.getBaseActivity().startActivityForResult(intent, 85);
                    fragment.getBaseActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    z0_2.w(fragment).popBackStack();
                } else {
                    DialogUtils.showDialog(fragment.getBaseActivity(), fragment.getString(R.string.err_server));
                }
            } else {
                AppUtils.showMessage(fragment.getBaseActivity(), response.body().getMessage(), response.body().isIs_update_required(), true);
            }
        } catch (Exception e) {
            fragment.getBaseActivity().handleError(e);
        }
    }
}
