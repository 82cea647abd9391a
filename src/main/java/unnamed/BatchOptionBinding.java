/*
 * Concrete binding of the batch option update sheet, which has three option rows, each with a
 * description, a price input and a currency label. The constructor finds the views once through
 * mapBindings and hands thirteen of them to the OptionSheetBinding base, then applies no data
 * itself. dirtyFlags only records a pending rebind: invalidateAll sets it, and executeBindings
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_batch_product_update_option (DataBinderMapperImpl case 8). */
public final class BatchOptionBinding extends OptionSheetBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root. The
     * pull view at slot 1 is looked up but never passed to the base.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.multiOptCard, 2);
        VIEW_IDS.put(R.id.multiOptIcon, 3);
        VIEW_IDS.put(R.id.opt1DescView, 4);
        VIEW_IDS.put(R.id.opt1PriceInput, 5);
        VIEW_IDS.put(R.id.currencyLabel1, 6);
        VIEW_IDS.put(R.id.opt2DescView, 7);
        VIEW_IDS.put(R.id.opt2PriceInput, 8);
        VIEW_IDS.put(R.id.currencyLabel2, 9);
        VIEW_IDS.put(R.id.opt3DescView, 10);
        VIEW_IDS.put(R.id.opt3PriceInput, 11);
        VIEW_IDS.put(R.id.currencyLabel3, 12);
        VIEW_IDS.put(R.id.submitButton, 13);
        VIEW_IDS.put(R.id.cancelButton, 14);
    }

    /**
     * Starts at -1 so that every bit reads as dirty until the constructor's invalidateAll sets the
     * value to 1.
     */
    public long dirtyFlags = -1L;

    public BatchOptionBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 15 slots: the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private BatchOptionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (MaterialCardView) views[2], (ImageView) views[3], (TextInputEditText) views[4], (TextInputEditText) views[5], (MaterialTextView) views[6], (TextInputEditText) views[7], (TextInputEditText) views[8], (MaterialTextView) views[9], (TextInputEditText) views[10], (TextInputEditText) views[11], (MaterialTextView) views[12], (MaterialButton) views[13], (MaterialButton) views[14]);
        ((NestedScrollView) views[0]).setTag(null);
        // Tags the root so this binding can be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Shares this object's lock with invalidateAll and hasPendingBindings, so the flag is
        // never read mid-update.
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        // Runs after the lock is released, and the executeBindings it schedules resets the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel id and discards its value. Every other id returns false,
        // which means this layout does not declare that variable.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
