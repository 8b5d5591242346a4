/*
 * Checks that the tutorials screen shows data fetched from a local EcoServer. setUp starts the
 * server, publishes its base URL in the eco.baseUrl system property and saves a profile, so all
 * three are in place before the test builds the activity. The test then repeatedly reads the
 * screen's text. collect walks the view tree and, at each Compose root, passes the unmerged
 * semantics tree to semantics, which gathers every Text value depth-first. tearDown stops the
 * server after each test.
 */
package in.droom.eco.tutorials;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.upload.AppUtils;
import in.droom.eco.model.ProfileEntity;
import stubserver.EcoServer;

/**
 * A sketch, pending until the start cycle compiles: TutorialsActivity composes its Java screens
 * (TopBarContent, NavHostContent, TutorialsScreenContent ... in the f1.g_2 / vh.* dialect, joined to the
 * real Compose runtime by the stubs in stubs/java/f1, vh, wh, kh, k2, c3, m1, i2) against the server
 * stand-in: the top bar shows "Tutorials", the loaded services show as tabs, and the first service's
 * tutorials are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialsScreenTest {
    private EcoServer server;

    @Before
    public void setUp() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        AppUtils.saveProfile(new Gson().fromJson("{\"tech_id\":\"101\",\"token\":\"tok-ravi-101\"}", ProfileEntity.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tutorialsScreenShowsTitleAndServices() throws Exception {
        TutorialsActivity activity = Robolectric.buildActivity(TutorialsActivity.class).setup().get();
        // The load runs in the view model's scope on Dispatchers.IO: wait until Compose shows what it loaded.
        List<String> texts = new ArrayList<>();
        // Polls up to 100 times. Each round sleeps 50 ms of real time so the IO-dispatcher load
        // can progress, then advances the paused main looper by 100 ms so Compose recomposes. That
        // caps the wait at about 5 s of wall time. texts is cleared each round, so only the latest
        // tree counts.
        for (int i = 0; i < 100 && !texts.contains("Car Inspection"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        // The collected list is the failure message, so a failing run shows every text the screen
        // held at its last poll.
        assertTrue(texts.toString(), texts.contains("Tutorials"));
        assertTrue(texts.toString(), texts.contains("Car Inspection"));
    }

    private static void collect(View view, List<String> out) {
        // A Compose host view implements RootForTest and keeps its texts in semantics, not in
        // child views. Both branches still run: the root's semantics are read and any Android
        // child views are walked too.
        if (view instanceof RootForTest) {
            // The unmerged tree keeps each Text node separate, so a label inside a clickable tab
            // still appears as its own entry.
            semantics(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void semantics(SemanticsNode node, List<String> out) {
        // getOrNull gives null for nodes without a Text property, such as plain layouts. A node
        // may carry several AnnotatedStrings, and each becomes its own entry.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                out.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            semantics(child, out);
        }
    }
}
