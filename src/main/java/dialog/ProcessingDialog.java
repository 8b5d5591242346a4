/*
 * Full-screen, non-cancelable Dialog with the processing_dialog layout and no window background,
 * set up the same way as LoadingDialog. Its constructor accepts only an ImageCaptureActivity as
 * the context.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import in.droom.eco.R;
import in.droom.eco.image_processing.ImageCaptureActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessingDialog extends Dialog {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.processing_dialog);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height, so the window takes the full available
            // size.
            window.setLayout(-1, -1);
        }
        window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
        }
        setCancelable(false);
    }

    public ProcessingDialog(ImageCaptureActivity context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
