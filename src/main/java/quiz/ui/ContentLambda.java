/*
 * A shared two-argument lambda that takes a Composer and a boxed int, and always returns Unit.
 */
package quiz.ui;

import f1.Composer;

import kh.Unit;

import vh.Function2;

import wh.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    public ContentLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // (i & 11) keeps bits 1, 2 and 8: i = 2 or 6 gives 2, while 3 or 10 do not.
        if ((i & 11) == 2 && composer.p()) {
            composer.t();
        }
    }
}
