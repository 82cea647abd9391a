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
 * The views and variable of layout/item_bulk_contracted_shipping_selection (one order of the bulk
 * contracted shipping list): the order's image and details, its tag row, the selection icon and
 * text and the divider, bound from an OrderState.
 */
public abstract class OrderItemBindingBase extends ViewDataBinding {
    public final View bottomDivider;
    public final OrdersListItemImageView imageWidget;
    public final RelativeLayout tagLayout;
    public final OrderListItemProductNameView productName;
    public final ConstraintLayout rootLayout;
    public final ImageView selection;
    public final TextView selectionInfoText;
    public OrderState viewModel;

    protected OrderItemBindingBase(DataBindingComponent component, View root, int localFieldCount, View bottomDivider,
            OrdersListItemImageView imageWidget, RelativeLayout tagLayout, OrderListItemProductNameView productName,
            ConstraintLayout rootLayout, ImageView selection, TextView selectionInfoText) {
        super(component, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.imageWidget = imageWidget;
        this.tagLayout = tagLayout;
        this.productName = productName;
        this.rootLayout = rootLayout;
        this.selection = selection;
        this.selectionInfoText = selectionInfoText;
    }

    public abstract void setViewModel(OrderState viewModel);
}
