/*
 * Binds the batch price changes bottom sheet: a pull handle, two labels, a text input in its
 * layout and two buttons. The public constructor finds the views by id, hands six of them to
 * InputRowHolder2 and marks the binding dirty. Because there are no binding expressions,
 * executeBindings only clears the flag.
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
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_batch_product_update_price_changes (DataBinderMapperImpl case 10). */
public final class PriceChangesBinding extends InputRowHolder2 {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * these run from 1 to 7.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.primaryLabel, 2);
        VIEW_IDS.put(R.id.secondaryLabel, 3);
        VIEW_IDS.put(R.id.inputLayout, 4);
        VIEW_IDS.put(R.id.inputField, 5);
        VIEW_IDS.put(R.id.secondaryButton, 6);
        VIEW_IDS.put(R.id.primaryButton, 7);
    }

    public long dirtyFlags = -1L;

    public PriceChangesBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private PriceChangesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The superclass takes the primary button (slot 7) and the secondary button (slot 6)
        // first, then the field, the layout and the two labels; the pull view in slot 1 is not
        // passed on.
        super(bindingComponent, root, (MaterialButton) views[7], (MaterialButton) views[6], (TextInputEditText) views[5], (TextInputLayout) views[4], (MaterialTextView) views[2], (MaterialTextView) views[3]);
        ((NestedScrollView) views[0]).setTag(null);
        // The root's layout tag is cleared and the root is tagged with this binding, so
        // DataBindingUtil can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; executeBindings sets it back to 0.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for any other id tells the caller that the variable does not belong to
        // this layout.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
