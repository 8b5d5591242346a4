// Stand-in for the shrunk name c.b_2 (androidx.activity.contextaware.OnContextAvailableListener, whose
// onContextAvailable the app's Java names a() and declares without the context): it IS the real listener,
// and onContextAvailable hands on to a().
package c;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public interface b_2 extends OnContextAvailableListener {
    void a();

    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}
