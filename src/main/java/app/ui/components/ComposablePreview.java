/*
 * Shows a preview by passing PreviewContent, a DialogProperties value and the shared loading
 * lambda to e3.b_2.a. The call is skipped only when no change flags are set and the composer
 * allows skipping. After the group ends, a restart block is registered so the same call can run
 * again on recomposition.
 */
package app.ui.components;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ScopeUpdateScope;

public final class ComposablePreview {
    public static final void showPreview(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(2136503921);
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // DialogProperties(false, false, true) turns off dismissal by back press and by
            // tapping outside, and keeps the platform default width.
            e3.b_2.a(PreviewContent.INSTANCE, new DialogProperties(false, false, true), LoadingHolder.loadingLambda, startRestartGroup, 390, 0);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // re-invokes this composable when the scope is recomposed
            final class PreviewBlock extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 is never zero, so the re-entered call never takes the skip
                    // branch above, which needs changed == 0.
                    ComposablePreview.showPreview(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public PreviewBlock() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new PreviewBlock());
        }
    }
}
