/*
 * Declares a layout binding with five final view references, set once by the constructor.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class VariationItemBinding4 extends ViewDataBinding {

    public final MaterialButton btnAction;

    public final TextInputEditText edtInput;

    public final TextInputLayout inputLayout;

    public final MaterialTextView tvDesc;

    public final MaterialButton btnNumber;

    /**
     * The constructor takes the views in a different order from the field declarations, so callers
     * must pass them in this parameter order: action button, description text, input field, input
     * layout, number button.
     */
    public VariationItemBinding4(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialTextView materialTextView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialButton materialButton2) {
        // The 0 passed to the data-binding base class is its local field count, so this binding
        // tracks no observable fields.
        super(dataBindingComponent, view, 0);
        this.btnAction = materialButton;
        this.tvDesc = materialTextView;
        this.edtInput = textInputEditText;
        this.inputLayout = textInputLayout;
        this.btnNumber = materialButton2;
    }
}
