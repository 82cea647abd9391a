package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one reference per view of the order detail layout. All of them are final and assigned only
 * in the constructor; only viewModel and viewState can change later.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {

    /**
     * The constructor never assigns this, so it stays null until it is set from outside.
     */
    public OrderDetailViewModel viewModel;

    /**
     * The constructor never assigns this either. How a subclass stores or applies it is left to
     * the abstract setViewState.
     */
    public OrdersViewState viewState;

    public final AppBarLayout appBarLayout;

    /**
     * This RecyclerView and itemsListRecycler are separate constructor arguments of the same type,
     * so passing them in swapped order still compiles.
     */
    public final RecyclerView itemsRecycler;

    public final View dividerView;

    public final MaterialTextView titleText;

    public final ImageView statusIcon;

    public final LinearLayout summaryLayout;

    public final ConstraintLayout headerLayout;

    public final MaterialTextView dateText;

    public final MaterialTextView totalText;

    public final ConstraintLayout addressLayout;

    public final MaterialTextView addressText;

    /**
     * This holds a nested binding, not a view. The constructor receives it as paymentInclude and
     * stores it here.
     */
    public final CollapsingToolbarBinding3 paymentView;

    public final ConstraintLayout paymentLayout;

    public final MaterialTextView priceText;

    public final MaterialTextView quantityText;

    public final MaterialTextView shippingText;

    public final MaterialTextView discountText;

    public final RelativeLayout footerLayout;

    public final ConstraintLayout actionLayout;

    public final LinearLayout actionContainer;

    public final MaterialTextView actionText;

    public final ImageView actionIcon;

    public final MaterialTextView actionLabel;

    public final ConstraintLayout trackingLayout;

    public final TextView trackingText;

    public final ImageView trackingIcon;

    public final MaterialTextView trackingStatusText;

    public final ConstraintLayout carrierLayout;

    public final LinearLayout carrierContainer;

    public final MaterialTextView carrierText;

    public final TextView carrierNameText;

    public final RecyclerView itemsListRecycler;

    public final ImageView productIcon;

    public final MaterialTextView productTitleText;

    public final ConstraintLayout productLayout;

    public final ImageView productThumbnail;

    public final MaterialTextView productPriceText;

    public final MaterialTextView productQuantityText;

    public final MaterialTextView productStatusText;

    public final MaterialTextView productSellerText;

    public final View footerDivider;

    public final MaterialTextView refundText;

    public final LinearLayout refundLayout;

    public final ImageView refundIcon;

    public final MaterialTextView cancelText;

    public final LinearLayout cancelLayout;

    public final TextView cancelNoteText;

    /**
     * Arguments are stored in the order given, so callers must pass the views in exactly this
     * sequence. Many neighbouring parameters share a type, such as the runs of MaterialTextView. A
     * swapped pair therefore still compiles and only shows up as text in the wrong place.
     */
    public OrderDetailBinding(DataBindingComponent dataBindingComponent, View view,
            AppBarLayout appBarLayout, RecyclerView itemsRecycler, View dividerView, MaterialTextView titleText,
            ImageView statusIcon, LinearLayout summaryLayout, ConstraintLayout headerLayout, MaterialTextView dateText,
            MaterialTextView totalText, ConstraintLayout addressLayout, MaterialTextView addressText,
            CollapsingToolbarBinding3 paymentInclude, ConstraintLayout paymentLayout, MaterialTextView priceText,
            MaterialTextView quantityText, MaterialTextView shippingText, MaterialTextView discountText,
            RelativeLayout footerLayout, ConstraintLayout actionLayout, LinearLayout actionContainer,
            MaterialTextView actionText, ImageView actionIcon, MaterialTextView actionLabel,
            ConstraintLayout trackingLayout, TextView trackingText, ImageView trackingIcon,
            MaterialTextView trackingStatusText, ConstraintLayout carrierLayout, LinearLayout carrierContainer,
            MaterialTextView carrierText, TextView carrierNameText, RecyclerView itemsListRecycler,
            ImageView productIcon, MaterialTextView productTitleText, ConstraintLayout productLayout,
            ImageView productThumbnail, MaterialTextView productPriceText, MaterialTextView productQuantityText,
            MaterialTextView productStatusText, MaterialTextView productSellerText, View footerDivider,
            MaterialTextView refundText, LinearLayout refundLayout, ImageView refundIcon,
            MaterialTextView cancelText, LinearLayout cancelLayout, TextView cancelNoteText) {
        // The superclass receives the binding component, the root view and the fixed value 2
        // before any field here is set.
        super(dataBindingComponent, view, 2);
        this.appBarLayout = appBarLayout;
        this.itemsRecycler = itemsRecycler;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.summaryLayout = summaryLayout;
        this.headerLayout = headerLayout;
        this.dateText = dateText;
        this.totalText = totalText;
        this.addressLayout = addressLayout;
        this.addressText = addressText;
        this.paymentView = paymentInclude;
        this.paymentLayout = paymentLayout;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.shippingText = shippingText;
        this.discountText = discountText;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.actionContainer = actionContainer;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        this.actionLabel = actionLabel;
        this.trackingLayout = trackingLayout;
        this.trackingText = trackingText;
        this.trackingIcon = trackingIcon;
        this.trackingStatusText = trackingStatusText;
        this.carrierLayout = carrierLayout;
        this.carrierContainer = carrierContainer;
        this.carrierText = carrierText;
        this.carrierNameText = carrierNameText;
        this.itemsListRecycler = itemsListRecycler;
        this.productIcon = productIcon;
        this.productTitleText = productTitleText;
        this.productLayout = productLayout;
        this.productThumbnail = productThumbnail;
        this.productPriceText = productPriceText;
        this.productQuantityText = productQuantityText;
        this.productStatusText = productStatusText;
        this.productSellerText = productSellerText;
        this.footerDivider = footerDivider;
        this.refundText = refundText;
        this.refundLayout = refundLayout;
        this.refundIcon = refundIcon;
        this.cancelText = cancelText;
        this.cancelLayout = cancelLayout;
        this.cancelNoteText = cancelNoteText;
    }

    /**
     * Subclasses implement this. Nothing in this class writes the viewState field.
     */
    public abstract void setViewState(OrdersViewState viewState);
}
