/*
 * Draws the scaffold's top bar, titled Health Declaration and coloured with the title_color
 * resource, and wires a FinishActivityAction so its action closes the activity. It is recomposed
 * unless the mask test on the changed flags says nothing changed and the composer may skip.
 */
package in.droom.eco.health_declaration;

import androidx.compose.runtime.Composer;

import app.ui.components.AppTopBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class TopBarContent extends Lambda implements Function2 {
    public final CyneNoActivity activity;

    public TopBarContent(CyneNoActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        if ((changed & 0xb) != 2 || !composer.getSkipping()) {
            // A new FinishActivityAction is built on each recomposition of the bar.
            AppTopBar.showTopBar(
                    "Health Declaration",
                    a3.a_2.q(in.droom.eco.R.color.title_color, composer),
                    null,
                    null,
                    0L,
                    new FinishActivityAction(this.activity),
                    composer,
                    6,
                    28);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
