package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/bottom_sheet_order_detail_close_order: the cargo company list of the close order sheet.
 */
public class CloseOrderBinding extends ViewDataBinding {
    /** View id -> index in the array ViewDataBinding.mapBindings fills (0 is the root). */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.closeOrderTitle, 2);
        VIEW_IDS.put(R.id.companyList, 3);
    }

    /** Nonzero while a rebind is pending. */
    public long dirtyFlags = -1L;
    public final RecyclerView companyList;
    /** The sheet title; not passed by the mapper, looked up from the root (the empty state writes into it). */
    public final MaterialTextView closeOrderTitle;

    public CloseOrderBinding(DataBindingComponent bindingComponent, View root, RecyclerView companyList) {
        super(bindingComponent, root, 0);
        this.companyList = companyList;
        this.closeOrderTitle = root.findViewById(R.id.closeOrderTitle);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions: executing only clears the flags.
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
        // The layout declares only the view model variable, which no expression reads.
        return variableId == BR.viewModel;
    }
}
