package in.droom.eco.health_declaration;

import aa.l2;

import app.cyneno.HiltBaseActivity;

import android.os.Bundle;

import androidx.lifecycle.z0_2;

import b1.m2_2;
import b1.v2_2;

import d5.f0_2;
import d5.x_2;

import f1.x0_2;

import kh.m_2;

import vh.p_2;

import wh.l_2;
import wh.z_2;

/**
 * Hosts the health declaration flow: a scaffold with a top bar whose body is a navigation host
 * switching between the questions and result screens.
 */
public final class CyneNoActivity extends HiltBaseActivity {

    public final z0_2 viewModel;

    public CyneNoActivity() {
        DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this);
        // The view model is created lazily on first getValue, so it must not be read before the
        // activity is attached to its store and factory.
        viewModel = new z0_2<>(z_2.a(CyneNoViewModel.class),
                new ViewModelStoreProvider(this),
                defaultFactoryProvider,
                new CreationExtrasProvider(this));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Root content: a scaffold with the top bar and the navigation host as its body.
        final class ScreenContent extends l_2 implements p_2 {
            @Override
            public final Object a0(Object p0, Object p1) {
                f1.g_2 composer = (f1.g_2) p0;
                int changed = ((Number) p1).intValue();
                // When none of the inputs changed and the composer allows skipping, the whole body
                // is skipped instead of recomposed.
                if ((changed & 0xb) == 2 && composer.p()) {
                    composer.t();
                } else {
                    final x_2 navController = l2.A0(new f0_2[0], composer);
                    v2_2 scaffoldState = m2_2.c(composer);
                    final x0_2 resultEventState = l2.r0(getViewModel(CyneNoActivity.this).resultEvent, composer);
                    final x0_2 isLoadingState = a7.a_2.v(getViewModel(CyneNoActivity.this).events, false, null, composer, 2);
                    composer.c(-3687241);
                    Object rememberedValue = composer.d();
                    // The error flag is created once and kept across recompositions, so a
                    // dismissed dialog stays dismissed until a new error arrives.
                    if (rememberedValue == f1.g_2.a_2.a) {
                        rememberedValue = a7.a_2.W(false);
                        composer.y(rememberedValue);
                    }
                    composer.C();
                    final x0_2 isErrorVisibleState = (x0_2) rememberedValue;
                    // The current route drives which screen the navigation host starts on, so the
                    // view model can send a returning user straight to "result".
                    final x0_2 routeState = a7.a_2.w(getViewModel(CyneNoActivity.this).route, composer);
                    final TopBarContent topBarContent = new TopBarContent(CyneNoActivity.this);
                    m2_2.a(null, scaffoldState, l2.H(composer, -2090215725, topBarContent), null, null, null,
                            0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                            l2.H(composer, 1328623866, new CyneNoContent(resultEventState, isErrorVisibleState,
                                    navController, routeState, CyneNoActivity.this, isLoadingState)),
                            composer, 384, 12582912, 131065);
                }
                return m_2.a;
            }

            public ScreenContent() {
                super(2);
            }
        }
        b.j_2.a(this, l2.I(-1815291912, new ScreenContent(), true));
    }

    /**
     * Static accessor so the nested composable classes can reach the lazily created view model.
     */
    public static final CyneNoViewModel getViewModel(CyneNoActivity activity) {
        return (CyneNoViewModel) activity.viewModel.getValue();
    }
}
