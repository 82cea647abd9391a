/*
 * Closeable database contract that compiles SQL into statements; inTransaction2 throws
 * NotImplementedError unless an implementation overrides it.
 */
package unnamed;

import kotlin.NotImplementedError;

public interface SupportDatabase extends AutoCloseable {
    default boolean inTransaction2() {
        throw new NotImplementedError(this + " does not implement inTransaction().");
    }
    
    SqlStatement compileStatement(String p0);
}
