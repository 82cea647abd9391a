/*
 * Abstract data-binding layout class for a title and subtitle pair of TextViews in a LinearLayout.
 * It shows a TopProductsItemState kept in model and supplied through bind.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseLabelViewHolder extends ViewDataBinding {
    public static final int VIEW_TYPE = 0;
    public final LinearLayout container;
    public TopProductsItemState model;
    public final TextView subtitleView;
    public final TextView titleView;

    public BaseLabelViewHolder(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 1);
        // The two TextViews map by position: the first becomes the title and the second the
        // subtitle.
        this.container = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void bind(TopProductsItemState topProductsItemState);
}
