/*
 * Kotlin no-argument function object that, when invoked, starts CyneNoActivity from the given
 * HomeScreen and returns Unit.
 */
package app.dispatch;

import android.content.Intent;

import in.droom.eco.activity.HomeScreen;
import in.droom.eco.health_declaration.CyneNoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCyneNoAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeScreen screen;

    public OpenCyneNoAction(HomeScreen homeScreen) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.screen = homeScreen;
    }

    @Override
    public final Unit invoke() {
        this.screen.startActivity(new Intent(this.screen, CyneNoActivity.class));
        return Unit.INSTANCE;
    }
}
