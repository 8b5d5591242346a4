// Stand-in for the shrunk name ph.i_2 (kotlin.coroutines.jvm.internal.SuspendLambda, the base of a suspend
// lambda's class, as the app's Java extends it): it IS a SuspendLambda. The app's class implements a (create,
// with its continuation as nh.d_2) and j (invokeSuspend); create and invokeSuspend hand on to them, and
// invoke(receiver, continuation) runs the body as the Kotlin compiler's invoke does (create, then
// invokeSuspend(Unit)).
package ph;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends SuspendLambda implements nh.d_2<Object> {

    protected i_2(int arity, nh.d_2 completion) {
        super(arity, completion);
    }

    /** create(value, continuation). */
    public abstract nh.d_2 a(Object value, nh.d_2<?> continuation);

    /** invokeSuspend(result). */
    public abstract Object j(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return a(value, nh.d_2.of((Continuation) completion));
    }

    @Override
    public Continuation<Unit> create(Continuation<?> completion) {
        return a(null, nh.d_2.of((Continuation) completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return j(result);
    }

    /** invoke(receiver, continuation): the body on a new instance. */
    public Object invoke(Object receiver, Object continuation) {
        return ((i_2) (Object) create(receiver, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
