/*
 * A three-argument function object (super(3)) called through z with the tab's scope, composer and
 * change mask. It reads only the model given at construction, so a new model needs a new instance.
 */
package quiz.ui;

import b1.i5;

import in.droom.eco.quiz.QuizBriefModel;

/**
 * Text of one service tab in the quiz service list: the brief's service name, in the tab's
 * content colour. It is the Tab's content, a ColumnScope lambda (scope, composer, changed).
 */
public final class QuizBriefTab extends wh.Lambda implements vh.q_2 {
    public final QuizBriefModel quizBriefModel;

    public QuizBriefTab(QuizBriefModel quizBriefModel) {
        super(3);
        this.quizBriefModel = quizBriefModel;
    }

    @Override
    public final Object z(Object scope, Object composer, Object intValue) {
        f1.Composer innerComposer = (f1.Composer) composer;
        int changed = ((Number) intValue).intValue();
        // Skips when nothing this lambda reads has changed and the composer may skip.
        if ((changed & 81) == 16 && innerComposer.p()) {
            innerComposer.t();
        } else {
            // Every argument but the text keeps its default (65534 marks them all).
            i5.c(quizBriefModel.getServiceName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null, null, innerComposer, 0, 0, 65534);
        }
        return kh.Unit.a;
    }
}
