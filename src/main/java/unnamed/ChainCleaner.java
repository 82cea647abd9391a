/*
 * Abstract contract mapping a string and a list to a list, which may throw
 * SSLPeerUnverifiedException.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class ChainCleaner {
    public abstract List clean(String str, List list) throws SSLPeerUnverifiedException;
}
