/*
 * Hosts the health declaration screen. The constructor sets up lazy lookup of CyneNoViewModel
 * through the activity's store, default factory and creation extras, and onCreate sets a
 * composable root. That root builds a scaffold with TopBarContent as its top bar and CyneNoContent
 * as its body. The body gets the navigation controller, states read from the view model's
 * resultEvent, events and route, and a locally remembered error flag. Nested lambdas reach the
 * view model through the static getViewModel helper.
 */
package in.droom.eco.health_declaration;

import androidx.compose.runtime.Composer;

import aa.l2;

import app.cyneno.HiltBaseActivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import b1.m2_2;
import androidx.compose.material.ScaffoldState;
import androidx.navigation.Navigator;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
public final class CyneNoActivity extends HiltBaseActivity {

    /**
     * Resolved on the first getValue call, so the view model is not built until composition first
     * asks for it.
     */
    public final ViewModelLazy viewModel;

    public CyneNoActivity() {
        DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CyneNoViewModel.class),
                new ViewModelStoreProvider(this),
                defaultFactoryProvider,
                new CreationExtrasProvider(this));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Root content: a scaffold with the top bar and the navigation host as its body.
        final class ScreenContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object p0, Object p1) {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                // When the mask test passes and the composer reports it may skip, nothing is
                // recomposed; otherwise the whole scaffold is built again.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final NavHostController navController = l2.A0(new Navigator[0], composer);
                    ScaffoldState scaffoldState = m2_2.c(composer);
                    final MutableState resultEventState = l2.r0(getViewModel(CyneNoActivity.this).resultEvent, composer);
                    final MutableState isLoadingState = a7.a_2.v(getViewModel(CyneNoActivity.this).events, false, null, composer, 2);
                    composer.startReplaceableGroup(-3687241);
                    Object rememberedValue = composer.rememberedValue();
                    // The flag is created only on the first composition and reused afterwards, so
                    // an error shown by ErrorEventEffect stays visible until DismissErrorAction
                    // clears it.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = a7.a_2.W(false);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup();
                    final MutableState isErrorVisibleState = (MutableState) rememberedValue;
                    final MutableState routeState = a7.a_2.w(getViewModel(CyneNoActivity.this).route, composer);
                    final TopBarContent topBarContent = new TopBarContent(CyneNoActivity.this);
                    // Arguments to CyneNoContent must follow the constructor's order: error event,
                    // error flag, controller, route, activity, loading state.
                    m2_2.a(null, scaffoldState, l2.H(composer, -2090215725, topBarContent), null, null, null,
                            0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                            l2.H(composer, 1328623866, new CyneNoContent(resultEventState, isErrorVisibleState,
                                    navController, routeState, CyneNoActivity.this, isLoadingState)),
                            composer, 384, 12582912, 131065);
                }
                return Unit.INSTANCE;
            }

            public ScreenContent() {
                super(2);
            }
        }
        b.j_2.a(this, l2.I(-1815291912, new ScreenContent(), true));
    }

    /**
     * Static so the nested composable lambdas, which hold only the activity, can reach the one
     * shared view model instance.
     */
    public static final CyneNoViewModel getViewModel(CyneNoActivity activity) {
        return (CyneNoViewModel) activity.viewModel.getValue();
    }
}
