/*
 * Shared Runnable whose run always throws IllegalStateException, so any path that runs it fails at
 * once.
 */
package unnamed;

public final class SpanEndSignal implements Runnable {
    public static final SpanEndSignal INSTANCE = new SpanEndSignal();

    @Override
    public final void run() {
        throw new IllegalStateException("Span was closed by an invalid call to SpanEndSignal.run()");
    }
}
