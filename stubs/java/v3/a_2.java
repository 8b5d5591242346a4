// Holder for the shrunk name v3.a_2 (androidx.core ContextCompat): each member hands on to the real library call.
package v3;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {
    }

    /** ContextCompat.getColor(context, id). */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** ContextCompat.checkSelfPermission(context, permission). */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ContextCompat.getMainExecutor(context). */
    public static Executor d(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
