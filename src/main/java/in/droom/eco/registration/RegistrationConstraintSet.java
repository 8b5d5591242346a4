/*
 * Builds one ConstraintSet for the registration layout. Three percent guidelines give the top and
 * bottom targets, and the elements are laid out largely as one left-to-right chain, with each
 * start linked past an anchor on the element before it. Most elements are set up inline: a new
 * ConstrainScope collects the links, then they are appended to the receiver's constraints. days,
 * time and addServiceLocation take their links from FieldConstraints, DaysConstraints and
 * StepConstraints instead. The two margins arrive through the constructor and are only read.
 */
package in.droom.eco.registration;

import a7.ViewModelKt;
import ad.Anchors;
import g3.ConstrainScope;
import g3.ConstraintSetScope;
import g3.Fraction;
import g3.LayoutRef;
import g3.Refs;
import g3.Transform;
import g3.TransformDefaults;
import kh.Unit;
import rb.LinkKt;
import vh.Function1;
import wh.Intrinsics;
import wh.Lambda;

public final class RegistrationConstraintSet extends Lambda implements Function1 {
    /**
     * The gap used for most horizontal links. It is doubled where a new section starts, so a value
     * of 8 gives a gap of 16 before availabilityTitle, slaTitle, serviceLocationTitle,
     * additionalInfoTitle and submitButton.
     */
    public final float $horizontalMargin;
    /**
     * Passed to the days and time helpers. It is also the gap before vehicleTypeTitle,
     * questionInspectionBefore, inspectionRadioGroup and certifiedRadioGroup.
     */
    public final float $verticalMargin;

    /**
     * Generic entry point. The receiver must be a ConstraintSetScope or the cast throws.
     */
    @Override
    public Object invoke(Object receiver) {
        this.invoke((ConstraintSetScope) receiver);
        return Unit.INSTANCE;
    }

