/*
 * Declares section markers as nested subclasses of the abstract DocumentSection. Each has one
 * shared INSTANCE, created when its class is initialised, and none carries fields or behaviour of
 * its own. Most are final leaves. Five are left open (AccountHolderSection, AccountNumberSection,
 * ConfirmAccountNumberSection, BankNameSection, IfscSection), and each is extended by one final
 * nested class. An instanceof test on such a parent therefore also accepts the child's INSTANCE.
 */
package app.profile;

/**
 * No type here overrides equals or hashCode, so two sections match only when they are the same
 * object. The implicit public constructors can create further objects, and these never equal
 * INSTANCE.
 */
public abstract class DocumentSection {
    public static final class PanSection extends DocumentSection {
        public static final DocumentSection.PanSection INSTANCE = new DocumentSection.PanSection();
    }

    public static final class AadhaarSection extends DocumentSection {
        public static final DocumentSection.AadhaarSection INSTANCE = new DocumentSection.AadhaarSection();
    }

    public static final class VoterIdSection extends DocumentSection {
        public static final DocumentSection.VoterIdSection INSTANCE = new DocumentSection.VoterIdSection();
    }

    public static final class PassportSection extends DocumentSection {
        public static final DocumentSection.PassportSection INSTANCE = new DocumentSection.PassportSection();
    }

    public static final class DrivingLicenceSection extends DocumentSection {
        public static final DocumentSection.DrivingLicenceSection INSTANCE = new DocumentSection.DrivingLicenceSection();
    }

    public static final class GstSection extends DocumentSection {
        public static final DocumentSection.GstSection INSTANCE = new DocumentSection.GstSection();
    }

    public static final class BankSection extends DocumentSection {
        public static final DocumentSection.BankSection INSTANCE = new DocumentSection.BankSection();
    }

    public static final class ReviewSection extends DocumentSection {
        public static final DocumentSection.ReviewSection INSTANCE = new DocumentSection.ReviewSection();
    }

    public static final class SummarySection extends DocumentSection {
        public static final DocumentSection.SummarySection INSTANCE = new DocumentSection.SummarySection();
    }

    public static final class ConfirmSection extends DocumentSection {
        public static final DocumentSection.ConfirmSection INSTANCE = new DocumentSection.ConfirmSection();
    }

    public static final class ProfileSection extends DocumentSection {
        public static final DocumentSection.ProfileSection INSTANCE = new DocumentSection.ProfileSection();
    }

    public static final class AddressSection extends DocumentSection {
        public static final DocumentSection.AddressSection INSTANCE = new DocumentSection.AddressSection();
    }

    public static final class ContactSection extends DocumentSection {
        public static final DocumentSection.ContactSection INSTANCE = new DocumentSection.ContactSection();
    }

    public static final class NomineeSection extends DocumentSection {
        public static final DocumentSection.NomineeSection INSTANCE = new DocumentSection.NomineeSection();
    }

    public static final class UploadSection extends DocumentSection {
        public static final DocumentSection.UploadSection INSTANCE = new DocumentSection.UploadSection();
    }

    // The bank details and address fields of the profile form.
    public static final class StateSection extends DocumentSection {
        public static final DocumentSection.StateSection INSTANCE = new DocumentSection.StateSection();
    }

    /**
     * Left non-final, so the AccountHolderName object below is also an AccountHolderSection. An
     * instanceof AccountHolderSection check therefore matches both INSTANCE objects.
     */
    public static class AccountHolderSection extends DocumentSection {
        public static final DocumentSection.AccountHolderSection INSTANCE = new DocumentSection.AccountHolderSection();
    }

    /** The bank details form names this field AccountHolderName. */
    public static final class AccountHolderName extends AccountHolderSection {
        /**
         * This hides the parent's INSTANCE with a separate object: AccountHolderName.INSTANCE ==
         * AccountHolderSection.INSTANCE is false, although the first passes instanceof
         * AccountHolderSection. Initialising this class first initialises AccountHolderSection,
         * which creates that INSTANCE too.
         */
        public static final DocumentSection.AccountHolderName INSTANCE = new DocumentSection.AccountHolderName();
    }

    /**
     * Follows the same open-parent pattern, with AccountNumber as the subclass; an AccountNumber
     * is accepted wherever an AccountNumberSection is tested with instanceof.
     */
    public static class AccountNumberSection extends DocumentSection {
        public static final DocumentSection.AccountNumberSection INSTANCE = new DocumentSection.AccountNumberSection();
    }

    /** The bank details form names this field AccountNumber. */
    public static final class AccountNumber extends AccountNumberSection {
        public static final DocumentSection.AccountNumber INSTANCE = new DocumentSection.AccountNumber();
    }

    /**
     * ReEnterAccountNumber.INSTANCE is a distinct object that still passes instanceof
     * ConfirmAccountNumberSection, so a == test against this INSTANCE does not match it.
     */
    public static class ConfirmAccountNumberSection extends DocumentSection {
        public static final DocumentSection.ConfirmAccountNumberSection INSTANCE = new DocumentSection.ConfirmAccountNumberSection();
    }

    /** The bank details form names this field ReEnterAccountNumber. */
    public static final class ReEnterAccountNumber extends ConfirmAccountNumberSection {
        public static final DocumentSection.ReEnterAccountNumber INSTANCE = new DocumentSection.ReEnterAccountNumber();
    }

    public static class BankNameSection extends DocumentSection {
        public static final DocumentSection.BankNameSection INSTANCE = new DocumentSection.BankNameSection();
    }

    /** The bank details form names this field BankName. */
    public static final class BankName extends BankNameSection {
        /**
         * BankName.INSTANCE differs in identity from BankNameSection.INSTANCE; only instanceof
         * BankNameSection accepts both.
         */
        public static final DocumentSection.BankName INSTANCE = new DocumentSection.BankName();
    }

    public static class IfscSection extends DocumentSection {
        public static final DocumentSection.IfscSection INSTANCE = new DocumentSection.IfscSection();
    }

    /** The bank details form names this field IfscCode. */
    public static final class IfscCode extends IfscSection {
        /**
         * IfscCode.INSTANCE passes instanceof IfscSection and instanceof DocumentSection, but it
         * equals only itself.
         */
        public static final DocumentSection.IfscCode INSTANCE = new DocumentSection.IfscCode();
    }

}
