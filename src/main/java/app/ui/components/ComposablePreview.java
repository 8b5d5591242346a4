package app.ui.components;

import f1.k1_2;

/**
 * Entry point for a preview that shows the loading content; restarts itself when its scope is
 * recomposed.
 */
public final class ComposablePreview {
    public static final void showPreview(f1.g_2 composer, int changed) {
        f1.h_2 startRestartGroup = composer.m(2136503921);
        // Skip the body only when no change bits were passed and the composer allows skipping.
        if (changed == 0 && startRestartGroup.p()) {
            startRestartGroup.t();
        } else {
            e3.b_2.a(PreviewContent.INSTANCE, new e3.q_2(4, 0), LoadingHolder.loadingLambda, startRestartGroup, 390, 0);
        }
        k1_2 endRestartGroup = startRestartGroup.Q();
        if (endRestartGroup != null) {
            // re-invokes this composable when the scope is recomposed
            final class PreviewBlock extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 restartComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 is set on restart so the call is marked as a recomposition of the same
                    // inputs.
                    ComposablePreview.showPreview(restartComposer, changed | 1);
                    return kh.m_2.a;
                }

                public PreviewBlock() {
                    super(2);
                }
            }
            endRestartGroup.d = new PreviewBlock();
        }
    }
}
