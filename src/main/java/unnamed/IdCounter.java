/*
 * One shared AtomicInteger, starting at zero, for all callers in the process.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdCounter {
    public static final AtomicInteger counter = new AtomicInteger(0);
}
