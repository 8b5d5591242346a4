package p9tmp;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.ui.components.MessageDialog;
import app.ui.components.NoOpAction;
import app.ui.components.SourceCardKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Throwaway check (p9): components compose under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class P9ComponentsTmpTest {
    private void compose(Function2<Composer, Integer, Unit> body) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, body));
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        assertNotNull(root);
    }

    @Test
    public void messageDialogComposes() {
        compose((composer, changed) -> {
            MessageDialog.show("Hello", "Title", "OK", "Cancel", NoOpAction.INSTANCE, NoOpAction.INSTANCE,
                    NoOpAction.INSTANCE, composer, 0, 0);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void sourceCardComposes() {
        compose((composer, changed) -> {
            SourceCardKt.SourceCard(rb.a_2.P(in.droom.eco.R.drawable.cancel, composer), "Camera", NoOpAction.INSTANCE,
                    composer, 0);
            return Unit.INSTANCE;
        });
    }
}
