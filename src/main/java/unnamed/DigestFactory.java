/*
 * Pool factory that creates a fresh SHA-256 MessageDigest wrapped in a DigestHolder. When the
 * algorithm is unavailable, it logs the error and returns null.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFactory implements Pools.PoolFactory {
    @Override
    public final Object create() {
        try {
            return new Sha256KeyComputer.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            ExceptionLogger.logError(e);
            return null;
        }
    }
}
