package app.profile;

/**
 * Closed set of proof kinds; each has one shared INSTANCE, so compare by identity.
 */
public abstract class ProofKind {
    public static final class Identity extends ProofKind {
        public static final ProofKind.Identity INSTANCE = new ProofKind.Identity();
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
    // information), the documents and the bank details.
    public static final ProofKind Basic = Identity.INSTANCE;
    public static final ProofKind BasicInfo = Identity.INSTANCE;
    public static final ProofKind FirstTab = Identity.INSTANCE;
    public static final ProofKind ProofKindA = Identity.INSTANCE;
    public static final ProofKind Documents = Address.INSTANCE;
    public static final ProofKind SecondTab = Address.INSTANCE;
    public static final ProofKind Banking = Bank.INSTANCE;
    public static final ProofKind ThirdTab = Bank.INSTANCE;
}
