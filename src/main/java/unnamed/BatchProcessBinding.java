/*
 * Holds the batch processing screen's views and the view model a subclass stores. A concrete
 * subclass supplies setViewModel and the binding logic; this base only keeps what its constructor
 * is given and hands the view model back through getViewModel.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;

/** Views and variables of layout/fragment_batch_process; FragmentBatchProcessBinding binds them. */
public abstract class BatchProcessBinding extends ViewDataBinding {
    public final CustomToolbar searchWidget;
    public final TextView selectAllView;
    public final TextView clearView;
    public final RecyclerView recyclerView;
    public final MaterialButton confirmButton;
    /**
     * Written only by subclasses through setViewModel. It is null until one is set, and
     * getViewModel returns it as is.
     */
    protected BaseViewModel mViewModel;

    protected BatchProcessBinding(DataBindingComponent component, View root, int localFieldCount, CustomToolbar searchWidget, TextView selectAllView, TextView clearView, RecyclerView recyclerView, MaterialButton confirmButton) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(component, root, localFieldCount);
        this.searchWidget = searchWidget;
        this.selectAllView = selectAllView;
        this.clearView = clearView;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BaseViewModel viewModel);
}
