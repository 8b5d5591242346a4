package app.upload;

import in.droom.eco.model.OrderUploadEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Notifies the manager about the first order, and whether any order uploaded at least one chunk.
 */
public final class SuccessCountLambda extends Lambda implements Function0 {
    public final OrderUploadManager manager;

    public SuccessCountLambda(OrderUploadManager manager){
        super(0);
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Takes the first order in the list; the manager is notified with this value.
        OrderUploadEntity orderUploadEntity = lh.s_2.z0(manager.orderList);
        ArrayList<OrderUploadEntity> orders =  manager.orderList;
        boolean anySucceeded = false;
        // An empty list skips the scan, so anySucceeded stays false.
        if (!(orders instanceof Collection) || !orders.isEmpty()) {
            Iterator<OrderUploadEntity> it = orders.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().getSuccess_count() > 0) {
                    anySucceeded = true;
                    break;
                }
            }
        }
        manager.notifyOrderState(orderUploadEntity, anySucceeded);
        return Unit.INSTANCE;
    }
}
