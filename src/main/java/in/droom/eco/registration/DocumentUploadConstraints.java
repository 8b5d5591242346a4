/*
 * Lays out the document upload step as one top-to-bottom chain of named items inside a constraint
 * scope. invoke reads three guide values from scope.a at fractions 0.05, 0.8 and 0.95 and builds
 * anchors from item names. It then fills one g3.e per item in a fixed order and appends that
 * item's collected entries to scope.a_5. From profilePicTitle onward, each item's e_3 is tied to
 * the bottom anchor of the item listed before it, so inserting or removing an item means
 * re-pointing the block that follows it. The two spacings fixed at construction are the only
 * nonzero margins.
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Constraint set for the document upload step. */
public final class DocumentUploadConstraints extends Lambda<Unit> implements Function1<g3.q_2, Unit> {
    public DocumentUploadConstraints(float horizontalSpacing, float verticalSpacing) {
        super(1);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    /**
     * Margin unit for the chain: section titles and continue use twice this value, and list items
     * use it once.
     */
    public final float horizontalSpacing;
    /**
     * Used only as the margin for the two description items.
     */
    public final float verticalSpacing;

    @Override
    public Unit invoke(g3.q_2 scope) {
        // stepTitle uses guideTop and guideStart, and stepNumber uses guideStart and guideBottom.
        // Every later item uses guideTop, and all of them except the three section titles also use
        // guideBottom.
        g3.h_2.b_2 guideTop = scope.a(0.05f);
        g3.h_2.b_2 guideStart = scope.a(0.8f);
        g3.h_2.b_2 guideBottom = scope.a(0.95f);

        // These two stepTitle anchors are built from the name string alone through ad.c_2.c, so
        // stepNumber can refer to stepTitle without reading stepTitle's g3.e.
        g3.h_2.a_2 stepTitleTop = new g3.h_2.a_2(ad.c_2.c(-2, "stepTitle", 0, "stepTitle"));
        g3.h_2.a_2 stepTitleBottom = new g3.h_2.a_2(ad.c_2.c(-1, "stepTitle", 1, "stepTitle"));
        new g3.h_2.b_2(-2, "stepNumber");
        new g3.h_2.a_2(0, "stepNumber");
        new g3.h_2.b_2(-1, "stepNumber");
        new g3.h_2.a_2(1, "stepNumber");
        new g3.h_2.b_2(-2, "profilePicTitle");
        new g3.h_2.a_2(0, "profilePicTitle");
        // profilePicTitleBottom and each later ...Bottom anchor is read by exactly one block
        // below: the one for the item that follows it in the chain.
        g3.h_2.a_2 profilePicTitleBottom = new g3.h_2.a_2(ad.c_2.c(-1, "profilePicTitle", 1, "profilePicTitle"));
        new g3.h_2.b_2(-2, "profilePicList");
        new g3.h_2.a_2(0, "profilePicList");
        g3.h_2.a_2 profilePicListBottom = new g3.h_2.a_2(ad.c_2.c(-1, "profilePicList", 1, "profilePicList"));
        new g3.h_2.b_2(-2, "identityProofTitle");
        new g3.h_2.a_2(0, "identityProofTitle");
        g3.h_2.a_2 identityProofTitleBottom = new g3.h_2.a_2(ad.c_2.c(-1, "identityProofTitle", 1, "identityProofTitle"));
        new g3.h_2.b_2(-2, "identityProofDesc");
        new g3.h_2.a_2(0, "identityProofDesc");
        g3.h_2.a_2 identityProofDescBottom = new g3.h_2.a_2(ad.c_2.c(-1, "identityProofDesc", 1, "identityProofDesc"));
        new g3.h_2.b_2(-2, "identityProofList");
        new g3.h_2.a_2(0, "identityProofList");
        g3.h_2.a_2 identityProofListBottom = new g3.h_2.a_2(ad.c_2.c(-1, "identityProofList", 1, "identityProofList"));
        new g3.h_2.b_2(-2, "addressProofTitle");
        new g3.h_2.a_2(0, "addressProofTitle");
        g3.h_2.a_2 addressProofTitleBottom = new g3.h_2.a_2(ad.c_2.c(-1, "addressProofTitle", 1, "addressProofTitle"));
        new g3.h_2.b_2(-2, "addressProofDesc");
        new g3.h_2.a_2(0, "addressProofDesc");
        g3.h_2.a_2 addressProofDescBottom = new g3.h_2.a_2(ad.c_2.c(-1, "addressProofDesc", 1, "addressProofDesc"));
        new g3.h_2.b_2(-2, "addressProofList");
        new g3.h_2.a_2(0, "addressProofList");
        g3.h_2.a_2 addressProofListBottom = new g3.h_2.a_2(ad.c_2.c(-1, "addressProofList", 1, "addressProofList"));
        new g3.h_2.b_2(-2, "continue");
        new g3.h_2.a_2(0, "continue");
        new g3.h_2.b_2(-1, "continue");
        new g3.h_2.a_2(1, "continue");

        // Constraints
        g3.e component1Constraints = new g3.e("stepTitle");
        // stepTitle heads the chain, so its e_3 is tied to c.c on its own constraint object rather
        // than to another item.
        rb.a_2.M(component1Constraints.e_3, component1Constraints.c.c, 0f, 6);
        a7.a_2.U(component1Constraints.d, guideTop, 0f, 6);
        a7.a_2.U(component1Constraints.f, guideStart, 0f, 6);
        component1Constraints.a(new g3.y_2(g3.v_2.x));
        // The entries gathered in b reach scope only through this addAll; if it is left out, the
        // item gets none of the calls above.
        scope.a_5.addAll(component1Constraints.b);

        g3.e component2Constraints = new g3.e("stepNumber");
        // stepNumber is tied to stepTitle's anchors on both e_3 and g. It takes guideStart on d
        // where stepTitle took guideStart on f, so the two items meet at guideStart.
        rb.a_2.M(component2Constraints.e_3, stepTitleTop, 0f, 6);
        rb.a_2.M(component2Constraints.g, stepTitleBottom, 0f, 6);
        a7.a_2.U(component2Constraints.d, guideStart, 0f, 6);
        a7.a_2.U(component2Constraints.f, guideBottom, 0f, 6);
        component2Constraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(component2Constraints.b);

        g3.e component3Constraints = new g3.e("profilePicTitle");
        // Section titles take 2 * horizontalSpacing from the previous item. With horizontalSpacing
        // 8 that is 16, against 8 for a list item.
        rb.a_2.M(component3Constraints.e_3, stepTitleBottom, 2 * horizontalSpacing, 4);
        a7.a_2.U(component3Constraints.d, guideTop, 0f, 6);
        // Titles set only d, to guideTop: they get no f and no g3.y_2 call, unlike the list and
        // description items.
        scope.a_5.addAll(component3Constraints.b);

        g3.e component4Constraints = new g3.e("profilePicList");
        // List items take horizontalSpacing from the anchor before them. They also get both guides
        // and the same g3.y_2(g3.v_2.x) call that stepTitle gets.
        rb.a_2.M(component4Constraints.e_3, profilePicTitleBottom, horizontalSpacing, 4);
        a7.a_2.U(component4Constraints.d, guideTop, 0f, 6);
        a7.a_2.U(component4Constraints.f, guideBottom, 0f, 6);
        component4Constraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(component4Constraints.b);

        g3.e component5Constraints = new g3.e("identityProofTitle");
        // The identity section restarts the title, description, list pattern from
        // profilePicListBottom, and the address section repeats it from identityProofListBottom.
        rb.a_2.M(component5Constraints.e_3, profilePicListBottom, 2 * horizontalSpacing, 4);
        a7.a_2.U(component5Constraints.d, guideTop, 0f, 6);
        scope.a_5.addAll(component5Constraints.b);

        g3.e component6Constraints = new g3.e("identityProofDesc");
        // With horizontalSpacing 8 and verticalSpacing 4, the identity section's three margins run
        // 16, 4 and 8.
        rb.a_2.M(component6Constraints.e_3, identityProofTitleBottom, verticalSpacing, 4);
        a7.a_2.U(component6Constraints.d, guideTop, 0f, 6);
        a7.a_2.U(component6Constraints.f, guideBottom, 0f, 6);
        component6Constraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(component6Constraints.b);

        g3.e component7Constraints = new g3.e("identityProofList");
        rb.a_2.M(component7Constraints.e_3, identityProofDescBottom, horizontalSpacing, 4);
        a7.a_2.U(component7Constraints.d, guideTop, 0f, 6);
        a7.a_2.U(component7Constraints.f, guideBottom, 0f, 6);
        component7Constraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(component7Constraints.b);

        g3.e component8Constraints = new g3.e("addressProofTitle");
        rb.a_2.M(component8Constraints.e_3, identityProofListBottom, 2 * horizontalSpacing, 4);
        a7.a_2.U(component8Constraints.d, guideTop, 0f, 6);
        scope.a_5.addAll(component8Constraints.b);

        g3.e component9Constraints = new g3.e("addressProofDesc");
        rb.a_2.M(component9Constraints.e_3, addressProofTitleBottom, verticalSpacing, 4);
        a7.a_2.U(component9Constraints.d, guideTop, 0f, 6);
        a7.a_2.U(component9Constraints.f, guideBottom, 0f, 6);
        component9Constraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(component9Constraints.b);

        g3.e component10Constraints = new g3.e("addressProofList");
        rb.a_2.M(component10Constraints.e_3, addressProofDescBottom, horizontalSpacing, 4);
        a7.a_2.U(component10Constraints.d, guideTop, 0f, 6);
        a7.a_2.U(component10Constraints.f, guideBottom, 0f, 6);
        component10Constraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(component10Constraints.b);

        g3.e continueConstraints = new g3.e("continue");
        // continue closes the chain from addressProofListBottom with the title-sized margin. It
        // takes both guides but gets no g3.y_2 call.
        rb.a_2.M(continueConstraints.e_3, addressProofListBottom, 2 * horizontalSpacing, 4);
        a7.a_2.U(continueConstraints.d, guideTop, 0f, 6);
        a7.a_2.U(continueConstraints.f, guideBottom, 0f, 6);
        scope.a_5.addAll(continueConstraints.b);

        return Unit.INSTANCE;
    }
}
