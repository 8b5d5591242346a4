/*
 * Builds the constraint set for a recent-order card: ten layout IDs, from productName through
 * bottomSpacer, each get a g3.e reference whose anchor fields are linked with rb.a_2.M and
 * a7.a_2.U, and each reference's b contents are appended to the receiver's a_5 list. References
 * are handled in a fixed chain, each row's e_3 link pointing at an anchor built from an earlier
 * row. The margin captured at construction is the only non-zero gap in the set.
 */
package app.inspection;

public final class ConstraintSetBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Gap supplied by the caller from the theme dimensions, applied once, between productName and
     * orderIdTitle.
     */
    public final float margin;

    public ConstraintSetBuilder(float f) {
        super(1);
        this.margin = f;
    }

    @Override
    public final Object invoke(Object obj) {
        // Receiver that collects every reference's output through its a_5 list; it arrives as
        // Object because the class implements the raw Function1.
        g3.q_2 state = (g3.q_2) obj;
        wh.k_2.f(state, "$this$ConstraintSet");

        // Anchors are built from an ID string and an index before any reference exists; these ID
        // strings match those given to each g3.e below and must be kept in step when renaming.
        new g3.h_2.b_2(-2, "productName");
        new g3.h_2.a_2(0, "productName");
        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor productNameBottom = ad.c_2.c(-1, "productName", 1, "productName");
        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor orderIdTitleTop = ad.c_2.c(-2, "orderIdTitle", 0, "orderIdTitle");
        g3.h_2.b_2 orderIdTitleEnd = new g3.h_2.b_2(-1, "orderIdTitle");
        g3.h_2.a_2 orderIdTitleBottom = new g3.h_2.a_2(1, "orderIdTitle");
        g3.h_2.b_2 orderIdStart = new g3.h_2.b_2(-2, "orderId");
        new g3.h_2.a_2(0, "orderId");
        new g3.h_2.b_2(-1, "orderId");
        new g3.h_2.a_2(1, "orderId");
        new g3.h_2.b_2(-2, "locationTitle");
        g3.h_2.a_2 locationTitleTop = new g3.h_2.a_2(0, "locationTitle");
        g3.h_2.b_2 locationTitleEnd = new g3.h_2.b_2(-1, "locationTitle");
        g3.h_2.a_2 locationTitleBottom = new g3.h_2.a_2(1, "locationTitle");
        g3.h_2.b_2 locationStart = new g3.h_2.b_2(-2, "location");
        new g3.h_2.a_2(0, "location");
        new g3.h_2.b_2(-1, "location");
        new g3.h_2.a_2(1, "location");
        new g3.h_2.b_2(-2, "gotoOrder");
        new g3.h_2.a_2(0, "gotoOrder");
        new g3.h_2.b_2(-1, "gotoOrder");
        g3.h_2.a_2 gotoOrderBottom = new g3.h_2.a_2(1, "gotoOrder");

        new g3.h_2.b_2(-2, "spacer1");
        new g3.h_2.a_2(0, "spacer1");
        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor spacerBottom = ad.c_2.c(-1, "spacer1", 1, "spacer1");

        new g3.h_2.b_2(-2, "bottomSpacer");
        new g3.h_2.a_2(0, "bottomSpacer");
        new g3.h_2.b_2(-1, "bottomSpacer");
        new g3.h_2.a_2(1, "bottomSpacer");

        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor statusTitleTop = ad.c_2.c(-2, "statusTitle", 0, "statusTitle");
        g3.h_2.b_2 statusTitleEnd = new g3.h_2.b_2(-1, "statusTitle");
        g3.h_2.a_2 statusTitleBottom = new g3.h_2.a_2(1, "statusTitle");
        g3.h_2.b_2 statusStart = new g3.h_2.b_2(-2, "status");
        new g3.h_2.a_2(0, "status");
        new g3.h_2.b_2(-1, "status");
        new g3.h_2.a_2(1, "status");

        // productName heads the chain: both of its links go to anchors of its own c field, so it
        // depends on no other ID.
        g3.e productName = new g3.e("productName");
        rb.a_2.M(productName.e_3, productName.c.c, 0.0f, 6);
        a7.a_2.U(productName.d, productName.c.b, 0.0f, 6);
        kotlin.Unit productNameResult = kotlin.Unit.INSTANCE;
        state.a_5.addAll(productName.b);

        float margin = this.margin;

        // orderIdTitle's e_3 link goes to productNameBottom with the margin as its gap, and its f
        // link goes to orderIdStart, pairing it with the orderId reference that follows.
        g3.e orderIdTitle = new g3.e("orderIdTitle");
        rb.a_2.M(orderIdTitle.e_3, productNameBottom, margin, 4);
        a7.a_2.U(orderIdTitle.d, orderIdTitle.c.b, 0.0f, 6);
        a7.a_2.U(orderIdTitle.f, orderIdStart, 0.0f, 6);
        kotlin.Unit orderIdTitleResult = kotlin.Unit.INSTANCE;
        state.a_5.addAll(orderIdTitle.b);

        // orderId links its e_3 to orderIdTitleTop and its d to orderIdTitleEnd, tying value and
        // title together; the same title/value pattern repeats for location and status.
        g3.e orderId = new g3.e("orderId");
        rb.a_2.M(orderId.e_3, orderIdTitleTop, 0.0f, 6);
        a7.a_2.U(orderId.d, orderIdTitleEnd, 0.0f, 6);
        a7.a_2.U(orderId.f, orderId.c.d, 0.0f, 6);
        kotlin.Unit orderIdResult = kotlin.Unit.INSTANCE;
        state.a_5.addAll(orderId.b);

        // Title rows chain through bottom anchors: orderIdTitle, then locationTitle, then
        // statusTitle, so inserting a row means relinking the one after it.
        g3.e locationTitle = new g3.e("locationTitle");
        rb.a_2.M(locationTitle.e_3, orderIdTitleBottom, 0.0f, 6);
        a7.a_2.U(locationTitle.d, locationTitle.c.b, 0.0f, 6);
        a7.a_2.U(locationTitle.f, locationStart, 0.0f, 6);
        kotlin.Unit locationTitleResult = kotlin.Unit.INSTANCE;
        state.a_5.addAll(locationTitle.b);

        g3.e location = new g3.e("location");
        rb.a_2.M(location.e_3, locationTitleTop, 0.0f, 6);
        a7.a_2.U(location.d, locationTitleEnd, 0.0f, 6);
        a7.a_2.U(location.f, location.c.d, 0.0f, 6);
        kotlin.Unit locationResult = kotlin.Unit.INSTANCE;
        state.a_5.addAll(location.b);

        g3.e statusTitle = new g3.e("statusTitle");
        rb.a_2.M(statusTitle.e_3, locationTitleBottom, 0.0f, 6);
        a7.a_2.U(statusTitle.d, statusTitle.c.b, 0.0f, 6);
        a7.a_2.U(statusTitle.f, statusStart, 0.0f, 6);
        kotlin.Unit statusTitleResult = kotlin.Unit.INSTANCE;
        state.a_5.addAll(statusTitle.b);

        g3.e status = new g3.e("status");
        rb.a_2.M(status.e_3, statusTitleTop, 0.0f, 6);
        a7.a_2.U(status.d, statusTitleEnd, 0.0f, 6);
        a7.a_2.U(status.f, status.c.d, 0.0f, 6);
        kotlin.Unit statusResult = kotlin.Unit.INSTANCE;
        state.a_5.addAll(status.b);

        // spacer1 links to statusTitleBottom rather than to an anchor of the status value, and
        // both of its side links go to its own c anchors.
        g3.e spacer = new g3.e("spacer1");
        rb.a_2.M(spacer.e_3, statusTitleBottom, 0.0f, 6);
        a7.a_2.U(spacer.d, spacer.c.b, 0.0f, 6);
        a7.a_2.U(spacer.f, spacer.c.d, 0.0f, 6);
        kotlin.Unit spacerResult = kotlin.Unit.INSTANCE;
        state.a_5.addAll(spacer.b);

        // gotoOrder follows spacerBottom, the anchor built from spacer1 with indices -1 and 1.
        g3.e gotoOrder = new g3.e("gotoOrder");
        rb.a_2.M(gotoOrder.e_3, spacerBottom, 0.0f, 6);
        a7.a_2.U(gotoOrder.d, gotoOrder.c.b, 0.0f, 6);
        a7.a_2.U(gotoOrder.f, gotoOrder.c.d, 0.0f, 6);
        kotlin.Unit gotoOrderResult = kotlin.Unit.INSTANCE;
        state.a_5.addAll(gotoOrder.b);

        // bottomSpacer follows gotoOrderBottom and is the only reference that also links its g
        // field, to its own c.e anchor.
        g3.e bottomSpacer = new g3.e("bottomSpacer");
        rb.a_2.M(bottomSpacer.e_3, gotoOrderBottom, 0.0f, 6);
        rb.a_2.M(bottomSpacer.g, bottomSpacer.c.e, 0.0f, 6);
        a7.a_2.U(bottomSpacer.d, bottomSpacer.c.b, 0.0f, 6);
        a7.a_2.U(bottomSpacer.f, bottomSpacer.c.d, 0.0f, 6);
        kotlin.Unit bottomSpacerResult = kotlin.Unit.INSTANCE;
        state.a_5.addAll(bottomSpacer.b);

        // The lambda's result is Unit; all of its output reaches the caller through state.a_5.
        return kotlin.Unit.INSTANCE;
    }
}
