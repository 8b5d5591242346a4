/*
 * Shows quiz questions in a RecyclerView. Each row is built as either a radio group for
 * single-choice questions or a set of checkboxes for multiple-choice ones, with options inflated
 * into the row at bind time. In answering mode, QuizRadioListener and QuizCheckListener write
 * selections back into each question's answer list and notify the fragment listener. In review
 * mode the controls are disabled and each row is marked correct or wrong from a parallel answers
 * list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.BaseActivity;
import app.upload.AppUtils;
import app.util.FontManager;
import quiz.VelocityFragment;

import in.droom.eco.R;
import in.droom.eco.model.QuizQuestionEntity;
import in.droom.eco.model.QuizQuestionOptionsEntity;

import java.util.ArrayList;

public final class QuizQuestionAdapter extends RecyclerView.Adapter {
    public BaseActivity activity;
    /**
     * Set only by the review constructor. It is read by position, so it must line up with
     * questions and hold at least as many entries.
     */
    public ArrayList<QuizQuestionEntity> answers;
    public LayoutInflater inflater;
    public ArrayList<QuizQuestionEntity> questions;
    /**
     * True only in review mode, where it disables every checkbox and radio button.
     */
    public boolean readOnly;
    public VelocityFragment listener;

    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        public TextView answerMarker;
        public TextView mandatoryView;
        public TextView multiChoiceView;
        public ViewGroup optionsLayout;
        public TextView questionNumber;
        public TextView questionText;

        public QuizViewHolder(View view) {
            super(view);
            this.questionNumber = (TextView) view.findViewById(R.id.tv_ques_id);
            this.questionText = (TextView) view.findViewById(R.id.tv_ques);
            this.mandatoryView = (TextView) view.findViewById(R.id.tv_mandatory);
            this.multiChoiceView = (TextView) view.findViewById(R.id.tv_multichoice);
            this.optionsLayout = (ViewGroup) view.findViewById(R.id.layout_ans);
            this.answerMarker = (TextView) view.findViewById(R.id.tv_ans_marker);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The question type string is parsed as the view type. A non-numeric or null type falls
        // back to 0: "2" gives 2, while "abc" or null gives 0, because parseInt(null) also throws
        // NumberFormatException.
        String type = this.questions.get(position).getType();
        int questType = 0;
        try {
            questType = Integer.parseInt(type);
        } catch (NumberFormatException ne) {
        }
        return questType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout. The single-choice or multiple-choice
        // difference is built at bind time.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_quiz_data, parent, false);
        return new QuizViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizViewHolder viewHolder = (QuizViewHolder) holder;
        QuizQuestionEntity question = this.questions.get(position);

        viewHolder.questionNumber.setText(String.valueOf(question.getNum()));
        if (question.isMandatory()) {
            AppUtils.setBackgroundRes(activity, viewHolder.questionNumber, R.drawable.round_small_blue);
            viewHolder.mandatoryView.setVisibility(View.VISIBLE);
        } else {
            AppUtils.setBackgroundRes(activity, viewHolder.questionNumber, R.drawable.round_small_grey);
            viewHolder.mandatoryView.setVisibility(View.INVISIBLE);
        }
        viewHolder.questionText.setText(question.getQues());
        // Reused holders still hold the previous question's option views, so these are cleared
        // before new ones are added.
        viewHolder.optionsLayout.removeAllViews();
        View view;

        // A null type or "0" gives single choice. Any other string, such as "1", gives checkboxes.
        if (question.getType() != null && !question.getType().equalsIgnoreCase("0")) {
            ArrayList<QuizQuestionOptionsEntity> options = question.getOpt();
            for (QuizQuestionOptionsEntity option : options) {
                viewHolder.multiChoiceView.setVisibility(View.VISIBLE);
                view = this.inflater.inflate(R.layout.layout_checkbox, viewHolder.optionsLayout, false);

                CheckBox cb = view.findViewById(R.id.cb);
                cb.setText(option.getText());
                // The tag is the option id as a string, which is the form QuizCheckListener stores
                // and which the contains check below compares against.
                cb.setTag(String.valueOf(option.getId()));
                cb.setTypeface(FontManager.getInstance().getTypeface(this.activity));
                viewHolder.optionsLayout.addView(view);
                // A box starts checked only when its id string is in the stored answers, so
                // previous selections come back when the row is rebound.
                if (question.getAns() == null || !question.getAns().contains(String.valueOf(option.getId()))) {
                    cb.setChecked(false);
                } else {
                    cb.setChecked(true);
                }
                cb.setEnabled(!this.readOnly);
                // The listener is attached after the initial check state is set, so binding does
                // not write to the answers or notify the fragment.
                cb.setOnCheckedChangeListener(new QuizCheckListener(this, cb, question));
            }
        } else {
            viewHolder.multiChoiceView.setVisibility(View.GONE);
            view = this.inflater.inflate(R.layout.layout_radiogroup, viewHolder.optionsLayout, false);
            RadioGroup radioGroup = view.findViewById(R.id.rg);
            ArrayList<QuizQuestionOptionsEntity> options = question.getOpt();
            for (QuizQuestionOptionsEntity option : options) {
                RadioButton radioButton = new RadioButton(this.activity);
                radioButton.setText(option.getText());
                // The raw option id goes in the tag, and QuizRadioListener reads the tag back as a
                // String.
                radioButton.setTag(option.getId());
                radioButton.setTypeface(FontManager.getInstance().getTypeface(this.activity));
                radioGroup.addView(radioButton);
                if (question.getAns() == null || !question.getAns().contains(option.getId())) {
                    radioButton.setChecked(false);
                } else {
                    radioButton.setChecked(true);
                }
                radioButton.setEnabled(!this.readOnly);
            }
            // The group listener is set after every button's initial state, so restoring a saved
            // answer during binding does not fire it.
            radioGroup.setOnCheckedChangeListener(new QuizRadioListener(this, radioGroup, question));
            viewHolder.optionsLayout.addView(view);
        }
        // Review mode: a non-null answers list turns on the correct or wrong marker, where
        // is_correct equal to 1 means correct and any other value means wrong.
        if (this.answers != null) {
            viewHolder.optionsLayout.setEnabled(false);
            if (this.answers.get(position).getIs_correct() == 1) {
                viewHolder.answerMarker.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(this.activity, R.drawable.tick_icon_green), null, null, null);
                viewHolder.answerMarker.setText(R.string.correct_ans);
            } else {
                viewHolder.answerMarker.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(this.activity, R.drawable.icon_cross), null, null, null);
                viewHolder.answerMarker.setText(R.string.wrong_ans);
            }
            viewHolder.answerMarker.setVisibility(View.VISIBLE);
        } else {
            viewHolder.answerMarker.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    /**
     * Answering mode: answers stays null and readOnly stays false, so controls are editable and
     * selections notify listener.
     */
    public QuizQuestionAdapter(BaseActivity activity, ArrayList<QuizQuestionEntity> questions, VelocityFragment listener) {
        this.activity = activity;
        this.questions = questions;
        this.listener = listener;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Review mode: listener stays null, so listener callbacks skip notification even though they
     * are still attached.
     */
    public QuizQuestionAdapter(BaseActivity activity, ArrayList<QuizQuestionEntity> questions, ArrayList<QuizQuestionEntity> answers) {
        this.activity = activity;
        this.questions = questions;
        this.answers = answers;
        this.readOnly = true;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
