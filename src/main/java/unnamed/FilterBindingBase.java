/*
 * Holds the product filter menu views that its screen reads. These are a tab layout, a filter root
 * and a sort root, hint rows for cargo, category, date, other, price, stock and variation, and
 * apply and reset controls. state is a public BaseViewModel that the screen assigns; no method
 * here reads it. Every view is stored once in the constructor and never reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of layout/fragment_product_filter_menu that the screen reads.
 */
public abstract class FilterBindingBase extends ViewDataBinding {
    public final MaterialButton applyButton;
    public final TextViewWithHint cargoHint;
    public final TextViewWithHint categoryHint;
    public final TextViewWithHint dateHint;
    public final TextViewWithHint otherHint;
    public final TextViewWithHint priceHint;
    public final LinearLayout filterRoot;
    public final TextViewWithHint filterStock;
    public final TextViewWithHint variationHint;
    public final MaterialTextView resetButton;
    public final LinearLayout sortRoot;
    public final TabLayout tabLayout;
    /** The screen passes its ProductFilterState (not yet in the build). */
    public BaseViewModel state;

    /**
     * Views must be passed in this exact order. Most share the type TextViewWithHint, so swapping
     * two still compiles but stores the wrong row in a field.
     */
    protected FilterBindingBase(DataBindingComponent component, View root, int localFieldCount, MaterialButton applyButton, TextViewWithHint cargoHint, TextViewWithHint categoryHint, TextViewWithHint dateHint, TextViewWithHint otherHint, TextViewWithHint priceHint, LinearLayout filterRoot, TextViewWithHint filterStock, TextViewWithHint variationHint, MaterialTextView resetButton, LinearLayout sortRoot, TabLayout tabLayout) {
        // localFieldCount passes through as given, unlike the claim sheet's base, which fixes it
        // at 0.
        super(component, root, localFieldCount);
        this.applyButton = applyButton;
        this.cargoHint = cargoHint;
        this.categoryHint = categoryHint;
        this.dateHint = dateHint;
        this.otherHint = otherHint;
        this.priceHint = priceHint;
        this.filterRoot = filterRoot;
        this.filterStock = filterStock;
        this.variationHint = variationHint;
        this.resetButton = resetButton;
        this.sortRoot = sortRoot;
        this.tabLayout = tabLayout;
    }
}
