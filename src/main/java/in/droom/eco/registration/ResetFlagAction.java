package in.droom.eco.registration;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the flag to false, e.g. to dismiss a dialog; calling it again has no further effect.
 */
public final class ResetFlagAction extends Lambda implements Function0<Unit> {
    public final MutableState<Boolean> $flagState;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ResetFlagAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$flagState = mutableState;
    }
}
