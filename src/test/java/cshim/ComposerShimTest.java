package cshim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The f1.g_2 / vh.* / wh.l_2 stand-ins: a content lambda written in the dialect the Compose compiler's
 * Java output of this app uses (wh.l_2 + vh.p_2.a0, composer cast to f1.g_2, short composer names,
 * remember through d()/y() and Composer.Empty, a restartable child whose restart lambda goes into
 * k1_2.d) composes under the real Compose runtime, shows its text, and recomposes on a state change
 * through the restart lambda alone.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposerShimTest {
    static int contentRuns;
    static int childRuns;
    static int restarts;
    static MutableState<Object> counter;

    /** A restartable composable in the app's dialect (as TutorialScreens.stepText). */
    public static void child(f1.Composer parent, int changed) {
        f1.h_2 composer = parent.m(-1723545047);
        if (changed == 0 && composer.p()) {
            composer.t();
        } else {
            childRuns++;
            Object value = counter.getValue();
            row("count " + value, composer);
        }
        f1.k1_2 scope = composer.Q();
        if (scope != null) {
            final class ChildRestart extends wh.Lambda implements vh.Function2 {
                ChildRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restarts++;
                    child((f1.Composer) o, changed | 1);
                    return kh.Unit.a;
                }
            }
            scope.d = new ChildRestart();
        }
    }

    /**
     * A Row emitted as the app's Java emits one (TutorialScreens.stepText): node factory and setters from
     * k2.a_2.a_3, the applier check against f1.d_2, density / view configuration read through w() as c3.b_2 /
     * d2_2, the materializer as m1.a_2, the inserting field I and the reusing field w. (LayoutDirection,
     * MeasurePolicy and Modifier are declared by their real names, as they are renamed at their references.)
     */
    static void row(String text, f1.h_2 composer) {
        androidx.compose.ui.Modifier rowModifier = aa.l2.v0(androidx.compose.ui.Modifier.Companion, 0.0F, 8, 1);
        composer.c(-1989997165);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = s0.c1_2.a(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer);
        composer.c(1376089394);
        c3.b_2 density = (c3.b_2) composer.w(androidx.compose.ui.platform.s0_2.e_3);
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(androidx.compose.ui.platform.s0_2.j_4);
        androidx.compose.ui.platform.d2_2 viewConfiguration = (androidx.compose.ui.platform.d2_2) composer.w(androidx.compose.ui.platform.s0_2.n_3);
        k2.a_2.m.getClass();
        k2.m_2$a nodeFactory = k2.a_2.a_3.b_4;
        m1.a_2 rowContent = i2.n_2.b(rowModifier);
        if (!(composer.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composer.o();
        if (composer.I) {
            composer.u(nodeFactory);
        } else {
            composer.x();
        }
        composer.w = false;
        aa.l2.D0(composer, measurePolicy, k2.a_2.a_3.e_3);
        aa.l2.D0(composer, density, k2.a_2.a_3.d_4);
        aa.l2.D0(composer, layoutDirection, k2.a_2.a_3.f);
        androidx.fragment.app.g1_2.j(0, rowContent, l7.k_2.d(composer, viewConfiguration, k2.a_2.a_3.g, composer), composer, 2058660585, -326682362);
        b1.i5.c(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        a2.i_2.i(composer, false, false, true, false);
        composer.N(false);
    }

    @Test
    public void dialectLambdaComposesAndRecomposes() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        final class Content extends wh.l_2 implements vh.p_2 {
            Content() {
                super(2);
            }

            @Override
            public Object a0(Object obj, Object obj2) {
                f1.g_2 composer = (f1.g_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.p()) {
                    composer.t();
                    return kh.m_2.a;
                }
                contentRuns++;
                composer.c(-3687241);
                Object remembered = composer.d();
                Object empty = f1.g_2.a_2.a;
                if (remembered == empty) {
                    remembered = a7.a_2.W((Object) 0);
                    composer.y(remembered);
                }
                composer.C();
                counter = (MutableState<Object>) remembered;
                child((f1.Composer) composer, 0);
                return kh.m_2.a;
            }
        }
        b.j_2.a(activity, aa.l2.I(-1133356226, new Content(), true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).toString(), texts(activity).contains("count 0"));
        assertEquals(1, contentRuns);
        MutableState<Object> first = counter;

        counter.setValue(1);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(texts(activity).toString(), texts(activity).contains("count 1"));
        assertEquals("the content lambda is not run again", 1, contentRuns);
        assertTrue("the child restarts through k1_2.d", restarts >= 1);
        assertTrue("remembered state kept", first == counter);
    }

    private static List<String> texts(ComponentActivity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof RootForTest) {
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
