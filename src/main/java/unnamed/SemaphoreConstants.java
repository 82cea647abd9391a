/*
 * Semaphore settings read from system properties: a spin-cycle limit with default 100 and a
 * segment size with default 16. Also four shared named marker objects, PERMIT, TAKEN, BROKEN and
 * CANCELLED.
 */
package unnamed;

public final class SemaphoreConstants {
    public static final int maxSpinCycles = SystemProps.getIntProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
    public static final TaggedAdapter permit = new TaggedAdapter("PERMIT", 18);
    public static final TaggedAdapter taken = new TaggedAdapter("TAKEN", 18);
    public static final TaggedAdapter broken = new TaggedAdapter("BROKEN", 18);
    public static final TaggedAdapter cancelled = new TaggedAdapter("CANCELLED", 18);
    public static final int segmentSize = SystemProps.getIntProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
}
