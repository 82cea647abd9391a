/*
 * Holds the RadioButtonTextView of a variation offered for bulk stock selection, together with a
 * VariationMatrixViewModel reference. setVariable is the generic entry point: it accepts only the
 * BR.viewModel id, casts the value and passes it to setViewModel. executeBindings reads no
 * variable and only clears dirtyFlags.
 */
package unnamed;

import android.view.View;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_variation_bulk_stock_selection: a variation to tick for a bulk stock change. No bound expressions: it holds the view and the row's holder.
 */
public class ItemVariationBulkStockSelectionBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;
    public final RadioButtonTextView radioButton;
    /** The row's combination holder (VariationMatrixAdapter sets it). */
    public VariationMatrixViewModel viewModel;

    public ItemVariationBulkStockSelectionBinding(DataBindingComponent component, View root, RadioButtonTextView radioButton) {
        super(component, root, 0);
        this.radioButton = radioButton;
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
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (variableId != com.dorleren.hantal.goshopier.BR.viewModel) {
            return false;
        }
        // The cast throws ClassCastException if a value of another type arrives under the
        // viewModel id. A null passes through and clears the field.
        setViewModel((VariationMatrixViewModel) variable);
        return true;
    }

    public void setViewModel(VariationMatrixViewModel viewModel) {
        // Only the field changes here: no dirty flag is set and no rebind is requested.
        this.viewModel = viewModel;
    }
}
