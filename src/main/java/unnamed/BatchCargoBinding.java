/*
 * Concrete binding of the batch cargo update sheet. It finds the sheet's views once through
 * mapBindings and hands them to the CargoBottomSheetBinding base, after which it binds no data
 * itself. dirtyFlags only records whether a rebind is pending: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it without touching any view. setVariable accepts the
 * viewModel id but keeps no value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_batch_product_update_cargo (DataBinderMapperImpl case 6). */
public final class BatchCargoBinding extends CargoBottomSheetBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * which has no entry here. The pull view at slot 1 is found but never passed on to the base.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.layoutOne, 2);
        VIEW_IDS.put(R.id.descriptionView, 3);
        VIEW_IDS.put(R.id.cardOne, 4);
        VIEW_IDS.put(R.id.cardTwo, 5);
        VIEW_IDS.put(R.id.cardThree, 6);
        VIEW_IDS.put(R.id.layoutTwo, 7);
        VIEW_IDS.put(R.id.titleView, 8);
        VIEW_IDS.put(R.id.priceInput, 9);
        VIEW_IDS.put(R.id.layoutThree, 10);
        VIEW_IDS.put(R.id.actionButton, 11);
        VIEW_IDS.put(R.id.button, 12);
    }

    /**
     * Starts at -1 so that every bit reads as dirty until the constructor's invalidateAll sets the
     * value to 1.
     */
    public long dirtyFlags = -1L;

    public BatchCargoBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 13 slots: slot 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private BatchCargoBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (ConstraintLayout) views[2], (MaterialTextView) views[3], (MaterialCardView) views[4], (MaterialCardView) views[5], (MaterialCardView) views[6], (LinearLayout) views[7], (MaterialTextView) views[8], (TextInputEditText) views[9], (LinearLayout) views[10], (MaterialButton) views[11], (MaterialButton) views[12]);
        ((NestedScrollView) views[0]).setTag(null);
        // Tags the root view so this binding can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so reads and writes of the
        // flag cannot interleave.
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
        // Called outside the lock. It schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for viewModel, which tells the caller that this layout declares that
        // variable, but the value itself is dropped. Any other id returns false.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
