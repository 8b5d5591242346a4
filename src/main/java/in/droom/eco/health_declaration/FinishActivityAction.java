/*
 * Finishes the given CyneNoActivity when invoked; TopBarContent passes a new instance to
 * AppTopBar.showTopBar, so the top bar action closes the health declaration screen.
 */
package in.droom.eco.health_declaration;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class FinishActivityAction extends Lambda implements Function0 {

    public final CyneNoActivity activity;

    public FinishActivityAction(CyneNoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
