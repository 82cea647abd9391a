/*
 * Concrete binding of the sheet with the other batch fields: a note input plus submit and cancel
 * buttons. mapBindings finds the views once, and only the note input and the two buttons reach the
 * BatchProductUpdateOtherBinding base. No data is bound: dirtyFlags only records a pending rebind
 * between invalidateAll and executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_batch_product_update_other (DataBinderMapperImpl case 9). */
public final class BatchOtherBinding extends BatchProductUpdateOtherBinding {
    /**
     * Maps each view id to its array slot, with slot 0 reserved for the root. The pull view and
     * the title at slots 1 and 2 are found but never handed to the base. The title's id is taken
     * from a library's R class rather than the app's own.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(com.facebook.stetho.R.id.title, 2);
        VIEW_IDS.put(R.id.noteInput, 3);
        VIEW_IDS.put(R.id.submitButton, 4);
        VIEW_IDS.put(R.id.cancelButton, 5);
    }

    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets the
     * value to 1.
     */
    public long dirtyFlags = -1L;

    public BatchOtherBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private BatchOtherBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TextInputEditText) views[3], (MaterialButton) views[4], (MaterialButton) views[5]);
        ((NestedScrollView) views[0]).setTag(null);
        // Tags the root so this binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll, so a concurrent invalidation cannot be lost halfway
        // through a write.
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
        // Requests the rebind outside the lock, and the executeBindings it schedules clears the
        // flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel id, without storing its value. Any other id returns
        // false.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
