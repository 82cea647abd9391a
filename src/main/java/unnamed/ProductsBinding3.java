package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ProductsBinding3 extends AbstractAppListMoreBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.products, 2);
        sViewsWithIds.put(R.id.bottomRoot, 3);
        sViewsWithIds.put(R.id.sortByListingDate, 4);
        sViewsWithIds.put(R.id.okButton, 5);
    }
    /**
     * Starts at 0, so nothing is pending until invalidateAll sets it to 2.
     */
    public long mDirtyFlags;

    /**
     * Views arrive ready-made from the caller; nothing is looked up in this constructor.
     */
    public ProductsBinding3(DataBindingComponent bindingComponent, View root, MaterialButton totalTextView, RecyclerView products, MaterialTextView toolbarDivider, CustomToolbar toolbar) {
        super(bindingComponent, root, totalTextView, products, toolbarDivider, toolbar);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view values are set here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object lifecycleOwner, int fieldId) {
        // No observable fields are tracked, so changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel variable = (BaseViewModel) variableValue;
        // Casts any BaseViewModel; a different subclass throws ClassCastException. The method
        // always returns true.
        dataHolder = (ListedProductsViewModel) variable;
        return true;
    }

}
