/*
 * Fills a horizontal lazy list with up to three entries. The first is a camera entry and the
 * second an upload entry, each built from the shared count state and its own click callback. The
 * third appears only when a non-null item is given, and is built from that item, the content
 * callback and the index. Entries are added in that fixed order, so the item-based entry is always
 * last.
 */
package in.droom.eco.registration;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyRowContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public final Object $item;
    public final MutableState<Integer> $countState;
    public final Function0<Unit> $onCameraClick;
    public final Function0<Unit> $onGalleryClick;
    public final Function2<Object, Integer, Unit> $content;
    public final int $itemIndex;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // The first two entries are added unconditionally, so the row never has fewer than two
        // items.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) aa.l2.I(1507536081, new CameraItemContent(f1.MutableState.of(this.$countState), (vh.Function0) this.$onCameraClick::invoke), true));
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) aa.l2.I(-1131634168, new PhotoUploadItem(f1.MutableState.of(this.$countState), this.$onGalleryClick::invoke), true));
        Object obj = this.$item;
        // With a null item the third entry is skipped, and the content callback and index go
        // unused.
        if (obj != null) {
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) aa.l2.I(867788332, new ProfilePicItem(obj, (content, index) -> this.$content.invoke(content, (Integer) index), this.$itemIndex), true));
        }
        return Unit.INSTANCE;
    }

    /** The same, with the content as the documents screen's Java declares it (vh.p_2). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public LazyRowContent(Object obj, MutableState<Integer> mutableState, Function0<Unit> function0, Function0<Unit> function02,
            vh.p_2<Object, ? super Integer, kh.m_2> function2, int i) {
        // Casts the vh.p_2 callback to Function2 and delegates to the main constructor, so both
        // constructors end in the same field setup.
        this(obj, mutableState, function0, function02, (Function2) function2, i);
    }

    public LazyRowContent(Object obj, MutableState<Integer> mutableState, Function0<Unit> function0, Function0<Unit> function02, Function2<Object, ? super Integer, Unit> function2, int i) {
        super(1);
        this.$item = obj;
        this.$countState = mutableState;
        this.$onCameraClick = function0;
        this.$onGalleryClick = function02;
        this.$content = (Function2<Object, Integer, Unit>) function2;
        this.$itemIndex = i;
    }
}
