package unnamed;

import java.util.Set;
import java.util.logging.Level;

/**
 * Creates a {@link LogContext} per key, all sharing the same level, set and formatter.
 */
public final class LoggerFactory implements StringResolver {
    public final Level level;
    public final Set handlers;
    public final ExecutionContext formatter;

    public LoggerFactory(Level level, Set handlers, ExecutionContext formatter) {
        this.level = level;
        this.handlers = handlers;
        this.formatter = formatter;
    }

    /**
     * Creates a {@link LogContext} for the given key.
     */
    @Override
    public final AbstractLogger resolve(String key) {
        return new LogContext(key, level, handlers, formatter);
    }
}
