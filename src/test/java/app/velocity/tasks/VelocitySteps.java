package app.velocity.tasks;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.droom.eco.R;
import in.droom.eco.velocity.OTPVerificationFragment;
import in.droom.eco.velocity.VelocityFlowActivity;
import kotlin.jvm.functions.Function0;

import java.io.OutputStream;
import java.util.function.BooleanSupplier;

/** What the velocity flow tests do on its screens: wait, tap a Compose dialog's button, take a photo. */
final class VelocitySteps {
    private VelocitySteps() {
    }

    /** Runs the main looper while the server's answers come back on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Taps the button of a Compose dialog (ConfirmationDialogHelper) that holds the text. */
    static boolean tap(SemanticsNode node, String text) {
        AccessibilityAction<Function0<Boolean>> click =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (click != null && node.getChildren().stream().anyMatch(c -> String.valueOf(
                SemanticsConfigurationKt.getOrNull(c.getConfig(), SemanticsProperties.INSTANCE.getText())).equals("[" + text + "]"))) {
            return click.getAction().invoke();
        }
        return node.getChildren().stream().anyMatch(c -> tap(c, text));
    }

    static boolean confirm(View view, String text) {
        if (view instanceof RootForTest) {
            return tap(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (confirm(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static Fragment step(VelocityFlowActivity flow) {
        return flow.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Takes a photo from the list's camera tile: the camera writes it where the screen asked. */
    static void photo(VelocityFlowActivity flow, RecyclerView list) throws Exception {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 200);
        int before = list.getAdapter().getItemCount();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shadowOf(flow).peekNextStartedActivity() != null);
        Intent camera = shadowOf(flow).getNextStartedActivity();
        try (OutputStream out = flow.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(flow).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> list.getAdapter().getItemCount() == before + 1);
    }

    /** The OTP screen sends its code when it opens; its verify sends the number that send stored. */
    static void waitForOtpSent(VelocityFlowActivity flow) throws InterruptedException {
        waitFor(() -> !((OTPVerificationFragment) step(flow)).getViewModel().getCurrentInput().isEmpty());
    }

    static String snackbar(VelocityFlowActivity flow) {
        TextView shown = flow.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return shown == null ? "" : shown.getText().toString();
    }
}
