/*
 * Extends the Compose interface with a getter for an AbstractValueWriter owner.
 */
package unnamed;

public interface LayoutScopeOwner extends androidx.compose.ui.a.b {
    AbstractValueWriter getOwner();
}
