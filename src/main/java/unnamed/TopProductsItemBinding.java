/*
 * Data binding for a top-products row: it shows the bound item's product subject in titleView and
 * its sales count as text in subtitleView. bind stores the model and sets one dirty bit, a change
 * to the model's observable item sets another through onFieldChange, and invalidateAll sets the
 * full-rebind bit; bind and invalidateAll then request a rebind. executeBindings takes and clears
 * the flags under the instance lock, re-registers the observable and pushes both texts to the
 * views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.TopProductsItem;

public final class TopProductsItemBinding extends BaseLabelViewHolder {

    // Bit 0: observed item changed, bit 1: model replaced, bit 2: full rebind
    public long dirtyFlags;

    @Override
    protected void executeBindings() {
        String itemProductSubject = null;
        Integer itemSalesCount = null;
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        final TopProductsItemState model = this.model;
        String salesCountText = null;
        // Mask 7 covers all three bits, so every reason leads to the same full update.
        if((dirtyFlags&7L)!= 0L){
            ObservableField field = model!=null?model.item:null;
            // Registering on each pass moves the listener to the current model's item field after
            // bind replaces the model.
            updateRegistration(0,field);
            java.lang.Object objItem = field!=null?field.get():null;
            com.dorleren.hantal.goshopier.domain.model.TopProductsItem itemItem = ((com.dorleren.hantal.goshopier.domain.model.TopProductsItem) objItem);
            if(itemItem!=null){
                itemProductSubject = itemItem.getProductSubject();
            }else{
                itemProductSubject=null;
            }
            if(itemItem!=null){
                itemSalesCount = itemItem.getSalesCount();
            }else{
                itemSalesCount=null;
            }
            // A null count leaves the text null; a count of 42 becomes "42".
            if(itemSalesCount != null)
                salesCountText = itemSalesCount.toString();
        }
        
        if ((dirtyFlags&7L)!=0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView,itemProductSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView,salesCountText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, dropping other pending bits; bit 2 alone still triggers
            // the full update.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local id 0, the model's item field, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItem((ObservableField<TopProductsItem>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeModelItem(ObservableField<TopProductsItem> ModelObject, int fieldId) {
        // Field id 0 stands for any property of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; other ids return false and leave the binding untouched.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel viewModel = (BaseViewModel) variable;
        // The cast throws ClassCastException if the view model is not a TopProductsItemState.
        bind((TopProductsItemState) viewModel);
        return true;
    }

    @Override
    public final void bind(TopProductsItemState model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    public TopProductsItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, layout, titleView, subtitleView);
    }

}
