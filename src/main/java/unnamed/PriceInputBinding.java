/*
 * Data binding for the price filter view that copies the view model's currency text into both the
 * min and max currency labels. Dirty flags drive rebinding: bit 1 marks a change in the observed
 * LiveData, bit 2 a new view model and bit 4 a full invalidation. The LiveData is observed in slot
 * 0, which is how onFieldChange learns of new values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class PriceInputBinding extends ProductFilterPriceBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending updates, read and written only under the instance lock.
     */
    public long mDirtyFlags;

    // Maps view ids to their slots in the bindings array.
    static {
        sViewsWithIds.put(R.id.backIcon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.inputLayout, 5);
        sViewsWithIds.put(R.id.verticalGuideline, 6);
        sViewsWithIds.put(R.id.currency, 7);
        sViewsWithIds.put(R.id.minPriceLayout, 8);
        sViewsWithIds.put(R.id.minPriceRoot, 9);
        sViewsWithIds.put(R.id.minPriceEditText, 10);
        sViewsWithIds.put(R.id.maxPriceLayout, 11);
        sViewsWithIds.put(R.id.maxPriceRoot, 12);
        sViewsWithIds.put(R.id.maxPriceEditText, 13);
        sViewsWithIds.put(R.id.okButton, 14);
    }

    // Binds the view model's currency text to both currency labels.
    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so changes during binding set fresh
            // flags for the next pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductFilterViewModel3 model = this.viewModel;
        // 7 covers all three bits; after invalidateAll the flags are 4, so dirty is 4 and both
        // labels are set.
        long dirty = flags & 7;
        String str = null;
        if (dirty != 0) {
            // With no view model, both labels get null text.
            // The view model keeps the chosen currency label in searchQuery.
            LiveData<String> currencyData = model != null ? model.getSearchQuery() : null;
            updateLiveDataRegistration(0, currencyData);
            if (currencyData != null) {
                str = currencyData.getValue();
            }
        }
        if (dirty != 0) {
            TextViewBindingAdapter.setText(this.maxPriceCurrency, str);
            TextViewBindingAdapter.setText(this.minPriceCurrency, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 with field id 0 counts; it sets bit 1 and returns true so the base class
        // schedules a rebind.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any other variable id returns false. For the view model, bit 2 is set before the rebind
        // request so that executeBindings sees it.
        if (variableId != BR.viewModel) {
            return false;
        }
        this.viewModel = (ProductFilterViewModel3) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    public PriceInputBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextViewWithHint textViewWithHint, MaterialTextView materialTextView, TextInputEditText textInputEditText, MaterialTextView materialTextView2, TextInputEditText textInputEditText2, MaterialButton materialButton) {
        // The 1 is the count of observable slots, the single one used for the currency LiveData.
        super(dataBindingComponent, view, 1, imageView, textViewWithHint, materialTextView, textInputEditText, materialTextView2, textInputEditText2, materialButton);
    }
}
