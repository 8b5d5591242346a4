/*
 * Pairs a city list and a state list in one Serializable result; either may be null if it was
 * never set, so readers should check both.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class LocationsResultEntity implements Serializable {

    private CityListEntity city;
    private StateListEntity state;

    public CityListEntity getCity() {
        return city;
    }

    public StateListEntity getState() {
        return state;
    }

    public void setCity(CityListEntity city) {
        this.city = city;
    }

    public void setState(StateListEntity state) {
        this.state = state;
    }
}
