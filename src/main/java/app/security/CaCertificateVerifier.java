/*
 * Finds the issuing CA for a certificate among the CA certificates given at construction. The
 * constructor groups them by subject name. findIssuer looks up the group named by the
 * certificate's issuer and returns the first member whose public key verifies the certificate's
 * signature. Equality and hash follow the grouped map.
 */
package app.security;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import runtime.RuntimeChecks;

public final class CaCertificateVerifier implements IssuerLookup {
    public final LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> issuersByPrincipal;

    /**
     * Returns the first CA certificate whose subject matches the issuer of the given
     * certificate and whose public key verifies its signature, or null if none does.
     */
    @Override
    public final X509Certificate findIssuer(final X509Certificate cert) {
        Set<X509Certificate> candidates = issuersByPrincipal.get(cert.getIssuerX500Principal());
        // No CA has a subject equal to this issuer, so none can have signed it.
        if (candidates == null) {
            return null;
        }
        for (X509Certificate candidate : candidates) {
            boolean verified = false;

            try {
                // verify throws on a key mismatch or a bad signature, and any exception moves on
                // to the next candidate.
                cert.verify(candidate.getPublicKey());
                verified = true;
            } catch (Exception ignored) {
            }

            if (verified) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof CaCertificateVerifier) {
            CaCertificateVerifier that = (CaCertificateVerifier) other;
            return RuntimeChecks.areEqual(that.issuersByPrincipal, this.issuersByPrincipal);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }

    public CaCertificateVerifier(X509Certificate... caCerts) {
        LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> certificateV = new LinkedHashMap<>();

        // Certificates that share a subject go into one set in argument order, which fixes the
        // order findIssuer tries them; equal certificates collapse into one entry.
        for (X509Certificate certificate : caCerts) {
            X500Principal subjectPrinciple = certificate.getSubjectX500Principal();
            if (certificateV.get(subjectPrinciple) == null) {
                certificateV.put(subjectPrinciple, new LinkedHashSet<>());
            }

            certificateV.get(subjectPrinciple).add(certificate);
        }

        this.issuersByPrincipal = certificateV;
    }
}
