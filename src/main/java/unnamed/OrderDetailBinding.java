/*
 * Holds the views of an order detail screen as a data binding: an app bar with a nested collapsing
 * toolbar binding, customer contact rows, note, delivery and claim sections, an item list, a
 * basket and price summary, and a footer. The constructor only copies each view into its final
 * field, matched by position, so any subclass must pass the views in parameter order. The two
 * bindable variables, viewModel and viewState, are not constructor arguments and start null. Only
 * setViewState is declared here; a subclass decides how the state reaches the views.
 */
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

public abstract class OrderDetailBinding extends ViewDataBinding {

    /**
     * Not set by the constructor; it stays null until something assigns it, so code reading it
     * must allow for null.
     */
    public OrderDetailViewModel viewModel;

    /**
     * Not a constructor argument. setViewState, implemented by a subclass, is the declared way to
     * supply it, and it is null before that call.
     */
    public OrdersViewState viewState;

    public final AppBarLayout appBarLayout;

    /**
     * This RecyclerView and orderItems are separate constructor arguments of the same type,
     * so passing them in swapped order still compiles.
     */
    public final RecyclerView appData;

    public final View appDataDivider;

    public final MaterialTextView bagCount;

    public final ImageView bagIcon;

    public final LinearLayout basketDetail;

    public final ConstraintLayout bottomRootOrderDetailCloseOrderRoot;

    public final MaterialTextView bottomRootOrderDetailContractedCargo;

    public final MaterialTextView bottomRootOrderDetailManuelDelivery;

    public final ConstraintLayout bottomRootOrderDetailOrderAmountInfoRoot;

    public final MaterialTextView cargoType;

    /**
     * This holds a nested binding, not a view. The constructor receives it as collapsingToolbar and
     * stores it here.
     */
    public final CollapsingToolbarBinding3 collapsingToolbar;

    public final ConstraintLayout contentRoot;

    public final MaterialTextView customerAddress;

    public final MaterialTextView customerEmail;

    public final MaterialTextView customerName;

    public final MaterialTextView customerPhone;

    /**
     * The only RelativeLayout in this binding.
     */
    public final RelativeLayout lateBadge;

    public final ConstraintLayout order;

    public final LinearLayout orderCargoRoot;

    public final MaterialTextView orderCargoText;

    public final ImageView orderClaimActionIcon;

    public final MaterialTextView orderClaimDescription;

    public final ConstraintLayout orderClaimRoot;

    /**
     * orderDate, orderId and totalPrice are plain TextView, unlike the MaterialTextView rows
     * around them.
     */
    public final TextView orderDate;

    public final ImageView orderDeliveryActionIcon;

    public final MaterialTextView orderDeliveryDescription;

    public final ConstraintLayout orderDeliveryRoot;

    public final LinearLayout orderDiscountRoot;

    public final MaterialTextView orderDiscountText;

    public final TextView orderId;

    /**
     * Second RecyclerView of this binding; see appData for the risk of passing the two in swapped
     * order.
     */
    public final RecyclerView orderItems;

    public final ImageView orderNoteActionIcon;

    public final MaterialTextView orderNoteDescription;

    public final ConstraintLayout orderNoteRoot;

    /**
     * The product image, name, option, price and quantity views sit directly on this binding,
     * apart from the orderItems list.
     */
    public final ImageView productImage;

    public final MaterialTextView productName;

    public final MaterialTextView productOption;

    public final MaterialTextView productPrice;

    public final MaterialTextView productQuantity;

    /**
     * Passed after productQuantity, not next to appDataDivider. Both are plain View, so swapping
     * those two arguments also compiles.
     */
    public final View footerDivider;

    public final MaterialTextView refundText;

    public final LinearLayout showBasketDetail;

    public final ImageView showBasketDetailIcon;

    public final MaterialTextView showBasketDetailText;

    public final LinearLayout cancelLayout;

    public final TextView totalPrice;

