/*
 * Follows the camera handler's order: the shared picture-type state becomes
 * PictureType.IdentityProof first, then the stored action runs. PhotoUploadItem remembers one of
 * these for its upload-photo card.
 */
package app.profile;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GalleryClickHandler extends Lambda implements Function0 {
    public final Function0<Unit> action;
    public final MutableState<PictureType> pictureType;

    @Override
    public final Object invoke() {
        pictureType.setValue(PictureType.IdentityProof.INSTANCE);
        action.invoke();
        return Unit.INSTANCE;
    }

    public GalleryClickHandler(MutableState state, Function0 onClick) {
        super(0);
        action = onClick;
        pictureType = state;
    }
}
