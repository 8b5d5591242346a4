/*
 * Renders one lazy-row item as a DeletableImage for the stored item, with the string "Identity
 * Proof" and a Function0. Through IdentityProofAction, that Function0 calls the content callback
 * with null and 2. The receiver must be a LazyItemScope, and the change flags come from the third
 * generic argument as a Number.
 */
package in.droom.eco.registration;

import androidx.compose.runtime.Composer;
import app.ui.components.DeletableImageKt;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityProofItem extends Lambda implements Function3 {
    public final Object $item;
    public final Function2<Object, Integer, Unit> $content;

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        this.invoke((LazyItemScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $receiver, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($receiver, "$this$item");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            Object item = this.$item;
            Function2<Object, Integer, Unit> content = this.$content;
            // Remember the remove action until the callback changes
            $composer.startReplaceableGroup(-3686930);
            boolean invalid = $composer.changed(content);
            Object action = $composer.rememberedValue();
            // A new action is built when the callback differs from the last composition, or when
            // the slot is still empty on first composition. Otherwise the stored instance is
            // reused, so DeletableImage receives the identical lambda.
            if (invalid || action == Composer.Companion.getEmpty()) {
                action = new IdentityProofAction(content);
                $composer.updateRememberedValue(action);
            }

            // The replaceable group is closed before DeletableImage is called, so the remembered
            // slot stays in its own group.
            $composer.endReplaceableGroup();
            DeletableImageKt.DeletableImage(item, null, false, 0, "Identity Proof", (Function0) action, $composer, 24584, 14);
        } else {
            $composer.skipToGroupEnd();
        }

    }

    public IdentityProofItem(Object item, Function2<Object, ? super Integer, Unit> content, int changed) {
        super(3);
        this.$item = item;
        this.$content = (Function2<Object, Integer, Unit>) content;
    }
}