    /**
     * Every argument is stored as given with no null check, so a null view surfaces only when its
     * field is used. Long runs of neighbouring parameters share a type (MaterialTextView,
     * ConstraintLayout, ImageView), so the compiler cannot catch a reordered call. Keep the
     * parameter order in step with the assignments below.
     */
    public OrderDetailBinding(DataBindingComponent dataBindingComponent, View view,
            AppBarLayout appBarLayout, RecyclerView appData, View appDataDivider, MaterialTextView bagCount,
            ImageView bagIcon, LinearLayout basketDetail, ConstraintLayout bottomRootOrderDetailCloseOrderRoot, MaterialTextView bottomRootOrderDetailContractedCargo,
            MaterialTextView bottomRootOrderDetailManuelDelivery, ConstraintLayout bottomRootOrderDetailOrderAmountInfoRoot, MaterialTextView cargoType,
            CollapsingToolbarBinding3 collapsingToolbar, ConstraintLayout contentRoot, MaterialTextView customerAddress,
            MaterialTextView customerEmail, MaterialTextView customerName, MaterialTextView customerPhone,
            RelativeLayout lateBadge, ConstraintLayout order, LinearLayout orderCargoRoot,
            MaterialTextView orderCargoText, ImageView orderClaimActionIcon, MaterialTextView orderClaimDescription,
            ConstraintLayout orderClaimRoot, TextView orderDate, ImageView orderDeliveryActionIcon,
            MaterialTextView orderDeliveryDescription, ConstraintLayout orderDeliveryRoot, LinearLayout orderDiscountRoot,
            MaterialTextView orderDiscountText, TextView orderId, RecyclerView orderItems,
            ImageView orderNoteActionIcon, MaterialTextView orderNoteDescription, ConstraintLayout orderNoteRoot,
            ImageView productImage, MaterialTextView productName, MaterialTextView productOption,
            MaterialTextView productPrice, MaterialTextView productQuantity, View footerDivider,
            MaterialTextView refundText, LinearLayout showBasketDetail, ImageView showBasketDetailIcon,
            MaterialTextView showBasketDetailText, LinearLayout cancelLayout, TextView totalPrice) {
        // The int is the local field count that ViewDataBinding reserves for observed values. This
        // binding reserves 2, while InputFormBinding reserves 0.
        super(dataBindingComponent, view, 2);
        this.appBarLayout = appBarLayout;
        this.appData = appData;
        this.appDataDivider = appDataDivider;
        this.bagCount = bagCount;
        this.bagIcon = bagIcon;
        this.basketDetail = basketDetail;
        this.bottomRootOrderDetailCloseOrderRoot = bottomRootOrderDetailCloseOrderRoot;
        this.bottomRootOrderDetailContractedCargo = bottomRootOrderDetailContractedCargo;
        this.bottomRootOrderDetailManuelDelivery = bottomRootOrderDetailManuelDelivery;
        this.bottomRootOrderDetailOrderAmountInfoRoot = bottomRootOrderDetailOrderAmountInfoRoot;
        this.cargoType = cargoType;
        this.collapsingToolbar = collapsingToolbar;
        this.contentRoot = contentRoot;
        this.customerAddress = customerAddress;
        this.customerEmail = customerEmail;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.lateBadge = lateBadge;
        this.order = order;
        this.orderCargoRoot = orderCargoRoot;
        this.orderCargoText = orderCargoText;
        this.orderClaimActionIcon = orderClaimActionIcon;
        this.orderClaimDescription = orderClaimDescription;
        this.orderClaimRoot = orderClaimRoot;
        this.orderDate = orderDate;
        this.orderDeliveryActionIcon = orderDeliveryActionIcon;
        this.orderDeliveryDescription = orderDeliveryDescription;
        this.orderDeliveryRoot = orderDeliveryRoot;
        this.orderDiscountRoot = orderDiscountRoot;
        this.orderDiscountText = orderDiscountText;
        this.orderId = orderId;
        this.orderItems = orderItems;
        this.orderNoteActionIcon = orderNoteActionIcon;
        this.orderNoteDescription = orderNoteDescription;
        this.orderNoteRoot = orderNoteRoot;
        this.productImage = productImage;
        this.productName = productName;
        this.productOption = productOption;
        this.productPrice = productPrice;
        this.productQuantity = productQuantity;
        this.footerDivider = footerDivider;
        this.refundText = refundText;
        this.showBasketDetail = showBasketDetail;
        this.showBasketDetailIcon = showBasketDetailIcon;
        this.showBasketDetailText = showBasketDetailText;
        this.cancelLayout = cancelLayout;
        this.totalPrice = totalPrice;
    }

    /**
     * Left to subclasses to store the state and refresh the views. Nothing here writes viewState,
     * so a subclass that skips the assignment leaves the field null.
     */
    public abstract void setViewState(OrdersViewState viewState);
}
