/*
 * Holds the health declaration state for both screens: question list, loading events, a result
 * event, the health score and the current route. Each is also exposed through a second field that
 * refers to the same object. The constructor decides the start. A score saved on today's date goes
 * straight into healthScore, with the route set to result. In any other case,
 * GetDeclarationQuestionsContinuation is passed, with the IO dispatcher, to y_2.L.
 */
package in.droom.eco.health_declaration;

import ac.n_2;

import app.cyneno.AppDependencies;
import app.cyneno.GetDeclarationQuestionsContinuation;

import androidx.compose.ui.platform.y_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import resources.ResourceProvider;

import app.upload.AppUtils;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import in.droom.eco.model.Event;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import wh.k_2;

public final class CyneNoViewModel extends ViewModel {
    public final ResourceProvider resourceProvider;
    public final AppDependencies dataSource;
    public final MutableStateFlow<List<DeclarationQuestionModel>> questionsMutable;
    public final MutableStateFlow<List<DeclarationQuestionModel>> questions;
    public final MutableSharedFlow<Boolean> eventsMutable;
    public final MutableSharedFlow<Boolean> events;
    public final MutableLiveData<Event<String>> resultEventMutable;
    public final MutableLiveData<Event<String>> resultEvent;
    public final MutableStateFlow<HealthScoreModel> healthScoreMutable;
    public final MutableStateFlow<HealthScoreModel> healthScore;
    /**
     * Starts at questions; the activity's navigation host reads it as its route, and the
     * constructor may move it to result.
     */
    public final MutableStateFlow<String> routeMutable;
    public final MutableStateFlow<String> route;

    public CyneNoViewModel(ResourceProvider resourceProvider, AppDependencies dataSource) {
        k_2.f(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
        this.dataSource = dataSource;
        this.questionsMutable = z0_2.g(CollectionsKt.emptyList());
        this.questions = this.questionsMutable;
        MutableSharedFlow e = n_2.e(0, 1, null, 5);
        this.eventsMutable = e;
        this.events = e;
        this.resultEventMutable = new MutableLiveData<>();
        this.resultEvent = this.resultEventMutable;
        this.healthScoreMutable = z0_2.g(new HealthScoreModel());
        this.healthScore = this.healthScoreMutable;
        this.routeMutable = z0_2.g("questions");
        this.route = this.routeMutable;
        HealthScoreModel it = AppUtils.getSavedHealthScore();
        Unit runResult;
        if (it != null) {
            String formattedDate = it.getCurrent_date();
            Date now = Calendar.getInstance().getTime();
            String tempDateStr = null;
            try {
                // Today is formatted as yyyy-MM-dd with Locale.US, so the match holds only when
                // the saved current_date uses that same pattern, compared ignoring case.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                tempDateStr = dateFormat.format(now);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (tempDateStr.equalsIgnoreCase(formattedDate)) {
                // A score saved today is shown directly on the result screen.
                MutableStateFlow healthScoreFlow = this.healthScoreMutable;
                // Retries compareAndSet until the swap succeeds, replacing whatever value is
                // current with the saved score in one atomic step.
                while (true) {
                    Object current = healthScoreFlow.getValue();
                    if (healthScoreFlow.compareAndSet(current, it)) {
                        break;
                    }
                }
                // Same retry loop, switching the route so the result screen opens first.
                MutableStateFlow routeFlow = this.routeMutable;
                while (true) {
                    Object current = routeFlow.getValue();
                    if (routeFlow.compareAndSet(current, "result")) {
                        break;
                    }
                }
            } else {
                y_2.L(a7.a_2.N(this), Dispatchers.getIO(), 0, new GetDeclarationQuestionsContinuation(this, null), 2);
            }
            // Marks that a saved score existed, whichever branch ran above.
            runResult = Unit.INSTANCE;
        } else {
            runResult = null;
        }
        // Null only when no score was saved, so together with the else branch above the questions
        // job starts exactly once whenever a score from today is missing.
        if (runResult == null) {
            y_2.L(a7.a_2.N(this), Dispatchers.getIO(), 0, new GetDeclarationQuestionsContinuation(this, null), 2);
        }
    }
}
