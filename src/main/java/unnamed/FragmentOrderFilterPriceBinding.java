/*
 * Holds the price filter screen's views: a back control, an apply button, and minimum and maximum
 * price inputs, each with a currency text beside it. It also has a public BaseViewModel field that
 * callers set directly.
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

/** Views and variables of layout/fragment_order_filter_price. */
public abstract class FragmentOrderFilterPriceBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final MaterialButton applyButton;
    public final TextInputEditText maxPriceInput;
    public final TextInputEditText minPriceInput;
    public final MaterialTextView maxPriceCurrency;
    public final MaterialTextView minPriceCurrency;
    /**
     * The field is public and assigned directly, so setting it marks nothing dirty and requests no
     * rebind by itself.
     */
    public BaseViewModel viewModel;

    protected FragmentOrderFilterPriceBinding(DataBindingComponent component, View root, ImageView backButton, MaterialButton applyButton, TextInputEditText maxPriceInput, TextInputEditText minPriceInput, MaterialTextView maxPriceCurrency, MaterialTextView minPriceCurrency) {
        // Passes 0 as the local field count, so no observable fields are tracked.
        super(component, root, 0);
        this.backButton = backButton;
        this.applyButton = applyButton;
        this.maxPriceInput = maxPriceInput;
        this.minPriceInput = minPriceInput;
        this.maxPriceCurrency = maxPriceCurrency;
        this.minPriceCurrency = minPriceCurrency;
    }
}
