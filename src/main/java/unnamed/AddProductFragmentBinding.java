/*
 * Holds typed references to the views of the add-product screen layout, so code can reach them
 * without looking them up by id. It also has a slot for the screen's AddProductViewModel. The
 * class is abstract: it only stores the views passed to its constructor and forwards the root view
 * to ViewDataBinding, so a concrete subclass has to supply the logic that moves viewModel data
 * into these views. Every view field is final and set once in the constructor. viewModel is a
 * plain mutable field that starts as null and is assigned after construction.
 */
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

public abstract class AddProductFragmentBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final TextViewWithHint category;
    public final TextViewWithHint currency;
    public final MaterialTextView descriptionEmptyTitle;
    public final MaterialTextView descriptionText;
    public final MaterialTextView descriptionFilledTitle;
    public final ImageView descriptionIcon;
    public final TextInputEditText editTextProductPrice;
    public final TextInputEditText editTextProductsName;
    public final TextInputEditText editTextStockCount;
    public final View gridSpacer;
    public final ImageView listedImagesInfo;
    public final NestedScrollView scrollView;
    public final TextViewWithHint otherOptions;
    public final View priceClickBait;
    public final MaterialTextView priceCurrency;
    public final ConstraintLayout productDescriptionRoot;
    public final RecyclerView recyclerViewListedImages;
    public final TextViewWithHint specialListing;
    public final View stockClickBait;
    public final MaterialTextView stockEndText;
    public final CustomToolbar toolbar;
    public final TextViewWithHint variationAndOption;
    /**
     * Not final and not set by the constructor, so it stays null until assigned; binding code that
     * reads it must handle that state before the view model is attached.
     */
    public AddProductViewModel viewModel;

    /**
     * Each argument is stored unchanged into the field of the same name. The parameter order
     * matters because several parameters share a type (five TextViewWithHint, five
     * MaterialTextView, three TextInputEditText, three View), and swapping two of them would still
     * compile.
     */
    public AddProductFragmentBinding(DataBindingComponent bindingComponent, View root, MaterialButton submitButton, TextViewWithHint category, TextViewWithHint currency, MaterialTextView descriptionEmptyTitle, MaterialTextView descriptionText, MaterialTextView descriptionFilledTitle, ImageView descriptionIcon, TextInputEditText editTextProductPrice, TextInputEditText editTextProductsName, TextInputEditText editTextStockCount, View gridSpacer, ImageView listedImagesInfo, NestedScrollView scrollView, TextViewWithHint otherOptions, View priceClickBait, MaterialTextView priceCurrency, ConstraintLayout productDescriptionRoot, RecyclerView recyclerViewListedImages, TextViewWithHint specialListing, View stockClickBait, MaterialTextView stockEndText, CustomToolbar toolbar, TextViewWithHint variationAndOption) {
        // The third argument to ViewDataBinding is the number of observable local fields the base
        // class tracks; zero reserves no listener slots here.
        super(bindingComponent, root, 0);

        this.submitButton = submitButton;
        this.category = category;
        this.currency = currency;
        this.descriptionEmptyTitle = descriptionEmptyTitle;
        this.descriptionText = descriptionText;
        this.descriptionFilledTitle = descriptionFilledTitle;
        this.descriptionIcon = descriptionIcon;
        this.editTextProductPrice = editTextProductPrice;
        this.editTextProductsName = editTextProductsName;
        this.editTextStockCount = editTextStockCount;
        this.gridSpacer = gridSpacer;
        this.listedImagesInfo = listedImagesInfo;
        this.scrollView = scrollView;
        this.otherOptions = otherOptions;
        this.priceClickBait = priceClickBait;
        this.priceCurrency = priceCurrency;
        this.productDescriptionRoot = productDescriptionRoot;
        this.recyclerViewListedImages = recyclerViewListedImages;
        this.specialListing = specialListing;
        this.stockClickBait = stockClickBait;
        this.stockEndText = stockEndText;
        this.toolbar = toolbar;
        this.variationAndOption = variationAndOption;
    }
}
