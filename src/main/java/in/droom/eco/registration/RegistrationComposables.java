/*
 * Exposes the two icon singletons as static fields. Each field wraps its class's INSTANCE through
 * aa.l2.I, with its own fixed integer and false, when the class loads.
 */
package in.droom.eco.registration;

public final class RegistrationComposables {
    public static androidx.compose.runtime.internal.ComposableLambda emailIcon = aa.l2.I(-1075865321, EmailIcon.INSTANCE, false);
    public static androidx.compose.runtime.internal.ComposableLambda verifiedIcon = aa.l2.I(-2112875722, VerifiedIcon.INSTANCE, false);
}
