/*
 * Shows an image loaded from data as a circle of the given size inside a box aligned to the top
 * start. The defaults bitmask fills in any left-out arguments, and a box node is created or reused
 * with the caller's modifier. An image request built from the local Context feeds a remembered
 * async painter. A restart lambda holding the resolved arguments is registered when the restart
 * group closes.
 */
package app.ui.components;

import aa.l2;
import app.ui.layout.j1_2;
import coil.request.CachePolicy;
import coil.size.Size;
import in.droom.eco.R;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import coil.compose.AsyncImagePainter;
import coil.request.ImageRequest;

import groups.GroupHelpers;
import helpers.ComposeHelpers;
import images.ImageHelpers;
import nodes.NodeSetup;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconImageKt {
    /**
     * Each defaults bit marks a left-out argument by its position: 4 is modifier, 8 imageRes
     * (eco_app_icon) and 0x10 contentDescription (empty string). data and size always come from
     * the caller, so defaults 0x18 keeps the caller's modifier but uses the app icon on error and
     * an empty description.
     */
    public static final void IconImage(Object data, float size, Modifier modifier, int imageRes,
            String contentDescription, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1349976414);
        Modifier currentModifier;
        if ((defaults & 4) != 0) {
            currentModifier = Modifier.Companion;
        } else {
            currentModifier = modifier;
        }
        int currentChanged;
        if ((defaults & 8) != 0) {
            // imageRes is substituted here, so its change bits (0x1c00) are cleared because the
            // value no longer comes from the caller.
            currentChanged = changed & ~0x1c00;
            imageRes = R.drawable.eco_app_icon;
        } else {
            currentChanged = changed;
        }
        String currentDescription;
        if ((defaults & 0x10) != 0) {
            currentDescription = "";
        } else {
            currentDescription = contentDescription;
        }
        int contentChanged = currentChanged >> 6 & 0xe;
        restartComposer.startReplaceableGroup(-1990474327);
        // The box aligns its single child to the top start. The caller's modifier goes to the box,
        // while the image's modifier starts from Modifier.Companion and carries only the size and
        // the circle clip.
        MeasurePolicy boxPolicy = s0.f_2.c(Alignment.Companion.getTopStart(), false, restartComposer);
        restartComposer.startReplaceableGroup(1376089394);
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer
                .consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer
                .consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        Function3 materializer = LayoutKt.materializerOf(currentModifier);
        int boxChanged = (contentChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        l2.D0(restartComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        l2.D0(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
        l2.D0(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        materializer.invoke(NodeSetup.setViewConfiguration(restartComposer, viewConfiguration,
                ComposeUiNode.Companion.getSetViewConfiguration(), restartComposer), restartComposer,
                boxChanged >> 3 & 0x70);
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(-1253629305);
        if ((boxChanged >> 9 & 0xe & 0xb ^ 2) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else if (((contentChanged >> 6 & 0x70 | 6) & 0x51) == 16 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Unlike DeletableImage, this request sets no cache policies, so the loader's own
            // caching settings apply.
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(
                    (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            requestBuilder.data(data);
            // The source loads at its original size and is then cropped to the square, so a
            // non-square source loses its edges before the circle clip.
            requestBuilder.size(Size.ORIGINAL);
            // The app icon shows while loading and imageRes shows on failure; with the default
            // imageRes, both are the app icon.
            requestBuilder.placeholder(R.drawable.eco_app_icon);
            requestBuilder.error(imageRes);
            AsyncImagePainter imagePainter = ImageHelpers.rememberAsyncImagePainter(requestBuilder.build(),
                    restartComposer);
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // Square image of the given size, clipped to a circle.
            ImageKt.Image(imagePainter, currentDescription,
                    ComposeHelpers.clip(j1_2.g(Modifier.Companion, size), RoundedCornerShapeKt.getCircleShape()),
                    null, contentScale, 0.0F, null, restartComposer, currentChanged >> 9 & 0x70 | 0x6000, 104);
        }
        // Closes the box groups opened above; the order must mirror the start calls.
        GroupHelpers.endGroups(restartComposer, false, false, true, false);
        restartComposer.endReplaceableGroup();
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // data and size are never reassigned, so the lambda can capture them directly. The
            // other resolved values are copied so the restart lambda reuses them along with the
            // same defaults mask.
            Modifier restartModifier = currentModifier;
            int restartImageRes = imageRes;
            String restartDescription = currentDescription;
            final class RestartIconImage extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    IconImageKt.IconImage(data, size, restartModifier, restartImageRes, restartDescription,
                            nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartIconImage() {
                    super(2);
                }
            }
            scope.updateScope(new RestartIconImage());
        }
    }
}
