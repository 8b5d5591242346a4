/*
 * Forwards a picked list of locations to the stored callback. checkNotNullParameter rejects a null
 * list before the callback runs, while an empty list is passed on as it is. The constructor casts
 * the wildcard callback type to the exact list type so it can be invoked directly.
 */
package in.droom.eco.registration;

import in.droom.eco.model.LocationPickerEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LocationListCallback extends Lambda<Unit> implements Function1<List<? extends LocationPickerEntity>, Unit> {
    public final Function1<List<? extends LocationPickerEntity>, Unit> $onLocationsPicked;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(List<? extends LocationPickerEntity> list) {
        List<? extends LocationPickerEntity> it = list;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onLocationsPicked.invoke(it);
        return Unit.INSTANCE;
    }

    public LocationListCallback(Function1<? super List<? extends LocationPickerEntity>, Unit> function1) {
        super(1);
        this.$onLocationsPicked = (Function1<List<? extends LocationPickerEntity>, Unit>) (Function1) function1;
    }
}
