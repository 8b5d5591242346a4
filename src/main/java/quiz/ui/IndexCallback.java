/*
 * A no-argument lambda holding an index; each invoke boxes the index, hands it to the stored
 * one-argument callback and returns Unit.
 */
package quiz.ui;

import kh.Unit;

import vh.Function0;
import vh.Function1;

import wh.Lambda;

public final class IndexCallback extends Lambda implements Function0 {

    public final Function1<Integer, Unit> callback;
    public final int index;

    public IndexCallback(int i, Function1 function1) {
        super(0);
        this.callback = function1;
        this.index = i;
    }

    @Override 
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
