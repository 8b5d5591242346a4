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
}
