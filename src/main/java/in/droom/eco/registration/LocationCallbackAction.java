/*
 * An action that, when run, reads the current value of the held location state and passes it to
 * the callback. Because the value is read at call time, any update made to the state before the
 * call is what the callback receives.
 */
package in.droom.eco.registration;

import android.location.Location;

import f1.MutableState;
import kh.Unit;
import vh.Function0;
import vh.Function1;
import wh.Lambda;

public final class LocationCallbackAction extends Lambda implements Function0 {

    public final Function1<Location, Unit> callback;
    public final MutableState<Location> location;

    public LocationCallbackAction(MutableState location, Function1 callback) {
        super(0);
        this.callback = callback;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.location.getValue());
        return Unit.INSTANCE;
    }
}
