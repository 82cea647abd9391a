/*
 * Interface adding a single no-argument refresh method to RefreshableBase.
 */
package unnamed;

public interface Refreshable extends RefreshableBase {
    void refresh();
}
