package flags;

import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;

import androidx.fragment.app.z0_2;

import java.util.Set;

/** Utility to read the fragment getContext fix flag from the component. */
public final class HiltUtils {
    /** Provides the bound flag values. */
    public interface FlagEntryPoint {
        /**
         * Empty when no value is bound for the flag; readFlag then treats the flag as true.
         */
        Set<Boolean> flags();
    }

    /**
     * Reads the fragment getContext fix flag for the given context.
     *
     * <p>Returns {@code true} if no flag is bound.
     */
    public static boolean readFlag(Context app) {
        FlagEntryPoint entryPoint =
                EntryPointAccessors.fromApplication(app, FlagEntryPoint.class);
        // At most one value is expected here, and an empty set counts as true, so leaving the flag
        // unbound gives true.
        Set<Boolean> flags = entryPoint.flags();

        z0_2.q(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");

        // At most one value may be bound. Return true if the set is empty, and the bound
        // value otherwise.
        return flags.isEmpty() || flags.iterator().next();
    }
}
