/*
 * Holds the contracted cargo list screen's list and toolbar views and its view model variable. A
 * subclass implements setViewModel and the binding work.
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

/** Views and variables of layout/fragment_contracted_cargo_list; FragmentContractedCargoListBinding binds them. */
public abstract class ContractedCargoListFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CustomToolbar toolbar;
    /**
     * Starts null; getViewModel returns whatever a subclass has stored here.
     */
    protected BaseViewModel mViewModel;

    protected ContractedCargoListFragmentBinding(DataBindingComponent component, View root, int localFieldCount, RecyclerView recyclerView, CustomToolbar toolbar) {
        // localFieldCount tells ViewDataBinding how many observable fields to track with change
        // listeners.
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BaseViewModel viewModel);
}
