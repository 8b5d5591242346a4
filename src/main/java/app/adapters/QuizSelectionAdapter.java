/*
 * Lists quizzes as expandable cards showing the name, a pass status line and the brief as bullet
 * points. Selection is switched through QuizSelectClickListener. Binding a selected quiz expands
 * its details and hides its click area. Binding an unselected quiz whose details are visible
 * collapses them, and the click area is shown again through the DialogCallback result. The start
 * button forwards the quiz and title to the AnimationHost.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.BaseActivity;
import app.upload.AppUtils;
import callbacks.AnimationHost;
import callbacks.DialogCallback;
import app.util.FontManager;
import in.droom.eco.R;
import in.droom.eco.model.QuizEntity;

import java.util.ArrayList;
import java.util.Iterator;

public final class QuizSelectionAdapter extends RecyclerView.Adapter implements DialogCallback {
    public BaseActivity activity;
    public AnimationHost host;
    /**
     * Passed with the chosen quiz to onStartQuiz. This class never assigns it, so callers set it
     * directly.
     */
    public String title;
    /**
     * Filled by callers; the item count and bind positions index it directly.
     */
    public ArrayList<QuizEntity> quizzes = new ArrayList<>();
    /**
     * Click area of the row most recently sent to collapse. It is a single field, so
     * onDialogAction reveals only the layout assigned last.
     */
    public ViewGroup pendingLayout;

    public QuizSelectionAdapter(BaseActivity activity, AnimationHost animationHost) {
        this.activity = activity;
        this.host = animationHost;
    }

    @Override
    public void onDialogAction(String tag, int result) {
        ViewGroup viewGroup;
        // collapseAnimated below is given this adapter and the value 1. Only a result of 1 with a
        // stored layout makes that layout visible, and the tag is ignored.
        if (result == 1 && (viewGroup = this.pendingLayout) != null) {
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        QuizEntity quiz = this.quizzes.get(pos);
        ((QuizSelectionViewHolder) holder).briefTitle.setText(quiz.getName());
        // pass_status 2 shows passed and 1 shows failed, and both offer to view the score. Any
        // other value counts as not attempted and offers to start.
        if (quiz.getPass_status() == 2) {
            ((QuizSelectionViewHolder) holder).statusText.setText(this.activity.getString(R.string.quiz_status_passed));
            ((QuizSelectionViewHolder) holder).startButton.setText(this.activity.getString(R.string.view_score));
            ((QuizSelectionViewHolder) holder).statusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(this.activity, R.drawable.tick_icon_green), null, null, null);
        } else if (quiz.getPass_status() == 1) {
            ((QuizSelectionViewHolder) holder).statusText.setText(this.activity.getString(R.string.quiz_status_failed));
            ((QuizSelectionViewHolder) holder).startButton.setText(this.activity.getString(R.string.view_score));
            ((QuizSelectionViewHolder) holder).statusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(this.activity, R.drawable.warning_icon), null, null, null);
        } else {
            ((QuizSelectionViewHolder) holder).statusText.setText(this.activity.getString(R.string.quiz_status_not_attempted));
            ((QuizSelectionViewHolder) holder).startButton.setText(this.activity.getString(R.string.lets_start));
            ((QuizSelectionViewHolder) holder).statusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(this.activity, R.drawable.warning_icon), null, null, null);
        }
        // Bullet points are added only to an empty container, which is cleared first so a reused
        // holder shows only the bullets of the quiz it is bound to.
        ((QuizSelectionViewHolder) holder).briefTextLayout.removeAllViews();
        if (((QuizSelectionViewHolder) holder).briefTextLayout.getChildCount() == 0) {
            Iterator<String> briefs = quiz.getQuiz_brief().iterator();
            while (briefs.hasNext()) {
                String quizText = briefs.next();
                // Inflated with attachToRoot false so each bullet can be set up before addView
                // attaches it. There is one bullet per brief string, in list order.
                View inflate = ((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_bullet_point, ((QuizSelectionViewHolder) holder).briefTextLayout, false);
                TextView briefText = (TextView) inflate.findViewById(R.id.text);
                briefText.setText(quizText);
                FontManager fontManager = FontManager.getInstance();
                BaseActivity context = this.activity;
                fontManager.getClass();
                briefText.setTypeface(FontManager.getPrimaryTypeface(context));
                briefText.setTextColor(AppUtils.getColorCompat(this.activity, R.color.black));
                ((ImageView) inflate.findViewById(R.id.img)).setImageResource(R.drawable.arrow_blue);
                ((QuizSelectionViewHolder) holder).briefTextLayout.addView(inflate);
            }
        }
        ((QuizSelectionViewHolder) holder).startButton.setOnClickListener(new QuizStartClickListener(this, pos));
        ((QuizSelectionViewHolder) holder).briefLayout.setOnClickListener(new QuizSelectClickListener(this, quiz));
        // A selected row calls expandAnimated on every bind while it stays selected.
        if (quiz.isSelected()) {
            ((QuizSelectionViewHolder) holder).clickLayout.setVisibility(View.GONE);
            AppUtils.expandAnimated(((QuizSelectionViewHolder) holder).detailsLayout, null);
        } else if (((QuizSelectionViewHolder) holder).detailsLayout.getVisibility() == View.VISIBLE) {
            // Only rows whose details are still visible collapse; unselected rows that are already
            // collapsed are left untouched.
            this.pendingLayout = ((QuizSelectionViewHolder) holder).clickLayout;
            AppUtils.collapseAnimated(((QuizSelectionViewHolder) holder).detailsLayout, null, this, 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_quiz_selection, parent, false);
        return new QuizSelectionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // There is no header row, so positions map one to one onto quizzes.
        return this.quizzes.size();
    }

    /**
     * Holds one card's views.
     */
    public static final class QuizSelectionViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup briefLayout;
        public TextView briefTitle;
        public ViewGroup briefTextLayout;
        public Button startButton;
        public TextView statusText;
        public ViewGroup detailsLayout;
        public ViewGroup clickLayout;

        public QuizSelectionViewHolder(View view) {
            super(view);
            this.briefLayout = (ViewGroup) view.findViewById(R.id.layout_brief);
            this.briefTitle = (TextView) view.findViewById(R.id.tv_brief_title);
            this.briefTextLayout = (ViewGroup) view.findViewById(R.id.layout_brief_text);
            this.startButton = (Button) view.findViewById(R.id.btn_start);
            this.statusText = (TextView) view.findViewById(R.id.tv_quiz_status);
            this.detailsLayout = (ViewGroup) view.findViewById(R.id.layout_brief_details);
            this.clickLayout = (ViewGroup) view.findViewById(R.id.layout_brief_click);
            // A new holder starts collapsed, so the collapse branch runs only for holders that an
            // earlier bind expanded.
            this.detailsLayout.setVisibility(View.GONE);
        }
    }
}
