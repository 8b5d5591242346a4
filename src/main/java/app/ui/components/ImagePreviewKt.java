/*
 * Composable that shows an image loaded through Coil from model, with caching off, inside a layout
 * node whose measure policy uses bottom-center alignment. When showActions is set, it adds a row
 * of two tinted icons whose taps call onDelete and onViewImage. Each tap goes through a wrapper
 * remembered against its callback. Each icon vector is built once and kept in a static field for
 * later calls. Omitted arguments are resolved from defaultBits first. After invalidation, a
 * restart lambda calls the function again with the resolved values.
 */
package app.ui.components;

import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.size.Size;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import aa.l2;


import androidx.compose.ui.platform.ViewConfiguration;
import androidx.fragment.app.g1_2;

import b1.s1_2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import java.util.List;


import s0.c1_2;
import s0.j1_2;

public final class ImagePreviewKt {
    /**
     * model and onViewImage are always required. defaultBits marks omitted arguments: 2 modifier,
     * 4 showActions (default true), 8 placeholderRes (default eco_app_icon), 16 label (default
     * empty), 32 onDelete (default NoOpAction). Bit 1 is never tested, so model has no default.
     * changed carries three change bits per parameter, starting at 0xe for model.
     */
    public static final void ImagePreview(Object model, Modifier modifier, boolean showActions, int placeholderRes, String label, Function0<Unit> onDelete, Function0<Unit> onViewImage, Composer composer, int changed, int defaultBits) {
        wh.Intrinsics.f(onViewImage, "viewImage");
        // The restart group key identifies this call site in the slot table, and endRestartGroup
        // at the end closes the group.
        Composer innerComposer = composer.startRestartGroup(887785012);
        Modifier resolvedModifier;
        if ((defaultBits & 2) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaultBits & 4) != 0) {
            showActions = true;
        }
        int imageChanged;
        if ((defaultBits & 8) != 0) {
            // ~0x1c00 clears the placeholderRes slot (bits 10 to 12), because the caller's change
            // bits no longer describe the substituted resource.
            imageChanged = changed & ~0x1c00;
            placeholderRes = in.droom.eco.R.drawable.eco_app_icon;
        } else {
            imageChanged = changed;
        }
        String resolvedLabel;
        if ((defaultBits & 16) != 0) {
            resolvedLabel = "";
        } else {
            resolvedLabel = label;
        }
        Function0 resolvedOnDelete = (defaultBits & 32) != 0 ? NoOpAction.INSTANCE : onDelete;
        Alignment alignment = Alignment.Companion.getBottomCenter();
        // dimen is ten size units, so sizeUnit 4 gives 40. The same ten-unit value is computed
        // again for the second j1_2 call, so both calls receive it.
        float dimen = TabDefaults.getDimens(innerComposer).sizeUnit * 10;
        Modifier paddedModifier = j1_2.h(j1_2.f(resolvedModifier, dimen), TabDefaults.getDimens(innerComposer).sizeUnit * 10);
        innerComposer.startReplaceableGroup(-1990474327);
        MeasurePolicy measurePolicy = s0.f_2.c(alignment, false, innerComposer);
        innerComposer.startReplaceableGroup(1376089394);
        CompositionLocal densityLocal = androidx.compose.ui.platform.s0_2.e_3;
        // The three composition locals are kept in variables so that the action row below can
        // consume them again for its own node.
        Density density = (Density) innerComposer.consume(densityLocal);
        CompositionLocal layoutDirectionLocal = androidx.compose.ui.platform.s0_2.j_4;
        LayoutDirection layoutDirection = (LayoutDirection) innerComposer.consume(layoutDirectionLocal);
        CompositionLocal viewConfigLocal = androidx.compose.ui.platform.s0_2.n_3;
        ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer.consume(viewConfigLocal);
        ComposeUiNode.Companion.getClass();
        Function0 setMeasureBlock = ComposeUiNode.Companion.getConstructor();
        Function3 materialized = i2.n_2.b(paddedModifier);
        // If the applier is not an Applier, a7.a_2.O() is called, and should it return, the
        // following throw null raises NullPointerException, so no node is created.
        if (!(innerComposer.getApplier() instanceof Applier)) {
            a7.a_2.O();
            throw null;
        }
        innerComposer.startReusableNode();
        // While inserting, a new node is created from the ComposeUiNode constructor; on
        // recomposition, the existing node is reused instead.
        if (innerComposer.getInserting()) {
            innerComposer.createNode(setMeasureBlock);
        } else {
            innerComposer.useNode();
        }

        Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Each value is handed with its ComposeUiNode setter to l2.D0. The view configuration goes
        // with its setter through l7.k_2.d, whose result feeds the materialized modifier.
        l2.D0(innerComposer, measurePolicy, measurePolicySetter);
        Function2 densitySetter = ComposeUiNode.Companion.getSetDensity();
        l2.D0(innerComposer, density, densitySetter);
        Function2 layoutDirectionSetter = ComposeUiNode.Companion.getSetLayoutDirection();
        l2.D0(innerComposer, layoutDirection, layoutDirectionSetter);
        Function2 viewConfigurationSetter = ComposeUiNode.Companion.getSetViewConfiguration();
        materialized.invoke(l7.k_2.d(innerComposer, viewConfiguration, viewConfigurationSetter, innerComposer), innerComposer, 0);
        innerComposer.startReplaceableGroup(2058660585);
        innerComposer.startReplaceableGroup(-1253629305);
        // The builder receives a composition-local value as its context. The request loads model
        // at its original size and shows placeholderRes while loading. It shows eco_app_icon on
        // error, whatever placeholderRes is.
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(innerComposer.consume(androidx.compose.ui.platform.z_2.b_4));
        requestBuilder.data(model);
        requestBuilder.size(Size.ORIGINAL);
        requestBuilder.error(in.droom.eco.R.drawable.eco_app_icon);
        requestBuilder.placeholder(placeholderRes);
        Unit unit = Unit.INSTANCE;
        // With both policies disabled, Coil neither reads nor writes its memory or disk cache for
        // this request, so every load goes back to the source.
        requestBuilder.memoryCachePolicy(CachePolicy.DISABLED);
        requestBuilder.diskCachePolicy(CachePolicy.DISABLED);
        // The request passes through b.g_2.E before p0.t0_2.a, with resolvedLabel and Crop
        // scaling. (imageChanged >> 9) & 112 moves label's slot (bits 13 to 15) into the callee's
        // 0x70 slot, which matches its second position. 24576 is 0x6000, so imageChanged 0x4000
        // gives 0x6020.
        p0.t0_2.a(b.g_2.E(requestBuilder.build(), innerComposer), resolvedLabel, null, null, ContentScale.Companion.getCrop(), 0.0f, null, innerComposer, ((imageChanged >> 9) & 112) | 24576, 108);
        // The action row is emitted only when showActions is true; if the caller leaves it at
        // default bit 4, the row is shown.
        if (showActions) {
            Arrangement.HorizontalOrVertical verticalAlignment = Arrangement.INSTANCE.getSpaceAround();
            Modifier.Companion companion = Modifier.Companion;
            // The row receives j1_2.d with fraction 1 and rb.a_2.p with colorRipple, and it spaces
            // its children with SpaceAround at top alignment.
            Modifier fillModifier = rb.a_2.p(j1_2.d(companion, 1.0f), ColorPalette.colorRipple);
            innerComposer.startReplaceableGroup(-1989997165);
            MeasurePolicy measurePolicyRow = c1_2.a(verticalAlignment, Alignment.Companion.getTop(), innerComposer);
            innerComposer.startReplaceableGroup(1376089394);
            Density densityRow = (Density) innerComposer.consume(densityLocal);
            LayoutDirection layoutDirectionRow = (LayoutDirection) innerComposer.consume(layoutDirectionLocal);
            ViewConfiguration viewConfigurationRow = (ViewConfiguration) innerComposer.consume(viewConfigLocal);
            Function3 materializedRow = i2.n_2.b(fillModifier);
            if (!(innerComposer.getApplier() instanceof Applier)) {
                a7.a_2.O();
                throw null;
            }
            innerComposer.startReusableNode();
            if (innerComposer.getInserting()) {
                innerComposer.createNode(setMeasureBlock);
            } else {
                innerComposer.useNode();
            }

            SkippableUpdater rowContent = a2.i_2.d(innerComposer, measurePolicyRow, measurePolicySetter, innerComposer, densityRow, densitySetter, innerComposer, layoutDirectionRow, layoutDirectionSetter, innerComposer, viewConfigurationRow, viewConfigurationSetter, innerComposer);
            // Java local classes may capture only effectively final locals. resolvedOnDelete is
            // reassigned, so it is copied here first and assigned back after the delete icon.
            Function0 onDeleteClick = resolvedOnDelete;
            g1_2.j(0, materializedRow, rowContent, innerComposer, 2058660585, -326682362);
            // Lazily build and cache the delete icon
            ImageVector deleteIcon = d1.a_2.w;
            // d1.a_2.w is a static field shared by every call. The first composition that finds it
            // null builds the path and stores it, and later ones reuse the stored vector.
            if (deleteIcon == null) {
                String iconName = "Outlined.Delete";
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(16.0f, 9.0f);
                pathBuilder.verticalLineToRelative(10.0f);
                pathBuilder.horizontalLineTo(8.0f);
                pathBuilder.verticalLineTo(9.0f);
                pathBuilder.horizontalLineToRelative(8.0f);
                pathBuilder.moveToRelative(-1.5f, -6.0f);
                pathBuilder.horizontalLineToRelative(-5.0f);
                pathBuilder.lineToRelative(-1.0f, 1.0f);
                pathBuilder.horizontalLineTo(5.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(14.0f);
                pathBuilder.verticalLineTo(4.0f);
                pathBuilder.horizontalLineToRelative(-3.5f);
                pathBuilder.lineToRelative(-1.0f, -1.0f);
                pathBuilder.close();
                pathBuilder.moveTo(18.0f, 7.0f);
                pathBuilder.horizontalLineTo(6.0f);
                pathBuilder.verticalLineToRelative(12.0f);
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.horizontalLineToRelative(8.0f);
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.verticalLineTo(7.0f);
                pathBuilder.close();
                deleteIcon = ComposeValues.icon(iconName, pathBuilder.getNodes());
                d1.a_2.w = deleteIcon;
            }
            // Both action icons use colorPrimary as their tint.
            long tint = ColorPalette.colorPrimary;
            innerComposer.startReplaceableGroup(-3686930);
            boolean changedDelete = innerComposer.changed(onDeleteClick);
            Object deleteBlock = innerComposer.rememberedValue();
            // The wrapper is rebuilt only when onDeleteClick differs from the remembered key or
            // the slot is still empty. Recompositions with the same callback therefore hand
            // p0.n_2.d the same instance.
            if (changedDelete || deleteBlock == Composer.Companion.getEmpty()) {
                final class OnDeleteClick extends Lambda implements Function0 {
                    @Override // Function0
                    public final Object invoke() {
                        onDeleteClick.invoke();
                        return Unit.INSTANCE;
                    }

                    public OnDeleteClick() {
                        super(0);
                    }
                }
                deleteBlock = new OnDeleteClick();
                innerComposer.updateRememberedValue(deleteBlock);
            }
            innerComposer.endReplaceableGroup();
            Modifier deleteClickable = p0.n_2.d(companion, (Function0) deleteBlock);
            resolvedOnDelete = onDeleteClick;
            s1_2.a(deleteIcon, "Delete", deleteClickable, tint, innerComposer, 3120, 0);
            // Lazily build and cache the visibility icon
            ImageVector visibilityIcon = androidx.fragment.app.z0_2.x;
            // This vector is cached in androidx.fragment.app.z0_2.x in the same way as the delete
            // icon, built only on the first null read.
            if (visibilityIcon == null) {
                String iconName = "Outlined.Visibility";
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(12.0f, 6.0f);
                pathBuilder.curveToRelative(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f);
                pathBuilder.curveTo(19.17f, 14.87f, 15.79f, 17.0f, 12.0f, 17.0f);
                pathBuilder.reflectiveCurveToRelative(-7.17f, -2.13f, -8.82f, -5.5f);
                pathBuilder.curveTo(4.83f, 8.13f, 8.21f, 6.0f, 12.0f, 6.0f);
                pathBuilder.moveToRelative(0.0f, -2.0f);
                pathBuilder.curveTo(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f);
                pathBuilder.curveTo(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                pathBuilder.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
                pathBuilder.curveTo(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                pathBuilder.close();
                pathBuilder.moveTo(12.0f, 9.0f);
                pathBuilder.curveToRelative(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f);
                pathBuilder.reflectiveCurveTo(13.38f, 14.0f, 12.0f, 14.0f);
                pathBuilder.reflectiveCurveToRelative(-2.5f, -1.12f, -2.5f, -2.5f);
                pathBuilder.reflectiveCurveTo(10.62f, 9.0f, 12.0f, 9.0f);
                pathBuilder.moveToRelative(0.0f, -2.0f);
                pathBuilder.curveToRelative(-2.48f, 0.0f, -4.5f, 2.02f, -4.5f, 4.5f);
                pathBuilder.reflectiveCurveTo(9.52f, 16.0f, 12.0f, 16.0f);
                pathBuilder.reflectiveCurveToRelative(4.5f, -2.02f, 4.5f, -4.5f);
                pathBuilder.reflectiveCurveTo(14.48f, 7.0f, 12.0f, 7.0f);
                pathBuilder.close();
                visibilityIcon = ComposeValues.icon(iconName, pathBuilder.getNodes());
                androidx.fragment.app.z0_2.x = visibilityIcon;
            }
            innerComposer.startReplaceableGroup(-3686930);
            // onViewImage is a parameter that is never reassigned, so the local class captures it
            // directly without a copy.
            boolean changedView = innerComposer.changed(onViewImage);
            Object viewBlock = innerComposer.rememberedValue();
            if (changedView || viewBlock == Composer.Companion.getEmpty()) {
                final class OnViewClick extends Lambda implements Function0 {
                    @Override // Function0
                    public final Object invoke() {
                        onViewImage.invoke();
                        return Unit.INSTANCE;
                    }

                    public OnViewClick() {
                        super(0);
                    }
                }
                viewBlock = new OnViewClick();
                innerComposer.updateRememberedValue(viewBlock);
            }
            innerComposer.endReplaceableGroup();
            // A tap on this icon runs onViewImage through the remembered wrapper; its description
            // is "View".
            s1_2.a(visibilityIcon, "View", p0.n_2.d(companion, (Function0) viewBlock), tint, innerComposer, 3120, 0);
            a2.i_2.i(innerComposer, false, false, true, false);
            innerComposer.endReplaceableGroup();
        }
        a2.i_2.i(innerComposer, false, false, true, false);
        innerComposer.endReplaceableGroup();
        // A non-null scope receives a restart lambda. The captured copies exist because the
        // reassigned locals are not effectively final.
        ScopeUpdateScope scope = innerComposer.endRestartGroup();
        if (scope != null) {
            Modifier capturedModifier = resolvedModifier;
            boolean capturedShowActions = showActions;
            int capturedPlaceholder = placeholderRes;
            String capturedLabel = resolvedLabel;
            Function0 capturedOnDelete = resolvedOnDelete;
            final class UpdateScopeBlock extends Lambda implements Function2 {
                @Override // Function2
                public final Object invoke(Object composerArg, Object flags) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) flags).intValue();
                    // Running again with the resolved values and the same defaultBits reapplies
                    // the same defaults; changed | 1 sets bit 0 for the restart call.
                    ImagePreviewKt.ImagePreview(model, capturedModifier, capturedShowActions, capturedPlaceholder, capturedLabel, capturedOnDelete, onViewImage, nextComposer, changed | 1, defaultBits);
                    return Unit.INSTANCE;
                }

                public UpdateScopeBlock() {
                    super(2);
                }
            }
            scope.updateScope(new UpdateScopeBlock());
        }
    }
}
