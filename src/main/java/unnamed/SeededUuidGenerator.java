/*
 * Produces UUIDs by XORing a random base UUID with output from a lock-free 48-bit linear
 * congruential generator. Both are shared through the INSTANCE singleton, which is seeded once
 * when the class loads.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class SeededUuidGenerator {

    public static final SeededUuidGenerator INSTANCE;
    public final UUID baseUuid;
    public final AtomicLong seed;

    static {
        // Disk reads are allowed only while the seed sources are created; finally restores the
        // earlier policy even if seeding throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        try {
            INSTANCE = new SeededUuidGenerator(UUID.randomUUID(), new SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    public SeededUuidGenerator(UUID baseUuid, long seedValue) {
        this.baseUuid = baseUuid;
        // The seed is scrambled and cut to 48 bits, the state width that nextLong keeps.
        this.seed = new AtomicLong((seedValue ^ 25214903917L) & 281474976710655L);
    }

    // Two steps of a 48-bit linear congruential generator joined into one 64-bit value
    public final long nextLong() {
        AtomicLong atomicLong;
        long j3;
        long j;
        long j2;
        do {
            atomicLong = this.seed;
            j3 = atomicLong.get();
            j = ((j3 * 25214903917L) + 11) & 281474976710655L;
            j2 = ((25214903917L * j) + 11) & 281474976710655L;
        } while (!atomicLong.compareAndSet(j3, j2));
        // The top 32 bits of each 48-bit state become the high and low halves of the result.
        return (((long) (int) (j >>> 16)) << 32) + ((int) (j2 >>> 16));
    }

    public final UUID nextUuid() {
        // Clearing bits 12 through 15 leaves baseUuid's bits there unchanged by the XOR; the shift
        // below does the same for the top two bits of the low half.
        long mostBits = nextLong() & (-61441L);
        long leastBits = nextLong() >>> 2;
        UUID uuid = this.baseUuid;
        return new UUID(mostBits ^ uuid.getMostSignificantBits(), leastBits ^ uuid.getLeastSignificantBits());
    }
}
