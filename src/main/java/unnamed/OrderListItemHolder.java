/*
 * Holds the views of one order row, which a concrete data binding subclass finds once and passes
 * in, so the list adapter can reach each view without a lookup on every bind. The constructor
 * stores each view once. It also points three extra fields at the same image, summary and root
 * objects, so either name reaches the same view. The row's data arrives through setOrder, which
 * the concrete subclass implements.
 */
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
 * The views and variable of layout/item_listed_orders (one row of the orders list): the order's image
 * and details, the one/two/three tag icons, the eight tag markers, the info text and the divider,
 * bound from an OrderState. The second group of fields gives some of the same views under the names
 * the orders list adapter uses.
 */
public abstract class OrderListItemHolder extends ViewDataBinding {
    /**
     * Every view field is final and set only in the constructor. A subclass must pass the views in
     * the declared parameter order: many of the parameters are ImageView, so two swapped arguments
     * still compile.
     */
    public final View bottomDivider;
    public final ImageView singleTagFirstIcon;
    public final ImageView doubleTagFirstIcon;
    public final ImageView tripleTagFirstIcon;
    public final ImageView doubleTagSecondIcon;
    public final ImageView tripleTagThirdIcon;
    public final ImageView tripleTagSecondIcon;
    public final OrdersListItemImageView imageWidget;
    public final RelativeLayout tag7Layout;
    public final ImageView more;
    public final OrderListItemProductNameView productName;
    public final ConstraintLayout rootLayout;
    public final ImageView tag3Icon;
    public final ImageView tag2Icon;
    public final ImageView tag6Icon;
    public final ImageView tag4Icon;
    public final ImageView tag5Icon;
    public final ImageView tag0Icon;
    public final ImageView tag1Icon;
    public final TextView infoTextView;

    /**
     * This is the same object as imageWidget, not a copy, because the constructor assigns both
     * from one argument. A change made through either name shows on the same view.
     */
    public final OrdersListItemImageView orderImage;
    public final OrderListItemProductNameView orderSummary;
    /**
     * rowLayout and orderSummary are the same objects as rootLayout and productName, assigned the
     * same way from one argument each.
     */
    public final ConstraintLayout rowLayout;
    /**
     * Starts null and is not written anywhere in this class.
     */
    public OrderState order;

    protected OrderListItemHolder(DataBindingComponent component, View root, int localFieldCount, View bottomDivider,
            ImageView singleTagFirstIcon, ImageView doubleTagFirstIcon, ImageView tripleTagFirstIcon,
            ImageView doubleTagSecondIcon, ImageView tripleTagThirdIcon, ImageView tripleTagSecondIcon,
            OrdersListItemImageView imageWidget, RelativeLayout tag7Layout, ImageView more,
            OrderListItemProductNameView productName, ConstraintLayout rootLayout, ImageView tag3Icon,
            ImageView tag2Icon, ImageView tag6Icon, ImageView tag4Icon, ImageView tag5Icon, ImageView tag0Icon,
            ImageView tag1Icon, TextView infoTextView) {
        // localFieldCount tells the base binding how many observable fields the subclass tracks.
        // It is passed through unchanged.
        super(component, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.singleTagFirstIcon = singleTagFirstIcon;
        this.doubleTagFirstIcon = doubleTagFirstIcon;
        this.tripleTagFirstIcon = tripleTagFirstIcon;
        this.doubleTagSecondIcon = doubleTagSecondIcon;
        this.tripleTagThirdIcon = tripleTagThirdIcon;
        this.tripleTagSecondIcon = tripleTagSecondIcon;
        this.imageWidget = imageWidget;
        this.tag7Layout = tag7Layout;
        this.more = more;
        this.productName = productName;
        this.rootLayout = rootLayout;
        this.tag3Icon = tag3Icon;
        this.tag2Icon = tag2Icon;
        this.tag6Icon = tag6Icon;
        this.tag4Icon = tag4Icon;
        this.tag5Icon = tag5Icon;
        this.tag0Icon = tag0Icon;
        this.tag1Icon = tag1Icon;
        this.infoTextView = infoTextView;
        this.orderImage = imageWidget;
        this.orderSummary = productName;
        this.rowLayout = rootLayout;
    }

    public abstract void setOrder(OrderState order);
}
