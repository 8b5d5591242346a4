/*
 * Zero-argument handler that forwards a city, the constant 2 and an item index to a three-argument
 * callback.
 */
package in.droom.eco.registration;

import in.droom.eco.model.ServiceCityEntity;

import kh.Unit;

import vh.Function0;
import vh.Function3;

import wh.Lambda;

public final class CityItemAction extends Lambda implements Function0 {
    public final Function3<ServiceCityEntity, Integer, Integer, Unit> onCityClick;
    public final ServiceCityEntity city;
    public final int index;

    public CityItemAction(Function3<? super ServiceCityEntity, ? super Integer, ? super Integer, Unit> onCityClick, ServiceCityEntity serviceCityEntity, int i) {
        super(0);
        this.onCityClick = (Function3<ServiceCityEntity, Integer, Integer, Unit>) onCityClick;
        this.city = serviceCityEntity;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The second argument is fixed at 2 for every click from this action. The third is the
        // index captured at construction, for example 5 for the sixth item if indices start at 0.
        onCityClick.invoke(city, 2, index);
        return Unit.a;
    }
}
