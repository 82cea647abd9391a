/*
 * Abstract task with a volatile state field, so writes are seen across threads, that starts at -1,
 * plus a callback field; subclasses supply compute and apply.
 */
package unnamed;

public abstract class LazyValueTask extends com.google.android.gms.internal.measurement.q1 {
    public volatile int state = -1;

    public TaskCallback callback;

    public LazyValueTask(String debugTag, FlagBuilder callerContext) {
        super(debugTag, callerContext);
    }

    public abstract Object compute();

    public abstract void apply(Object value);
}
