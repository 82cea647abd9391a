/*
 * Binding class for an add-product screen layout. A static table maps view ids to slots in a
 * 30-element array. The public constructor fills that array by walking the root view, and the
 * private constructor passes each slot to the superclass as a typed view reference. One long of
 * dirty flags tracks pending work: invalidateAll sets it and requests a rebind, executeBindings
 * clears it without binding any expression, and hasPendingBindings reports whether it is nonzero.
 * setVariable accepts only the viewModel variable.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class AddProductBinding extends AddProductFragmentBinding {
    /**
     * Maps each R.id to its index in the array built by mapBindings. Slot 0 holds the root, which
     * has no entry here, so ids use slots 1 to 29, and the casts in the private constructor must
     * use the same indices.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Bit set of pending rebinds, read and written only while holding this object's lock.
     */
    public long dirtyFlags;
    
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.toolbar, 1);
        AddProductBinding.idIndexMap.put(R.id.nestedScrollView, 2);
        AddProductBinding.idIndexMap.put(R.id.constraintLayout, 3);
        AddProductBinding.idIndexMap.put(R.id.recyclerViewListedImages, 4);
        AddProductBinding.idIndexMap.put(R.id.listedImagesInfo, 5);
        AddProductBinding.idIndexMap.put(R.id.inputRoot, 6);
        AddProductBinding.idIndexMap.put(R.id.productNameRoot, 7);
        AddProductBinding.idIndexMap.put(R.id.productsNameTextInputLayout, 8);
        AddProductBinding.idIndexMap.put(R.id.editTextProductsName, 9);
        AddProductBinding.idIndexMap.put(R.id.productDescriptionRoot, 10);
        AddProductBinding.idIndexMap.put(R.id.descriptionEmptyTitle, 11);
        AddProductBinding.idIndexMap.put(R.id.descriptionFilledTitle, 12);
        AddProductBinding.idIndexMap.put(R.id.descriptionFilled, 13);
        AddProductBinding.idIndexMap.put(R.id.descriptionIcon, 14);
        AddProductBinding.idIndexMap.put(R.id.priceRoot, 15);
        AddProductBinding.idIndexMap.put(R.id.editTextProductPrice, 16);
        AddProductBinding.idIndexMap.put(R.id.priceCurrency, 17);
        AddProductBinding.idIndexMap.put(R.id.priceClickBait, 18);
        AddProductBinding.idIndexMap.put(R.id.currency, 19);
        AddProductBinding.idIndexMap.put(R.id.gridSpacer, 20);
        AddProductBinding.idIndexMap.put(R.id.stockRoot, 21);
        
        AddProductBinding.idIndexMap.put(R.id.editTextStockCount, 22);
        AddProductBinding.idIndexMap.put(R.id.stockEndText, 23);
        AddProductBinding.idIndexMap.put(R.id.stockClickBait, 24);
        AddProductBinding.idIndexMap.put(R.id.category, 25);
        AddProductBinding.idIndexMap.put(R.id.variationAndOption, 26);
        AddProductBinding.idIndexMap.put(R.id.specialListing, 27);
        AddProductBinding.idIndexMap.put(R.id.otherOptions, 28);
        AddProductBinding.idIndexMap.put(R.id.bottomRootProductListingButton, 29);
    }

    public AddProductBinding(final DataBindingComponent bindingComponent, final View root) {
        // 30 is the array size: slot 0 for the root plus the 29 ids in idIndexMap. Adding an id
        // means raising this count and passing the new slot to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, (ViewDataBinding.IncludedLayouts)null, AddProductBinding.idIndexMap));
    }

    private AddProductBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Each cast takes the slot assigned above; for example array[29] is
        // bottomRootProductListingButton and array[1] the toolbar. If an index and a view type
        // disagree, inflation fails with ClassCastException.
        super(bindingComponent, root, (MaterialButton)array[29], (TextViewWithHint)array[25], (TextViewWithHint)array[19], (MaterialTextView)array[11], (MaterialTextView)array[13], (MaterialTextView)array[12], (ImageView)array[14], (TextInputEditText)array[16], (TextInputEditText)array[9], (TextInputEditText)array[22], (View)array[20], (ImageView)array[5], (NestedScrollView)array[2], (TextViewWithHint)array[28], (View)array[18], (MaterialTextView)array[17], (ConstraintLayout)array[10], (RecyclerView)array[4], (TextViewWithHint)array[27], (View)array[24], (MaterialTextView)array[23], (CustomToolbar)array[1], (TextViewWithHint)array[26]);
        // -1 marks every bit dirty until invalidateAll below narrows the value to 8.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        // Registers this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Sets the flags to 8 and schedules the first binding pass.
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression reads from the view model here, so running the bindings only clears
            // the flags.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set during construction.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only flag this class ever sets.
            this.dirtyFlags = 8L;
        }
        // The rebind is requested after the lock is released.
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is reported as unhandled.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel viewModel = (BaseViewModel) variable;
        // A BaseViewModel that is not an AddProductViewModel throws ClassCastException here;
        // storing the model neither sets flags nor requests a rebind.
        this.viewModel = (AddProductViewModel)viewModel;
        return true;
    }
}
