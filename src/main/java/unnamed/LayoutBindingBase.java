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
    public final MaterialButton leftButton;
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
    public final ConstraintLayout bottomLayout;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerList;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView descriptionText;
    public final TextView totalText;
    public final TextView discountText;
    public final TextView shippingText;
    public final TextView taxText;
    public final TextView couponText;
    public final TextView noteText;
    public final CustomToolbar toolbar;
    public final TextView headerText;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView captionText;
    public final TextView helperText;
    public final View topDivider;
    public final View bottomDivider;
    public ClaimDetailViewState viewState;
    public ClaimDetailViewModel viewModel;

    public LayoutBindingBase(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, MaterialTextView materialTextView, ImageView imageView, ImageView imageView2, ImageView imageView3, MaterialButton materialButton3, ConstraintLayout constraintLayout6, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, CustomToolbar toolbar, TextView headerText, TextView footerText, TextView labelText, TextView valueText, TextView hintText, TextView errorText, TextView captionText, TextView helperText, View topDivider, View bottomDivider) {
        super(bindingComponent, view, 1);
        this.leftButton = materialButton;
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
        this.bottomLayout = constraintLayout6;
        this.listContainer = linearLayout;
        this.recyclerList = recyclerView;
        this.subtitleText = textView;
        this.priceText = textView2;
        this.countText = textView3;
        this.nameText = textView4;
        this.statusText = textView5;
        this.descriptionText = textView6;
        this.totalText = textView7;
        this.discountText = textView8;
        this.shippingText = textView9;
        this.taxText = textView10;
        this.couponText = textView11;
        this.noteText = textView12;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.captionText = captionText;
        this.helperText = helperText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void bindModel(ClaimDetailViewState claimDetailState);
}
