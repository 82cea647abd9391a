/*
 * Data binding for a product list item that binds no expressions: executeBindings only clears the
 * dirty flags and onFieldChange always returns false. The item can be set through setVariable with
 * the viewModel id or through bind; both only store it and request no rebind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.textview.MaterialTextView;

public final class ProductItemBindingImpl extends DetailViewHolder {
    /**
     * Maps layout view ids to this binding's view indices 1 to 11.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.imageRoot, 1);
        VIEW_IDS.put(R.id.productImage, 2);
        VIEW_IDS.put(R.id.productName, 3);
        VIEW_IDS.put(R.id.priceRoot, 4);
        VIEW_IDS.put(R.id.originalPrice, 5);
        VIEW_IDS.put(R.id.price, 6);
        VIEW_IDS.put(R.id.stockRoot, 7);
        VIEW_IDS.put(R.id.stockBg, 8);
        VIEW_IDS.put(R.id.stock, 9);
        VIEW_IDS.put(R.id.more, 10);
        VIEW_IDS.put(R.id.divider, 11);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidation raises dirty bit 2 and requests a rebind, and that rebind only clears
            // the bit again.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids are rejected with false; a viewModel value that is not a
        // ProductViewModelHolder throws ClassCastException on the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        this.item = (ProductViewModelHolder) baseViewModel;
        return true;
    }

    @Override
    public final void bind(ProductViewModelHolder item) {
        this.item = item;
    }

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, View imageRoot, ImageView productImage, MaterialTextView productName, MaterialTextView price, ImageView stockBg, MaterialTextView stock, ConstraintLayout stockRoot, MaterialTextView more, View divider) {
        super(bindingComponent, root, imageRoot, productImage, productName, price, stockBg, stock, stockRoot, more, divider);
    }
}
