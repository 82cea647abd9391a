/*
 * Default log handler that accepts every level, returns EmptyMetadata.EMPTY as its dispatcher and
 * discards whatever is published. The class is non-final, so these defaults can be overridden.
 */
package unnamed;

import java.util.logging.Level;

public class LogHandler {
    public LevelFilter getFilterLevel() {
        return LevelFilter.ALL;
    }

    public AbstractValueWriter getDispatcher() {
        return EmptyMetadata.EMPTY;
    }

    public void publish(String str, Level level, boolean z) {
    }
}
