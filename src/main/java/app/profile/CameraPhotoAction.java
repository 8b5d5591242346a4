/*
 * Click handler for the camera source card. It sets the shared picture-type state to
 * PictureType.DefaultType.INSTANCE, then runs the confirm callback, so the callback already sees
 * the new state.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraPhotoAction extends Lambda implements Function0 {
    public final Function0<Unit> onConfirm;
    public final f1.x0_2<PictureType> state;

    public CameraPhotoAction(f1.x0_2 mutableState, Function0 function0) {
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
