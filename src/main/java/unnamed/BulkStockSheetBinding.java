/*
 * Holds the bulk stock sheet's close and add buttons, the stock input and a stock end text. The
 * constructor stores each one once, and the fields never change after that.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class BulkStockSheetBinding extends ViewDataBinding {
    public final MaterialButton buttonClose;
    public final MaterialButton buttonAddBulkStock;
    public final TextInputEditText editTextStock;
    public final MaterialTextView stockEndText;

    protected BulkStockSheetBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonClose, MaterialButton buttonAddBulkStock, TextInputEditText editTextStock, MaterialTextView stockEndText) {
        // Passing 0 local fields means the binding watches no observables, so onFieldChange has
        // nothing to report for it.
        super(bindingComponent, root, 0);
        this.buttonClose = buttonClose;
        this.buttonAddBulkStock = buttonAddBulkStock;
        this.editTextStock = editTextStock;
        this.stockEndText = stockEndText;
    }
}
