/*
 * Shows a two-button confirmation with the given message. The button labels come from the strAllow
 * and strDeny string resources. onConfirm and onDeny are each wrapped in a remembered Function0
 * before everything goes to MessageDialog.show. Change flags for the three arguments decide
 * whether the body is skipped. A restart block re-enters showConfirmDialog with the same arguments
 * when the scope is recomposed, and show is a plain alias that forwards to it.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.ScopeUpdateScope;

public final class ConfirmDialog {
    /** showConfirmDialog under the name the registration screens call. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final void show(String message, Function0 onConfirm, Function0 onDeny, Composer composer, int changed) {
        showConfirmDialog(message, onConfirm, onDeny, composer, changed);
    }

    public static final void showConfirmDialog(String message, Function0<Unit> onConfirm, Function0<Unit> onDeny, Composer composer, int changed) {
        int i2;
        wh.k_2.f(message, "message");
        wh.k_2.f(onConfirm, "onConfirm");
        wh.k_2.f(onDeny, "onDeny");
        Composer startRestartGroup = composer.startRestartGroup(-1841375022);
        // Each argument owns a three-bit slot in i2: message bits 1 to 3 (mask 14), onConfirm bits
        // 4 to 6 (112), onDeny bits 7 to 9 (896). A slot the caller left at zero is filled with 4
        // when changed() sees a new value and 2 when it does not; a slot the caller already filled
        // is kept.
        if ((changed & 14) == 0) {
            i2 = (startRestartGroup.changed(message) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 112) == 0) {
            i2 |= startRestartGroup.changed(onConfirm) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i2 |= startRestartGroup.changed(onDeny) ? 256 : 128;
        }
        // Mask 731 reads bit 0 plus the low and high bit of each slot, and 146 is 2 + 16 + 128,
        // every slot unchanged with bit 0 clear. Unchanged arguments give 146 and are skipped; a
        // new message puts 4 in its slot, bit 1 drops out and the dialog is rebuilt. A restart
        // call carries changed | 1, so bit 0 blocks the skip.
        if ((i2 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The Context is read through the composer on every non-skipped pass, and both labels
            // are looked up from its resources each time.
            Context context = (Context) startRestartGroup.consume(androidx.compose.ui.platform.z_2.b_4);
            Resources resources = context.getResources();
            String strAllow = resources.getString(in.droom.eco.R.string.strAllow);
            String strDeny = resources.getString(in.droom.eco.R.string.strDeny);
            wh.k_2.e(strAllow, "getString(R.string.strAllow)");
            wh.k_2.e(strDeny, "getString(R.string.strDeny)");
            NoOpAction noOpAction = NoOpAction.INSTANCE;
            // A new ConfirmBlock is made only when onConfirm differs from the last pass or nothing
            // is stored yet, so MessageDialog gets the same wrapper object while the callback
            // stays the same.
            startRestartGroup.startReplaceableGroup(-3686930);
            boolean confirmChanged = startRestartGroup.changed(onConfirm);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (confirmChanged || rememberedValue == Composer.Companion.getEmpty()) {
                final class ConfirmBlock extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        onConfirm.invoke();
                        return Unit.INSTANCE;
                    }

                    public ConfirmBlock() {
                        super(0);
                    }
                }
                rememberedValue = new ConfirmBlock();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            Function0 confirmAction = (Function0) rememberedValue;
            // Same rule for onDeny, kept in its own replaceable group so the two remembered slots
            // stay apart.
            startRestartGroup.startReplaceableGroup(-3686930);
            boolean denyChanged = startRestartGroup.changed(onDeny);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (denyChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                final class DenyBlock extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        onDeny.invoke();
                        return Unit.INSTANCE;
                    }

                    public DenyBlock() {
                        super(0);
                    }
                }
                rememberedValue2 = new DenyBlock();
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceableGroup();
            // (i2 & 14) forwards only the message's slot, which keeps its bit position because
            // message is also the first argument here; the second argument is passed as null.
            MessageDialog.show(message, null, strAllow, strDeny, noOpAction, confirmAction, (Function0) rememberedValue2, startRestartGroup, (i2 & 14) | 24576, 2);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ConfirmDialogRetry extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-runs with the captured arguments and bit 0 set, so the restarted pass
                    // never skips.
                    ConfirmDialog.showConfirmDialog(message, onConfirm, onDeny, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ConfirmDialogRetry() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new ConfirmDialogRetry());
        }
    }
}
