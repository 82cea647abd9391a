/*
 * Keeps the views of a one-field input sheet: a title, a text input inside its TextInputLayout,
 * and a primary and a secondary button. A subclass passes the views in at construction, and the
 * base holds them as final public fields. It registers no observable fields, which is what the
 * zero passed to ViewDataBinding means.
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
public abstract class InputBottomSheetBinding extends ViewDataBinding {
    public final MaterialButton secondaryButton;
    public final MaterialTextView titleView;
    public final TextInputEditText inputEditText;
    /**
     * inputLayout is the Material wrapper around inputEditText, and hint and error display belong
     * to it rather than to the edit text.
     */
    public final TextInputLayout inputLayout;
    public final MaterialButton actionButton;

    protected InputBottomSheetBinding(DataBindingComponent bindingComponent, View root, MaterialButton secondaryButton, MaterialTextView titleView, TextInputEditText inputEditText, TextInputLayout inputLayout, MaterialButton actionButton) {
        super(bindingComponent, root, 0);
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.actionButton = actionButton;
    }
}
