/*
 * Binds a product list row whose views are passed in directly by the constructor rather than
 * looked up here. A bound item is only stored in the inherited item field. Neither setVariable nor
 * bindItem marks the binding dirty or asks for a rebind, and executeBindings only clears the dirty
 * flags, so this class does not fill the views from the item.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.R;
import com.google.android.material.textview.MaterialTextView;

public final class ProductItemBinding extends ItemViewHolder {
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageRoot, 1);
        sViewsWithIds.put(R.id.productImage, 2);
        sViewsWithIds.put(R.id.productName, 3);
        sViewsWithIds.put(R.id.priceRoot, 4);
        sViewsWithIds.put(R.id.originalPrice, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.stockRoot, 7);
        sViewsWithIds.put(R.id.stockBg, 8);
        sViewsWithIds.put(R.id.stock, 9);
        sViewsWithIds.put(R.id.radioButton, 10);
        sViewsWithIds.put(R.id.clickbait, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets the flag to 2.
     */
    public long mDirtyFlags;
    // The root (slot 0, held as layout) under the name the data binder mapper uses.
    public final ConstraintLayout rootLayout;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root, View clickbait, View divider,
            MaterialTextView originalPrice, MaterialTextView price, ImageView productImage,
            MaterialTextView productName, RadioButton radioButton, ConstraintLayout stockRoot,
            MaterialTextView stock, View stockBg) {
        super(bindingComponent, root, clickbait, divider, originalPrice, price, productImage, productName, radioButton, stockRoot, stock, stockBg);
        // The cast assumes the root view is a ConstraintLayout; any other root throws
        // ClassCastException here.
        this.rootLayout = (ConstraintLayout) root;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // A value of another type throws ClassCastException; null is stored as is.
        item = (ListedProductViewModel4) variable;
        return true;
    }

    @Override
    public final void bindItem(ListedProductViewModel4 item) {
        this.item = item;
    }

}
