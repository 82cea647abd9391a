/*
 * Turns a CacheKey into a hex SHA-256 string and memoizes the result in an LruCache created with a
 * bound of 1000. On a miss, a digest from a pool created with size 10 is fed by the key, finished,
 * and hex-encoded into the shared Util.hexBuffer. The cache and the buffer are each guarded by
 * their own lock.
 */
package unnamed;

import java.security.MessageDigest;

public final class Sha256KeyComputer {
    public final LruCache<CacheKey, String> cache = new LruCache<>(1000L);
    public final Pools.PoolFactory2 digesterPool = Pools.create(10, new DigestFactory());

    public final String computeKey(CacheKey cacheKey) {
        String str;
        synchronized (this.cache) {
            str = (String) this.cache.get(cacheKey);
        }
        if (str == null) {
            DigestHolder digestHolder = (DigestHolder) this.digesterPool.acquire();
            try {
                cacheKey.updateDigest(digestHolder.digest);
                // digest() also resets the MessageDigest, so the pooled instance starts clean for
                // its next user.
                byte[] hash = digestHolder.digest.digest();
                // Hex-encode the digest into the shared buffer
                char[] chars = Util.hexBuffer;
                synchronized (chars) {
                    for (int i = 0; i < hash.length; i++) {
                        byte value = hash[i];
                        int index = i * 2;
                        char[] digits = Util.hexDigits;
                        // Masking with 0xff stops sign extension, so byte -85 becomes 171 and
                        // gives hexDigits indexes 10 and 11.
                        chars[index] = digits[(value & 0xff) >>> 4];
                        chars[index + 1] = digits[value & 0xf];
                    }
                    str = new String(chars);
                }
            } finally {
                // The holder is returned in finally, so a failing updateDigest does not keep it
                // out of the pool.
                this.digesterPool.release(digestHolder);
            }
        }
        synchronized (this.cache) {
            this.cache.put(cacheKey, str);
        }
        return str;
    }

    public static final class DigestHolder implements Pools.Poolable {
        public final StateVerifierHolder.StateVerifier state = new StateVerifierHolder.StateVerifier();
        public final MessageDigest digest;

        @Override
        public final StateVerifierHolder.StateVerifier getState() {
            return this.state;
        }

        public DigestHolder(MessageDigest messageDigest) {
            this.digest = messageDigest;
        }
    }
}
