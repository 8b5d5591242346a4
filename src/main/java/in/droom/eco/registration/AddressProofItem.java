/*
 * Draws one lazy-list item that shows an address-proof image with a delete control. When the group
 * cannot be skipped, it remembers a NullTextCallback that wraps the content callback. The same
 * handler object is reused across recompositions until the callback itself changes. The image and
 * that handler then go to DeletableImage with the label "Address Proof".
 */
package in.droom.eco.registration;

import app.ui.components.DeletableImageKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressProofItem extends Lambda implements Function3 {

    public final Object item;
    public final Function2<Object, Integer, Unit> content;

    public AddressProofItem(Object item, Function2<Object, ? super Integer, Unit> content, int flags) {
        super(3);
        this.item = item;
        this.content = (Function2<Object, Integer, Unit>) content;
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
            Object item = this.item;
            Function2<Object, Integer, Unit> content = this.content;
            // Remembered delete handler, recreated only when the callback changes.
            composer.startReplaceableGroup(-3686930);
            boolean keyChanged = composer.changed(content);
            Object deleteHandler = composer.rememberedValue();
            // A new handler is built on the first composition, when the remembered slot is still
            // empty. It is also rebuilt whenever changed reports a different callback; otherwise
            // the remembered handler is reused as is.
            if (keyChanged || deleteHandler == Composer.Companion.getEmpty()) {
                // Pressing delete calls the content callback with a null value and index 3,
                // through NullTextCallback.
                deleteHandler = new NullTextCallback(content);
                composer.updateRememberedValue(deleteHandler);
            }
            composer.endReplaceableGroup();
            DeletableImageKt.DeletableImage(
                item, null, false, 0, "Address Proof",
                    (Function0) deleteHandler, composer, 24584, 14);
        }
        return Unit.INSTANCE;
    }
}
