package app.callbacks;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared callback whose behaviour is chosen by {@code kind}.
 */
public final class CallbackAdapter3 implements f3.b_2.c_2, o.a_2, x8.b_2.a_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public CallbackAdapter3(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Ignores kind; target and extra are always cast as the v8 owner and its p8 argument.
     */
    @Override
    public final Object a() {
        v8.i_2 owner = (v8.i_2) target;
        p8.s_2 argument = (p8.s_2) extra;
        return owner.c.j0(argument);
    }

    /**
     * Kind 0 hands the completer to the capture builder; every other kind stores it in the
     * AtomicReference target and labels the result from extra.
     */
    @Override
    public final String c(f3.b_2.a_2 completer) {
        switch (kind) {
            case 0:
                r.h0_2.c_2 owner = (r.h0_2.c_2) target;
                y.x_2.a_2 builder = (y.x_2.a_2) extra;
                owner.getClass();
                builder.b(new r.o0_2(completer));
                return "submitStillCapture";
            default:
                ((AtomicReference) target).set(completer);
                // A null extra gives "null-Surface".
                return ((String) extra) + "-Surface";
        }
    }

    /**
     * Only kind 2 takes the string and argument array path; every other kind ends by throwing.
     */
    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 2:
                String str = (String) target;
                Object[] args = (Object[]) extra;
                ((n5.b_2) obj).F(str, args);
                return null;
            default:
                j5.b_2.b_3 holder = (j5.b_2.b_3) target;
                n5.b_2 receiver = (n5.b_2) obj;
                holder.getClass();
                receiver.r(null);
                holder.getClass();
                // Throwing null raises a NullPointerException, so this branch never returns.
                throw null;
        }
    }
}
