package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/bottom_sheet_order_detail_more_contracted_shipping: the contracted cargo company list and the row with the company the customer chose.
 */
public class ContractedShippingBinding extends ViewDataBinding {
    /** View id -> index in the array ViewDataBinding.mapBindings fills (0 is the root). */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.contractedShippingTitle, 2);
        VIEW_IDS.put(R.id.lay2, 3);
        VIEW_IDS.put(R.id.customerCargoIcon, 4);
        VIEW_IDS.put(R.id.cargoOfCustomer, 5);
        VIEW_IDS.put(R.id.companiesRV, 6);
    }

    /** Nonzero while a rebind is pending. */
    public long dirtyFlags = -1L;
    public final RecyclerView companiesRV;
    public final MaterialTextView cargoOfCustomer;
    public final ConstraintLayout lay2;

    public ContractedShippingBinding(DataBindingComponent bindingComponent, View root, RecyclerView companiesRV, MaterialTextView cargoOfCustomer, ConstraintLayout lay2) {
        super(bindingComponent, root, 0);
        this.companiesRV = companiesRV;
        this.cargoOfCustomer = cargoOfCustomer;
        this.lay2 = lay2;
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
