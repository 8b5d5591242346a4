/*
 * Draws one service entry as a padded column: the service icon loaded from its URL, the service
 * name, a status row, and a button whose click handler is a ServiceItemAction built from the
 * callback and the entry. Whether technician_id is null or empty decides three things together:
 * which icon and string the status row shows, which colour the button gets, and, through
 * TechnicianAddButtonContent, the button's label. The column and each row are built node by node
 * through the composer, and each group is closed in reverse order of opening. The Close icon
 * vector is built on first use and kept in a static field.
 */
package in.droom.eco.registration;

import android.content.Context;
import android.content.res.Resources;

import b1.i5;
import b1.l5_2;

import in.droom.eco.R;
import in.droom.eco.model.UserServiceEntity;

import java.util.List;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import ui.AppTheme;
import app.ui.components.TabDefaults;

public final class ServiceItemContent extends wh.l_2 implements vh.p_2 {
    /**
     * Passed together with $service to the ServiceItemAction that becomes the button's click
     * handler.
     */
    public final vh.l_2<UserServiceEntity, kh.m_2> $onServiceClick;
    public final UserServiceEntity $service;

    @Override
    public final Object a0(Object obj, Object obj2) {
        // Casts the composer and the flags; a second argument that is not a Number fails here with
        // ClassCastException.
        invoke((f1.g_2) obj, ((Number) obj2).intValue());
        return kh.m_2.a;
    }

