/*
 * Base of the claim reply sheet's binding. It keeps the sheet's two buttons, the description input
 * with its layout, and the title and rules texts as public final fields for the sheet to read. It
 * declares no variable; subclasses deal with viewModel.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class DoClaimBottomSheetBinding extends ViewDataBinding {
    public final MaterialButton closeButton;
    public final MaterialButton submitButton;
    public final TextInputEditText descriptionInput;
    public final TextInputLayout descriptionLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView rulesText;

    protected DoClaimBottomSheetBinding(DataBindingComponent bindingComponent, View root, MaterialButton closeButton, MaterialButton submitButton, TextInputEditText descriptionInput, TextInputLayout descriptionLayout, MaterialTextView titleText, MaterialTextView rulesText) {
        // localFieldCount is fixed at 0, so subclasses observe no fields; DoClaimBinding's
        // onFieldChange matches this by always returning false.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.descriptionInput = descriptionInput;
        this.descriptionLayout = descriptionLayout;
        this.titleText = titleText;
        this.rulesText = rulesText;
    }
}
