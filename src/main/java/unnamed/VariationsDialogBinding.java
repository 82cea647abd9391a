/*
 * Data binding for the product filter variation dialog, with four views mapped by id. Pending work
 * is tracked in one flag word that invalidateAll sets and executeBindings clears, and setVariable
 * accepts only the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_product_filter_variation: no expressions are bound; the views are looked up by id or binding tag.
 */
public class VariationsDialogBinding extends VariationFilterBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.variations, 3);
        sViewsWithIds.put(R.id.okButton, 4);
    }

    /**
     * Starts at -1, so hasPendingBindings returns true before the first executeBindings. After
     * that the flag is 0 until invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public VariationsDialogBinding(DataBindingComponent component, View root, ImageView backIcon, RecyclerView recyclerView, MaterialButton applyButton) {
        // The 0 is the local-field count passed to ViewDataBinding. This matches onFieldChange,
        // which has no observable fields to react to.
        super(component, root, 0, backIcon, recyclerView, applyButton);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is stored without touching the dirty flags or requesting a rebind. Any
        // other id returns false.
        if (variableId == BR.viewModel) {
            this.viewModel = (BaseViewModel) variable;
            return true;
        }
        return false;
    }
}
