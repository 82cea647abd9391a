/*
 * Abstract source of nanosecond time readings; initializing the class creates an implementation
 * backed by System.nanoTime.
 */
package unnamed;

public abstract class TimeSource {
    static {
        new TimeSource() {
            @Override
            public final long currentNanos() {
                return System.nanoTime();
            }
        };
    }

    public abstract long currentNanos();
}
