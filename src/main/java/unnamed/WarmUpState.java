/*
 * One static AtomicBoolean, false at class load, shared by all callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WarmUpState {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
