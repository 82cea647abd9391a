/*
 * Adapts TLS sockets through a delegate adapter that a DelegateFactory creates on demand. The
 * first socket the factory matches creates the delegate, which then serves every later socket
 * whether that socket matches or not. Until then, protocol queries return null and configuration
 * does nothing.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class DelegatingSocketPlatform implements TlsSocketAdapter {
    public final DelegateFactory delegateFactory;
    /**
     * Null until a matching socket arrives; read and written only inside the synchronized
     * getDelegate.
     */
    public TlsSocketAdapter delegate;

    public interface DelegateFactory {
        TlsSocketAdapter createDelegate(SSLSocket sSLSocket);

        boolean matches(SSLSocket sSLSocket);
    }

    public DelegatingSocketPlatform(DelegateFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public final synchronized TlsSocketAdapter getDelegate(SSLSocket sSLSocket) {
        if (this.delegate == null && this.delegateFactory.matches(sSLSocket)) {
            this.delegate = this.delegateFactory.createDelegate(sSLSocket);
        }
        return this.delegate;
    }

    @Override // unnamed.TlsSocketAdapter
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        // Asks the factory on each call, whether or not a delegate already exists.
        return this.delegateFactory.matches(sSLSocket);
    }

    @Override // unnamed.TlsSocketAdapter
    public final boolean isSupported() {
        // Reports support unconditionally, even before any delegate has been created.
        return true;
    }

    @Override // unnamed.TlsSocketAdapter
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        TlsSocketAdapter delegate = getDelegate(sSLSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override // unnamed.TlsSocketAdapter
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List<? extends Protocol> list) {
        TlsSocketAdapter delegate = getDelegate(sSLSocket);
        if (delegate != null) {
            delegate.configureTlsExtensions(sSLSocket, str, list);
        }
    }
}
