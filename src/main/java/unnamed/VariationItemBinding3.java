/*
 * Data binding for a variation row that shows the bound item's variation name in nameText. The
 * public constructor maps the root's views into a four-slot array, with radioButton and clickbait
 * found by id, and the private one takes the layout and text view from it, clears their tags and
 * schedules a full bind. Dirty bits record a changed variation field, a replaced item and a full
 * rebind; executeBindings takes and clears them under the lock, re-registers the observable and
 * writes the name.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.google.android.material.textview.MaterialTextView;

public final class VariationItemBinding3 extends BaseLayoutViewHolder {

    /**
     * Views found by id rather than by tag, with their slots in the binding array: radioButton at
     * 2, clickbait at 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioButton, 0x2);
        sViewsWithIds.put(R.id.clickbait, 0x3);
    }
    
    // Bit 0: observed variation changed, bit 1: item replaced, bit 2: full rebind
    public long dirtyFlags = -0x1L;

    public final MaterialTextView nameText;

    public VariationItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root layout and slot 1 the name text; slots 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0x4, null, sViewsWithIds));
    }

    private VariationItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0x0]);
        this.nameText = (MaterialTextView) bindings[0x1];
        // Tags are cleared once the views are held in fields.
        this.nameText.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        String itemVariationName = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        final VariationViewModel item = this.item;

        // Mask 7 covers all three bits, so any reason re-registers the observable and rewrites the
        // name.
        if((dirtyFlags&7L)!= 0L){
            ObservableField field = item!=null?item.variation:null;
            // Re-registering on each pass moves the listener to the new item's variation field
            // after the item is replaced.
            updateRegistration(0,field);
            java.lang.Object objItem = field!=null?field.get():null;
            com.dorleren.hantal.goshopier.domain.model.Variation itemV = ((com.dorleren.hantal.goshopier.domain.model.Variation) objItem);
            // A null item or variation leaves the name null, which is what gets written to the
            // view.
            if(itemV!=null){
                itemVariationName = itemV.getName();
            }else{
                itemVariationName=null;
            }
        }
        
        if ((dirtyFlags&7L)!=0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText,itemVariationName);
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
            // Assigns rather than OR-ing, so only bit 2 remains, which still triggers the full
            // update.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local id 0, the item's variation field, is handled; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVariation((ObservableField<Variation>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeItemVariation(ObservableField<Variation> ItemObject, int fieldId) {
        // Field id 0 stands for any property of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; the value is cast to VariationViewModel, which throws for
        // another view model type, and handed to setItem.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel viewModel = (BaseViewModel) variable;
        setItem((VariationViewModel) viewModel);
        return true;
    }

    @Override
    public final void bind(VariationViewModel item) {
        // Stores the item and sets bit 1 under the lock before requesting a rebind, so the next
        // pass re-reads the new item's variation.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

}
