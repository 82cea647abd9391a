/*
 * Extends androidx.compose.ui.a.b with one reset operation.
 */
package unnamed;

public interface Resettable extends androidx.compose.ui.a.b {
    void reset();
}
