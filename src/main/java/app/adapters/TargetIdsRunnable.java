/*
 * Re-applies the visibility rules of an inspection question's current answer. It scans the
 * question's options for any with target ids whose label matches the stored answer, and passes
 * each match's action and target ids to InspectionQuestionAdapter.applyRuleNoPosition with the
 * stored flag. It is a Runnable so callers can defer this work, for example by posting it.
 */
package app.adapters;

import android.text.TextUtils;

import in.droom.eco.model.InspectionMetaScreenQuestionOptionEntity;
import in.droom.eco.model.InspectionQuestionContainer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TargetIdsRunnable implements Runnable {
    public final InspectionQuestionContainer container;

    public final InspectionQuestionAdapter owner;

    /**
     * Passed unchanged as the show argument of applyRuleNoPosition.
     */
    public final boolean close;

    @Override
    public final void run() {
        InspectionQuestionContainer c = container;
        InspectionQuestionAdapter adapter = owner;
        boolean show = close;
        Intrinsics.checkNotNullParameter(c, "$c");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // A question without an options list applies no rules.
        if (c.getMetaQues().getOptions() != null) {
            ArrayList<InspectionMetaScreenQuestionOptionEntity> options = c.getMetaQues().getOptions();
            for (InspectionMetaScreenQuestionOptionEntity entity : options) {
                // TextUtils.equals treats two nulls as equal, so a null answer matches an option
                // with a null label. Every matching option is applied, not only the first.
                if (entity.getTarget_ids() != null && TextUtils.equals(c.getDataQues().getAnswer(), entity.getLabel())) {
                    String action = entity.getAction();
                    ArrayList<String> targetIds = entity.getTarget_ids();
                    String questionId = c.getMetaQues().getQuestion_id();
                    Intrinsics.checkNotNullExpressionValue(questionId, "c.metaQues.question_id");
                    InspectionQuestionAdapter.applyRuleNoPosition(adapter, action, targetIds, questionId, show);
                }
            }
        }
    }

    public TargetIdsRunnable(InspectionQuestionContainer inspectionQuestionContainer, InspectionQuestionAdapter inspectionQuestionAdapter, boolean z) {
        this.container = inspectionQuestionContainer;
        this.owner = inspectionQuestionAdapter;
        this.close = z;
    }
}
