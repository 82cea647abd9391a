/*
 * Holds the other-settings form's views. These are a toolbar, and price and original price inputs,
 * each with a currency text. There are also a price reset image, texts for the original currency,
 * currency, VAT rate, cargo info and an ok label, and a confirm button. The OtherSettingsViewModel
 * variable is read through getViewModel and set through an abstract setter that a subclass
 * implements.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Views and variables of layout/fragment_other_settings; OtherSettingsBinding binds them. */
public abstract class FragmentOtherSettingsBinding extends ViewDataBinding {
    public final CustomToolbar toolbar;
    public final TextView priceCurrencyText;
    public final TextInputEditText priceInput;
    public final ImageView priceResetView;
    public final TextView originalPriceCurrencyText;
    public final TextInputEditText originalPriceInput;
    public final TextView originalCurrencyText;
    public final TextView currencyView;
    public final TextView vatRateView;
    public final TextView cargoInfoText;
    public final TextView okText;
    public final MaterialButton confirmButton;
    /**
     * Null until the subclass's setter stores a model here.
     */
    protected OtherSettingsViewModel mViewModel;

    /**
     * Twelve views are assigned by position. Several share the TextView type, so swapping two of
     * them still compiles but binds the wrong text.
     */
    protected FragmentOtherSettingsBinding(DataBindingComponent component, View root, int localFieldCount, CustomToolbar toolbar, TextView priceCurrencyText, TextInputEditText priceInput, ImageView priceResetView, TextView originalPriceCurrencyText, TextInputEditText originalPriceInput, TextView originalCurrencyText, TextView currencyView, TextView vatRateView, TextView cargoInfoText, TextView okText, MaterialButton confirmButton) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.priceCurrencyText = priceCurrencyText;
        this.priceInput = priceInput;
        this.priceResetView = priceResetView;
        this.originalPriceCurrencyText = originalPriceCurrencyText;
        this.originalPriceInput = originalPriceInput;
        this.originalCurrencyText = originalCurrencyText;
        this.currencyView = currencyView;
        this.vatRateView = vatRateView;
        this.cargoInfoText = cargoInfoText;
        this.okText = okText;
        this.confirmButton = confirmButton;
    }

    public OtherSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must keep the value in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(OtherSettingsViewModel viewModel);
}
