/*
 * Composes one recent-order card. A product-name heading on a green background comes first, then
 * label and value texts for order id, location and status, a spacer, a button that hands this
 * order to onClick, and a bottom spacer. Each text goes through i5.c with a style built by
 * q2.q_2.a from AppTheme typography and a color resource. Each modifier passes through l2.o0 with
 * its own name string. The button's click action is kept in the composer and reused across
 * recompositions while its inputs stay the same.
 */
package app.inspection;

import aa.l2;

import b1.i5;
import b1.l5_2;

import in.droom.eco.R;
import in.droom.eco.order.RecentOrderEntity;

import ui.AppTheme;
import app.ui.components.TabDefaults;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class RecentOrderItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final RecentOrderEntity entity;
    public final kotlin.jvm.functions.Function1<RecentOrderEntity, kotlin.Unit> onClick;

    public RecentOrderItemContent(RecentOrderEntity recentOrderEntity, kotlin.jvm.functions.Function1<? super RecentOrderEntity, kotlin.Unit> function1, int flags) {
        super(2);
        this.entity = recentOrderEntity;
        this.onClick = (kotlin.jvm.functions.Function1<RecentOrderEntity, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        compose((f1.g_2) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void compose(f1.g_2 composer, int changed) {
        // Nothing changed and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.p()) {
            composer.t();
            return;
        }
        // The heading's modifier uses s0.j1_2.d with 1.0 and the green color; every label and
        // value below uses 0.5, and the button uses 0.6.
        String productName = this.entity.getProductName();
        l5_2 typography = l5_2.of(AppTheme.typography);
        TextStyle productNameStyle = q2.q_2.a(typography.g, a3.a_2.q(R.color.white, composer), 0L, null, null, 0L, 262142);
        r1.f_2.a_2 modifier = r1.f_2.a_2.w;
        i5.c(productName,
                l2.v0(rb.a_2.p(l2.o0(s0.j1_2.d(modifier, 1.0F), "productName"), a3.a_2.q(R.color.green, composer)),
                        0.0F, TabDefaults.getDimens(composer).sectionPadding, 1),
                0L, 0L, null, null, null, 0L, null, z2.c_2.box(3), 0L, 0, false, 0, null,
                productNameStyle, composer, 0, 0, 32252);

        // Each label below is drawn in grey_text_color with no weight. Each value is drawn in
        // title_color with valueWeight, which changes the last style argument from 262142 to
        // 262138.
        String orderIdLabel = l2.G0(R.string.str_order_id, composer);
        TextStyle orderIdLabelStyle = q2.q_2.a(typography.j, a3.a_2.q(R.color.grey_text_color, composer), 0L, null, null, 0L, 262142);
        r1.f_2 orderIdLabelModifier = l2.o0(s0.j1_2.d(modifier, 0.5F), "orderIdTitle");
        // size1 and size2 read the same itemPadding; they are passed, along with contentPadding
        // and 0.0, into separate positions of l2.w0.
        float size1 = TabDefaults.getDimens(composer).itemPadding;
        float size2 = TabDefaults.getDimens(composer).itemPadding;
        i5.c(orderIdLabel, l2.w0(orderIdLabelModifier, TabDefaults.getDimens(composer).contentPadding, size1, 0.0F, size2, 4),
                0L, 0L, null, null, null, 0L, null, z2.c_2.box(5), 0L, 0, false, 0, null,
                orderIdLabelStyle, composer, 0, 0, 32252);

        String ecoOrderId = this.entity.getEcoOrderId();
        TextStyle bodyStyle = typography.j;
        long titleColor = a3.a_2.q(R.color.title_color, composer);
        FontWeight valueWeight = u2.i_2.C;
        TextStyle ecoOrderIdStyle = q2.q_2.a(bodyStyle, titleColor, 0L, valueWeight, null, 0L, 262138);
        r1.f_2 ecoOrderIdModifier = l2.o0(s0.j1_2.d(modifier, 0.5F), "orderId");
        float size3 = TabDefaults.getDimens(composer).itemPadding;
        float size4 = TabDefaults.getDimens(composer).itemPadding;
        i5.c(ecoOrderId, l2.w0(ecoOrderIdModifier, TabDefaults.getDimens(composer).contentPadding, size3, 0.0F, size4, 4),
                0L, 0L, null, null, null, 0L, null, z2.c_2.box(5), 0L, 0, false, 0, null,
                ecoOrderIdStyle, composer, 0, 0, 32252);

        String locationLabel = l2.G0(R.string.strLocation, composer);
        TextStyle locationLabelStyle = q2.q_2.a(typography.j, a3.a_2.q(R.color.grey_text_color, composer), 0L, null, null, 0L, 262142);
        r1.f_2 locationLabelModifier = l2.o0(s0.j1_2.d(modifier, 0.5F), "locationTitle");
        float size5 = TabDefaults.getDimens(composer).itemPadding;
        float size6 = TabDefaults.getDimens(composer).itemPadding;
        i5.c(locationLabel, l2.w0(locationLabelModifier, TabDefaults.getDimens(composer).contentPadding, size5, 0.0F, size6, 4),
                0L, 0L, null, null, null, 0L, null, z2.c_2.box(5), 0L, 0, false, 0, null,
                locationLabelStyle, composer, 0, 0, 32252);

        String location = this.entity.getLocation();
        TextStyle locationStyle = q2.q_2.a(typography.j, a3.a_2.q(R.color.title_color, composer), 0L, valueWeight, null, 0L, 262138);
        r1.f_2 locationModifier = l2.o0(s0.j1_2.d(modifier, 0.5F), "location");
        float size7 = TabDefaults.getDimens(composer).itemPadding;
        float size8 = TabDefaults.getDimens(composer).itemPadding;
        i5.c(location, l2.w0(locationModifier, TabDefaults.getDimens(composer).contentPadding, size7, 0.0F, size8, 4),
                0L, 0L, null, null, null, 0L, null, z2.c_2.box(5), 0L, 0, false, 0, null,
                locationStyle, composer, 0, 0, 32252);

        String orderStatusLabel = l2.G0(R.string.order_status, composer);
        TextStyle orderStatusLabelStyle = q2.q_2.a(typography.j, a3.a_2.q(R.color.grey_text_color, composer), 0L, null, null, 0L, 262142);
        r1.f_2 orderStatusLabelModifier = l2.o0(s0.j1_2.d(modifier, 0.5F), "statusTitle");
        float size9 = TabDefaults.getDimens(composer).itemPadding;
        float size10 = TabDefaults.getDimens(composer).itemPadding;
        i5.c(orderStatusLabel, l2.w0(orderStatusLabelModifier, TabDefaults.getDimens(composer).contentPadding, size9, 0.0F, size10, 4),
                0L, 0L, null, null, null, 0L, null, z2.c_2.box(5), 0L, 0, false, 0, null,
                orderStatusLabelStyle, composer, 0, 0, 32252);

        String orderStatus;
        // Only a status that passes the check against "active" shows strActive; every other status
        // value shows the pending string.
        if (ei.h_2.j1(this.entity.getOrderStatus(), "active", true)) {
            // Each branch brackets its string lookup between composer.c, with a constant that
            // differs per branch, and composer.C().
            composer.c(-108536176);
            orderStatus = l2.G0(R.string.strActive, composer);
            composer.C();
        } else {
            composer.c(-108536087);
            orderStatus = l2.G0(R.string.pending, composer);
            composer.C();
        }
        TextStyle orderStatusStyle = q2.q_2.a(typography.j, a3.a_2.q(R.color.title_color, composer), 0L, valueWeight, null, 0L, 262138);
        r1.f_2 orderStatusModifier = l2.o0(s0.j1_2.d(modifier, 0.5F), "status");
        float size11 = TabDefaults.getDimens(composer).itemPadding;
        float size12 = TabDefaults.getDimens(composer).itemPadding;
        i5.c(orderStatus, l2.w0(orderStatusModifier, TabDefaults.getDimens(composer).contentPadding, size11, 0.0F, size12, 4),
                0L, 0L, null, null, null, 0L, null, z2.c_2.box(5), 0L, 0, false, 0, null,
                orderStatusStyle, composer, 0, 0, 32252);

        // largePadding sets both the height passed to this spacer and the corner value given to
        // y0.g_2.a for the button shape.
        s0.l1_2.a(l2.o0(s0.j1_2.f(modifier, TabDefaults.getDimens(composer).largePadding), "spacer1"), composer, 0);
        PaddingValues defaultPadding = b1.f_2.a;
        // The button colors come from blue_text_color.
        ButtonColors buttonColors = b1.f_2.a(a3.a_2.q(R.color.blue_text_color, composer), composer, 32768, 14);
        RoundedCornerShape buttonShape = y0.g_2.a(TabDefaults.getDimens(composer).largePadding);
        r1.f_2 buttonModifier = l2.o0(s0.j1_2.d(modifier, 0.6F), "gotoOrder");
        kotlin.jvm.functions.Function1<RecentOrderEntity, kotlin.Unit> function1 = this.onClick;
        RecentOrderEntity recentOrderEntity = this.entity;
        composer.c(-3686552);
        // Reuse the remembered click action unless its inputs changed
        boolean inputsChanged = composer.E(function1) | composer.E(recentOrderEntity);
        Object action = composer.d();
        // A new RecentOrderSelectAction is built and stored through composer.y when either input
        // changed or the stored value equals f1.g_2.a_2.a; otherwise the stored action is reused.
        if (inputsChanged || action == f1.g_2.a_2.a) {
            action = new RecentOrderSelectAction(function1, recentOrderEntity);
            composer.y(action);
        }
        // composer.C() closes the group opened by composer.c(-3686552) around the cached action.
        composer.C();
        // The button's click runs the cached action, and its inner content comes from
        // GoToOrderButtonHolder.goToOrderButtonContent.
        b1.j_2.a((kotlin.jvm.functions.Function0) action, buttonModifier, false, null, null, buttonShape, null, buttonColors, null,
                GoToOrderButtonHolder.goToOrderButtonContent, composer, 805306416, 348);

        // The bottom spacer uses sectionPadding, the same dimension passed to the heading's l2.v0
        // call.
        s0.l1_2.a(l2.o0(s0.j1_2.f(modifier, TabDefaults.getDimens(composer).sectionPadding), "bottomSpacer"), composer, 0);
    }
}
