/*
 * Shows quiz sections as a table. Position 0 is a yellow header row of column titles, and each
 * later row gives one section's name, question count, mandatory question count and its share of
 * all questions as a percentage. The total across sections is summed on the first bind and cached
 * in totalQuestions, which every row's percentage then divides by.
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
import in.droom.eco.model.QuizQuestionEntity;
import in.droom.eco.model.QuizSectionEntity;

import java.util.ArrayList;
import java.util.Iterator;

public final class QuizSectionAdapter extends RecyclerView.Adapter {
    /**
     * -1 means not yet counted. Once set, the total is not recomputed, so sections changed after
     * the first bind are still divided by the old total.
     */
    public int totalQuestions = -1;
    public BaseActivity activity;
    public ArrayList<QuizSectionEntity> sections;

    public QuizSectionAdapter(BaseActivity activity, ArrayList<QuizSectionEntity> sections) {
        this.activity = activity;
        this.sections = sections;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Number of questions in the bound section that are flagged mandatory.
        int mandatoryCount = 0;
        // Total question count over all sections is computed once, on first bind
        if (this.totalQuestions == -1) {
            // Every section's getData must be non-null here, including sections not yet bound.
            this.totalQuestions = 0;
            Iterator<QuizSectionEntity> it = this.sections.iterator();
            while (it.hasNext()) {
                // Adds each section's question count; sections of 3, 5 and 0 questions give a
                // cached total of 8.
                this.totalQuestions += it.next().getData().size();
            }
        }
        // Header row: yellow cells, fixed titles and the primary typeface. Section rows use grey
        // cells and the secondary typeface.
        if (((QuizSectionViewHolder) holder).getItemViewType() == 0) {
            AppUtils.setBackgroundRes(this.activity, ((QuizSectionViewHolder) holder).questionText, R.color.yellow);
            AppUtils.setBackgroundColorRes(this.activity, ((QuizSectionViewHolder) holder).mandatoryText, R.color.yellow);
            AppUtils.setBackgroundColorRes(this.activity, ((QuizSectionViewHolder) holder).sectionText, R.color.yellow);
            AppUtils.setBackgroundColorRes(this.activity, ((QuizSectionViewHolder) holder).weightageText, R.color.yellow);
            ((QuizSectionViewHolder) holder).sectionText.setText(R.string.section);
            ((QuizSectionViewHolder) holder).questionText.setText(R.string.total_ques);
            ((QuizSectionViewHolder) holder).mandatoryText.setText(R.string.mandatory_ques);
            ((QuizSectionViewHolder) holder).weightageText.setText(R.string.section_weightage);
            TextView sectionView = ((QuizSectionViewHolder) holder).sectionText;
            FontManager sectionFont = FontManager.getInstance();
            BaseActivity sectionContext = this.activity;
            sectionFont.getClass();
            sectionView.setTypeface(FontManager.getPrimaryTypeface(sectionContext));
            TextView questionView = ((QuizSectionViewHolder) holder).questionText;
            FontManager questionFont = FontManager.getInstance();
            BaseActivity questionContext = this.activity;
            questionFont.getClass();
            questionView.setTypeface(FontManager.getPrimaryTypeface(questionContext));
            TextView mandatoryView = ((QuizSectionViewHolder) holder).mandatoryText;
            FontManager mandatoryFont = FontManager.getInstance();
            BaseActivity mandatoryContext = this.activity;
            mandatoryFont.getClass();
            mandatoryView.setTypeface(FontManager.getPrimaryTypeface(mandatoryContext));
            TextView weightageView = ((QuizSectionViewHolder) holder).weightageText;
            FontManager weightageFont = FontManager.getInstance();
            BaseActivity weightageContext = this.activity;
            weightageFont.getClass();
            weightageView.setTypeface(FontManager.getPrimaryTypeface(weightageContext));
            // Returns early so the header row never reads sections.
            return;
        }
        // Position 1 maps to the first section because the header occupies position 0.
        QuizSectionEntity quizSectionEntity = this.sections.get(pos - 1);
        // Backgrounds are set on every bind because a reused holder keeps the state of its
        // previous section.
        AppUtils.setBackgroundRes(this.activity, ((QuizSectionViewHolder) holder).questionText, R.color.grey);
        AppUtils.setBackgroundColorRes(this.activity, ((QuizSectionViewHolder) holder).mandatoryText, R.color.grey);
        AppUtils.setBackgroundColorRes(this.activity, ((QuizSectionViewHolder) holder).sectionText, R.color.grey);
        AppUtils.setBackgroundColorRes(this.activity, ((QuizSectionViewHolder) holder).weightageText, R.color.grey);
        Iterator<QuizQuestionEntity> questions = quizSectionEntity.getData().iterator();
        // Counts every question during the walk, so it ends equal to the section's data size.
        int quesCount = 0;
        while (true) {
            // When the walk ends, the counts are written out. Weightage is quesCount * 100 /
            // totalQuestions in integer arithmetic, so 3 questions out of 8 in total show 37%. A
            // total of 0 shows 0% instead of dividing by zero.
            if (!questions.hasNext()) {
                ((QuizSectionViewHolder) holder).sectionText.setText(quizSectionEntity.getName());
                ((QuizSectionViewHolder) holder).questionText.setText(String.valueOf(quizSectionEntity.getData().size()));
                ((QuizSectionViewHolder) holder).mandatoryText.setText(String.valueOf(mandatoryCount));
                ((QuizSectionViewHolder) holder).weightageText.setText(String.valueOf(this.totalQuestions == 0 ? 0 : (quesCount * 100) / this.totalQuestions) + "%");
                TextView sectionView = ((QuizSectionViewHolder) holder).sectionText;
                FontManager sectionFont = FontManager.getInstance();
                BaseActivity sectionContext = this.activity;
                sectionFont.getClass();
                sectionView.setTypeface(FontManager.getSecondaryTypeface(sectionContext));
                TextView questionView = ((QuizSectionViewHolder) holder).questionText;
                FontManager questionFont = FontManager.getInstance();
                BaseActivity questionContext = this.activity;
                questionFont.getClass();
                questionView.setTypeface(FontManager.getSecondaryTypeface(questionContext));
                TextView mandatoryView = ((QuizSectionViewHolder) holder).mandatoryText;
                FontManager mandatoryFont = FontManager.getInstance();
                BaseActivity mandatoryContext = this.activity;
                mandatoryFont.getClass();
                mandatoryView.setTypeface(FontManager.getSecondaryTypeface(mandatoryContext));
                TextView weightageView = ((QuizSectionViewHolder) holder).weightageText;
                FontManager weightageFont = FontManager.getInstance();
                BaseActivity weightageContext = this.activity;
                weightageFont.getClass();
                weightageView.setTypeface(FontManager.getSecondaryTypeface(weightageContext));
                return;
            }
            // isMandatory decides which questions add to the mandatory count.
            if (questions.next().isMandatory()) {
                mandatoryCount++;
            }
            quesCount++;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Header and section rows share one layout; only backgrounds, text and typefaces differ.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_quiz_section, parent, false);
        return new QuizSectionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header. With no sections only the header is shown, and there is no
        // empty-state row.
        return this.sections.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a section row.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Holds the four column cells of one row.
     */
    public static final class QuizSectionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText;
        public TextView sectionText;
        public TextView mandatoryText;
        public TextView weightageText;

        public QuizSectionViewHolder(View view) {
            super(view);
            this.questionText = (TextView) view.findViewById(R.id.tv_ques);
            this.sectionText = (TextView) view.findViewById(R.id.tv_section);
            this.mandatoryText = (TextView) view.findViewById(R.id.tv_mandatory);
            this.weightageText = (TextView) view.findViewById(R.id.tv_weightage);
        }
    }
}
