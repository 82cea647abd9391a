/*
 * A mutable pair of an enabled flag and a selected TaskContext.
 */
package unnamed;

public final class ViewState {
    public boolean enabled;

    public TaskContext selection;
}
