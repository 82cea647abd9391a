package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

/** Views and variables of layout/fragment_orders_tab. */
public abstract class FragmentOrdersTabBinding extends ViewDataBinding {
    public final RecyclerView ordersRecyclerView;
    public BaseViewModel viewModel;

    protected FragmentOrdersTabBinding(DataBindingComponent component, View root, RecyclerView ordersRecyclerView) {
        super(component, root, 0);
        this.ordersRecyclerView = ordersRecyclerView;
    }
}
