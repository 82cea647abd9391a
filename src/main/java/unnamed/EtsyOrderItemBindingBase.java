package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of layout/item_listed_etsy_orders: the row's root and its header, price,
 * info and action texts, bound from an EtsyOrderState.
 */
public abstract class EtsyOrderItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView actionTextView;
    public final TextView headerTextView;
    public final TextView infoTextView;
    public final TextView priceTextView;
    // The bound texts under the names the data binder mapper uses (slots 1 to 4).
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public EtsyOrderState viewModel;

    protected EtsyOrderItemBindingBase(DataBindingComponent component, View root, int localFieldCount,
            ConstraintLayout rootLayout, TextView actionText, TextView headerText, TextView infoText, TextView priceText) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.actionTextView = actionText;
        this.headerTextView = headerText;
        this.infoTextView = infoText;
        this.priceTextView = priceText;
        this.textView1 = headerText;
        this.textView2 = priceText;
        this.textView3 = infoText;
        this.textView4 = actionText;
    }
}
