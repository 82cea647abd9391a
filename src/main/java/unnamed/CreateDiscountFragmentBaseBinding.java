/*
 * Holds the preview screen's views as final fields and routes the one data-binding variable to a
 * subclass. The constructor receives every view already resolved, stores each one and ties the
 * included toolbar binding to this one. setVariable then forwards only the viewModel id to
 * onSetVariable. The concrete binding implements onSetVariable and decides whether the variable
 * ends up in the viewModel field. Nothing here reads or writes view content.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.dorleren.hantal.goshopier.utils.widget.WidgetDiscountDetailRowItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The abstract binding of layout/fragment_discount_preview (the discount preview screen);
 * CreateDiscountFragmentBinding is its implementation. Each view field is named after its id in
 * the layout; toolbarBinding is the included custom_collapsing_toolbar.
 */
public abstract class CreateDiscountFragmentBaseBinding extends ViewDataBinding {
    /**
     * Like every view field below, this is assigned once by the constructor; being final, each
     * keeps pointing at the same view for the binding's lifetime.
     */
    public final AppBarLayout appBarLayout;
    public final RelativeLayout article1;
    public final RelativeLayout article2;
    public final RelativeLayout article3;
    public final RelativeLayout article4;
    public final TextView articleText1;
    public final TextView articleText2;
    public final TextView articleText3;
    public final TextView articleText4;
    public final TextView automaticDiscountInfo;
    /**
     * This is a whole nested binding rather than a view, so the toolbar's own views are reached
     * through its fields.
     */
    public final CustomCollapsingToolbarBinding toolbarBinding;
    public final Button createDiscountButton;
    public final MaterialTextView detailRootDescription;
    public final TextView discountCodeInfo;
    public final WidgetDiscountDetailRowItem discountCount;
    public final LinearLayout discountDetailRoot;
    public final TextViewWithHint discountMethod;
    public final TextView howToCreateInfo;
    public final LinearLayout infoRoot;
    public final TextViewWithHint shopAppDiscountCode;
    public final TextView shopAppDiscountInfo;
    public final TextViewWithHint shopAppDiscountTargetGroup;
    public final MaterialTextView targetGroupDescription;
    public final TextView targetGroupInfo;
    public final WidgetDiscountDetailRowItem validityPeriod;

    /**
     * The field is typed DiscountCouponViewModel, while setVariable only casts to BaseViewModel,
     * so what gets stored here is left to onSetVariable. It is null until assigned.
     */
    public DiscountCouponViewModel viewModel;

    protected CreateDiscountFragmentBaseBinding(DataBindingComponent component, View root,
            AppBarLayout appBarLayout, RelativeLayout article1, RelativeLayout article2,
            RelativeLayout article3, RelativeLayout article4, TextView articleText1,
            TextView articleText2, TextView articleText3, TextView articleText4,
            TextView automaticDiscountInfo, CustomCollapsingToolbarBinding toolbarBinding,
            Button createDiscountButton, MaterialTextView detailRootDescription,
            TextView discountCodeInfo, WidgetDiscountDetailRowItem discountCount,
            LinearLayout discountDetailRoot, TextViewWithHint discountMethod,
            TextView howToCreateInfo, LinearLayout infoRoot, TextViewWithHint shopAppDiscountCode,
            TextView shopAppDiscountInfo, TextViewWithHint shopAppDiscountTargetGroup,
            MaterialTextView targetGroupDescription, TextView targetGroupInfo,
            WidgetDiscountDetailRowItem validityPeriod) {
        // The third argument tells ViewDataBinding how many observable local fields to track; this
        // binding declares one.
        super(component, root, 1);
        this.appBarLayout = appBarLayout;
        this.article1 = article1;
        this.article2 = article2;
        this.article3 = article3;
        this.article4 = article4;
        this.articleText1 = articleText1;
        this.articleText2 = articleText2;
        this.articleText3 = articleText3;
        this.articleText4 = articleText4;
        this.automaticDiscountInfo = automaticDiscountInfo;
        this.toolbarBinding = toolbarBinding;
        // Marks this binding as the toolbar binding's container, so rebind requests raised by the
        // toolbar are routed through this binding instead of being scheduled on their own.
        setContainedBinding(toolbarBinding);
        this.createDiscountButton = createDiscountButton;
        this.detailRootDescription = detailRootDescription;
        this.discountCodeInfo = discountCodeInfo;
        this.discountCount = discountCount;
        this.discountDetailRoot = discountDetailRoot;
        this.discountMethod = discountMethod;
        this.howToCreateInfo = howToCreateInfo;
        this.infoRoot = infoRoot;
        this.shopAppDiscountCode = shopAppDiscountCode;
        this.shopAppDiscountInfo = shopAppDiscountInfo;
        this.shopAppDiscountTargetGroup = shopAppDiscountTargetGroup;
        this.targetGroupDescription = targetGroupDescription;
        this.targetGroupInfo = targetGroupInfo;
        this.validityPeriod = validityPeriod;
    }

    /** Takes the screen's view model; false when it is not accepted. */
    public abstract boolean onSetVariable(BaseViewModel viewModel);

    /**
     * Only BR.viewModel is handled; any other id returns false, which data binding reads as the
     * variable not being used by this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            // The cast happens before onSetVariable sees the value, so a non-BaseViewModel object
            // fails here with ClassCastException, while null passes through to onSetVariable.
            return onSetVariable((BaseViewModel) variable);
        }
        return false;
    }
}
