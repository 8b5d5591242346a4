/*
 * Click handler for the gallery source card, built by PhotoSourceItems. Like the camera handler,
 * it first writes PictureType.DefaultType.INSTANCE to the shared state and only then invokes the
 * confirm callback.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GalleryPhotoAction extends Lambda implements Function0 {
    public final Function0<Unit> onConfirm;
    public final f1.x0_2<PictureType> state;

    public GalleryPhotoAction(f1.x0_2 mutableState, Function0 function0) {
        super(0);
        this.onConfirm = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(PictureType.DefaultType.INSTANCE);
        this.onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
