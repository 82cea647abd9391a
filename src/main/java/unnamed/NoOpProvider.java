/*
 * LogHandler singleton exposed as NO_OP and built once in the static initializer; its toString
 * reports "No-op Provider".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NoOpProvider
extends LogHandler {
    public static final NoOpProvider NO_OP;

    static {
        NoOpProvider provider = new NoOpProvider();
        new AtomicBoolean();
        NO_OP = provider;
    }

    public String toString() {
        return "No-op Provider";
    }
}
