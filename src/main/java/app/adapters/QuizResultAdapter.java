/*
 * Lists quiz attempts as a table. Position 0 is always a yellow header row of column titles, and
 * each later row shows one attempt's id, time taken, answered count and score percentage coloured
 * by pass status. When there are no attempts, a second row shows only the no-result text.
 * getItemCount and getItemViewType agree on this layout, and every type uses the same inflated
 * row, whose two sections are shown or hidden in onBindViewHolder.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.BaseActivity;
import app.upload.AppUtils;
import app.util.FontManager;
import in.droom.eco.R;
import in.droom.eco.model.QuizAttemptInfoEntity;

import java.util.ArrayList;
import java.util.Date;

public final class QuizResultAdapter extends RecyclerView.Adapter {
    public BaseActivity activity;
    /**
     * Rows after the header map to attempts at index position - 1. The list must be non-null.
     */
    public ArrayList<QuizAttemptInfoEntity> attempts;

    public QuizResultAdapter(BaseActivity activity, ArrayList<QuizAttemptInfoEntity> attempts) {
        this.activity = activity;
        this.attempts = attempts;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields two rows: the header and the no-result row. Otherwise there
        // is one row per attempt plus the header, so 3 attempts give 4 rows.
        if (this.attempts.size() == 0) {
            return 2;
        }
        return this.attempts.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Type 0 is the header, with yellow backgrounds, black percent text and the primary
        // typeface. Attempt rows use grey, white text and the secondary typeface instead.
        if (((QuizResultViewHolder) holder).getItemViewType() == 0) {
            ((QuizResultViewHolder) holder).noResultText.setVisibility(View.GONE);
            ((QuizResultViewHolder) holder).resultLayout.setVisibility(View.VISIBLE);
            AppUtils.setBackgroundRes(this.activity, ((QuizResultViewHolder) holder).attemptText, R.color.yellow);
            AppUtils.setBackgroundColorRes(this.activity, ((QuizResultViewHolder) holder).timeText, R.color.yellow);
            AppUtils.setBackgroundColorRes(this.activity, ((QuizResultViewHolder) holder).answerCountText, R.color.yellow);
            AppUtils.setBackgroundColorRes(this.activity, ((QuizResultViewHolder) holder).percLayout, R.color.yellow);
            // The header's percent cell gets a transparent background, while attempt rows colour
            // that cell green or red.
            AppUtils.setBackgroundRes(this.activity, ((QuizResultViewHolder) holder).percText, R.color.transparent);
            ((QuizResultViewHolder) holder).percText.setTextColor(AppUtils.getColorCompat(this.activity, R.color.black));
            ((QuizResultViewHolder) holder).attemptText.setText(R.string.attempt);
            ((QuizResultViewHolder) holder).timeText.setText(R.string.time_taken);
            ((QuizResultViewHolder) holder).answerCountText.setText(R.string.ans_count);
            ((QuizResultViewHolder) holder).percText.setText(R.string.score_perc);
            TextView attemptView = ((QuizResultViewHolder) holder).attemptText;
            FontManager attemptFont = FontManager.getInstance();
            BaseActivity attemptContext = this.activity;
            attemptFont.getClass();
            attemptView.setTypeface(FontManager.getPrimaryTypeface(attemptContext));
            TextView timeView = ((QuizResultViewHolder) holder).timeText;
            FontManager timeFont = FontManager.getInstance();
            BaseActivity timeContext = this.activity;
            timeFont.getClass();
            timeView.setTypeface(FontManager.getPrimaryTypeface(timeContext));
            TextView answerCountView = ((QuizResultViewHolder) holder).answerCountText;
            FontManager answerCountFont = FontManager.getInstance();
            BaseActivity answerCountContext = this.activity;
            answerCountFont.getClass();
            answerCountView.setTypeface(FontManager.getPrimaryTypeface(answerCountContext));
            TextView percView = ((QuizResultViewHolder) holder).percText;
            FontManager percFont = FontManager.getInstance();
            BaseActivity percContext = this.activity;
            percFont.getClass();
            percView.setTypeface(FontManager.getPrimaryTypeface(percContext));
        } else if (((QuizResultViewHolder) holder).getItemViewType() == 2) {
            ((QuizResultViewHolder) holder).noResultText.setVisibility(View.VISIBLE);
            ((QuizResultViewHolder) holder).resultLayout.setVisibility(View.GONE);
        } else {
            ((QuizResultViewHolder) holder).noResultText.setVisibility(View.GONE);
            ((QuizResultViewHolder) holder).resultLayout.setVisibility(View.VISIBLE);
            // Stays 0 when the division below throws.
            int percent = 0;
            // Position 1 is the first attempt because the header occupies position 0.
            QuizAttemptInfoEntity quizAttemptInfoEntity = this.attempts.get(pos - 1);
            // Backgrounds are set on every bind, as in the header, because a reused holder keeps
            // whatever its previous bind left.
            AppUtils.setBackgroundRes(this.activity, ((QuizResultViewHolder) holder).attemptText, R.color.grey);
            AppUtils.setBackgroundColorRes(this.activity, ((QuizResultViewHolder) holder).timeText, R.color.grey);
            AppUtils.setBackgroundColorRes(this.activity, ((QuizResultViewHolder) holder).answerCountText, R.color.grey);
            AppUtils.setBackgroundColorRes(this.activity, ((QuizResultViewHolder) holder).percLayout, R.color.grey);
            ((QuizResultViewHolder) holder).percText.setTextColor(AppUtils.getColorCompat(this.activity, R.color.white));
            TextView attemptView = ((QuizResultViewHolder) holder).attemptText;
            FontManager attemptFont = FontManager.getInstance();
            BaseActivity attemptContext = this.activity;
            attemptFont.getClass();
            attemptView.setTypeface(FontManager.getSecondaryTypeface(attemptContext));
            TextView timeView = ((QuizResultViewHolder) holder).timeText;
            FontManager timeFont = FontManager.getInstance();
            BaseActivity timeContext = this.activity;
            timeFont.getClass();
            timeView.setTypeface(FontManager.getSecondaryTypeface(timeContext));
            TextView answerCountView = ((QuizResultViewHolder) holder).answerCountText;
            FontManager answerCountFont = FontManager.getInstance();
            BaseActivity answerCountContext = this.activity;
            answerCountFont.getClass();
            answerCountView.setTypeface(FontManager.getSecondaryTypeface(answerCountContext));
            TextView percView = ((QuizResultViewHolder) holder).percText;
            FontManager percFont = FontManager.getInstance();
            BaseActivity percContext = this.activity;
            percFont.getClass();
            percView.setTypeface(FontManager.getSecondaryTypeface(percContext));
            ((QuizResultViewHolder) holder).attemptText.setText("#" + quizAttemptInfoEntity.getAttempt_id());
            // Both timestamps are parsed with the same GMT zone before being subtracted.
            Date startTime = AppUtils.parseDate(quizAttemptInfoEntity.getStart_datetime(), "GMT");
            Date endTime = AppUtils.parseDate(quizAttemptInfoEntity.getEnd_datetime(), "GMT");
            // If either parsed Date is null, getTime throws a NullPointerException and the time
            // cell shows the incomplete string instead of a duration.
            try {
                ((QuizResultViewHolder) holder).timeText.setText(AppUtils.formatMinutesSeconds(endTime.getTime() - startTime.getTime()));
            } catch (NullPointerException e) {
                ((QuizResultViewHolder) holder).timeText.setText(this.activity.getString(R.string.incomplete));
            }
            ((QuizResultViewHolder) holder).answerCountText.setText(quizAttemptInfoEntity.getTotal_answers() + " / " + quizAttemptInfoEntity.getTotal_questions());
            try {
                // The integer percentage truncates: 7 correct out of 9 gives 700 / 9 = 77. A total
                // of zero throws ArithmeticException, which is swallowed, so the cell shows 0%.
                percent = (quizAttemptInfoEntity.getTotal_correct() * 100) / quizAttemptInfoEntity.getTotal_questions();
            } catch (ArithmeticException ignored) {
            }
            ((QuizResultViewHolder) holder).percText.setText(percent + "%");
            // Only pass_status 1 gets the green background; every other value shows red.
            if (quizAttemptInfoEntity.getPass_status() == 1) {
                AppUtils.setBackgroundRes(this.activity, ((QuizResultViewHolder) holder).percText, R.color.green);
            } else {
                AppUtils.setBackgroundRes(this.activity, ((QuizResultViewHolder) holder).percText, R.color.red_600);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // One layout serves all view types, and onBindViewHolder decides which of its parts is
        // visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_quiz_result, parent, false);
        return new QuizResultViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. Any other position is the no-result row when attempts
        // is empty, and an attempt row otherwise.
        if (position == 0) {
            return 0;
        }
        if (this.attempts.size() == 0) {
            return 2;
        }
        return 1;
    }

    /**
     * Caches the views of one row. The no-result text and the result layout live in the same row
     * and are toggled by view type.
     */
    public static final class QuizResultViewHolder extends RecyclerView.ViewHolder {
        public View resultLayout;
        public TextView timeText;
        public TextView attemptText;
        public TextView answerCountText;
        public TextView percText;
        public View percLayout;
        public TextView noResultText;

        public QuizResultViewHolder(View view) {
            super(view);
            this.resultLayout = view.findViewById(R.id.ll_result);
            this.noResultText = (TextView) view.findViewById(R.id.tv_no_result);
            this.percLayout = view.findViewById(R.id.ll_perc);
            this.attemptText = (TextView) view.findViewById(R.id.tv_attempt);
            this.timeText = (TextView) view.findViewById(R.id.tv_time);
            this.answerCountText = (TextView) view.findViewById(R.id.tv_ans_count);
            this.percText = (TextView) view.findViewById(R.id.tv_perc);
        }
    }
}
