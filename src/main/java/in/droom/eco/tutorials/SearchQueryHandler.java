/*
 * Writes each string it is called with into the shared query state, so a search field's text
 * updates whatever reads that state.
 */
package in.droom.eco.tutorials;

import f1.MutableState;

import kh.Unit;

import vh.Function1;

import wh.Intrinsics;
import wh.Lambda;

public final class SearchQueryHandler extends Lambda implements Function1 {
    public final MutableState<String> query;

    public SearchQueryHandler(MutableState<String> mutableState) {
        super(1);
        this.query = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.query.setValue(str);
        return Unit.INSTANCE;
    }
}
