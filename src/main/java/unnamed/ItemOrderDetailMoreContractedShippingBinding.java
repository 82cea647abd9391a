package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.ObservableField;
import com.dorleren.hantal.goshopier.domain.model.CargoCompany;

/**
 * Binding for layout/item_order_detail_more_contracted_shipping: a contracted cargo company row (the button shows the company name).
 */
public class ItemOrderDetailMoreContractedShippingBinding extends ViewDataBinding {
    /** View id -> index in the array ViewDataBinding.mapBindings fills (0 is the root). */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
    }

    /** Nonzero while a rebind is pending. */
    public long dirtyFlags = -1L;
    public final MaterialButton button;
    public final ConstraintLayout rootLayout;
    /** The row's model; the button shows its company's name and follows changes to it. */
    public ContractedShippingItemViewModel itemViewModel;

    public ItemOrderDetailMoreContractedShippingBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, ConstraintLayout rootLayout) {
        // One observed field: the row model's company (local field 0 in executeBindings).
        super(bindingComponent, root, 1);
        this.button = button;
        this.rootLayout = rootLayout;
    }

    public void setItemViewModel(ContractedShippingItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ObservableField<CargoCompany> field = itemViewModel != null ? itemViewModel.getCompany() : null;
        updateRegistration(0, field);
        CargoCompany company = field != null ? field.get() : null;
        button.setText(company != null ? company.getCompanyName() : null);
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
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares only the view model variable, which no expression reads.
        return variableId == BR.viewModel;
    }
}
