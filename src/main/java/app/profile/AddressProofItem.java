/*
 * Compose item lambda for the address-proof entry; it takes a scope, a Composer and a change mask.
 * When it is not skipped, it loads the address-proof title from resources. It then passes
 * ImagePreview the document, a modifier built from the theme spacing, the title and two handlers.
 * The title handler is an AddressProofSelector held in the composer's remembered slot, and it
 * reports PictureType.AddressProof through onSelect. The second handler is an AddressProofCallback
 * that passes the same document to onDocumentClick.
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

public final class AddressProofItem extends Lambda implements Function3 {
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
        // Java applies & before ^, so the test holds only when changed & 0x51 equals 0x10. For
        // changed = 0x10 it yields 0, and the body is skipped if the composer is skipping. For
        // changed = 0x11 it yields 0x01, so the preview is emitted again.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = resources.getString(R.string.strAddressProof);
            Modifier modifier = a7.a_2.t(Modifier.Companion, y0.g_2.a(TabDefaults.getDimens(composer).spacing));
            Object document = this.document;
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.strAddressProof)");
            Function1<PictureType, Unit> onSelect = this.onSelect;
            // Remembers the selector until the callback changes
            composer.startReplaceableGroup(-3686930);
            boolean invalid = composer.changed(onSelect);
            Object remembered = composer.rememberedValue();
            // On first composition the slot holds Composer.Companion.getEmpty(), so a selector is
            // built even though changed() reports false. Later passes reuse the stored selector
            // unless onSelect is a different object.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AddressProofSelector(onSelect);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            Function0 onTitleClick = (Function0) remembered;
            Function1<Object, Unit> onDocumentClick = this.onDocumentClick;
            // This reads the same final field as the previewed document, so the click callback
            // receives exactly the object being shown. The callback is built anew on each pass
            // that is not skipped.
            Object clickedDocument = this.document;
            ImagePreviewKt.ImagePreview(document, modifier, true, 0, title, onTitleClick,
                    new AddressProofCallback(clickedDocument, onDocumentClick), composer, 392, 8);
        }
        return Unit.INSTANCE;
    }

    public AddressProofItem(Resources resources, Object document, Function1<? super PictureType, Unit> onSelect,
            int changed, Function1<Object, Unit> onDocumentClick) {
        super(3);
        this.resources = resources;
        this.document = document;
        this.onSelect = (Function1<PictureType, Unit>) onSelect;
        this.onDocumentClick = onDocumentClick;
    }
}
