/*
 * Abstract data-binding class for a row made of an input field inside its layout, two buttons and
 * two labels. It only keeps final references to these views for code that works with the row.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class InputRowHolder2 extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialTextView primaryLabel;

    public final MaterialButton secondaryButton;

    public final MaterialTextView secondaryLabel;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    /**
     * The parameter order differs from the field order: both buttons come first, then the input
     * field and its layout, then both labels. Callers must pass the views in that sequence.
     */
    public InputRowHolder2(DataBindingComponent _bindingComponent, View _root,
                           MaterialButton primaryButton, MaterialButton secondaryButton,
                           TextInputEditText inputField, TextInputLayout inputLayout,
                           MaterialTextView primaryLabel, MaterialTextView secondaryLabel) {

        // The 0 given to ViewDataBinding is its count of observable local fields, so this binding
        // watches none of its own.
        super(_bindingComponent, _root, 0);

        this.primaryButton = primaryButton;
        this.primaryLabel = primaryLabel;
        this.secondaryButton = secondaryButton;
        this.secondaryLabel = secondaryLabel;
        this.inputField = inputField;
        this.inputLayout = inputLayout;

    }
}
