/*
 * Coroutine body that deletes the locally stored data for one order through the view model's
 * database repository. create makes a fresh copy bound to the same view model and order id. invoke
 * builds that copy and runs it straight away. invokeSuspend then performs the deletes one after
 * another without suspending and returns Unit.
 */
package app.inspection;

import in.droom.eco.order.OrdersMainViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.order.OrderRepository;

@DebugMetadata(c="in.droom.eco.order.OrdersMainViewModel$clearDatabase$1", f="OrdersMainViewModel.kt", l={}, m="invokeSuspend")
public final class ClearOrderDatabaseContinuation extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final String orderId;
    public final OrdersMainViewModel viewModel;

    public ClearOrderDatabaseContinuation(OrdersMainViewModel ordersMainViewModel, String orderId, Continuation<? super ClearOrderDatabaseContinuation> continuation) {
        // An arity of 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation)continuation);
        this.viewModel = ordersMainViewModel;
        this.orderId = orderId;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new ClearOrderDatabaseContinuation(this.viewModel, this.orderId, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call runs on a new instance, so separate launches share no state beyond the view
        // model.
        return ((ClearOrderDatabaseContinuation)(Object)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The incoming result object is ignored, and an exception from any DAO call skips the
        // deletes after it.
        OrderRepository orderRepository = this.viewModel.getDatabaseRepo();
        String orderId = this.orderId;
        // Removes every stored row that belongs to the order: its brief, screen records, assets
        // (images, videos and documents share one table) and answers.
        orderRepository.database.checklistDao().deleteByOrderId(orderId);
        orderRepository.database.inspectionVehicleDao().deleteByOrderId(orderId);
        orderRepository.database.orderStatusQueryDao().deleteByOrderId(orderId);
        orderRepository.database.inspectionScreenDao().deleteByOrderId(orderId);
        return Unit.INSTANCE;
    }
}
