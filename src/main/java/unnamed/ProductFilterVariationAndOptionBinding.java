/*
 * Abstract data binding base for a filter screen that picks a variation and an option. It keeps
 * the back icon, apply button, option radio and variation text view, and a viewModel field typed
 * only as BaseViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;

/**
 * The views of layout/fragment_product_filter_variation_and_option that the screen reads.
 */
public abstract class ProductFilterVariationAndOptionBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final MaterialButton applyButton;
    public final RadioButtonTextView optionRadio;
    public final TextViewWithHint variationText;
    /** The screen passes its ProductFilterHolder (not yet in the build). */
    public BaseViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * concrete subclass tracks; this base fixes no value.
     */
    protected ProductFilterVariationAndOptionBinding(DataBindingComponent component, View root, int localFieldCount, ImageView backIcon, MaterialButton applyButton, RadioButtonTextView optionRadio, TextViewWithHint variationText) {
        super(component, root, localFieldCount);
        this.backIcon = backIcon;
        this.applyButton = applyButton;
        this.optionRadio = optionRadio;
        this.variationText = variationText;
    }
}
