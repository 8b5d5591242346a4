// Adapter (stand-in support for f1.g_2): a lambda the app hands to composableLambda (aa.l2.H / I), called
// by the Compose runtime with its real composer, gets that composer as the f1.g_2 wrapper (f1.g_2.wrap),
// as the app's Java lambdas cast it. Equal to the lambda it wraps, so the runtime sees an unchanged block.
package f1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposerBlock implements kotlin.jvm.internal.FunctionBase, Function2, Function3, Function4, Function5, Function6 {
    private final Object block;

    private ComposerBlock(Object block) {
        this.block = block;
    }

    /** The block to hand to the runtime: the block itself where it wraps the composer already (vh.* stand-ins). */
    public static Object of(Object block) {
        // vh.Function1/2/3 lambdas implement invoke themselves (their short names hand on to it), so
        // they are wrapped like any other block.
        boolean ownInvoke = block instanceof vh.Function1 || block instanceof vh.Function2 || block instanceof vh.Function3;
        if (block == null || block instanceof ComposerBlock || (!ownInvoke && (block instanceof vh.p_2 || block instanceof vh.q_2
                || block instanceof vh.r_2 || block instanceof vh.l_2))) {
            return block;
        }
        return new ComposerBlock(block);
    }

    /**
     * The arity of the wrapped block (FunctionBase.getArity), which Kotlin's checked casts to a function type read
     * (TypeIntrinsics): this wrapper implements every arity, so it reports the block's own.
     */
    @Override
    public int getArity() {
        if (block instanceof kotlin.jvm.internal.FunctionBase) {
            return ((kotlin.jvm.internal.FunctionBase) block).getArity();
        }
        if (block instanceof Function6) {
            return 6;
        }
        if (block instanceof Function5) {
            return 5;
        }
        if (block instanceof Function4) {
            return 4;
        }
        if (block instanceof Function3) {
            return 3;
        }
        return 2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2) block).invoke(g_2.wrap(p1), p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3) block).invoke(g_2.wrap(p1), g_2.wrap(p2), p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4) block).invoke(g_2.wrap(p1), g_2.wrap(p2), g_2.wrap(p3), p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return ((Function5) block).invoke(g_2.wrap(p1), g_2.wrap(p2), g_2.wrap(p3), g_2.wrap(p4), p5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return ((Function6) block).invoke(g_2.wrap(p1), g_2.wrap(p2), g_2.wrap(p3), g_2.wrap(p4), g_2.wrap(p5), p6);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposerBlock ? block.equals(((ComposerBlock) other).block) : block.equals(other);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
