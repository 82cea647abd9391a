/*
 * Keeps a data-bound layout's note input and its submit and cancel buttons for callers to use. It
 * has no bound variables, so it tracks no observable fields.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class BatchProductUpdateOtherBinding extends ViewDataBinding {
    public final TextInputEditText noteInput;
    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;

    protected BatchProductUpdateOtherBinding(DataBindingComponent bindingComponent, View root, TextInputEditText noteInput, MaterialButton submitButton, MaterialButton cancelButton) {
        // Zero local fields: nothing in this layout is watched for changes, so no observer slots
        // are reserved.
        super(bindingComponent, root, 0);
        this.noteInput = noteInput;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
    }
}
