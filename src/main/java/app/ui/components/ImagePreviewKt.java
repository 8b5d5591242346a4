package app.ui.components;

import aa.l2;

import android.content.Context;

import androidx.compose.ui.platform.d2_2;
import androidx.fragment.app.g1_2;

import b1.s1_2;

import f1.j2_2;
import f1.k1_2;
import f1.x1_2;

import java.util.List;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import s0.c1_2;
import s0.c_2$e;
import s0.j1_2;

public final class ImagePreviewKt {
    /**
     * Boxed image with an optional bar of delete and view actions; defaultBits bits 2, 4, 8, 16,
     * 32 mark omitted modifier, showActions, placeholderRes, label and onDelete.
     */
    public static final void ImagePreview(Object model, r1.Modifier modifier, boolean showActions, int placeholderRes, String label, vh.Function0<kh.Unit> onDelete, vh.Function0<kh.Unit> onViewImage, f1.Composer composer, int changed, int defaultBits) {
        wh.Intrinsics.f(onViewImage, "viewImage");
        f1.h_2 innerComposer = composer.m(887785012);
        r1.Modifier resolvedModifier;
        if ((defaultBits & 2) != 0) {
            resolvedModifier = r1.Modifier.a_2.w;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaultBits & 4) != 0) {
            showActions = true;
        }
        int imageChanged;
        if ((defaultBits & 8) != 0) {
            // Clears placeholderRes's change slot since its default was just substituted.
            imageChanged = changed & ~0x1c00;
            placeholderRes = in.droom.eco.R.drawable.eco_app_icon;
        } else {
            imageChanged = changed;
        }
        String resolvedLabel;
        if ((defaultBits & 16) != 0) {
            // An omitted label becomes empty, used as the image description.
            resolvedLabel = "";
        } else {
            resolvedLabel = label;
        }
        // An omitted onDelete becomes a shared no-op so the delete icon stays clickable.
        vh.Function0 resolvedOnDelete = (defaultBits & 32) != 0 ? NoOpAction.INSTANCE : onDelete;
        r1.b_2 alignment = r1.a_2.a_3.g;
        // The box is sized and padded to ten size units each way, e.g. a 4 dp unit gives 40 dp.
        float dimen = TabDefaults.getDimens(innerComposer).sizeUnit * 10;
        r1.Modifier paddedModifier = j1_2.h(j1_2.f(resolvedModifier, dimen), TabDefaults.getDimens(innerComposer).sizeUnit * 10);
        innerComposer.c(-1990474327);
        i2.s_2 measurePolicy = s0.f_2.c(alignment, false, innerComposer);
        innerComposer.c(1376089394);
        j2_2 densityLocal = androidx.compose.ui.platform.s0_2.e_3;
        c3.Density density = (c3.Density) innerComposer.w(densityLocal);
        j2_2 layoutDirectionLocal = androidx.compose.ui.platform.s0_2.j_4;
        c3.j_2 layoutDirection = (c3.j_2) innerComposer.w(layoutDirectionLocal);
        j2_2 viewConfigLocal = androidx.compose.ui.platform.s0_2.n_3;
        d2_2 viewConfiguration = (d2_2) innerComposer.w(viewConfigLocal);
        k2.a_2.m.getClass();
        m_2$a setMeasureBlock = k2.a_2.a_3.b_4;
        m1.a_2 materialized = i2.n_2.b(paddedModifier);
        if (!(innerComposer.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        innerComposer.o();
        if (innerComposer.I) {
            innerComposer.u(setMeasureBlock);
        } else {
            innerComposer.x();
        }
        innerComposer.w = false;
        a_2$a_3$c measurePolicySetter = k2.a_2.a_3.e_3;
        l2.D0(innerComposer, measurePolicy, measurePolicySetter);
        a_2$a_3$a densitySetter = k2.a_2.a_3.d_4;
        l2.D0(innerComposer, density, densitySetter);
        a_2$a_3$b layoutDirectionSetter = k2.a_2.a_3.f;
        l2.D0(innerComposer, layoutDirection, layoutDirectionSetter);
        a_2$a_3$e viewConfigurationSetter = k2.a_2.a_3.g;
        materialized.z(l7.k_2.d(innerComposer, viewConfiguration, viewConfigurationSetter, innerComposer), innerComposer, 0);
        innerComposer.c(2058660585);
        innerComposer.c(-1253629305);
        // The image request uses the current Android context; placeholderRes shows while loading
        // and the app icon on error.
        u6.g_2.a_2 requestBuilder = new u6.g_2.a_2((Context) innerComposer.w(androidx.compose.ui.platform.z_2.b_4));
        requestBuilder.c = model;
        requestBuilder.b(v6.e.c);
        requestBuilder.F = placeholderRes;
        requestBuilder.G = null;
        requestBuilder.D = in.droom.eco.R.drawable.eco_app_icon;
        requestBuilder.E = null;
        kh.Unit unit = kh.Unit.INSTANCE;
        requestBuilder.u = 4;
        requestBuilder.v = 4;
        // The label slot is shifted into the description position.
        p0.t0_2.a(b.g_2.E(requestBuilder.a(), innerComposer), resolvedLabel, null, null, i2.d_2.a_2.a, 0.0f, null, innerComposer, ((imageChanged >> 9) & 112) | 24576, 108);
        // The action bar sits on a ripple-coloured strip filling the box width.
        if (showActions) {
            c_2$e verticalAlignment = s0.c_2.h;
            r1.Modifier.a_2 companion = r1.Modifier.a_2.w;
            r1.Modifier fillModifier = rb.a_2.p(j1_2.d(companion, 1.0f), ColorPalette.colorRipple);
            innerComposer.c(-1989997165);
            i2.s_2 measurePolicyRow = c1_2.a(verticalAlignment, r1.a_2.a_3.h, innerComposer);
            innerComposer.c(1376089394);
            c3.Density densityRow = (c3.Density) innerComposer.w(densityLocal);
            c3.j_2 layoutDirectionRow = (c3.j_2) innerComposer.w(layoutDirectionLocal);
            d2_2 viewConfigurationRow = (d2_2) innerComposer.w(viewConfigLocal);
            m1.a_2 materializedRow = i2.n_2.b(fillModifier);
            if (!(innerComposer.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            innerComposer.o();
            if (innerComposer.I) {
                innerComposer.u(setMeasureBlock);
            } else {
                innerComposer.x();
            }
            innerComposer.w = false;
            x1_2 rowContent = a2.i_2.d(innerComposer, measurePolicyRow, measurePolicySetter, innerComposer, densityRow, densitySetter, innerComposer, layoutDirectionRow, layoutDirectionSetter, innerComposer, viewConfigurationRow, viewConfigurationSetter, innerComposer);
            vh.Function0 onDeleteClick = resolvedOnDelete;
            g1_2.j(0, materializedRow, rowContent, innerComposer, 2058660585, -326682362);
            // Lazily build and cache the delete icon
            a2.c_2 deleteIcon = d1.a_2.w;
            if (deleteIcon == null) {
                a2.c_2.a_2 builder = new a2.c_2.a_2("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, 96);
                int defaultBlendMode = a2.n_2.a;
                w1.m0_2 solidBrush = new w1.m0_2(w1.s_2.b);
                w1.p_2 pathBuilder = new w1.p_2(1);
                pathBuilder.o(16.0f, 9.0f);
                pathBuilder.t(10.0f);
                pathBuilder.k(8.0f);
                pathBuilder.s(9.0f);
                pathBuilder.l(8.0f);
                pathBuilder.a(new a2.e.n_2(-1.5f, -6.0f));
                pathBuilder.l(-5.0f);
                pathBuilder.n(-1.0f, 1.0f);
                pathBuilder.k(5.0f);
                pathBuilder.t(2.0f);
                pathBuilder.l(14.0f);
                pathBuilder.s(4.0f);
                pathBuilder.l(-3.5f);
                pathBuilder.n(-1.0f, -1.0f);
                pathBuilder.c();
                pathBuilder.o(18.0f, 7.0f);
                pathBuilder.k(6.0f);
                pathBuilder.t(12.0f);
                pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.l(8.0f);
                pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.s(7.0f);
                pathBuilder.c();
                a2.c_2.a_2.c(builder, (List) pathBuilder.w, solidBrush);
                deleteIcon = builder.d();
                d1.a_2.w = deleteIcon;
            }
            long tint = ColorPalette.colorPrimary;
            // Remembered like the other callbacks; rebuilt only when onDelete changes.
            innerComposer.c(-3686930);
            boolean changedDelete = innerComposer.E(onDeleteClick);
            Object deleteBlock = innerComposer.W();
            if (changedDelete || deleteBlock == f1.Composer.Companion.Empty) {
                final class OnDeleteClick extends wh.Lambda implements vh.Function0 {
                    @Override // vh.Function0
                    public final Object invoke() {
                        onDeleteClick.invoke();
                        return kh.Unit.INSTANCE;
                    }

                    public OnDeleteClick() {
                        super(0);
                    }
                }
                deleteBlock = new OnDeleteClick();
                innerComposer.t0(deleteBlock);
            }
            innerComposer.N(false);
            r1.Modifier deleteClickable = p0.n_2.d(companion, (vh.Function0) deleteBlock);
            resolvedOnDelete = onDeleteClick;
            s1_2.a(deleteIcon, "Delete", deleteClickable, tint, innerComposer, 3120, 0);
            // Lazily build and cache the visibility icon
            a2.c_2 visibilityIcon = androidx.fragment.app.z0_2.x;
            if (visibilityIcon == null) {
                a2.c_2.a_2 builder = new a2.c_2.a_2("Outlined.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, 96);
                int defaultBlend = a2.n_2.a;
                w1.m0_2 solidBrush = new w1.m0_2(w1.s_2.b);
                w1.p_2 pathBuilder = new w1.p_2(1);
                pathBuilder.o(12.0f, 6.0f);
                pathBuilder.e(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f);
                pathBuilder.d(19.17f, 14.87f, 15.79f, 17.0f, 12.0f, 17.0f);
                pathBuilder.r(-7.17f, -2.13f, -8.82f, -5.5f);
                pathBuilder.d(4.83f, 8.13f, 8.21f, 6.0f, 12.0f, 6.0f);
                pathBuilder.a(new a2.e.n_2(0.0f, -2.0f));
                pathBuilder.d(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f);
                pathBuilder.d(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                pathBuilder.r(9.27f, -3.11f, 11.0f, -7.5f);
                pathBuilder.d(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                pathBuilder.c();
                pathBuilder.o(12.0f, 9.0f);
                pathBuilder.e(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f);
                pathBuilder.q(13.38f, 14.0f, 14.0f);
                pathBuilder.r(-2.5f, -1.12f, -2.5f, -2.5f);
                pathBuilder.q(10.62f, 9.0f, 9.0f);
                pathBuilder.a(new a2.e.n_2(0.0f, -2.0f));
                pathBuilder.e(-2.48f, 0.0f, -4.5f, 2.02f, -4.5f, 4.5f);
                pathBuilder.q(9.52f, 16.0f, 16.0f);
                pathBuilder.r(4.5f, -2.02f, 4.5f, -4.5f);
                pathBuilder.q(14.48f, 7.0f, 7.0f);
                pathBuilder.c();
                a2.c_2.a_2.c(builder, (List) pathBuilder.w, solidBrush);
                visibilityIcon = builder.d();
                androidx.fragment.app.z0_2.x = visibilityIcon;
            }
            // Remembered so the view icon's click lambda survives recomposition unless onViewImage
            // changes.
            innerComposer.c(-3686930);
            boolean changedView = innerComposer.E(onViewImage);
            Object viewBlock = innerComposer.W();
            if (changedView || viewBlock == f1.Composer.Companion.Empty) {
                final class OnViewClick extends wh.Lambda implements vh.Function0 {
                    @Override // vh.Function0
                    public final Object invoke() {
                        onViewImage.invoke();
                        return kh.Unit.INSTANCE;
                    }

                    public OnViewClick() {
                        super(0);
                    }
                }
                viewBlock = new OnViewClick();
                innerComposer.t0(viewBlock);
            }
            innerComposer.N(false);
            s1_2.a(visibilityIcon, "View", p0.n_2.d(companion, (vh.Function0) viewBlock), tint, innerComposer, 3120, 0);
            a2.i_2.i(innerComposer, false, false, true, false);
            innerComposer.N(false);
        }
        // Closes the outer box opened above; the row is closed separately inside the showActions
        // branch so the groups stay balanced.
        a2.i_2.i(innerComposer, false, false, true, false);
        innerComposer.N(false);
        k1_2 scope = innerComposer.Q();
        if (scope != null) {
            // Captures resolved defaults so a restarted scope reuses them rather than recomputing.
            r1.Modifier capturedModifier = resolvedModifier;
            boolean capturedShowActions = showActions;
            int capturedPlaceholder = placeholderRes;
            String capturedLabel = resolvedLabel;
            vh.Function0 capturedOnDelete = resolvedOnDelete;
            final class UpdateScopeBlock extends wh.Lambda implements vh.Function2 {
                @Override // vh.Function2
                public final Object invoke(Object composerArg, Object flags) {
                    f1.Composer nextComposer = (f1.Composer) composerArg;
                    ((Number) flags).intValue();
                    ImagePreviewKt.ImagePreview(model, capturedModifier, capturedShowActions, capturedPlaceholder, capturedLabel, capturedOnDelete, onViewImage, nextComposer, changed | 1, defaultBits);
                    return kh.Unit.INSTANCE;
                }

                public UpdateScopeBlock() {
                    super(2);
                }
            }
            scope.d = new UpdateScopeBlock();
        }
    }
}
