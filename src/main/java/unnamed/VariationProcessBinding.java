/*
 * Exposes the confirm button and the two option rows of the process type sheet, plus the
 * VariationProcessState that the sheet reads its choice from.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import com.google.android.material.button.MaterialButton;

/** Views and variables of layout/bottom_sheet_variation_process_type. */
public abstract class VariationProcessBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final RadioButtonTextView imageStockOption;
    public final RadioButtonTextView priceStockOption;
    public VariationProcessState processState;

    protected VariationProcessBinding(DataBindingComponent component, View root, MaterialButton confirmButton, RadioButtonTextView imageStockOption, RadioButtonTextView priceStockOption) {
        // The observable slot count is fixed at zero here, so this binding watches no observable
        // fields, and subclasses cannot pass a different count.
        super(component, root, 0);
        this.confirmButton = confirmButton;
        this.imageStockOption = imageStockOption;
        this.priceStockOption = priceStockOption;
    }
}
