/*
 * Abstract holder that stores the discount quantity filter's buttons, inputs and unit labels as
 * final fields, for a subclass to bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Views and variables of layout/fragment_discount_filter_quantity. */
public abstract class FragmentDiscountFilterQuantityBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final MaterialButton confirmButton;
    public final TextInputEditText maxQuantityEditText;
    public final TextInputEditText minQuantityEditText;
    public final MaterialTextView maxQuantityUnit;
    public final MaterialTextView minQuantityUnit;
    /**
     * Public and with no setter here, so assigning it directly neither marks anything dirty nor
     * requests a rebind.
     */
    public BaseViewModel viewModel;

    protected FragmentDiscountFilterQuantityBinding(DataBindingComponent component, View root, ImageView backButton, MaterialButton confirmButton, TextInputEditText maxQuantityEditText, TextInputEditText minQuantityEditText, MaterialTextView maxQuantityUnit, MaterialTextView minQuantityUnit) {
        // Passes 0 as the observed-field count, so the framework tracks no observable fields for
        // this layout.
        super(component, root, 0);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.maxQuantityEditText = maxQuantityEditText;
        this.minQuantityEditText = minQuantityEditText;
        this.maxQuantityUnit = maxQuantityUnit;
        this.minQuantityUnit = minQuantityUnit;
    }
}
