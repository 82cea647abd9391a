package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.utils.widget.OrderListItemProductNameView;
import com.dorleren.hantal.goshopier.utils.widget.OrdersListItemImageView;

/**
 * The views and variable of layout/item_bulk_order_close_selection (one order of the bulk order close
 * selection list): the order's image and details, its tag row, the selection icon and info text and
 * the divider, bound from an OrderState.
 */
public abstract class OrderListItemBindingBase extends ViewDataBinding {
    public final View bottomDivider;
    public final OrdersListItemImageView imageWidget;
    public final RelativeLayout tagContainer;
    public final OrderListItemProductNameView productName;
    public final ConstraintLayout rootLayout;
    public final ImageView selection;
    public final TextView info;
    public OrderState viewModel;

    protected OrderListItemBindingBase(DataBindingComponent component, View root, int localFieldCount,
            View bottomDivider, OrdersListItemImageView imageWidget, RelativeLayout tagContainer,
            OrderListItemProductNameView productName, ConstraintLayout rootLayout, ImageView selection, TextView info) {
        super(component, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.imageWidget = imageWidget;
        this.tagContainer = tagContainer;
        this.productName = productName;
        this.rootLayout = rootLayout;
        this.selection = selection;
        this.info = info;
    }

    public abstract void setViewModel(OrderState viewModel);
}
