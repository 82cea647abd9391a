package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding holding the views of an image-crop screen layout.
 */
public abstract class CropImageBinding extends ViewDataBinding {
    public final Button actionButton;
    public final AppBarLayout appBar;
    public final LinearLayout groupSelectionRoot;
    public final LinearLayout crowdDescriptionRoot;
    public final CollapsingToolbarBinding3 overlay;
    public final TextViewWithHint dateRangeSelection;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    /** The target group screen's view model (DiscountCouponViewModel, the screen's CouponViewModel2). */
    public DiscountCouponViewModel photoState;
    public final TextView selectedCrowdDescription;
    public final TextView dateSelectionTitle;

    /**
     * Parameter order differs from field declaration order. Callers must pass views in this
     * constructor's order: the first LinearLayout becomes crowdDescriptionRoot and the second becomes
     * groupSelectionRoot.
     */
    public CropImageBinding(DataBindingComponent bindingComponent, View view, Button button, AppBarLayout appBarLayout, CollapsingToolbarBinding3 collapsingToolbarBinding3, LinearLayout linearLayout, TextViewWithHint textViewWithHint, TextView textView, LinearLayout linearLayout2, TextView textView2) {
        super(bindingComponent, view, 1);
        this.actionButton = button;
        this.appBar = appBarLayout;
        this.overlay = collapsingToolbarBinding3;
        this.crowdDescriptionRoot = linearLayout;
        this.dateRangeSelection = textViewWithHint;
        this.dateSelectionTitle = textView;
        this.groupSelectionRoot = linearLayout2;
        this.selectedCrowdDescription = textView2;
    }
}
