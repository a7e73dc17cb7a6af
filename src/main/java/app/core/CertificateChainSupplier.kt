/*
 * Returns the peer certificates of the owner's session as X509 certificates, each time it is
 * called.
 */
package app.core

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateChainSupplier(val owner: CertificateSource): Function0<List<X509Certificate>> {
    override fun invoke(): List<X509Certificate> = owner.session!!.peerCertificates.map { it as X509Certificate }
}
