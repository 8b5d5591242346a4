/*
 * One fragment per quiz section, created through newInstance so that the sections, quiz, attempt
 * and index travel in its arguments and come back when the fragment is recreated. onCreate reads
 * them back. onViewCreated builds the question list for the indexed section, gives the adapter
 * this fragment and labels the button. ensureContextWrapper writes the whole section list to
 * preferences. Loader wraps the created adapter so callers can redraw it, while getItemCount and
 * getTitle read the section directly and work before the view exists.
 */
package quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.adapters.BriefClickListener;
import app.adapters.QuizQuestionAdapter;
import app.di.BaseFragment;
import app.upload.AppUtils;

import in.droom.eco.R;
import in.droom.eco.model.QuizAttemptInfoEntity;
import in.droom.eco.model.QuizEntity;
import in.droom.eco.model.QuizQuestionEntity;
import in.droom.eco.model.QuizSectionEntity;

/**
 * One section of a running quiz, shown by the quiz session screen: the section's questions with
 * their answer controls, and a button that goes on to the next section or, on the last one,
 * submits the quiz (see BriefClickListener, branch 3). Every answer change stores the sections,
 * answers included, so that an interrupted attempt can be taken up again.
 */
public class VelocityFragment extends BaseFragment {

    public ArrayList<QuizSectionEntity> quizSections;
    public QuizEntity quiz;
    public QuizAttemptInfoEntity attemptInfo;
    /**
     * Index into quizSections; it defaults to 0 when the argument is missing.
     */
    public int sectionNum;
    /** The section's question list, set once the view is created. */
    public QuizQuestionAdapter adapter;

    public static VelocityFragment newInstance(ArrayList<QuizSectionEntity> sections, QuizEntity quiz,
                                               QuizAttemptInfoEntity attemptInfo, int sectionNum) {
        VelocityFragment fragment = new VelocityFragment();
        Bundle args = new Bundle();
        // Serializable arguments require the section list, quiz and attempt entities to be
        // Serializable, since the bundle may be written out when the fragment is saved.
        args.putSerializable("sections", sections);
        args.putSerializable("quiz", quiz);
        args.putSerializable("attempt", attemptInfo);
        args.putInt("section_num", sectionNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Unchecked: the list's element type is not verified here, only when an element is
            // used.
            quizSections = (ArrayList<QuizSectionEntity>) args.getSerializable("sections");
            quiz = (QuizEntity) args.getSerializable("quiz");
            attemptInfo = (QuizAttemptInfoEntity) args.getSerializable("attempt");
            sectionNum = args.getInt("section_num", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_section, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An out-of-range index leaves the layout empty and adapter null, so requireLoader would
        // throw for this fragment.
        if (quizSections == null || sectionNum >= quizSections.size()) {
            return;
        }
        QuizSectionEntity section = quizSections.get(sectionNum);
        ((TextView) view.findViewById(R.id.tv_section_name)).setText(section.getName());
        ArrayList<QuizQuestionEntity> questions = section.getData() != null ? section.getData() : new ArrayList<>();
        RecyclerView recycler = view.findViewById(R.id.rv_quiz_questions);
        recycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        adapter = new QuizQuestionAdapter(getBaseActivity(), questions, this);
        recycler.setAdapter(adapter);
        Button next = view.findViewById(R.id.btn_next_section);
        // The last section's button submits the quiz.
        next.setText(quizSections.size() > sectionNum + 1 ? getString(R.string.quiz_continue) : getString(R.string.submit));
        next.setOnClickListener(new BriefClickListener(3, this));
    }

    /**
     * Called by the answer listeners each time an answer changes: stores the sections, answers
     * included, with the quiz's id, as the quiz screens read them back to resume an attempt.
     */
    public final void ensureContextWrapper() {
        if (quizSections == null || quiz == null) {
            return;
        }
        // The whole list is serialised again on each change and overwrites the previous cache, so
        // the cache holds the answers as of the last change.
        AppUtils.putPreference(AppUtils.TYPE_STRING, new Gson().toJson(quizSections), "QUIZ_DATA_CACHE");
        AppUtils.putPreference(AppUtils.TYPE_STRING, quiz.getId(), "CURRENT_QUIZ_ID");
    }

    /** The number of questions in this section. */
    public int getItemCount() {
        // Counts from the section data, not the adapter, so it gives the same number before the
        // view exists and 0 for a missing section.
        if (quizSections == null || sectionNum >= quizSections.size() || quizSections.get(sectionNum).getData() == null) {
            return 0;
        }
        return quizSections.get(sectionNum).getData().size();
    }

    /** The loader of this section's question list; the view must have been created. */
    public Loader requireLoader() {
        if (adapter == null) {
            throw new IllegalStateException("VelocityFragment " + this + " has no question list yet.");
        }
        // Each call makes a new Loader around the same adapter.
        return new Loader(adapter);
    }

    /** Redraws a section's question list, for instance after answers were restored. */
    public static final class Loader {
        public final QuizQuestionAdapter adapter;

        public Loader(QuizQuestionAdapter adapter) {
            this.adapter = adapter;
        }

        /** Redraws every question; with all false only the answers' state is redrawn. */
        public void refresh(boolean all) {
            if (all) {
                adapter.notifyDataSetChanged();
            } else {
                // Marks positions 0 to count-1 as changed: with 5 questions, positions 0 to 4
                // rebind in place and keep their item views, whereas notifyDataSetChanged treats
                // the whole data set as replaced.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        }
    }

    @Override
    public String getTitle() {
        // Empty when the arguments are missing or the index is out of range.
        return quizSections != null && sectionNum < quizSections.size() ? quizSections.get(sectionNum).getName() : "";
    }
}
