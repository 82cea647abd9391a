/*
 * Binds a top-product row: the title shows the product subject and the subtitle shows the sales
 * count, both read from the item's observable product field. Three dirty bits drive rebinding: 1
 * when that observable changes, 2 when a new item is bound, and 4 from invalidateAll.
 * executeBindings refills both texts whenever any of these bits is set, and it re-registers the
 * observer each time.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.domain.model.TopProductsItem;

public final class TopProductBinding extends ItemViewHolder2 {
    /**
     * Starts at 0, so hasPendingBindings is false until one of the bits is set.
     */
    public long mDirtyFlags;
    // The same views under the names the data binder mapper uses.
    public final LinearLayout rootLayout;
    public final TextView textView1;
    public final TextView textView2;

    public TopProductBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootContainer, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, rootContainer, titleView, subtitleView);
        this.rootLayout = rootContainer;
        this.textView1 = titleView;
        this.textView2 = subtitleView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        bindItem((ProductItemState) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 is the slot that updateRegistration(0, ...) uses for the
                // product observable.
                return onChangeItemProductObservable((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemProductObservable(ObservableField ItemProductObservable, int fieldId) {
        // Only field id 0 marks the binding dirty; an ObservableField reports a change of its
        // whole value with that id.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItemState item = this.item;
        java.lang.Integer salesCount = null;
        TopProductsItem productObservableGet = null;
        java.lang.String salesCountString = null;
        androidx.databinding.ObservableField<com.dorleren.hantal.goshopier.domain.model.TopProductsItem> productObservable = null;
        java.lang.String productSubTitle1 = null;

        if ((dirtyFlags & 7) != 0) {

            if (item != null) {
                productObservable = item.productObservable;
            }
            // Called even when productObservable is null, so slot 0 always follows the current
            // item.
            updateRegistration(0, productObservable);


            if (productObservable != null) {
                productObservableGet = productObservable.get();
            }

            if (productObservableGet != null) {
                productSubTitle1 = productObservableGet.getProductSubject();
                salesCount = productObservableGet.getSalesCount();
            }
            if (salesCount != null) {
                // A null item, observable, product or count leaves the text null; a count of 42
                // becomes "42".
                salesCountString = salesCount.toString();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, productSubTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, salesCountString);
        }
    }

    @Override
    public final void bindItem(ProductItemState item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Sets bit 2 and requests a rebind, so the next executeBindings re-reads the new item;
        // setVariable also goes through here.
        notifyPropertyChanged(8);
        requestRebind();
    }
}
