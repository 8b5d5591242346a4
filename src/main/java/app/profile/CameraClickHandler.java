/*
 * Calling invoke sets the shared MutableState to PictureType.IdentityProof before it runs the
 * stored action, so anything the action starts already reads the new type. PhotoUploadItem
 * remembers one of these for its take-photo card.
 */
package app.profile;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraClickHandler extends Lambda implements Function0 {
    public final Function0<Unit> action;
    public final MutableState<PictureType> pictureType;

    @Override
    public final Object invoke() {
        pictureType.setValue(PictureType.IdentityProof.INSTANCE);
        action.invoke();
        return Unit.INSTANCE;
    }

    public CameraClickHandler(MutableState state, Function0 onClick) {
        super(0);
        action = onClick;
        pictureType = state;
    }
}
