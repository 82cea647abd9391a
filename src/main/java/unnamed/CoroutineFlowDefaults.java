/*
 * Reads the flow default concurrency once at class load, passing 16, 1 and 2147483647 to readLong
 * and narrowing the result to int.
 */
package unnamed;

public final class CoroutineFlowDefaults {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = (int) SystemPropertyReader.readLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
