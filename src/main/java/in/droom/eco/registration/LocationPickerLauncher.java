/*
 * Opens LocationPickerActivity with the current selection. Given a list of locations, it builds an
 * Intent from the captured Context, attaches the list, the captured entity's city id and a
 * multi-select flag as extras, and launches it through the captured result launcher. The result
 * goes to whatever callback that launcher was created with, not back to this method.
 */
package in.droom.eco.registration;

import android.content.Context;
import android.content.Intent;

import in.droom.eco.activity.LocationPickerActivity;
import in.droom.eco.model.LocationPickerEntity;
import in.droom.eco.model.ServiceCityEntity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LocationPickerLauncher extends Lambda<Unit> implements Function1<List<? extends LocationPickerEntity>, Unit> {
    public final androidx.activity.compose.ManagedActivityResultLauncher<Intent, androidx.activity.result.ActivityResult> $launcher;
    public final Context $context;
    public final ServiceCityEntity $entity;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(List<? extends LocationPickerEntity> list) {
        List<? extends LocationPickerEntity> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "it");
        androidx.activity.compose.ManagedActivityResultLauncher<Intent, androidx.activity.result.ActivityResult> activityResultLauncher = this.$launcher;
        Intent intent = new Intent(this.$context, LocationPickerActivity.class);
        ServiceCityEntity serviceCityEntity = this.$entity;
        // The extras use the keys locations, extras and is_multi, and is_multi is always true
        // here. Anything that reads this Intent has to use the same keys.
        intent.putExtras(androidx.fragment.app.z0_2.n(new Pair[]{new Pair("locations", list2), new Pair("extras", serviceCityEntity.getCity_id()), new Pair("is_multi", Boolean.TRUE)}));
        activityResultLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    public LocationPickerLauncher(androidx.activity.compose.ManagedActivityResultLauncher<Intent, androidx.activity.result.ActivityResult> activityResultLauncher, Context context, ServiceCityEntity serviceCityEntity) {
        super(1);
        this.$launcher = activityResultLauncher;
        this.$context = context;
        this.$entity = serviceCityEntity;
    }
}
