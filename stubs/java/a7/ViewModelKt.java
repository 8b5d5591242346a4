// Holder for the half-renamed name a7.ViewModelKt (navigation-compose helpers): each member hands on to
// the real library call.
package a7;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    /** NavGraphBuilder.composable(route) { entry -> content(entry) }, without arguments or deep links. */
    public static void composable(NavGraphBuilder builder, String route,
            Function3<Object, ? super Composer, ? super Integer, ?> content) {
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(), null, null,
                null, null, null, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
                        // Only the force bit carries over: the entry is compared again, since the
                        // other bits describe the scope and entry slots of the four-argument form.
                        content.invoke(entry, composer, changed & 1);
                        return Unit.INSTANCE;
                    }
                });
    }

    /** VerticalAnchorable.linkTo(anchor, margin) with the library's default gone margin (see a7.a_2.U). */
    public static void linkTo$default(androidx.constraintlayout.compose.VerticalAnchorable anchorable,
            androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor anchor, float margin, int defaults) {
        a_2.U(anchorable, anchor, margin, defaults);
    }
}
