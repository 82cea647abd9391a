/*
 * Prepares SSL sockets backed by Conscrypt for TLS. It turns on session tickets, offers the ALPN
 * protocols and reads back the negotiated one. A static probe at class load checks three things:
 * the Conscrypt classes are present, Conscrypt reports itself available, and its version is at
 * least 2.1.0. FACTORY creates this adapter only for Conscrypt sockets, and only when that probe
 * passed. The per-socket methods check the socket itself and skip any socket that Conscrypt did
 * not create.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

import org.conscrypt.Conscrypt;

public final class ConscryptTlsAdapter implements TlsSocketAdapter {
    public static final LazySocketAdapter.Factory FACTORY = new LazySocketAdapter.Factory() {
        @Override
        public final boolean matches(SSLSocket sslSocket) {
            // Both checks are needed: the flag guards against calling into an unusable Conscrypt,
            // and the socket check picks sockets that Conscrypt created.
            return ConscryptTlsAdapter.CONSCRYPT_AVAILABLE && Conscrypt.isConscrypt(sslSocket);
        }

        @Override
        public final TlsSocketAdapter createDelegate(SSLSocket sslSocket) {
            return new ConscryptTlsAdapter();
        }
    };
    public static final boolean CONSCRYPT_AVAILABLE;

    public static final class VersionCheck {
        // True for Conscrypt 2.1.0 and later.
        public static boolean isVersionSupported() {
            Conscrypt.Version version = Conscrypt.version();
            // Compares major, then minor, then patch. For 2.0.5 the major is 2 and the minor 0 is
            // below 1, so the result is false. 2.1.0 passes on the patch test and 3.0.0 on the
            // major test. A null version gives false.
            return version != null && (version.major() != 2 ? version.major() > 2
                    : version.minor() != 1 ? version.minor() > 1 : version.patch() >= 0);
        }
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        // Sockets not created by Conscrypt are left untouched.
        if (isSupported(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            okhttp3.internal.platform.c platform = okhttp3.internal.platform.c.a_4;
            // A helper turns the protocol list into names, which are passed as a String array for
            // the ALPN offer.
            Conscrypt.setApplicationProtocols(sslSocket,
                    (String[]) okhttp3.internal.platform.c.a.a(protocols).toArray(new String[0]));
        }
    }

    @Override
    public final boolean isAlpnSupported() {
        return CONSCRYPT_AVAILABLE;
    }

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        if (!isSupported(sslSocket)) {
            return null;
        }
        return Conscrypt.getApplicationProtocol(sslSocket);
    }

    static {
        boolean z = false;
        try {
            // Loads the nested Version class without initializing it. If Conscrypt is absent, the
            // lookup or linkage error is caught and the flag stays false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, VersionCheck.class.getClassLoader());
            if (Conscrypt.isAvailable() && VersionCheck.isVersionSupported()) {
                z = true;
            }
        } catch (ClassNotFoundException | NoClassDefFoundError unused) {
        }
        CONSCRYPT_AVAILABLE = z;
    }
}
