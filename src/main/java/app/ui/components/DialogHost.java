package app.ui.components;

import aa.l2;

import android.content.Context;

import androidx.compose.ui.platform.d2_2;

import f1.k1_2;

import i2.d_2$a_2$a;

import k2.m_2$a;

import app.ui.layout.g1_2;
import app.ui.layout.j1_2;

public final class DialogHost {
    /**
     * Shows imageUrl inside a dialog. Because imageUrl is an Object passed straight into the image
     * request, any model that request accepts works.
     */
    public static final void ShowDialog(Object imageUrl, vh.l_2<? super Boolean, kh.m_2> onDismiss, f1.g_2 composer,
            int changed) {
        wh.k_2.f(onDismiss, "onDismiss");
        f1.h_2 composerImpl = composer.m(-786997426);
        composerImpl.c(-3686930);
        boolean dismissChanged = composerImpl.E(onDismiss);
        Object cachedDismiss = composerImpl.W();
        // Rebuilt only when onDismiss differs or the slot is empty, so a stable callback keeps a
        // single DismissAction.
        if (dismissChanged || cachedDismiss == f1.g_2.a_2.a) {
            final class DismissAction extends wh.l_2 implements vh.a_2 {
                @Override
                public final Object m() {
                    // Dismissal always reports false to the caller.
                    onDismiss.B(Boolean.FALSE);
                    return kh.m_2.a;
                }

                public DismissAction() {
                    super(0);
                }
            }

            cachedDismiss = new DismissAction();
            composerImpl.t0(cachedDismiss);
        }
        composerImpl.N(false);
        final class DialogContent extends wh.l_2 implements vh.p_2 {
            @Override
            public final Object a0(Object obj, Object obj2) {
                f1.g_2 contentComposer = (f1.g_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && contentComposer.p()) {
                    contentComposer.t();
                } else {
                    r1.f_2.a_2 emptyModifier = r1.f_2.a_2.w;
                    r1.f_2 widthModifier = j1_2.d(emptyModifier, 0.9F);
                    wh.k_2.f(widthModifier, "<this>");
                    r1.f_2 boxModifier = l2.t0(
                            rb.a_2.p(widthModifier.q(new s0.r_2(1, 0.6F, new g1_2(0.6F))), w1.s_2.d), 16);
                    r1.b_2 contentAlignment = r1.a_2.a_3.e;
                    Object image = imageUrl;
                    contentComposer.c(-1990474327);
                    i2.s_2 boxPolicy = s0.f_2.c(contentAlignment, false, contentComposer);
                    contentComposer.c(1376089394);
                    c3.b_2 density = (c3.b_2) contentComposer.w(androidx.compose.ui.platform.s0_2.e_3);
                    c3.j_2 layoutDirection = (c3.j_2) contentComposer.w(androidx.compose.ui.platform.s0_2.j_4);
                    d2_2 viewConfig = (d2_2) contentComposer.w(androidx.compose.ui.platform.s0_2.n_3);
                    k2.a_2.m.getClass();
                    m_2$a nodeFactory = k2.a_2.a_3.b_4;
                    m1.a_2 boxContent = i2.n_2.b(boxModifier);
                    // throw null ends this path if a7.a_2.O() returns.
                    if (!(contentComposer.r() instanceof f1.d_2)) {
                        a7.a_2.O();
                        throw null;
                    }
                    contentComposer.o();
                    if (contentComposer.k()) {
                        contentComposer.u(nodeFactory);
                    } else {
                        contentComposer.x();
                    }
                    contentComposer.q();
                    l2.D0(contentComposer, boxPolicy, k2.a_2.a_3.e_3);
                    l2.D0(contentComposer, density, k2.a_2.a_3.d_4);
                    l2.D0(contentComposer, layoutDirection, k2.a_2.a_3.f);
                    f7.g_2.k(0, boxContent, a2.i_2.c(contentComposer, viewConfig, k2.a_2.a_3.g, contentComposer),
                            contentComposer, 2058660585, -1253629305);
                    // Load the image for the dialog
                    contentComposer.c(604400716);
                    u6.g_2.a_2 requestBuilder = new u6.g_2.a_2(
                            (Context) contentComposer.w(androidx.compose.ui.platform.z_2.b_4));
                    // The request is built on each pass of this block from the captured imageUrl,
                    // so a new value produces a new request.
                    requestBuilder.c = image;
                    requestBuilder.b(v6.e.c);
                    l6.a_2 painter = b.g_2.E(requestBuilder.a(), contentComposer);
                    contentComposer.C();
                    d_2$a_2$a crop = i2.d_2.a_2.a;
                    // The content description is empty.
                    p0.t0_2.a(painter, "", j1_2.c(emptyModifier), null, crop, 0.0F, null, contentComposer, 25008,
                            104);
                    androidx.fragment.app.g1_2.k(contentComposer);
                }
                return kh.m_2.a;
            }

            public DialogContent() {
                super(2);
            }
        }

        e3.b_2.a((vh.a_2) cachedDismiss, new e3.q_2(7), l2.H(composerImpl, -109143835, new DialogContent()),
                composerImpl, 384, 0);
        k1_2 scope = composerImpl.Q();
        if (scope != null) {
            final class DialogRecreate extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object obj, Object obj2) {
                    f1.g_2 retryComposer = (f1.g_2) obj;
                    ((Number) obj2).intValue();
                    // changed | 1 sets bit 0 on re-entry; imageUrl and onDismiss are the values
                    // captured by this call.
                    DialogHost.ShowDialog(imageUrl, onDismiss, retryComposer, changed | 1);
                    return kh.m_2.a;
                }

                public DialogRecreate() {
                    super(2);
                }
            }

            scope.d = new DialogRecreate();
        }
    }
}
