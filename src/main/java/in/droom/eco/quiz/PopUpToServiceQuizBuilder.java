package in.droom.eco.quiz;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.text.StringsKt;

import kh.Unit;

import vh.Function1;

import wh.Intrinsics;
import wh.Lambda;

/**
 * Navigation options that pop the back stack up to the "service_quiz" route.
 */
public final class PopUpToServiceQuizBuilder extends Lambda implements Function1 {
    public static final PopUpToServiceQuizBuilder INSTANCE = new PopUpToServiceQuizBuilder();

    public PopUpToServiceQuizBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
        // The constant route is never blank, so this check cannot throw here.
        if (StringsKt.isBlank("service_quiz")) {
            throw new IllegalArgumentException("Cannot pop up to an empty route");
        }
        // An id of -1 means the pop target is given by route, not by destination id.
        // Inclusion comes from a default builder, so whether "service_quiz" itself is popped
        // follows that default.
        navOptionsBuilder.popUpTo("service_quiz", (PopUpToBuilder popUpToBuilder) -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
