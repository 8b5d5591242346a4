/*
 * Draws the take-photo card in the document source picker row. It loads the camera icon and the
 * take-photo text from resources. It remembers a DismissThenInvoke handler keyed on the shared
 * picker state and the camera callback, and gives them to SourceCard. Pressing the card therefore
 * sets the shared state to 3 before the camera callback runs.
 */
package in.droom.eco.registration;

import app.ui.components.SourceCardKt;
import aa.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import in.droom.eco.R;
import kotlin.Unit;
import rb.ResourceHelpersKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.painter.Painter;

public final class CameraOptionItem extends Lambda implements Function3 {

    /**
     * Picker state shared with the gallery card and the enclosing row; this card's click handler
     * writes 3 into it.
     */
    public final MutableState<Integer> state;
    public final Function0<Unit> onClick;

    public CameraOptionItem(MutableState<Integer> state, Function0<Unit> onClick) {
        super(3);
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Nothing changed since the last composition: skip this group.
        if ((flags &  81 ) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = ResourceHelpersKt.painterResource(R.drawable.ic_camera_new, composer);
            String title = ComposeHelpersKt.stringResource(R.string.take_photo, composer);
            MutableState<Integer> state = this.state;
            Function0<Unit> onClick = this.onClick;
            // Remembered click handler, recreated only when its keys change.
            composer.startReplaceableGroup(-3686552);
            // The non-short-circuit | makes changed run for both keys, so the composer records
            // each key's current value on every pass. With ||, a changed state would leave the
            // onClick slot unrecorded.
            boolean keysChanged = composer.changed(state) | composer.changed(onClick);
            Object clickHandler = composer.rememberedValue();
            if (keysChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new DismissThenInvoke(state, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            composer.endReplaceableGroup();
            SourceCardKt.SourceCard(painter, title, (Function0) clickHandler, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
