// Holder for the half-renamed name res.StringResources (Compose string resources): each member hands on to
// the real library call (through the aa.l2 holder).
package res;

import androidx.compose.runtime.Composer;

public final class StringResources {
    private StringResources() {
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return aa.l2.G0(id, composer);
    }
}
