/*
 * Abstract data-binding base for a claim-detail layout. It holds a final reference to each view
 * the layout exposes, plus the view state and view model that a subclass binds. The constructor
 * receives every view in a fixed order and stores it in the matching field, and bindModel is left
 * for the subclass to apply a ClaimDetailViewState. Subclasses must pass the views in exactly this
 * parameter order, because neighbouring parameters share types and a swap would still compile.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutBindingBase extends ViewDataBinding {
    public final MaterialButton btnClaim;
    public final MaterialButton rightButton;
    public final ConstraintLayout cartLayout;
    public final ConstraintLayout filterLayout;
    public final ConstraintLayout sortLayout;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView titleText;
    public final ImageView closeIcon;
    public final ImageView menuIcon;
    public final ImageView searchIcon;
    public final MaterialButton actionButton;
    public final ConstraintLayout oldRoot;
    public final LinearLayout orderProcessInfoRoot;
    public final RecyclerView recyclerList;
    public final TextView textMessageBody;
    public final TextView priceText;
    public final TextView countText;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView textViewHeaderMessage;
    public final TextView textViewMessage;
    public final TextView discountText;
    public final TextView shippingText;
    public final TextView textViewSellerNameSurname;
    public final TextView couponText;
    public final TextView textViewTitle;
    public final CustomToolbar toolbar;
    public final TextView headerText;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView txtClaimDescTitle;
    public final TextView hintText;
    public final TextView txtClaimTitle;
    public final TextView captionText;
    public final TextView txtReClaimTitle;
    public final View topDivider;
    public final View bottomDivider;
    /**
     * Not final and not set by the constructor, so this field and viewModel below stay null until
     * something assigns them.
     */
    public ClaimDetailViewState viewState;
    public ClaimDetailViewModel viewModel;

    /**
     * Parameters of the same type sit next to each other: five ConstraintLayouts, three ImageViews
     * and long runs of TextViews. The compiler therefore cannot catch a misordered argument. The
     * assignments below fix where each one goes; for example, the second TextView feeds priceText
     * and the fifth feeds statusText.
     */
    public LayoutBindingBase(DataBindingComponent bindingComponent, View view, MaterialButton btnClaim, MaterialButton materialButton2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, MaterialTextView materialTextView, ImageView imageView, ImageView imageView2, ImageView imageView3, MaterialButton materialButton3, ConstraintLayout oldRoot, LinearLayout orderProcessInfoRoot, RecyclerView recyclerView, TextView textMessageBody, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textViewHeaderMessage, TextView textViewMessage, TextView textView8, TextView textView9, TextView textViewSellerNameSurname, TextView textView11, TextView textViewTitle, CustomToolbar toolbar, TextView headerText, TextView footerText, TextView labelText, TextView txtClaimDescTitle, TextView hintText, TextView txtClaimTitle, TextView captionText, TextView txtReClaimTitle, View topDivider, View bottomDivider) {
        // The last argument is the local-field count ViewDataBinding uses to size its
        // observable-field listeners. Here it allows one observable field to be tracked.
        super(bindingComponent, view, 1);
        this.btnClaim = btnClaim;
        this.rightButton = materialButton2;
        this.cartLayout = constraintLayout;
        this.filterLayout = constraintLayout2;
        this.sortLayout = constraintLayout3;
        this.emptyLayout = constraintLayout4;
        this.contentLayout = constraintLayout5;
        this.titleText = materialTextView;
        this.closeIcon = imageView;
        this.menuIcon = imageView2;
        this.searchIcon = imageView3;
        this.actionButton = materialButton3;
        this.oldRoot = oldRoot;
        this.orderProcessInfoRoot = orderProcessInfoRoot;
        this.recyclerList = recyclerView;
        this.textMessageBody = textMessageBody;
        this.priceText = textView2;
        this.countText = textView3;
        this.nameText = textView4;
        this.statusText = textView5;
        this.textViewHeaderMessage = textViewHeaderMessage;
        this.textViewMessage = textViewMessage;
        this.discountText = textView8;
        this.shippingText = textView9;
        this.textViewSellerNameSurname = textViewSellerNameSurname;
        this.couponText = textView11;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.txtClaimDescTitle = txtClaimDescTitle;
        this.hintText = hintText;
        this.txtClaimTitle = txtClaimTitle;
        this.captionText = captionText;
        this.txtReClaimTitle = txtReClaimTitle;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Abstract so that each layout variant decides how a ClaimDetailViewState maps onto these
     * views.
     */
    public abstract void bindModel(ClaimDetailViewState claimDetailState);
}
