/*
 * Concrete binding that hands its RecyclerView to CargoCompaniesBinding and takes one variable,
 * viewModel, which it stores in the inherited viewState. Nothing in the layout is bound to that
 * value, so executeBindings only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;

/** Binding of bottom_sheet_cargo_companies (DataBinderMapperImpl case 16). */
public final class ProductItemBinding2 extends CargoCompaniesBinding {
    /**
     * pullView and recyclerView get slots 1 and 2; only the RecyclerView is passed to the
     * constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    public long dirtyFlags = -1L;

    public ProductItemBinding2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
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
        if (variableId != BR.viewModel) {
            return false;
        }
        // The cast throws ClassCastException for any other type, while a null passes. Storing the
        // value neither sets a dirty flag nor requests a rebind.
        viewState = (CargoCompaniesViewState) variable;
        return true;
    }
}
