/*
 * Fills a horizontal lazy list with up to three entries. The first is built from CameraItem and
 * the second from GalleryItem; both share the picker state and each gets its own click callback.
 * An IdentityProofItem follows only when a non-null item was captured. A constructor stores all
 * inputs once and each invoke reads them, so the entries reflect the values passed when this
 * lambda was built.
 */
package in.droom.eco.registration;

import aa.ComposableKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentLazyRow extends Lambda implements Function1 {
    public final Object $item;
    public final MutableState<Integer> $pickerState;
    public final Function0<Unit> $onCameraClick;
    public final Function0<Unit> $onGalleryClick;
    public final Function2<Object, Integer, Unit> $content;
    public final int $$dirty;

    /**
     * Generic Function1 entry point. The receiver must be a LazyListScope or the cast throws, and
     * the result is Unit.
     */
    @Override
    public Object invoke(Object receiver) {
        this.invoke((LazyListScope) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$LazyRow");
        // Entries appear in the order they are added, so the camera entry comes first and the
        // gallery entry second. Every entry here uses a null key.
        $receiver.item((Object) null, null, ComposableKt.composableLambdaInstance(-1869107846, new CameraItem(this.$pickerState, this.$onCameraClick), true));
        $receiver.item((Object) null, null, ComposableKt.composableLambdaInstance(213954801, new GalleryItem(this.$pickerState, this.$onGalleryClick), true));
        // Copying the field into a local means the null check and the IdentityProofItem
        // constructor see the same reference.
        Object item = this.$item;
        // With no item, the row holds only the two fixed entries.
        if (item != null) {
            $receiver.item((Object) null, null, ComposableKt.composableLambdaInstance(1808595989, new IdentityProofItem(item, this.$content, this.$$dirty), true));
        }

    }

    /** The same, with the content as the screen's Java declares it (vh.p_2). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ContentLazyRow(Object item, MutableState<Integer> pickerState, Function0<Unit> onCameraClick, Function0<Unit> onGalleryClick,
            vh.p_2<Object, ? super Integer, kh.m_2> content, int dirty) {
        // At runtime content must also implement Function2, or this cast throws
        // ClassCastException.
        this(item, pickerState, onCameraClick, onGalleryClick, (Function2) content, dirty);
    }

    public ContentLazyRow(Object item, MutableState<Integer> pickerState, Function0<Unit> onCameraClick, Function0<Unit> onGalleryClick,
            Function2<Object, ? super Integer, Unit> content, int dirty) {
        super(1);
        this.$item = item;
        this.$pickerState = pickerState;
        this.$onCameraClick = onCameraClick;
        this.$onGalleryClick = onGalleryClick;
        this.$content = (Function2<Object, Integer, Unit>) content;
        this.$$dirty = dirty;
    }
}
