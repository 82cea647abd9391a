/*
 * Read-only view of three boolean flags: enabled, selected and checked.
 */
package unnamed;

public interface ToggleState {
  boolean isEnabled();
  
  boolean isSelected();
  
  boolean isChecked();
}
