package app.profile;

/**
 * Closed set of proof kinds; each has one shared INSTANCE, so compare by identity.
 */
public abstract class ProofKind {
    public static final class Identity extends ProofKind {
        public static final ProofKind.Identity INSTANCE =
                ProofKind.Basic != null ? ProofKind.Basic : new ProofKind.Identity();
    }

    public static final class Address extends ProofKind {
        public static final ProofKind.Address INSTANCE = new ProofKind.Address();
    }

    /**
     * Singleton marker for bank proof, with no state.
     */
    public static final class Bank extends ProofKind {
        public static final ProofKind.Bank INSTANCE = new ProofKind.Bank();
    }

    // The profile screen's three tabs under the names its files use: the basic details (personal
    // information), the documents and the bank details. Each is declared as its kind's class, so that
    // `ProofKind.FirstTab.INSTANCE` (the kind's INSTANCE) reads the same object.
    public static final Identity Basic = Identity.INSTANCE != null ? Identity.INSTANCE : new Identity();
    public static final Identity BasicInfo = Basic;
    public static final Identity FirstTab = Basic;
    public static final Bank ProofKindA = Bank.INSTANCE;
    public static final Address Documents = Address.INSTANCE;
    public static final Address SecondTab = Address.INSTANCE;
    public static final Bank Banking = Bank.INSTANCE;
    public static final Bank ThirdTab = Bank.INSTANCE;
}
