/*
 * A runnable JUnit entry point rather than a check; it asserts nothing and prints to standard out.
 * start brings up EcoServer, points the app at it and builds the launcher activity. It then
 * follows up to five activity starts, each found by waitForNextActivity. On the final screen,
 * collectText gathers visible TextView texts and Compose semantics texts, and savePng draws the
 * decor view into a PNG. GraphicsMode NATIVE makes Robolectric draw with real native graphics, so
 * the image shows actual pixels.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.EcoServer;

/**
 * The start command (README): launches the launcher activity against the server stand-in, follows the
 * activities it starts, prints the visible text of the screen it reaches and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final String LAUNCHER = "in.droom.eco.activity.SplashActivity";

    @Test
    public void start() throws Exception {
        EcoServer server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        try {
            // The launcher is named as the manifest names it: while it is still on build/pending.txt the
            // command says so instead of failing to compile.
            Class<? extends Activity> launcher;
            try {
                // asSubclass throws ClassCastException if the named class is not an Activity. Only
                // ClassNotFoundException is caught: the running application's class is printed and
                // the method returns without failing.
                launcher = Class.forName(LAUNCHER).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("The application started (" + RuntimeEnvironment.getApplication().getClass().getName()
                        + "); the launcher " + LAUNCHER + " is not built yet (build/pending.txt).");
                return;
            }
            Activity activity = Robolectric.buildActivity(launcher).setup().get();
            System.out.println("Started " + activity.getClass().getName());
            // At most five hops. Each new activity is built from the exact intent the previous one
            // started, so its extras arrive. The loop ends early if nothing is started within
            // about 25 s or the intent names no component.
            for (int hop = 0; hop < 5; hop++) {
                Intent next = waitForNextActivity(activity);
                if (next == null || next.getComponent() == null) {
                    break;
                }
                Class<? extends Activity> cls =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
                System.out.println("Went on to " + cls.getName());
            }
            // One more settle lets the last activity finish loading before its text is read.
            settle();
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectText(root, texts);
            System.out.println("Screen " + activity.getClass().getSimpleName() + " shows:");
            for (String text : texts) {
                System.out.println("  " + text);
            }
            // The buildDir system property picks the folder; target is used when it is unset.
            savePng(root, new File(System.getProperty("buildDir", "target"), "start-screen.png"));
        } finally {
            server.stop();
        }
    }

    private static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        // Each round settles for about 200 ms and sleeps 50 ms. Up to 100 rounds gives about 25 s
        // before null is returned, meaning the activity started nothing.
        for (int i = 0; i < 100; i++) {
            settle();
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // followed only once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        // Ten rounds of main-looper idle with a 20 ms sleep between them, so work posted from
        // background threads during a sleep runs on the next idle.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void collectText(View view, List<String> out) {
        // Invisible or gone views are skipped along with their whole subtree. Compose nodes inside
        // a visible root are not filtered by visibility.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RootForTest) {
            collectSemantics(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        // Catches buttons and EditTexts too, since they subclass TextView; empty text is left out.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }

    private static void collectSemantics(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                out.add(part.getText());
            }
        }
        AnnotatedString edit =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        // Text fields expose their content as EditableText. It is added with a [field] prefix to
        // set it apart from labels, and empty fields are skipped.
        if (edit != null && edit.length() > 0) {
            out.add("[field] " + edit.getText());
        }
        for (SemanticsNode child : node.getChildren()) {
            collectSemantics(child, out);
        }
    }

    private static void savePng(View root, File file) throws Exception {
        // A view never laid out has width or height 0, which createBitmap rejects, so each side is
        // at least 1 pixel.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the output folder if absent. The result is ignored, and an existing folder is
        // fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
