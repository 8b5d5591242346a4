/*
 * Composes a dialog that shows the image at imageUrl and closes through onDismiss. ShowDialog
 * remembers a dismiss action that calls onDismiss with false. It passes that action, default
 * DialogProperties and the DialogContent block to e3.b_2.a. DialogContent builds one box layout
 * node with centred content, loads the image with a Coil ImageRequest at its original size, and
 * passes the painter on with ContentScale.Crop. A restart scope reruns ShowDialog with the same
 * arguments when the composition asks for it.
 */
package app.ui.components;

import androidx.compose.ui.window.DialogProperties;
import coil.compose.AsyncImagePainter;
import coil.request.ImageRequest;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import aa.l2;

import android.content.Context;

import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.ScopeUpdateScope;



import androidx.compose.foundation.layout.SizeKt;
import app.ui.layout.j1_2;

public final class DialogHost {
    /**
     * changed carries the caller's change flags, and the restart lambda passes them back with bit
     * 1 set. ShowDialog itself never tests these flags, so every rerun builds the dialog call
     * again. imageUrl is handed to ImageRequest.data unchanged, so any value Coil accepts as data
     * can be passed.
     */
    public static final void ShowDialog(Object imageUrl, Function1<? super Boolean, Unit> onDismiss, Composer composer,
            int changed) {
        wh.k_2.f(onDismiss, "onDismiss");
        Composer composerImpl = composer.startRestartGroup(-786997426);
        // The dismiss lambda is kept in the composer's slot table. It is rebuilt only when
        // onDismiss differs from the last pass or the slot still holds the Empty marker on first
        // composition, so e3.b_2.a gets the same instance across recompositions.
        composerImpl.startReplaceableGroup(-3686930);
        boolean dismissChanged = composerImpl.changed(onDismiss);
        Object cachedDismiss = composerImpl.rememberedValue();
        if (dismissChanged || cachedDismiss == Composer.Companion.getEmpty()) {
            final class DismissAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // Dismissal always reports false to the caller's callback.
                    onDismiss.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }

                public DismissAction() {
                    super(0);
                }
            }

            cachedDismiss = new DismissAction();
            composerImpl.updateRememberedValue(cachedDismiss);
        }
        composerImpl.endReplaceableGroup();
        // Content block that runs with the composer passed to it; the second argument is the
        // caller's flag word.
        final class DialogContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer contentComposer = (Composer) obj;
                // With flags & 0xb equal to 2, bit 1 is set and bits 0 and 3 are clear. If the
                // composer is also skipping, the previous box and image are kept instead of being
                // rebuilt.
                if ((((Number) obj2).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    Modifier widthModifier = j1_2.d(emptyModifier, 0.9F);
                    wh.k_2.f(widthModifier, "<this>");
                    // The modifier chain passes 0.9 to j1_2.d and then fillMaxHeight(0.6), which
                    // takes 60% of the available height. It then passes ComposeValues.white to
                    // rb.a_2.p and 16 to l2.t0.
                    Modifier boxModifier = l2.t0(
                            rb.a_2.p(SizeKt.fillMaxHeight(widthModifier, 0.6F), ComposeValues.white), 16);
                    // Center alignment keeps the image in the middle of the box whatever its size.
                    Alignment contentAlignment = Alignment.Companion.getCenter();
                    Object image = imageUrl;
                    contentComposer.startReplaceableGroup(-1990474327);
                    MeasurePolicy boxPolicy = s0.f_2.c(contentAlignment, false, contentComposer);
                    contentComposer.startReplaceableGroup(1376089394);
                    // Density, layout direction and view configuration are read from composition
                    // locals here. They are handed with their ComposeUiNode setters below, so a
                    // change in any of them reaches the existing node.
                    Density density = (Density) contentComposer.consume(androidx.compose.ui.platform.s0_2.e_3);
                    LayoutDirection layoutDirection = (LayoutDirection) contentComposer.consume(androidx.compose.ui.platform.s0_2.j_4);
                    ViewConfiguration viewConfig = (ViewConfiguration) contentComposer.consume(androidx.compose.ui.platform.s0_2.n_3);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 boxContent = i2.n_2.b(boxModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        a7.a_2.O();
                        throw null;
                    }
                    contentComposer.startReusableNode();
                    // First composition (inserting) creates a new layout node from ComposeUiNode's
                    // constructor. Later passes reuse the node already in the slot table, so this
                    // node must start at the same place on every pass.
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(nodeFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    l2.D0(contentComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    l2.D0(contentComposer, density, ComposeUiNode.Companion.getSetDensity());
                    l2.D0(contentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    f7.g_2.k(0, boxContent, a2.i_2.c(contentComposer, viewConfig, ComposeUiNode.Companion.getSetViewConfiguration(), contentComposer),
                            contentComposer, 2058660585, -1253629305);
                    // Load the image for the dialog
                    contentComposer.startReplaceableGroup(604400716);
                    // A new ImageRequest is built each time this block runs, using the Context
                    // held in a composition local. Size.ORIGINAL asks Coil for the image at its
                    // own pixel size rather than a size fitted to the box.
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(
                            (Context) contentComposer.consume(androidx.compose.ui.platform.z_2.b_4));
                    requestBuilder.data(image);
                    requestBuilder.size(coil.size.Size.ORIGINAL);
                    AsyncImagePainter painter = b.g_2.E(requestBuilder.build(), contentComposer);
                    contentComposer.endReplaceableGroup();
                    ContentScale crop = ContentScale.Companion.getCrop();
                    // ContentScale.Crop scales the image to fill its bounds and cuts off what
                    // overflows, so an image with a different aspect ratio is trimmed rather than
                    // stretched. The content description is empty.
                    p0.t0_2.a(painter, "", j1_2.c(emptyModifier), null, crop, 0.0F, null, contentComposer, 25008,
                            104);
                    androidx.fragment.app.g1_2.k(contentComposer);
                }
                return Unit.INSTANCE;
            }

            public DialogContent() {
                super(2);
            }
        }

        e3.b_2.a((Function0) cachedDismiss, new DialogProperties(), l2.H(composerImpl, -109143835, new DialogContent()),
                composerImpl, 384, 0);
        // endRestartGroup yields null when this pass left nothing that can invalidate it.
        // Otherwise the scope gets a lambda that reruns ShowDialog with the same imageUrl and
        // onDismiss.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class DialogRecreate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer retryComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    DialogHost.ShowDialog(imageUrl, onDismiss, retryComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public DialogRecreate() {
                    super(2);
                }
            }

            scope.updateScope(new DialogRecreate());
        }
    }
}
