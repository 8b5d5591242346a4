/*
 * Finds the certificate that issued a given certificate.
 */
package app.security;

import java.security.cert.X509Certificate;

public interface IssuerLookup {
    public X509Certificate findIssuer(X509Certificate certificate);
}
