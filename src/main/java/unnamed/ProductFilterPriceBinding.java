package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views and variable of layout/fragment_product_filter_price: the back icon, the currency
 * picker, the min and max price inputs with their currency labels, and the OK button.
 */
public abstract class ProductFilterPriceBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final TextViewWithHint currencyInput;
    public final MaterialTextView maxPriceCurrency;
    public final TextInputEditText maxInput;
    public final MaterialTextView minPriceCurrency;
    public final TextInputEditText minInput;
    public final MaterialButton applyButton;
    // The currency labels under the names the data binder mapper uses (slots 1 and 2).
    public final MaterialTextView materialTextView1;
    public final MaterialTextView materialTextView2;
    public ProductFilterViewModel3 viewModel;

    protected ProductFilterPriceBinding(DataBindingComponent component, View root, int localFieldCount,
            ImageView backIcon, TextViewWithHint currencyInput, MaterialTextView maxPriceCurrency,
            TextInputEditText maxInput, MaterialTextView minPriceCurrency, TextInputEditText minInput,
            MaterialButton applyButton) {
        super(component, root, localFieldCount);
        this.backIcon = backIcon;
        this.currencyInput = currencyInput;
        this.maxPriceCurrency = maxPriceCurrency;
        this.maxInput = maxInput;
        this.minPriceCurrency = minPriceCurrency;
        this.minInput = minInput;
        this.applyButton = applyButton;
        this.materialTextView1 = minPriceCurrency;
        this.materialTextView2 = maxPriceCurrency;
    }
}
