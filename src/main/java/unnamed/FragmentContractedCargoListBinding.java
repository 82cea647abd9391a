/*
 * Binds the contracted cargo list layout, passing its recycler view and toolbar to
 * ContractedCargoListFragmentBinding. A new view model sets bit 0x1 of dirtyFlags and requests a
 * rebind, and executeBindings only resets the flags to zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;

/** Binding of layout/fragment_contracted_cargo_list (root tag "layout/fragment_contracted_cargo_list_0"). */
public class FragmentContractedCargoListBinding extends ContractedCargoListFragmentBinding {
    /**
     * Gives each view id its slot in the view array built at inflation; the toolbar takes slot 1
     * and the list takes slot 2.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All bits set at first, so a rebind is pending until executeBindings runs once.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
    }

    public FragmentContractedCargoListBinding(DataBindingComponent component, View root, RecyclerView recyclerView, CustomToolbar toolbar) {
        // Passes 0 observed fields, which is why onFieldChange has nothing to handle.
        super(component, root, 0, recyclerView, toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x2, so the model bit is dropped but a rebind is still
            // pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whatever its bits, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Held under the lock so a concurrent executeBindings cannot clear the bit between
            // setting and scheduling.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes are never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; the stored model reaches no view.
            dirtyFlags = 0L;
        }
    }
}
