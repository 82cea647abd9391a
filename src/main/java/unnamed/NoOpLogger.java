package unnamed;

/**
 * Discards every message. Both with methods return this same instance, so chained calls stay
 * no-ops.
 */
public final class NoOpLogger implements Logger, LogContext {
    @Override
    public final LogContext withCause(Throwable th) {
        return this;
    }

    @Override
    public final LogContext withContext() {
        return this;
    }

    @Override
    public final void log(String str, Object[] objArr) {
    }
}
