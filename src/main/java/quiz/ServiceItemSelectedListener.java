/*
 * Holds the fragment and the service list. The spinner's selection position indexes straight into
 * that list, and the chosen service's quizzes replace the adapter's contents in place.
 */
package quiz;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import in.droom.eco.fragment.quiz.QuizSelectionFragment;
import in.droom.eco.model.QuizEntity;
import in.droom.eco.model.QuizServiceEntity;

/**
 * The service-type spinner of the quiz selection screen: choosing service i shows that service's
 * quizzes in the list, with the service id that starting a quiz passes on.
 */
public final class ServiceItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final QuizSelectionFragment fragment;
    public final ArrayList<QuizServiceEntity> items;

    public ServiceItemSelectedListener(QuizSelectionFragment fragment, ArrayList<QuizServiceEntity> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's entries must follow this list's order, or a position picks the wrong
        // service or goes out of range.
        QuizServiceEntity service = items.get(position);
        ArrayList<QuizEntity> quizzes = service.getData();
        fragment.quizSelectionAdapter.title = service.getService_id();
        // A service with no quiz list shows an empty list rather than the previous service's
        // quizzes.
        fragment.quizSelectionAdapter.quizzes = quizzes != null ? quizzes : new ArrayList<>();
        fragment.quizSelectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
