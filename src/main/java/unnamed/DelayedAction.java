/*
 * Wraps a Function0 as a delayed task whose execute runs the action and then returns -1.
 */
package unnamed;

public final class DelayedAction extends BaseDelayedTask {

    public final Function0<Unit> action;

    public DelayedAction(String key, boolean shouldReRun, Function0<Unit> action) {
        super(key, shouldReRun);
        this.action = action;
    }

    @Override public long execute() {
        action.invoke();
        return -1L;
    }
}
