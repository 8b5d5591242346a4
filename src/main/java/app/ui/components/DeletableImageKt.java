/*
 * Shows an image loaded from data in a box aligned to the top end. When showDelete is true, it
 * overlays a small close icon whose handler runs onDelete. The defaults bitmask fills in any
 * left-out arguments, and a box node is created or reused with the caller's modifier. The image
 * request is built from the local Context with caching turned off. The delete handler is
 * remembered, so the same instance survives recompositions until the action changes. A restart
 * lambda holding the resolved arguments is registered at the end.
 */
package app.ui.components;

import aa.l2;
import app.ui.layout.j1_2;
import coil.request.CachePolicy;
import coil.size.Size;
import in.droom.eco.R;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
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
import painters.PainterHelpers;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeletableImageKt {
    /**
     * Each defaults bit marks a left-out argument by its position: 2 is modifier, 4 showDelete
     * (true), 8 imageRes (eco_app_icon), 0x10 contentDescription (empty string) and 0x20 onDelete
     * (NoOpAction). For example, defaults 0x24 shows the delete icon and makes it do nothing.
     */
    public static final void DeletableImage(Object data, Modifier modifier, boolean showDelete, int imageRes,
            String contentDescription, Function0<Unit> onDelete, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-2027297176);
        Modifier currentModifier;
        if ((defaults & 2) != 0) {
            currentModifier = Modifier.Companion;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            showDelete = true;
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
        Function0 deleteAction = (defaults & 0x20) != 0 ? NoOpAction.INSTANCE : onDelete;
        // TopEnd places both children in the box's top end corner, so the close icon, drawn
        // second, sits over the image's corner.
        Alignment boxAlignment = Alignment.Companion.getTopEnd();
        int contentChanged = currentChanged >> 3 & 0xe | 0x30;
        restartComposer.startReplaceableGroup(-1990474327);
        MeasurePolicy boxPolicy = s0.f_2.c(boxAlignment, false, restartComposer);
        restartComposer.startReplaceableGroup(1376089394);
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer
                .consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer
                .consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        // The caller's modifier is applied to the box; the image and the close icon start from
        // Modifier.Companion.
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
            // The request needs the Android Context from the composition, and it is rebuilt on
            // every pass through this branch.
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(
                    (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            requestBuilder.data(data);
            // Size.ORIGINAL loads the source at its own size. The app icon shows while loading and
            // imageRes shows on error, so with the default imageRes both states show the app icon.
            requestBuilder.size(Size.ORIGINAL);
            requestBuilder.error(imageRes);
            requestBuilder.placeholder(R.drawable.eco_app_icon);
            // Memory and disk caching are both disabled, so each request fetches data again rather
            // than reusing a cached result.
            requestBuilder.memoryCachePolicy(CachePolicy.DISABLED);
            requestBuilder.diskCachePolicy(CachePolicy.DISABLED);
            AsyncImagePainter imagePainter = ImageHelpers.rememberAsyncImagePainter(requestBuilder.build(),
                    restartComposer);
            ContentScale contentScale = ContentScale.Companion.getCrop();
            Modifier.Companion companion = Modifier.Companion;
            // Both size values for the image are sizeUnit times 8, so a sizeUnit of 10 gives 80
            // for each.
            float imageUnit = TabDefaults.getDimens(restartComposer).sizeUnit;
            float imageScale = 8;
            ImageKt.Image(imagePainter, currentDescription, j1_2.h(j1_2.f(companion, imageUnit * imageScale),
                    TabDefaults.getDimens(restartComposer).sizeUnit * imageScale), null, contentScale, 0.0F, null,
                    restartComposer, currentChanged >> 9 & 0x70 | 0x6000, 104);
            // With showDelete false, only the image is drawn and no handler is remembered.
            if (showDelete) {
                Painter closeIcon = PainterHelpers.painterResource(R.drawable.listing_image_close, restartComposer);
                // The close icon uses sizeUnit times 2, a quarter of the image's size; with a
                // sizeUnit of 10 that is 20.
                float closeUnit = TabDefaults.getDimens(restartComposer).sizeUnit;
                float closeScale = 2;
                Modifier closeModifier = j1_2.f(j1_2.h(companion, closeUnit * closeScale),
                        TabDefaults.getDimens(restartComposer).sizeUnit * closeScale);
                restartComposer.startReplaceableGroup(-3686930);
                // The wrapper is recreated only when deleteAction differs from the last pass or
                // nothing is remembered yet. Otherwise the remembered instance is reused, so
                // closeModifier gets a stable handler.
                boolean deleteActionChanged = restartComposer.changed(deleteAction);
                Object deleteHandler = restartComposer.rememberedValue();
                if (deleteActionChanged || deleteHandler == Composer.Companion.getEmpty()) {
                    final class InvokeOnDelete extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            deleteAction.invoke();
                            return Unit.INSTANCE;
                        }

                        public InvokeOnDelete() {
                            super(0);
                        }
                    }
                    deleteHandler = new InvokeOnDelete();
                    restartComposer.updateRememberedValue(deleteHandler);
                }
                restartComposer.endReplaceableGroup();
                // The close icon's content description is the fixed text "Delete image", whatever
                // contentDescription is.
                ImageKt.Image(closeIcon, "Delete image", p0.n_2.d(closeModifier, (Function0) deleteHandler),
                        null, null, 0.0F, null, restartComposer, 56, 120);
            }
        }
        // Closes the box groups whether or not the delete icon was shown; the start calls above
        // must stay matched.
        GroupHelpers.endGroups(restartComposer, false, false, true, false);
        restartComposer.endReplaceableGroup();
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved values, and defaults is passed again, so
            // defaulted arguments are substituted again on each re-run.
            Modifier restartModifier = currentModifier;
            boolean restartShowDelete = showDelete;
            int restartImageRes = imageRes;
            String restartDescription = currentDescription;
            Function0 restartDeleteAction = deleteAction;
            final class RestartDeletableImage extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    DeletableImageKt.DeletableImage(data, restartModifier, restartShowDelete, restartImageRes,
                            restartDescription, restartDeleteAction, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartDeletableImage() {
                    super(2);
                }
            }
            scope.updateScope(new RestartDeletableImage());
        }
    }
}
