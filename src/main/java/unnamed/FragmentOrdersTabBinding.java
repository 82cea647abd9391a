/*
 * Holds the orders tab's list view and a public OrdersTabViewModel field, with no observable
 * fields tracked.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views and variables of layout/fragment_orders_tab. */
public abstract class FragmentOrdersTabBinding extends ViewDataBinding {
    public final RecyclerView ordersRecyclerView;
    /**
     * Set by direct assignment; no setter or rebind is tied to it.
     */
    public OrdersTabViewModel viewModel;

    protected FragmentOrdersTabBinding(DataBindingComponent component, View root, RecyclerView ordersRecyclerView) {
        super(component, root, 0);
        this.ordersRecyclerView = ordersRecyclerView;
    }
}
