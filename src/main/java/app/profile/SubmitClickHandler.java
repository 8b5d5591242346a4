/*
 * Sets the given picture-type state to PictureType.AddressProof and then runs the stored
 * zero-argument action. The state write must stay first for the action to observe AddressProof.
 */
package app.profile;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitClickHandler extends Lambda implements Function0 {
    public final Function0<Unit> action;
    public final MutableState<PictureType> pictureType;

    @Override
    public final Object invoke() {
        pictureType.setValue(PictureType.AddressProof.INSTANCE);
        action.invoke();
        return Unit.INSTANCE;
    }

    public SubmitClickHandler(MutableState state, Function0 onClick) {
        super(0);
        action = onClick;
        pictureType = state;
    }
}
