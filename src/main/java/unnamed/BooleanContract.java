/*
 * Contract that adds a callback reporting an on/off toggle.
 */
package unnamed;

public interface BooleanContract extends BindingContract {
    interface BooleanCallback {
        void onToggle(boolean isChecked);
    }
}
