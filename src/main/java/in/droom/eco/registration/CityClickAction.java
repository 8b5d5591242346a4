/*
 * Zero-argument click handler that forwards one fixed ServiceCityEntity to the selection callback
 * given at construction.
 */
package in.droom.eco.registration;

import in.droom.eco.model.ServiceCityEntity;

import kh.Unit;

import vh.Function0;
import vh.Function1;

import wh.Lambda;

public final class CityClickAction extends Lambda implements Function0 {
    public final Function1<ServiceCityEntity, Unit> onCitySelected;
    public final ServiceCityEntity city;
    /**
     * The city comes first in the constructor and the callback second, unlike the field order.
     */
    public CityClickAction(ServiceCityEntity serviceCityEntity, Function1 onCitySelected) {
        super(0);
        this.onCitySelected = onCitySelected;
        this.city = serviceCityEntity;
    }
    @Override
    public final Object invoke() {
        // The callback's result is ignored and Unit is returned instead.
        this.onCitySelected.invoke(this.city);
        return Unit.a;
    }
}
