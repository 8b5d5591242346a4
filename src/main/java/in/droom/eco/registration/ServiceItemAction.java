/*
 * Zero-argument handler that passes one fixed UserServiceEntity to a selection callback and
 * returns Unit.
 */
package in.droom.eco.registration;

import in.droom.eco.model.UserServiceEntity;

import kh.Unit;

import vh.Function0;
import vh.Function1;

import wh.Lambda;

public final class ServiceItemAction extends Lambda implements Function0 {
    public final Function1<UserServiceEntity, Unit> onServiceSelected;
    public final UserServiceEntity service;
    /**
     * Main constructor; the unchecked cast drops the wildcard so that invoke can pass the stored
     * service.
     */
    public ServiceItemAction(Function1<? super UserServiceEntity, Unit> onServiceSelected, UserServiceEntity userServiceEntity) {
        super(0);
        this.onServiceSelected = (Function1<UserServiceEntity, Unit>) onServiceSelected;
        this.service = userServiceEntity;
    }

    /** For callers that hold the selection callback as a vh.l_2 (a Function1 whose invoke the app's Java names B). */
    public ServiceItemAction(vh.l_2<? super UserServiceEntity, kh.m_2> onServiceSelected, UserServiceEntity userServiceEntity) {
        // Wraps the callback in a Function1 that forwards to B and returns B's result, which
        // invoke below discards, then delegates to the main constructor.
        this((Function1<UserServiceEntity, Unit>) (Function1) service -> onServiceSelected.B((UserServiceEntity) service),
                userServiceEntity);
    }

    @Override
    public final Object invoke() {
        onServiceSelected.invoke(service);
        return Unit.a;
    }
}
