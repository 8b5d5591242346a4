/*
 * Compose item lambda for the identity-proof entry, with the same structure as the address-proof
 * item. When it is not skipped, it fetches the identity-proof title and a modifier derived from
 * TabDefaults spacing. It then calls ImagePreview with the document and two handlers. For the
 * title click, a remembered IdentityProofSelector sends PictureType.IdentityProof to onSelect. For
 * the preview click, a fresh IdentityProofCallback sends the same document to onDocumentClick.
 */
package app.profile;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.components.ImagePreviewKt;
import app.ui.components.TabDefaults;
import in.droom.eco.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityProofItem extends Lambda implements Function3 {
    public final Resources resources;
    public final Object document;
    public final Function1<PictureType, Unit> onSelect;
    public final Function1<Object, Unit> onDocumentClick;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        t0.d_2 itemScope = (t0.d_2) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // With & evaluated before ^, the result is zero only when the bits of changed under 0x51
        // are exactly 0x10. In that case a skipping composer jumps past this item. For example,
        // changed = 0x50 gives 0x40 and recomposes.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = resources.getString(R.string.strIdentityProof);
            Modifier modifier = a7.a_2.t(Modifier.Companion, y0.g_2.a(TabDefaults.getDimens(composer).spacing));
            Object document = this.document;
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.strIdentityProof)");
            Function1<PictureType, Unit> onSelect = this.onSelect;
            // Remembers the selector until the callback changes
            composer.startReplaceableGroup(-3686930);
            boolean invalid = composer.changed(onSelect);
            Object remembered = composer.rememberedValue();
            // The empty sentinel marks a slot never filled, so the first pass always creates the
            // selector. A new onSelect object also replaces it, and otherwise the stored instance
            // is returned unchanged.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new IdentityProofSelector(onSelect);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            Function0 onTitleClick = (Function0) remembered;
            Function1<Object, Unit> onDocumentClick = this.onDocumentClick;
            // Taken from the same field as the previewed document, so a click reports the document
            // on screen.
            Object clickedDocument = this.document;
            ImagePreviewKt.ImagePreview(document, modifier, true, 0, title, onTitleClick,
                    new IdentityProofCallback(clickedDocument, onDocumentClick), composer, 392, 8);
        }
        return Unit.INSTANCE;
    }

    public IdentityProofItem(Resources resources, Object document, Function1<? super PictureType, Unit> onSelect,
            int changed, Function1<Object, Unit> onDocumentClick) {
        super(3);
        this.resources = resources;
        this.document = document;
        this.onSelect = (Function1<PictureType, Unit>) onSelect;
        this.onDocumentClick = onDocumentClick;
    }
}
