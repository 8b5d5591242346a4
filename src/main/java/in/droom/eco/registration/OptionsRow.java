/*
 * Builds the contents of the document source picker's LazyRow. Each call adds a camera card and a
 * gallery card, both sharing the picker state. Only when an item is present does it add a third
 * card, which shows that address-proof image with a delete action. The content callback and flags
 * are passed through to that third card.
 */
package in.droom.eco.registration;

import aa.ComposeHelpersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionsRow extends Lambda implements Function1 {

    /**
     * The image shown in the third card; when it is null, that card is left out.
     */
    public final Object item;
    public final MutableState<Integer> state;
    public final Function0<Unit> onCamera;
    public final Function0<Unit> onGallery;
    public final Function2<Object, Integer, Unit> content;
    public final int flags;

    /** The same, with the content as the screen's Java declares it (vh.p_2). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public OptionsRow(Object item, MutableState<Integer> pickerState, Function0<Unit> onCameraClick, Function0<Unit> onGalleryClick,
            vh.p_2<Object, ? super Integer, kh.m_2> content, int dirty) {
        // Delegates to the main constructor through a raw cast. The content object must therefore
        // implement Function2 at run time, or the cast throws ClassCastException.
        this(item, pickerState, onCameraClick, onGalleryClick, (Function2) content, dirty);
    }

    public OptionsRow(Object item, MutableState<Integer> state, Function0<Unit> onCamera, Function0<Unit> onGallery,
                      Function2<Object, ? super Integer, Unit> content, int flags){
        super(1);
        this.item = item;
        this.state = state;
        this.onCamera = onCamera;
        this.onGallery = onGallery;
        this.content = (Function2<Object, Integer, Unit>) content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        // The cards are added in a fixed order, camera and then gallery, so they fill the first
        // two positions of the row. Each has its own composableLambda key.
        scope.item(
                null, null, ComposeHelpersKt.composableLambda(
                        2080943705, new CameraOptionItem(this.state, this.onCamera), true
                ));
        scope.item(
                null, null, ComposeHelpersKt.composableLambda(
                        -130960944, new GalleryOptionItem(this.state, this.onGallery), true
                ));
        Object item = this.item;
        if (item != null) {
            scope.item(
                    null, null, ComposeHelpersKt.composableLambda(
                            1463680244, new AddressProofItem(item, this.content, this.flags), true
                    ));
        }
        return Unit.INSTANCE;
    }
}
