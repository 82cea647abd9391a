/*
 * Abstract binding for a row with a title and a subtitle inside a linear layout, with bindItem
 * left to subclasses for a ProductItemState.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemViewHolder2 extends ViewDataBinding {
    public static final int VIEW_TYPE;
    public final LinearLayout container;
    public ProductItemState item;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        VIEW_TYPE = 0;
    }

    public ItemViewHolder2(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, TextView textView, TextView textView2) {
        // Unlike the other bindings here, this one reports one observable field to
        // ViewDataBinding.
        super(bindingComponent, view, 1);
        this.container = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void bindItem(ProductItemState productItemState);
}
