/*
 * Lays out the registration form for a constraint scope, mixing single items with three paired
 * rows. invoke reads guides at fractions 0.05, 0.8, 0.5 and 0.95, fills one g3.e per item and
 * appends its entries to scope.a_5. Both halves of a pair hang from the e field of a g3.f_2
 * reference to the item above: stepTitle, phoneNumber or address. The left half goes through a
 * PairedStartConstrainBlock subclass and the right half is written inline. The chain runs
 * stepTitle, firstName|lastName, email, phoneNumber, pinCode|state, location, address,
 * password|confirmPassword, referCode.
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Constraint set for the registration form step. */
public final class RegistrationFormConstraints extends Lambda<Unit> implements Function1<g3.q_2, Unit> {
    /**
     * Both spacings are stored once and handed unchanged to each paired block that invoke creates.
     */
    public RegistrationFormConstraints(float horizontalSpacing, float verticalSpacing) {
        super(1);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    public final float horizontalSpacing;
    public final float verticalSpacing;

    @Override
    public Unit invoke(g3.q_2 scope) {
        g3.h_2.b_2 guideTop = scope.a(0.05f);
        g3.h_2.b_2 guideStart = scope.a(0.8f);
        // guideCenter is the boundary that both halves of every paired row pass, each with
        // verticalSpacing.
        g3.h_2.b_2 guideCenter = scope.a(0.5f);
        g3.h_2.b_2 guideBottom = scope.a(0.95f);

        // stepTitle, phoneNumber and address get g3.f_2 objects because later blocks read their
        // fields. The .a field keys the item's own g3.e, .e is the anchor shared by the pair
        // below, and stepNumber also reads stepTitleRef.c.
        g3.f_2 stepTitleRef = new g3.f_2("stepTitle");
        new g3.h_2.b_2(-2, "stepNumber");
        new g3.h_2.a_2(0, "stepNumber");
        new g3.h_2.b_2(-1, "stepNumber");
        new g3.h_2.a_2(1, "stepNumber");
        new g3.h_2.b_2(-2, "firstName");
        new g3.h_2.a_2(0, "firstName");
        // firstNameBottom, pinCodeBottom and passwordBottom come from the left halves of the
        // pairs, and the single item after each pair hangs from these.
        g3.h_2.a_2 firstNameBottom = new g3.h_2.a_2(ad.c_2.c(-1, "firstName", 1, "firstName"));
        new g3.h_2.b_2(-2, "lastName");
        new g3.h_2.a_2(0, "lastName");
        new g3.h_2.b_2(-1, "lastName");
        new g3.h_2.a_2(1, "lastName");
        new g3.h_2.b_2(-2, "email");
        new g3.h_2.a_2(0, "email");
        g3.h_2.a_2 emailBottom = new g3.h_2.a_2(ad.c_2.c(-1, "email", 1, "email"));
        g3.f_2 phoneNumberRef = new g3.f_2("phoneNumber");
        new g3.h_2.b_2(-2, "location");
        new g3.h_2.a_2(0, "location");
        g3.h_2.a_2 locationBottom = new g3.h_2.a_2(ad.c_2.c(-1, "location", 1, "location"));
        new g3.h_2.b_2(-2, "state");
        new g3.h_2.a_2(0, "state");
        new g3.h_2.b_2(-1, "state");
        new g3.h_2.a_2(1, "state");
        new g3.h_2.b_2(-2, "pinCode");
        new g3.h_2.a_2(0, "pinCode");
        g3.h_2.a_2 pinCodeBottom = new g3.h_2.a_2(ad.c_2.c(-1, "pinCode", 1, "pinCode"));
        g3.f_2 addressRef = new g3.f_2("address");
        new g3.h_2.b_2(-2, "password");
        new g3.h_2.a_2(0, "password");
        g3.h_2.a_2 passwordBottom = new g3.h_2.a_2(ad.c_2.c(-1, "password", 1, "password"));
        new g3.h_2.b_2(-2, "confirmPassword");
        new g3.h_2.a_2(0, "confirmPassword");
        new g3.h_2.b_2(-1, "confirmPassword");
        new g3.h_2.a_2(1, "confirmPassword");
        new g3.h_2.b_2(-2, "referCode");
        new g3.h_2.a_2(0, "referCode");
        new g3.h_2.b_2(-1, "referCode");
        new g3.h_2.a_2(1, "referCode");
        new g3.h_2.b_2(-2, "continue");
        new g3.h_2.a_2(0, "continue");
        new g3.h_2.b_2(-1, "continue");
        new g3.h_2.a_2(1, "continue");

        // Constraints
        g3.e stepTitleConstraints = new g3.e(stepTitleRef.a);
        // stepTitle heads the layout in the same way as in the upload layout: e_3 is tied to its
        // own c.c, with guideTop on d and guideStart on f.
        rb.a_2.M(stepTitleConstraints.e_3, stepTitleConstraints.c.c, 0f, 6);
        a7.a_2.U(stepTitleConstraints.d, guideTop, 0f, 6);
        a7.a_2.U(stepTitleConstraints.f, guideStart, 0f, 6);
        stepTitleConstraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(stepTitleConstraints.b);

        g3.e stepNumberConstraints = new g3.e("stepNumber");
        // stepNumber reads stepTitleRef.c and stepTitleRef.e here, rather than anchors built
        // through ad.c_2.c.
        rb.a_2.M(stepNumberConstraints.e_3, stepTitleRef.c, 0f, 6);
        rb.a_2.M(stepNumberConstraints.g, stepTitleRef.e, 0f, 6);
        a7.a_2.U(stepNumberConstraints.d, guideStart, 0f, 6);
        a7.a_2.U(stepNumberConstraints.f, guideBottom, 0f, 6);
        stepNumberConstraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(stepNumberConstraints.b);

        // The block must run on firstNameConstraints before the addAll below, so that its entries
        // are already in b when addAll copies them.
        Function1<g3.e, Unit> firstNameBlock = new FirstNameConstrainBlock(horizontalSpacing, verticalSpacing, stepTitleRef, guideTop, guideCenter);
        g3.e firstNameConstraints = new g3.e("firstName");
        firstNameBlock.invoke(firstNameConstraints);
        scope.a_5.addAll(firstNameConstraints.b);

        g3.e lastNameConstraints = new g3.e("lastName");
        // This is the right half of the first pair. It uses the same e_3 anchor and margin as
        // firstName's block, and it mirrors that block by putting verticalSpacing on d against
        // guideCenter.
        rb.a_2.M(lastNameConstraints.e_3, stepTitleRef.e, horizontalSpacing, 4);
        a7.a_2.U(lastNameConstraints.d, guideCenter, verticalSpacing, 4);
        a7.a_2.U(lastNameConstraints.f, guideBottom, 0f, 6);
        lastNameConstraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(lastNameConstraints.b);

        g3.e emailConstraints = new g3.e("email");
        // email is the first single item after a pair, so it hangs from the left half's bottom
        // anchor.
        rb.a_2.M(emailConstraints.e_3, firstNameBottom, horizontalSpacing, 4);
        a7.a_2.U(emailConstraints.d, guideTop, 0f, 6);
        a7.a_2.U(emailConstraints.f, guideBottom, 0f, 6);
        emailConstraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(emailConstraints.b);

        // The g3.e is keyed by phoneNumberRef.a, the same object whose .e the state and pinCode
        // items read.
        g3.e phoneNumberConstraints = new g3.e(phoneNumberRef.a);
        rb.a_2.M(phoneNumberConstraints.e_3, emailBottom, horizontalSpacing, 4);
        a7.a_2.U(phoneNumberConstraints.d, guideTop, 0f, 6);
        a7.a_2.U(phoneNumberConstraints.f, guideBottom, 0f, 6);
        phoneNumberConstraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(phoneNumberConstraints.b);

        g3.e stateConstraints = new g3.e("state");
        // state is emitted before its left partner pinCode, and both tie e_3 to phoneNumberRef.e
        // with horizontalSpacing.
        rb.a_2.M(stateConstraints.e_3, phoneNumberRef.e, horizontalSpacing, 4);
        a7.a_2.U(stateConstraints.d, guideCenter, verticalSpacing, 4);
        a7.a_2.U(stateConstraints.f, guideBottom, 0f, 6);
        stateConstraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(stateConstraints.b);

        Function1<g3.e, Unit> pinCodeBlock = new PinCodeConstrainBlock(horizontalSpacing, verticalSpacing, phoneNumberRef, guideTop, guideCenter);
        g3.e pinCodeConstraints = new g3.e("pinCode");
        pinCodeBlock.invoke(pinCodeConstraints);
        scope.a_5.addAll(pinCodeConstraints.b);

        g3.e locationConstraints = new g3.e("location");
        // location follows the second pair, so it hangs from pinCodeBottom.
        rb.a_2.M(locationConstraints.e_3, pinCodeBottom, horizontalSpacing, 4);
        a7.a_2.U(locationConstraints.d, guideTop, 0f, 6);
        a7.a_2.U(locationConstraints.f, guideBottom, 0f, 6);
        locationConstraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(locationConstraints.b);

        g3.e addressConstraints = new g3.e(addressRef.a);
        rb.a_2.M(addressConstraints.e_3, locationBottom, horizontalSpacing, 4);
        a7.a_2.U(addressConstraints.d, guideTop, 0f, 6);
        a7.a_2.U(addressConstraints.f, guideBottom, 0f, 6);
        addressConstraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(addressConstraints.b);

        // Third pair: its left half hangs from addressRef.e through the same block logic used for
        // firstName and pinCode.
        Function1<g3.e, Unit> passwordBlock = new PasswordConstrainBlock(horizontalSpacing, verticalSpacing, addressRef, guideTop, guideCenter);
        g3.e passwordConstraints = new g3.e("password");
        passwordBlock.invoke(passwordConstraints);
        scope.a_5.addAll(passwordConstraints.b);

        g3.e confirmPasswordConstraints = new g3.e("confirmPassword");
        rb.a_2.M(confirmPasswordConstraints.e_3, addressRef.e, horizontalSpacing, 4);
        a7.a_2.U(confirmPasswordConstraints.d, guideCenter, verticalSpacing, 4);
        a7.a_2.U(confirmPasswordConstraints.f, guideBottom, 0f, 6);
        confirmPasswordConstraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(confirmPasswordConstraints.b);

        g3.e referCodeConstraints = new g3.e("referCode");
        // referCode follows the third pair and hangs from passwordBottom.
        rb.a_2.M(referCodeConstraints.e_3, passwordBottom, horizontalSpacing, 4);
        a7.a_2.U(referCodeConstraints.d, guideTop, 0f, 6);
        a7.a_2.U(referCodeConstraints.f, guideBottom, 0f, 6);
        referCodeConstraints.a(new g3.y_2(g3.v_2.x));
        scope.a_5.addAll(referCodeConstraints.b);

        g3.e continueConstraints = new g3.e("continue");
        // continue takes twice horizontalSpacing, 16 when horizontalSpacing is 8, and unlike the
        // field items it gets no g3.y_2 call.
        rb.a_2.M(continueConstraints.e_3, addressRef.e, 2 * horizontalSpacing, 4);
        a7.a_2.U(continueConstraints.d, guideTop, 0f, 6);
        a7.a_2.U(continueConstraints.f, guideBottom, 0f, 6);
        scope.a_5.addAll(continueConstraints.b);

        return Unit.INSTANCE;
    }

    /**
     * Constrain block of the left field of a paired row (firstName, pinCode, password): below ref's bottom
     * by horizontalSpacing, from startGuide to centerGuide less verticalSpacing (its partner starts at
     * centerGuide plus verticalSpacing), filling that width.
     */
    static class PairedStartConstrainBlock extends Lambda<Unit> implements Function1<g3.e, Unit> {
        /**
         * Margin passed with ref.e. The inline right half passes the same value, so both halves
         * use identical e_3 calls.
         */
        private final float horizontalSpacing;
        /**
         * Margin passed with centerGuide on f. The inline partner passes the same value on d
         * instead.
         */
        private final float verticalSpacing;
        /**
         * Only ref.e is read from this reference.
         */
        private final g3.f_2 ref;
        private final g3.h_2.b_2 startGuide;
        private final g3.h_2.b_2 centerGuide;

        PairedStartConstrainBlock(float horizontalSpacing, float verticalSpacing, g3.f_2 ref, g3.h_2.b_2 startGuide,
                g3.h_2.b_2 centerGuide) {
            super(1);
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
            this.ref = ref;
            this.startGuide = startGuide;
            this.centerGuide = centerGuide;
        }

        @Override
        public Unit invoke(g3.e constraints) {
            // These are the same four calls the inline right halves make, except that here
            // startGuide goes on d and the verticalSpacing margin goes on f.
            rb.a_2.M(constraints.e_3, ref.e, horizontalSpacing, 4);
            a7.a_2.U(constraints.d, startGuide, 0f, 6);
            a7.a_2.U(constraints.f, centerGuide, verticalSpacing, 4);
            constraints.a(new g3.y_2(g3.v_2.x));
            return Unit.INSTANCE;
        }
    }

    /** The first-name field's block: left of lastName, below the title. */
    static final class FirstNameConstrainBlock extends PairedStartConstrainBlock {
        /**
         * None of the three subclasses adds behaviour. In invoke, each one receives the same
         * spacings and guides and differs only in the ref it is given.
         */
        FirstNameConstrainBlock(float horizontalSpacing, float verticalSpacing, g3.f_2 ref, g3.h_2.b_2 startGuide,
                g3.h_2.b_2 centerGuide) {
            super(horizontalSpacing, verticalSpacing, ref, startGuide, centerGuide);
        }
    }

    /** The pin-code field's block: left of state, below the phone number. */
    static final class PinCodeConstrainBlock extends PairedStartConstrainBlock {
        PinCodeConstrainBlock(float horizontalSpacing, float verticalSpacing, g3.f_2 ref, g3.h_2.b_2 startGuide,
                g3.h_2.b_2 centerGuide) {
            super(horizontalSpacing, verticalSpacing, ref, startGuide, centerGuide);
        }
    }

    /** The password field's block: left of confirmPassword, below the address. */
    static final class PasswordConstrainBlock extends PairedStartConstrainBlock {
        PasswordConstrainBlock(float horizontalSpacing, float verticalSpacing, g3.f_2 ref, g3.h_2.b_2 startGuide,
                g3.h_2.b_2 centerGuide) {
            super(horizontalSpacing, verticalSpacing, ref, startGuide, centerGuide);
        }
    }
}