    /**
     * Creates the guidelines and id anchors first, then runs one block per element. Each block
     * appends that element's links to the receiver's shared constraints list in the order written.
     */
    public final void invoke(ConstraintSetScope $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$ConstraintSet");
        // Guidelines at 5%, 80% and 95% of the parent. On a parent 600 tall they fall at 30, 480
        // and 570, so stepTitle spans 30 to 480 and stepNumber 480 to 570. Every element linked to
        // both the 5% and 95% guidelines spans 30 to 570.
        Refs.Guideline topGuideline = $receiver.percentGuideline(0.05F);
        Refs.Guideline headerBottomGuideline = $receiver.percentGuideline(0.8F);
        Refs.Guideline contentBottomGuideline = $receiver.percentGuideline(0.95F);
        // Anchors and references are built only from element id strings, so each one refers to its
        // element by name. Renaming an element means changing its ConstrainScope id and every
        // anchor built from the same string, such as the "slaTitle" anchor that vehicleTypeTitle
        // links to.
        Refs.Anchor stepTitleStart = Anchors.anchorOf(-2, "stepTitle", 0, "stepTitle");
        Refs.Anchor stepTitleEnd = Anchors.anchorOf(-1, "stepTitle", 1, "stepTitle");
        Refs.Guideline stepNumberVerticalStart = new Refs.Guideline(-2, "stepNumber");
        Refs.Anchor stepNumberStart = new Refs.Anchor(0, "stepNumber");
        Refs.Guideline stepNumberVerticalEnd = new Refs.Guideline(-1, "stepNumber");
        Refs.Anchor stepNumberEnd = new Refs.Anchor(1, "stepNumber");
        // These three LayoutRefs serve two roles. Their ids name the scopes for availabilityTitle,
        // days and time, and the objects themselves are passed as link targets: to the helpers,
        // and days also to slaTitle.
        LayoutRef titleAvailability = new LayoutRef("availabilityTitle");
        LayoutRef days = new LayoutRef("days");
        LayoutRef time = new LayoutRef("time");
        Refs.Guideline verticalStartSLATitle = new Refs.Guideline(-2, "slaTitle");
        Refs.Anchor horizontalStartSLATitle = new Refs.Anchor(0, "slaTitle");
        Refs.Anchor horizontalEndSLATitle = Anchors.anchorOf(-1, "slaTitle", 1, "slaTitle");
        Refs.Guideline verticalStartVehicleTitle = new Refs.Guideline(-2, "vehicleTypeTitle");
        Refs.Anchor horizontalStartVehicleTitle = new Refs.Anchor(0, "vehicleTypeTitle");
        Refs.Anchor horizontalEndVehicleTitle = Anchors.anchorOf(-1, "vehicleTypeTitle", 1, "vehicleTypeTitle");
        Refs.Guideline slaTypeVerticalStart = new Refs.Guideline(-2, "vehicleTypes");
        Refs.Anchor slaTypeHorizontalStart = new Refs.Anchor(0, "vehicleTypes");
        Refs.Anchor slaTypeHorizontalEnd = Anchors.anchorOf(-1, "vehicleTypes", 1, "vehicleTypes");
        Refs.Guideline verticalStartSLATimeTitle = new Refs.Guideline(-2, "slaTimeTitle");
        Refs.Anchor horizontalStartSLATimeTitle = new Refs.Anchor(0, "slaTimeTitle");
        Refs.Anchor horizontalEndSLATimeTitle = Anchors.anchorOf(-1, "slaTimeTitle", 1, "slaTimeTitle");
        Refs.Guideline slaTimeTypeVerticalStart = new Refs.Guideline(-2, "slaTimes");
        Refs.Anchor slaTimeTypeHorizontalStart = new Refs.Anchor(0, "slaTimes");
        Refs.Anchor slaTimeTypeHorizontalEnd = Anchors.anchorOf(-1, "slaTimes", 1, "slaTimes");
        Refs.Guideline verticalStartLocationTitle = new Refs.Guideline(-2, "serviceLocationTitle");
        Refs.Anchor horizontalStartLocationTitle = new Refs.Anchor(0, "serviceLocationTitle");
        Refs.Anchor horizontalEndLocationTitle = Anchors.anchorOf(-1, "serviceLocationTitle", 1, "serviceLocationTitle");
        LayoutRef serviceLocationList = new LayoutRef("serviceLocationList");
        Refs.Guideline verticalStartAddLocationButton = new Refs.Guideline(-2, "addServiceLocation");
        Refs.Anchor horizontalStartAddLocationButton = new Refs.Anchor(0, "addServiceLocation");
        Refs.Anchor horizontalEndAddLocationButton = Anchors.anchorOf(-1, "addServiceLocation", 1, "addServiceLocation");
        Refs.Guideline verticalStartAdditionalInfoTitle = new Refs.Guideline(-2, "additionalInfoTitle");
        Refs.Anchor horizontalStartAdditionalInfoTitle = new Refs.Anchor(0, "additionalInfoTitle");
        Refs.Anchor horizontalEndAdditionalInfoTitle = Anchors.anchorOf(-1, "additionalInfoTitle", 1, "additionalInfoTitle");
        Refs.Guideline verticalStartInspectionQuestion = new Refs.Guideline(-2, "questionInspectionBefore");
        Refs.Anchor horizontalStartInspectionQuestion = new Refs.Anchor(0, "questionInspectionBefore");
        Refs.Anchor horizontalEndInspectionQuestion = Anchors.anchorOf(-1, "questionInspectionBefore", 1, "questionInspectionBefore");
        Refs.Guideline verticalStartInspectionResponse = new Refs.Guideline(-2, "inspectionRadioGroup");
        Refs.Anchor horizontalStartInspectionResponse = new Refs.Anchor(0, "inspectionRadioGroup");
        Refs.Anchor horizontalEndInspectionResponse = Anchors.anchorOf(-1, "inspectionRadioGroup", 1, "inspectionRadioGroup");
        Refs.Guideline verticalStartCertifiedTechQuestion = new Refs.Guideline(-2, "questionCertifiedTech");
        Refs.Anchor horizontalStartCertifiedTechQuestion = new Refs.Anchor(0, "questionCertifiedTech");
        Refs.Anchor horizontalEndCertifiedTechQuestion = Anchors.anchorOf(-1, "questionCertifiedTech", 1, "questionCertifiedTech");
        Refs.Guideline verticalStartCertifiedTechResponse = new Refs.Guideline(-2, "certifiedRadioGroup");
        Refs.Anchor horizontalStartCertifiedTechResponse = new Refs.Anchor(0, "certifiedRadioGroup");
        Refs.Anchor horizontalEndCertifiedTechResponse = Anchors.anchorOf(-1, "certifiedRadioGroup", 1, "certifiedRadioGroup");
        Refs.Guideline verticalStartCertificationInstitute = new Refs.Guideline(-2, "certificationInstitute");
        Refs.Anchor horizontalStartCertificationInstitute = new Refs.Anchor(0, "certificationInstitute");
        Refs.Anchor horizontalEndCertificationInstitute = Anchors.anchorOf(-1, "certificationInstitute", 1, "certificationInstitute");
        Refs.Guideline verticalStartSubmitButton = new Refs.Guideline(-2, "submitButton");
        Refs.Anchor horizontalStartSubmitButton = new Refs.Anchor(0, "submitButton");
        Refs.Guideline verticalEndSubmitButton = new Refs.Guideline(-1, "submitButton");
        Refs.Anchor horizontalEndSubmitButton = new Refs.Anchor(1, "submitButton");
        // stepTitle is pinned to the parent's start. It ends at the 80% guideline rather than the
        // 95% one, which leaves the band below for stepNumber.
        ConstrainScope stepTitleScope = new ConstrainScope("stepTitle");
        LinkKt.linkHorizontal(stepTitleScope.start, stepTitleScope.parent.start, 0.0F, 6);
        ViewModelKt.linkVertical(stepTitleScope.top, topGuideline, 0.0F, 6);
        ViewModelKt.linkVertical(stepTitleScope.bottom, headerBottomGuideline, 0.0F, 6);
        stepTitleScope.addTransform(new Transform(TransformDefaults.DEFAULT));
        // A scope only gathers links in its elements list. Nothing reaches the set until addAll
        // copies them into the receiver's constraints, so a block without its addAll has no effect
        // on the layout.
        $receiver.constraints.addAll(stepTitleScope.elements);
        // Linking both start and end to anchors built on "stepTitle" keeps stepNumber in line with
        // stepTitle horizontally. Its top and bottom links place it between the 80% and 95%
        // guidelines.
        ConstrainScope stepNumberScope = new ConstrainScope("stepNumber");
        LinkKt.linkHorizontal(stepNumberScope.start, stepTitleStart, 0.0F, 6);
        LinkKt.linkHorizontal(stepNumberScope.end, stepTitleEnd, 0.0F, 6);
        ViewModelKt.linkVertical(stepNumberScope.top, headerBottomGuideline, 0.0F, 6);
        ViewModelKt.linkVertical(stepNumberScope.bottom, contentBottomGuideline, 0.0F, 6);
        stepNumberScope.addTransform(new Transform(TransformDefaults.DEFAULT));
        $receiver.constraints.addAll(stepNumberScope.elements);
        float horizontalMargin = this.$horizontalMargin;
        // availabilityTitle opens the next section after an anchor on stepTitle, using the doubled
        // gap. Like the other section titles except stepTitle, it links only its top and gets no
        // transform.
        ConstrainScope availabilityTitleScope = new ConstrainScope(titleAvailability.id);
        LinkKt.linkHorizontal(availabilityTitleScope.start, stepTitleEnd, horizontalMargin * 2, 4);
        ViewModelKt.linkVertical(availabilityTitleScope.top, topGuideline, 0.0F, 6);
        $receiver.constraints.addAll(availabilityTitleScope.elements);
        // days and time each receive the other's LayoutRef. DaysConstraints, applied to time, puts
        // time after availabilityTitle's end. It also lines time's top up with days's top, offset
        // by the vertical margin, and sets its bottom at the 95% guideline.
        $receiver.constrainAs(days, new FieldConstraints(this.$horizontalMargin, this.$verticalMargin, titleAvailability, time, topGuideline));
        $receiver.constrainAs(time, new DaysConstraints(this.$horizontalMargin, this.$verticalMargin, titleAvailability, days, contentBottomGuideline));
        // Reloading the final field gives the same value each time; the local only shortens the
        // calls below.
        horizontalMargin = this.$horizontalMargin;
        ConstrainScope slaTitleScope = new ConstrainScope("slaTitle");
        // slaTitle follows days.end rather than time, so the next section is placed from where the
        // days element ends.
        LinkKt.linkHorizontal(slaTitleScope.start, days.end, horizontalMargin * 2, 4);
        ViewModelKt.linkVertical(slaTitleScope.top, topGuideline, 0.0F, 6);
        $receiver.constraints.addAll(slaTitleScope.elements);
        float verticalMargin = this.$verticalMargin;
        ConstrainScope vehicleTypeTitleScope = new ConstrainScope("vehicleTypeTitle");
        LinkKt.linkHorizontal(vehicleTypeTitleScope.start, horizontalEndSLATitle, verticalMargin, 4);
        ViewModelKt.linkVertical(vehicleTypeTitleScope.top, topGuideline, 0.0F, 6);
        $receiver.constraints.addAll(vehicleTypeTitleScope.elements);
        horizontalMargin = this.$horizontalMargin;
        // From here on, each element's start follows an anchor built on the id of the element
        // before it. The chain runs vehicleTypes, slaTimeTitle, slaTimes, serviceLocationTitle,
        // serviceLocationList, then after addServiceLocation from additionalInfoTitle through
        // submitButton. Inserting an element means repointing the next element's anchor at the new
        // id.
        ConstrainScope vehicleTypesScope = new ConstrainScope("vehicleTypes");
        LinkKt.linkHorizontal(vehicleTypesScope.start, horizontalEndVehicleTitle, horizontalMargin, 4);
        ViewModelKt.linkVertical(vehicleTypesScope.top, topGuideline, 0.0F, 6);
        ViewModelKt.linkVertical(vehicleTypesScope.bottom, contentBottomGuideline, 0.0F, 6);
        vehicleTypesScope.addTransform(new Transform(TransformDefaults.DEFAULT));
        $receiver.constraints.addAll(vehicleTypesScope.elements);
        horizontalMargin = this.$horizontalMargin;
        ConstrainScope slaTimeTitleScope = new ConstrainScope("slaTimeTitle");
        LinkKt.linkHorizontal(slaTimeTitleScope.start, slaTypeHorizontalEnd, horizontalMargin, 4);
        ViewModelKt.linkVertical(slaTimeTitleScope.top, topGuideline, 0.0F, 6);
        $receiver.constraints.addAll(slaTimeTitleScope.elements);
        horizontalMargin = this.$horizontalMargin;
        ConstrainScope slaTimesScope = new ConstrainScope("slaTimes");
        LinkKt.linkHorizontal(slaTimesScope.start, horizontalEndSLATimeTitle, horizontalMargin, 4);
        ViewModelKt.linkVertical(slaTimesScope.top, topGuideline, 0.0F, 6);
        ViewModelKt.linkVertical(slaTimesScope.bottom, contentBottomGuideline, 0.0F, 6);
        slaTimesScope.addTransform(new Transform(TransformDefaults.DEFAULT));
        $receiver.constraints.addAll(slaTimesScope.elements);
        horizontalMargin = this.$horizontalMargin;
        ConstrainScope locationTitleScope = new ConstrainScope("serviceLocationTitle");
        // serviceLocationTitle starts another section, using the doubled gap after the anchor on
        // slaTimes and a top link only.
        LinkKt.linkHorizontal(locationTitleScope.start, slaTimeTypeHorizontalEnd, horizontalMargin * 2, 4);
        ViewModelKt.linkVertical(locationTitleScope.top, topGuideline, 0.0F, 6);
        $receiver.constraints.addAll(locationTitleScope.elements);
        horizontalMargin = this.$horizontalMargin;
        ConstrainScope locationListConstraintsScope = new ConstrainScope(serviceLocationList.id);
        LinkKt.linkHorizontal(locationListConstraintsScope.start, horizontalEndLocationTitle, horizontalMargin, 4);
        ViewModelKt.linkVertical(locationListConstraintsScope.top, topGuideline, 0.0F, 6);
        ViewModelKt.linkVertical(locationListConstraintsScope.bottom, contentBottomGuideline, 0.0F, 6);
        locationListConstraintsScope.addTransform(new Transform(TransformDefaults.DEFAULT));
        $receiver.constraints.addAll(locationListConstraintsScope.elements);
        // addServiceLocation takes its links from StepConstraints, which receives the
        // serviceLocationList reference and both outer guidelines. It is applied by hand to a
        // fresh scope, whose elements are then appended like those of the inline blocks.
        Function1<ConstrainScope, Unit> addServiceLocationConstraints = new StepConstraints(this.$horizontalMargin, serviceLocationList, topGuideline, contentBottomGuideline);
        ConstrainScope addLocationConstraintsScope = new ConstrainScope("addServiceLocation");
        addServiceLocationConstraints.invoke(addLocationConstraintsScope);
        $receiver.constraints.addAll(addLocationConstraintsScope.elements);
        horizontalMargin = this.$horizontalMargin;
        ConstrainScope additionalInfoConstraintsScope = new ConstrainScope("additionalInfoTitle");
        // additionalInfoTitle starts a new section after the anchor on addServiceLocation, again
        // with the doubled gap and a top link only.
        LinkKt.linkHorizontal(additionalInfoConstraintsScope.start, horizontalEndAddLocationButton, horizontalMargin * 2, 4);
        ViewModelKt.linkVertical(additionalInfoConstraintsScope.top, topGuideline, 0.0F, 6);
        $receiver.constraints.addAll(additionalInfoConstraintsScope.elements);
        verticalMargin = this.$verticalMargin;
        ConstrainScope inspectionQuestionConstraintsScope = new ConstrainScope("questionInspectionBefore");
        // The two questions and their radio groups alternate. Each spans both outer guidelines and
        // is linked after the previous one's anchor.
        LinkKt.linkHorizontal(inspectionQuestionConstraintsScope.start, horizontalEndAdditionalInfoTitle, verticalMargin, 4);
        ViewModelKt.linkVertical(inspectionQuestionConstraintsScope.top, topGuideline, 0.0F, 6);
        ViewModelKt.linkVertical(inspectionQuestionConstraintsScope.bottom, contentBottomGuideline, 0.0F, 6);
        inspectionQuestionConstraintsScope.addTransform(new Transform(TransformDefaults.DEFAULT));
        $receiver.constraints.addAll(inspectionQuestionConstraintsScope.elements);
        verticalMargin = this.$verticalMargin;
        ConstrainScope inspectionResponseConstraintsScope = new ConstrainScope("inspectionRadioGroup");
        LinkKt.linkHorizontal(inspectionResponseConstraintsScope.start, horizontalEndInspectionQuestion, verticalMargin, 4);
        ViewModelKt.linkVertical(inspectionResponseConstraintsScope.top, topGuideline, 0.0F, 6);
        ViewModelKt.linkVertical(inspectionResponseConstraintsScope.bottom, contentBottomGuideline, 0.0F, 6);
        inspectionResponseConstraintsScope.addTransform(new Transform(TransformDefaults.DEFAULT));
        $receiver.constraints.addAll(inspectionResponseConstraintsScope.elements);
        horizontalMargin = this.$horizontalMargin;
        ConstrainScope certifiedTechQuestionConstraintsScope = new ConstrainScope("questionCertifiedTech");
        LinkKt.linkHorizontal(certifiedTechQuestionConstraintsScope.start, horizontalEndInspectionResponse, horizontalMargin, 4);
        ViewModelKt.linkVertical(certifiedTechQuestionConstraintsScope.top, topGuideline, 0.0F, 6);
        ViewModelKt.linkVertical(certifiedTechQuestionConstraintsScope.bottom, contentBottomGuideline, 0.0F, 6);
        certifiedTechQuestionConstraintsScope.addTransform(new Transform(TransformDefaults.DEFAULT));
        $receiver.constraints.addAll(certifiedTechQuestionConstraintsScope.elements);
        verticalMargin = this.$verticalMargin;
        ConstrainScope certifiedTechResponseConstraintsScope = new ConstrainScope("certifiedRadioGroup");
        LinkKt.linkHorizontal(certifiedTechResponseConstraintsScope.start, horizontalEndCertifiedTechQuestion, verticalMargin, 4);
        ViewModelKt.linkVertical(certifiedTechResponseConstraintsScope.top, topGuideline, 0.0F, 6);
        ViewModelKt.linkVertical(certifiedTechResponseConstraintsScope.bottom, contentBottomGuideline, 0.0F, 6);
        certifiedTechResponseConstraintsScope.addTransform(new Transform(TransformDefaults.DEFAULT));
        $receiver.constraints.addAll(certifiedTechResponseConstraintsScope.elements);
        horizontalMargin = this.$horizontalMargin;
        ConstrainScope certificationInstituteConstraintsScope = new ConstrainScope("certificationInstitute");
        LinkKt.linkHorizontal(certificationInstituteConstraintsScope.start, horizontalEndCertifiedTechResponse, horizontalMargin, 4);
        ViewModelKt.linkVertical(certificationInstituteConstraintsScope.top, topGuideline, 0.0F, 6);
        ViewModelKt.linkVertical(certificationInstituteConstraintsScope.bottom, contentBottomGuideline, 0.0F, 6);
        certificationInstituteConstraintsScope.addTransform(new Transform(TransformDefaults.DEFAULT));
        $receiver.constraints.addAll(certificationInstituteConstraintsScope.elements);
        horizontalMargin = this.$horizontalMargin;
        ConstrainScope submitButtonConstraintsScope = new ConstrainScope("submitButton");
        // submitButton ends the chain with the doubled gap. It is the one inline block whose
        // transform uses Fraction(0.7F) rather than TransformDefaults.DEFAULT.
        LinkKt.linkHorizontal(submitButtonConstraintsScope.start, horizontalEndCertificationInstitute, horizontalMargin * 2, 4);
        ViewModelKt.linkVertical(submitButtonConstraintsScope.top, topGuideline, 0.0F, 6);
        ViewModelKt.linkVertical(submitButtonConstraintsScope.bottom, contentBottomGuideline, 0.0F, 6);
        submitButtonConstraintsScope.addTransform(new Transform(new Fraction(0.7F)));
        $receiver.constraints.addAll(submitButtonConstraintsScope.elements);
    }

    public RegistrationConstraintSet(float horizontalMargin, float verticalMargin) {
        super(1);
        this.$horizontalMargin = horizontalMargin;
        this.$verticalMargin = verticalMargin;
    }
}
