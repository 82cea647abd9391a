package unnamed;

import kotlin.Result;

public final class CacheConfig {
    public static final int DEFAULT_BUFFER_SIZE;

    // Read from the system property, falling back to 2 MiB when it is missing or not a number.
    static {
        Object o;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            o = Result.constructor_impl(StringConversions.toIntOrNull(property));
        } catch (Throwable e) {
            o = Result.constructor_impl(new Result.Failure(e));
        }
        Integer integer = (Integer) (Result.isFailure_impl(o) ? null : o);
        DEFAULT_BUFFER_SIZE = integer != null ? integer.intValue() : 2097152;
    }
}
