package in.droom.eco.health_declaration;

import ac.n_2;

import app.cyneno.AppDependencies;
import app.cyneno.GetDeclarationQuestionsContinuation;

import androidx.compose.ui.platform.y_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.resources.ResourceProvider;

import app.upload.AppUtils;

import fi.m0_2;

import ii.a0_2;
import ii.j0_2;

import in.droom.eco.model.Event;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kh.m_2;

import lh.u_2;

import wh.k_2;

/**
 * Holds the questions, loading events, one-shot result events, saved health score and the current
 * navigation route.
 */
public final class CyneNoViewModel extends y0_2 {
    public final ResourceProvider resourceProvider;
    public final AppDependencies dataSource;
    public final j0_2 questionsMutable;
    public final j0_2 questions;
    public final a0_2 eventsMutable;
    public final a0_2 events;
    public final i0_2<Event<String>> resultEventMutable;
    public final i0_2 resultEvent;
    public final j0_2 healthScoreMutable;
    public final j0_2 healthScore;
    public final j0_2 routeMutable;
    public final j0_2 route;

    public CyneNoViewModel(ResourceProvider resourceProvider, AppDependencies dataSource) {
        k_2.f(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
        this.dataSource = dataSource;
        this.questionsMutable = z0_2.g(u_2.w);
        this.questions = this.questionsMutable;
        // Loading events carry no replay, so a late collector only sees emissions made after it
        // subscribes.
        a0_2 e = n_2.e(0, 1, null, 5);
        this.eventsMutable = e;
        this.events = e;
        this.resultEventMutable = new i0_2<>();
        this.resultEvent = this.resultEventMutable;
        this.healthScoreMutable = z0_2.g(new HealthScoreModel(null, null, null, null, 15, null));
        this.healthScore = this.healthScoreMutable;
        // Starts on the questions route; switched to "result" only when a score saved today
        // exists.
        this.routeMutable = z0_2.g("questions");
        this.route = this.routeMutable;
        HealthScoreModel it = AppUtils.getSavedHealthScore();
        m_2 runResult;
        if (it != null) {
            String formattedDate = it.getCurrent_date();
            Date now = Calendar.getInstance().getTime();
            String tempDateStr = null;
            try {
                // Uses Locale.US so the date digits and format match the stored current_date
                // regardless of device locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                tempDateStr = dateFormat.format(now);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // tempDateStr is null if formatting threw, so this comparison depends on format never
            // failing.
            if (tempDateStr.equalsIgnoreCase(formattedDate)) {
                // A score saved today is shown directly on the result screen.
                j0_2 healthScoreFlow = this.healthScoreMutable;
                // Compare-and-set loop: retries until the value is replaced without a concurrent
                // change in between.
                while (true) {
                    Object current = healthScoreFlow.getValue();
                    if (healthScoreFlow.k(current, it)) {
                        break;
                    }
                }
                j0_2 routeFlow = this.routeMutable;
                while (true) {
                    Object current = routeFlow.getValue();
                    if (routeFlow.k(current, "result")) {
                        break;
                    }
                }
            } else {
                // A saved score from an earlier day is stale, so questions are fetched again.
                y_2.L(a7.a_2.N(this), m0_2.b, 0, new GetDeclarationQuestionsContinuation(this, null), 2);
            }
            runResult = m_2.a;
        } else {
            runResult = null;
        }
        // No saved score at all also leads to fetching the questions.
        if (runResult == null) {
            y_2.L(a7.a_2.N(this), m0_2.b, 0, new GetDeclarationQuestionsContinuation(this, null), 2);
        }
    }
}
