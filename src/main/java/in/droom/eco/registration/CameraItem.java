/*
 * Draws one lazy-row entry: a SourceCard with the camera drawable and the take_photo string. Its
 * click handler is a CameraOptionClick built from the shared count state and the caller's
 * callback. The handler is remembered across recompositions and rebuilt only when either captured
 * value changes. While both stay the same, SourceCard keeps getting the same instance.
 */
package in.droom.eco.registration;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;

import in.droom.eco.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.components.SourceCardKt;

public final class CameraItem extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final MutableState<Integer> $countState;
    public final Function0<Unit> $onClick;

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        Composer composer2 = composer;
        int intValue = num.intValue();
        // Skip test on the change bits. For num = 16, 16 & 81 = 16 and 16 ^ 16 = 0, so getSkipping
        // alone decides. For num = 0 the result is 16, so the card is drawn.
        if (((intValue & 81) ^ 16) != 0 || !composer2.getSkipping()) {
            Painter painterResource = rb.a_2.P(R.drawable.ic_camera_new, composer2);
            String stringResource = aa.l2.G0(R.string.take_photo, composer2);
            MutableState<Integer> mutableState = this.$countState;
            Function0<Unit> function0 = this.$onClick;
            composer2.startReplaceableGroup(-3686552);
            // Uses | rather than || so both changed checks run on every pass.
            boolean changed = composer2.changed(mutableState) | composer2.changed(function0);
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CameraOptionClick(mutableState, function0);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            SourceCardKt.SourceCard(painterResource, stringResource, (Function0) rememberedValue, composer2, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CameraItem(MutableState<Integer> mutableState, Function0<Unit> function0) {
        super(3);
        this.$countState = mutableState;
        this.$onClick = function0;
    }
}
