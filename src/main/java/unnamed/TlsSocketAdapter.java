/*
 * Abstracts TLS setup of SSLSockets for OkHttp protocols: a support check, configuration with the
 * hostname and protocol list, and reading the selected protocol. Trust-manager lookup is optional,
 * and the defaults report none.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

public interface TlsSocketAdapter {

    boolean isSupported(SSLSocket sslSocket);

    void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

    boolean isAlpnSupported();

    String selectProtocol(SSLSocket sslSocket);

    default X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }

    default boolean supportsTrustManager(SSLSocketFactory sslSocketFactory) {
        return false;
    }
}
