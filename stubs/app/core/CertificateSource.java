// Stand-in for the TLS connection whose session's peer certificates the chain supplier reads.
package app.core;

import javax.net.ssl.SSLSession;

public class CertificateSource {
    public SSLSession session;
}