    private void invoke(f1.g_2 composer, int i) {
        // Content is drawn unless i & 11 equals 2 and composer.p() is true; in that case only
        // composer.t() runs at the end. For example, i = 2 gives 2 & 11 = 2 and may skip, while i
        // = 3 gives 3 and always draws.
        if ((i & 11) != 2 || !composer.p()) {
            r1.b_2.a_2 horizontalAlignment = r1.a_2.a_3.l;
            r1.f_2.a_2 modifier = r1.f_2.a_2.w;
            // The inset comes from TabDefaults.current(composer).contentPadding, so it follows the
            // current tab defaults rather than a fixed value.
            r1.f_2 paddedModifier = aa.l2.t0(modifier, TabDefaults.current(composer).contentPadding);
            UserServiceEntity userServiceEntity = this.$service;
            Resources resources = this.$resources;
            vh.l_2<UserServiceEntity, kh.m_2> function1 = this.$onServiceClick;
            composer.c(-1113030915);
            i2.s_2 columnPolicy = s0.m_2.a(s0.c_2.c, horizontalAlignment, composer);
            composer.c(1376089394);
            androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.s0_2.e_3;
            // Density, layout direction and view configuration are read once here for the column
            // node. The same locals are used to read them again for the status row.
            c3.b_2 density = (c3.b_2) composer.w(localDensity);
            androidx.compose.runtime.ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.s0_2.j_4;
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(localLayoutDirection);
            androidx.compose.runtime.ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.s0_2.n_3;
            androidx.compose.ui.platform.d2_2 viewConfiguration = (androidx.compose.ui.platform.d2_2) composer.w(localViewConfiguration);
            k2.a_2.m.getClass();
            m_2$a nodeFactory = k2.a_2.a_3.b_4;
            m1.a_2 columnContent = i2.n_2.b(paddedModifier);
            // If composer.r() is not an f1.d_2, the method calls a7.a_2.O() and throws, so every
            // node step after this runs only with an f1.d_2.
            if (!(composer.r() instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composer.o();
            // k() decides whether u(nodeFactory) or x() runs; q() follows in both cases before any
            // setter is applied.
            if (composer.k()) {
                composer.u(nodeFactory);
            } else {
                composer.x();
            }
            composer.q();
            a_2$a_3$c setMeasurePolicy = k2.a_2.a_3.e_3;
            // Each D0 call pairs a value with its setter in the order policy, density, layout
            // direction; the view configuration is applied inside the a2.i_2.c call that feeds
            // columnContent.
            aa.l2.D0(composer, columnPolicy, setMeasurePolicy);
            a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
            aa.l2.D0(composer, density, setDensity);
            a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
            aa.l2.D0(composer, layoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
            columnContent.z(a2.i_2.c(composer, viewConfiguration, setViewConfiguration, composer), composer, 0);
            composer.c(2058660585);
            composer.c(276693625);
            // The request takes the Context from the composition and the entry's icon_url, and
            // uses Coil's Size.ORIGINAL so the image is loaded at its source dimensions.
            coil.request.ImageRequest.Builder imageRequest = new coil.request.ImageRequest.Builder((Context) composer.w(androidx.compose.ui.platform.z_2.b_4));
            imageRequest.data(userServiceEntity.getIcon_url());
            imageRequest.size(coil.size.Size.ORIGINAL);
            // Every entry's image carries the same description, "services", whatever the service
            // is called.
            p0.t0_2.a(b.g_2.E(imageRequest.build(), composer), "services", s0.j1_2.f(modifier, 50), null, null, 0.0F, null, composer, 432, 120);
            s0.l1_2.a(s0.j1_2.f(modifier, TabDefaults.current(composer).contentPadding), composer, 0);
            String service_name = userServiceEntity.getService_name();
            l5_2 typography = l5_2.of(AppTheme.typography);
            // The name uses typography.f recoloured with R.color.title_color at wd.c_2.g(16); the
            // status texts below use typography.i at wd.c_2.g(12).
            androidx.compose.ui.text.TextStyle titleStyle = q2.q_2.a(typography.f, a3.a_2.q(R.color.title_color, composer), wd.c_2.g(16), null, null, 0L, 262140);
            i5.c(service_name, s0.j1_2.d(modifier, 1.0F), 0L, 0L, null, null, null, 0L, null, b.c_2.h(service_name, "service_name", 3), 0L, 0, false, 0, null, titleStyle, composer, 48, 0, 32252);
            s0.l1_2.a(s0.j1_2.f(modifier, TabDefaults.current(composer).itemSpacing), composer, 0);
            String technician_id = userServiceEntity.getTechnician_id();
            // A technician_id of null or "" selects the not-added row; any non-empty id, even a
            // single space, selects the added row.
            if (technician_id == null || technician_id.length() == 0) {
                // The two status branches open groups with different keys, -1782232982 here and
                // -1782232220 below, so the two layouts stay apart.
                composer.c(-1782232982);
                r1.b_2.b_3 verticalAlignment = r1.a_2.a_3.i;
                composer.c(-1989997165);
                i2.s_2 rowPolicy = s0.c1_2.a(s0.c_2.a, verticalAlignment, composer);
                composer.c(1376089394);
                c3.b_2 rowDensity = (c3.b_2) composer.w(localDensity);
                androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(localLayoutDirection);
                androidx.compose.ui.platform.d2_2 rowViewConfiguration = (androidx.compose.ui.platform.d2_2) composer.w(localViewConfiguration);
                m1.a_2 rowContent = i2.n_2.b(modifier);
                if (!(composer.r() instanceof f1.d_2)) {
                    a7.a_2.O();
                    throw null;
                }
                composer.o();
                if (composer.k()) {
                    composer.u(nodeFactory);
                } else {
                    composer.x();
                }
                composer.q();
                aa.l2.D0(composer, rowPolicy, setMeasurePolicy);
                aa.l2.D0(composer, rowDensity, setDensity);
                aa.l2.D0(composer, rowLayoutDirection, setLayoutDirection);
                aa.l2.D0(composer, rowViewConfiguration, setViewConfiguration);
                composer.f();
                // Here f7.g_2.k takes rowContent and the keys 2058660585 and -326682362, which the
                // other branch passes to c(...) itself after rowContent.z. Both branches then
                // close with the same C, C, D, C, C, C sequence.
                f7.g_2.k(0, rowContent, new f1.x1_2<>(composer), composer, 2058660585, -326682362);
                // Builds the "Close" icon vector once and caches it
                androidx.compose.ui.graphics.vector.ImageVector closeIcon = a7.a_2.x_3;
                // The cache is the static field a7.a_2.x_3, shared by every instance; it is filled
                // only while it is null, so later calls reuse the stored vector.
                if (closeIcon == null) {
                    a2.c_2.a_2 builder = new a2.c_2.a_2("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                    int fillType = a2.n_2.a;
                    w1.m0_2 fill = new w1.m0_2(w1.s_2.b);
                    w1.p_2 path = new w1.p_2(1);
                    path.o(19.0F, 6.41F);
                    path.m(17.59F, 5.0F);
                    path.m(12.0F, 10.59F);
                    path.m(6.41F, 5.0F);
                    path.m(5.0F, 6.41F);
                    path.m(10.59F, 12.0F);
                    path.m(5.0F, 17.59F);
                    path.m(6.41F, 19.0F);
                    path.m(12.0F, 13.41F);
                    path.m(17.59F, 19.0F);
                    path.m(19.0F, 17.59F);
                    path.m(13.41F, 12.0F);
                    path.c();
                    // After path.c(), the path's w list and the fill are added to the builder, and
                    // builder.d() produces the vector that is cached.
                    a2.c_2.a_2.c(builder, (List) path.w, fill);
                    closeIcon = builder.d();
                    a7.a_2.x_3 = closeIcon;
                }
                // The icon uses the strServiceNotAdded text as its description and colour
                // w1.s_2.e, whereas the added branch tints its icon with R.color.button_color.
                b1.s1_2.a(closeIcon, resources.getString(R.string.strServiceNotAdded), null, w1.s_2.e, composer, 3072, 4);
                String str = resources.getString(R.string.strServiceNotAdded);
                androidx.compose.ui.text.TextStyle statusStyle = q2.q_2.a(typography.i, a3.a_2.q(R.color.title_color, composer), wd.c_2.g(12), null, null, 0L, 262140);
                i5.c(str, null, 0L, 0L, null, null, null, 0L, null, b.c_2.h(str, "getString(R.string.strServiceNotAdded)", 3), 0L, 0, false, 0, null, statusStyle, composer, 0, 0, 32254);
                // These six closes pair in reverse with the two keys given to f7.g_2.k, then o(),
                // c(1376089394), c(-1989997165) and c(-1782232982); they must stay matched
                // whenever the row's content changes.
                composer.C();
                composer.C();
                composer.D();
                composer.C();
                composer.C();
                composer.C();
            } else {
                composer.c(-1782232220);
                r1.b_2.b_3 verticalAlignment = r1.a_2.a_3.i;
                composer.c(-1989997165);
                i2.s_2 rowPolicy = s0.c1_2.a(s0.c_2.a, verticalAlignment, composer);
                composer.c(1376089394);
                c3.b_2 rowDensity = (c3.b_2) composer.w(localDensity);
                androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(localLayoutDirection);
                androidx.compose.ui.platform.d2_2 rowViewConfiguration = (androidx.compose.ui.platform.d2_2) composer.w(localViewConfiguration);
                m1.a_2 rowContent = i2.n_2.b(modifier);
                if (!(composer.r() instanceof f1.d_2)) {
                    a7.a_2.O();
                    throw null;
                }
                composer.o();
                if (composer.k()) {
                    composer.u(nodeFactory);
                } else {
                    composer.x();
                }
                composer.q();
                aa.l2.D0(composer, rowPolicy, setMeasurePolicy);
                aa.l2.D0(composer, rowDensity, setDensity);
                aa.l2.D0(composer, rowLayoutDirection, setLayoutDirection);
                aa.l2.D0(composer, rowViewConfiguration, setViewConfiguration);
                composer.f();
                rowContent.z(new f1.x1_2<>(composer), composer, 0);
                composer.c(2058660585);
                composer.c(-326682362);
                // aa.l2.Y() supplies the icon here instead of the cached Close vector, tinted with
                // R.color.button_color and described by the strServiceAdded text.
                b1.s1_2.a(aa.l2.Y(), resources.getString(R.string.strServiceAdded), null, a3.a_2.q(R.color.button_color, composer), composer, 0, 4);
                String str = resources.getString(R.string.strServiceAdded);
                androidx.compose.ui.text.TextStyle statusStyle = q2.q_2.a(typography.i, a3.a_2.q(R.color.title_color, composer), wd.c_2.g(12), null, null, 0L, 262140);
                i5.c(str, null, 0L, 0L, null, null, null, 0L, null, b.c_2.h(str, "getString(R.string.strServiceAdded)", 3), 0L, 0, false, 0, null, statusStyle, composer, 0, 0, 32254);
                // Closing order: C for -326682362, C for 2058660585, D for o(), then C for
                // 1376089394, -1989997165 and -1782232220.
                composer.C();
                composer.C();
                composer.D();
                composer.C();
                composer.C();
                composer.C();
            }
            s0.l1_2.a(s0.j1_2.f(modifier, TabDefaults.current(composer).itemSpacing), composer, 0);
            androidx.compose.foundation.layout.PaddingValues defaultPadding = b1.f_2.a;
            String technician_id2 = userServiceEntity.getTechnician_id();
            long buttonColor;
            // The same null-or-empty test picks the button colour: no technician gives
            // button_color and a technician gives blue_text_color. Each choice sits in its own
            // keyed group.
            if (technician_id2 == null || technician_id2.length() == 0) {
                composer.c(-1782231088);
                buttonColor = a3.a_2.q(R.color.button_color, composer);
                composer.C();
            } else {
                composer.c(-1782230998);
                buttonColor = a3.a_2.q(R.color.blue_text_color, composer);
                composer.C();
            }
            // b1.f_2.a builds the button colours from that single chosen colour.
            androidx.compose.material.ButtonColors buttonColors = b1.f_2.a(buttonColor, composer, 32768, 14);
            r1.f_2 buttonModifier = s0.j1_2.d(modifier, 0.8F);
            // The click handler is a new ServiceItemAction built from the callback and this entry
            // on every pass. The content is made through aa.l2.H with key -543827018 around a
            // TechnicianAddButtonContent for the same entry and resources.
            b1.j_2.a(new ServiceItemAction(function1, userServiceEntity), buttonModifier, false, null, null, null, null, buttonColors, null, aa.l2.H(composer, -543827018, new TechnicianAddButtonContent(userServiceEntity, resources)), composer, 805306416, 380);
            // This is the only call after the button in the drawn path; the return keeps the skip
            // path's composer.t() from also running.
            androidx.fragment.app.g1_2.k(composer);
            return;
        }
        // Reached only when the skip test above held.
        composer.t();
    }

    /**
     * Stores the entry, the Resources used for the status and label strings, and the click
     * callback. None is checked for null here, so a null entry fails later at getIcon_url().
     */
    public ServiceItemContent(UserServiceEntity userServiceEntity, Resources resources, vh.l_2<? super UserServiceEntity, kh.m_2> function1) {
        super(2);
        this.$service = userServiceEntity;
        this.$resources = resources;
        this.$onServiceClick = (vh.l_2<UserServiceEntity, kh.m_2>) function1;
    }

    public final Resources $resources;
}
