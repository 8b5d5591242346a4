package app.ui.components;

import android.content.Context;
import android.content.res.Resources;

import f1.k1_2;

public final class ConfirmDialog {
    /**
     * Two-button dialog; the button labels come from string resources of the current context.
     */
    public static final void showConfirmDialog(String message, vh.a_2<kh.m_2> onConfirm, vh.a_2<kh.m_2> onDeny, f1.g_2 composer, int changed) {
        int i2;
        wh.k_2.f(message, "message");
        wh.k_2.f(onConfirm, "onConfirm");
        wh.k_2.f(onDeny, "onDeny");
        f1.h_2 startRestartGroup = composer.m(-1841375022);
        // Each argument is compared only when the caller left its 3-bit field unknown.
        if ((changed & 14) == 0) {
            i2 = (startRestartGroup.E(message) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 112) == 0) {
            i2 |= startRestartGroup.E(onConfirm) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i2 |= startRestartGroup.E(onDeny) ? 256 : 128;
        }
        // 731 masks the three argument fields; 146 means none of them changed.
        if ((i2 & 731) == 146 && startRestartGroup.p()) {
            startRestartGroup.t();
        } else {
            Context context = (Context) startRestartGroup.w(androidx.compose.ui.platform.z_2.b_4);
            Resources resources = context.getResources();
            String strAllow = resources.getString(in.droom.eco.R.string.strAllow);
            String strDeny = resources.getString(in.droom.eco.R.string.strDeny);
            wh.k_2.e(strAllow, "getString(R.string.strAllow)");
            wh.k_2.e(strDeny, "getString(R.string.strDeny)");
            NoOpAction noOpAction = NoOpAction.INSTANCE;
            startRestartGroup.c(-3686930);
            // The confirm wrapper is recreated only when onConfirm changes, so the dialog receives
            // a stable callback.
            boolean confirmChanged = startRestartGroup.E(onConfirm);
            Object rememberedValue = startRestartGroup.W();
            if (confirmChanged || rememberedValue == f1.g_2.a_2.a) {
                final class ConfirmBlock extends wh.l_2 implements vh.a_2 {
                    @Override
                    public final Object m() {
                        onConfirm.m();
                        return kh.m_2.a;
                    }

                    public ConfirmBlock() {
                        super(0);
                    }
                }
                rememberedValue = new ConfirmBlock();
                startRestartGroup.t0(rememberedValue);
            }
            startRestartGroup.N(false);
            vh.a_2 confirmAction = (vh.a_2) rememberedValue;
            startRestartGroup.c(-3686930);
            // Same remembering rule for onDeny, in its own group keyed the same way.
            boolean denyChanged = startRestartGroup.E(onDeny);
            Object rememberedValue2 = startRestartGroup.W();
            if (denyChanged || rememberedValue2 == f1.g_2.a_2.a) {
                final class DenyBlock extends wh.l_2 implements vh.a_2 {
                    @Override
                    public final Object m() {
                        onDeny.m();
                        return kh.m_2.a;
                    }

                    public DenyBlock() {
                        super(0);
                    }
                }
                rememberedValue2 = new DenyBlock();
                startRestartGroup.t0(rememberedValue2);
            }
            startRestartGroup.N(false);
            // The dismiss action does nothing, so closing the dialog calls neither callback.
            MessageDialog.show(message, null, strAllow, strDeny, noOpAction, confirmAction, (vh.a_2) rememberedValue2, startRestartGroup, (i2 & 14) | 24576, 2);
        }
        k1_2 endRestartGroup = startRestartGroup.Q();
        if (endRestartGroup != null) {
            final class ConfirmDialogRetry extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 restartComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart reuses the original arguments with bit 0 set.
                    ConfirmDialog.showConfirmDialog(message, onConfirm, onDeny, restartComposer, changed | 1);
                    return kh.m_2.a;
                }

                public ConfirmDialogRetry() {
                    super(2);
                }
            }
            endRestartGroup.d = new ConfirmDialogRetry();
        }
    }
}
