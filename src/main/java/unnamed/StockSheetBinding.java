/*
 * Declares the stock sheet binding's four views as final fields, set once by the protected
 * constructor with views a concrete subclass supplies.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class StockSheetBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton saveButton;
    public final TextInputEditText stockInput;
    public final MaterialTextView stockLabel;

    protected StockSheetBinding(DataBindingComponent bindingComponent, View root, MaterialButton cancelButton, MaterialButton saveButton, TextInputEditText stockInput, MaterialTextView stockLabel) {
        // No observed fields are registered, so this base has no field changes to track.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.stockInput = stockInput;
        this.stockLabel = stockLabel;
    }
}
