/*
 * A TaskBase whose execute() does nothing when run.
 */
package unnamed;

public final class NoOpTask extends TaskBase {
    @Override
    public final void execute() {
    }
}
