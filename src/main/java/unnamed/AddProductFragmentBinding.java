package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the add-product layout. Every view field is final and set once, in the constructor.
 */
public abstract class AddProductFragmentBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final TextViewWithHint priceHint;
    public final TextViewWithHint quantityHint;
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView priceText;
    public final ImageView productImage;
    public final TextInputEditText nameInput;
    public final TextInputEditText priceInput;
    public final TextInputEditText unitInput;
    public final View divider;
    public final ImageView photoView;
    public final NestedScrollView scrollView;
    public final TextViewWithHint categoryHint;
    public final View separator;
    public final MaterialTextView emptyText;
    public final ConstraintLayout rootLayout;
    public final RecyclerView optionsList;
    public final TextViewWithHint tagHint;
    public final View bottomDivider;
    public final MaterialTextView statusText;
    public final CustomToolbar toolbar;
    public final TextViewWithHint unitHint;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public AddProductViewModel viewModel;

    /**
     * Each view argument is stored exactly as passed, one per field.
     */
    public AddProductFragmentBinding(DataBindingComponent bindingComponent, View root, MaterialButton submitButton, TextViewWithHint priceHint, TextViewWithHint quantityHint, MaterialTextView titleText, MaterialTextView descriptionText, MaterialTextView priceText, ImageView productImage, TextInputEditText nameInput, TextInputEditText priceInput, TextInputEditText unitInput, View divider, ImageView photoView, NestedScrollView scrollView, TextViewWithHint categoryHint, View separator, MaterialTextView emptyText, ConstraintLayout rootLayout, RecyclerView optionsList, TextViewWithHint tagHint, View bottomDivider, MaterialTextView statusText, CustomToolbar toolbar, TextViewWithHint unitHint) {
        super(bindingComponent, root, 0);

        this.submitButton = submitButton;
        this.priceHint = priceHint;
        this.quantityHint = quantityHint;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.productImage = productImage;
        this.nameInput = nameInput;
        this.priceInput = priceInput;
        this.unitInput = unitInput;
        this.divider = divider;
        this.photoView = photoView;
        this.scrollView = scrollView;
        this.categoryHint = categoryHint;
        this.separator = separator;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
        this.optionsList = optionsList;
        this.tagHint = tagHint;
        this.bottomDivider = bottomDivider;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.unitHint = unitHint;
    }
}
