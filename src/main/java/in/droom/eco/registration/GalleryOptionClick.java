/*
 * Handles a click on the gallery card. It stores 2 in the shared selected-source state through
 * RegistrationDocumentsKt.setSelectedSource before calling the caller's callback, so the value is
 * already set when the callback runs.
 */
package in.droom.eco.registration;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GalleryOptionClick extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onClick;
    public final MutableState<Integer> $this_SourceItemClick;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        RegistrationDocumentsKt.setSelectedSource(this.$this_SourceItemClick, 2);
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }

    public GalleryOptionClick(MutableState<Integer> mutableState, Function0<Unit> function0) {
        super(0);
        this.$this_SourceItemClick = mutableState;
        this.$onClick = function0;
    }
}
