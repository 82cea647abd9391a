package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of layout/item_deduction (one deduction row): the order line, the
 * deduction, shipping and refund rows and the divider, bound from a DeductionState.
 */
public abstract class DeductionItemBindingBase extends ViewDataBinding {
    public final View bottomDivider;
    public final LinearLayout deductionRoot;
    public final LinearLayout refundRoot;
    public final LinearLayout shippingRoot;
    public final TextView amountView;
    public DeductionState state;

    protected DeductionItemBindingBase(DataBindingComponent component, View root, int localFieldCount,
            View bottomDivider, LinearLayout deductionRoot, LinearLayout refundRoot, LinearLayout shippingRoot,
            TextView amountView) {
        super(component, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.deductionRoot = deductionRoot;
        this.refundRoot = refundRoot;
        this.shippingRoot = shippingRoot;
        this.amountView = amountView;
    }

    public abstract void setState(DeductionState state);
}
