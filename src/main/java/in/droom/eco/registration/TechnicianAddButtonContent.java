/*
 * Fills a button row for one service. When technician_id is null or empty, it shows an Add icon,
 * built once and kept in a static field, together with the strAdd label; otherwise it shows only
 * the edit label. Strings come from the stored Resources, and the label uses the theme's button
 * typography recoloured to w1.s_2.d.
 */
package in.droom.eco.registration;

import android.content.res.Resources;

import b1.i5;

import in.droom.eco.R;
import in.droom.eco.model.UserServiceEntity;

import java.util.List;

import ui.AppTheme;

public final class TechnicianAddButtonContent extends wh.l_2 implements vh.q_2 {
    public final UserServiceEntity $service;

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        invoke((s0.e1_2) obj, (f1.g_2) obj2, ((Number) obj3).intValue());
        return kh.m_2.a;
    }

    private void invoke(s0.e1_2 rowScope, f1.g_2 composer, int i) {
        wh.k_2.f(rowScope, "$this$Button");
        // The row is drawn unless i & 81 equals 16 and composer.p() is true. For example, i = 16
        // or 18 both mask to 16, while i = 17 masks to 17 and always draws.
        if ((i & 81) != 16 || !composer.p()) {
            // The group with key -1854956703 wraps the optional icon, so it is opened and closed
            // whether or not an icon is drawn.
            composer.c(-1854956703);
            String technician_id = this.$service.getTechnician_id();
            if (technician_id == null || technician_id.length() == 0) {
                // Builds the "Add" icon vector once and caches it
                androidx.compose.ui.graphics.vector.ImageVector addIcon = androidx.fragment.app.z0_2.w;
                // The vector is stored in the static field androidx.fragment.app.z0_2.w; once set,
                // later buttons reuse the same vector and skip the path building.
                if (addIcon == null) {
                    a2.c_2.a_2 builder = new a2.c_2.a_2("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                    int fillType = a2.n_2.a;
                    w1.m0_2 fill = new w1.m0_2(w1.s_2.b);
                    w1.p_2 path = new w1.p_2(1);
                    path.o(19.0F, 13.0F);
                    path.l(-6.0F);
                    path.t(6.0F);
                    path.l(-2.0F);
                    path.t(-6.0F);
                    path.k(5.0F);
                    path.t(-2.0F);
                    path.l(6.0F);
                    path.s(5.0F);
                    path.l(2.0F);
                    path.t(6.0F);
                    path.l(6.0F);
                    path.t(2.0F);
                    path.c();
                    // After path.c(), the path's w list and the fill go into the builder, and
                    // builder.d() produces the cached vector.
                    a2.c_2.a_2.c(builder, (List) path.w, fill);
                    addIcon = builder.d();
                    androidx.fragment.app.z0_2.w = addIcon;
                }
                // The icon uses the strAdd string as its description and the same w1.s_2.d colour
                // as the label below.
                b1.s1_2.a(addIcon, this.$resources.getString(R.string.strAdd), null, w1.s_2.d, composer, 3072, 4);
            }
            composer.C();
            // technician_id is read a second time rather than reused, and the same null-or-empty
            // test is applied. For example, "" gives the icon plus Add, while "T1" gives Edit with
            // no icon.
            String technician_id2 = this.$service.getTechnician_id();
            String label;
            if (technician_id2 == null || technician_id2.length() == 0) {
                label = this.$resources.getString(R.string.strAdd);
            } else {
                label = this.$resources.getString(R.string.edit);
            }
            wh.k_2.e(label, "if (service.technician_i\u2026.getString(R.string.edit)");
            i5.c(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, q2.q_2.a(AppTheme.typography.getButton(), w1.s_2.d, 0L, null, null, 0L, 262142), composer, 0, 0, 32766);
        } else {
            composer.t();
        }
    }

    public TechnicianAddButtonContent(UserServiceEntity userServiceEntity, Resources resources) {
        super(3);
        this.$service = userServiceEntity;
        this.$resources = resources;
    }

    public final Resources $resources;
}
