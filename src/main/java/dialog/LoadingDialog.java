/*
 * Full-screen, non-cancelable Dialog that shows the loading_dialog layout with no window
 * background.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import in.droom.eco.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends Dialog {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.loading_dialog);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height, so the window takes the full available
            // size.
            window.setLayout(-1, -1);
        }
        window = getWindow();
        if (window != null) {
            // Each getWindow() result is null-checked before use.
            window.setBackgroundDrawable(null);
        }
        setCancelable(false);
    }

    public LoadingDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
