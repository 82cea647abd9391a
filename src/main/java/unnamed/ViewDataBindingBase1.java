package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.utils.widget.OrderListItemProductNameView;
import com.dorleren.hantal.goshopier.utils.widget.OrdersListItemImageView;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views and variable of layout/item_bulk_order_close (one order of the bulk order close list):
 * the order's image and details, the cargo company and cargo number inputs, its info text and
 * divider, bound from an OrderState.
 */
public abstract class ViewDataBindingBase1 extends ViewDataBinding {
    public final View divider;
    public final TextInputEditText cargoNoEdit;
    public final MaterialCardView cargoNoRoot;
    public final TextViewWithHint cargoTypeRoot;
    public final OrdersListItemImageView orderImage;
    public final OrderListItemProductNameView productName;
    public final ConstraintLayout rootLayout;
    public final TextView infoTextView;
    // The cargo number input under the name the binding uses.
    public final TextInputEditText selectedCargoNoView;
    public OrderState viewModel;

    protected ViewDataBindingBase1(DataBindingComponent component, View root, int localFieldCount, View divider,
            TextInputEditText cargoNoEdit, MaterialCardView cargoNoRoot, TextViewWithHint cargoTypeRoot,
            OrdersListItemImageView orderImage, OrderListItemProductNameView productName, ConstraintLayout rootLayout,
            TextView infoTextView) {
        super(component, root, localFieldCount);
        this.divider = divider;
        this.cargoNoEdit = cargoNoEdit;
        this.cargoNoRoot = cargoNoRoot;
        this.cargoTypeRoot = cargoTypeRoot;
        this.orderImage = orderImage;
        this.productName = productName;
        this.rootLayout = rootLayout;
        this.infoTextView = infoTextView;
        this.selectedCargoNoView = cargoNoEdit;
    }

    public abstract void setViewModel(OrderState viewModel);
}
