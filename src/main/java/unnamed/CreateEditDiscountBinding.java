/*
 * Data binding for the create-or-edit discount screen, holding every view the form uses: name,
 * value, type and scope fields for the discount, its condition and its acquisition, plus currency,
 * quantity, validity dates and the save button. A generated subclass inflates the layout and hands
 * each view to the constructor, which stores it once. Callers then reach the views through these
 * final fields and the view model through viewModel.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSwitchButton;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class CreateEditDiscountBinding extends ViewDataBinding {
    /**
     * acquisitionScope, acquisitionType, conditionScope, conditionType, currency,
     * currencyDiscount, discountMethod, discountType, validityEndTextView and
     * validityStartTextView all share the type TextViewWithHint. They are told apart only by their
     * position among the constructor's TextViewWithHint parameters, first through tenth in that
     * order.
     */
    public final TextViewWithHint acquisitionScope;
    /**
     * The two TextView parameters go to acquisitionScopeLinkText first and conditionScopeLinkText
     * second.
     */
    public final TextView acquisitionScopeLinkText;
    public final TextViewWithHint acquisitionType;
    /**
     * Of the six ConstraintLayout parameters this takes the first, and conditionValue, detailRoot,
     * discountNameRoot, discountValue and xyLayout take the rest in that order.
     */
    public final ConstraintLayout acquisitionValue;
    /**
     * The five TextInputEditText parameters map in order to acquisitionValueEditText,
     * conditionValueEditText, discountNameEditText, discountValueEditText and
     * quantityEditTextInput.
     */
    public final TextInputEditText acquisitionValueEditText;
    /**
     * The three TextInputLayout parameters map in order to acquisitionValueInput,
     * discountNameInputLayout and discountValueInput, and conditionValue has no input layout
     * field.
     */
    public final TextInputLayout acquisitionValueInput;
    public final MaterialButton saveButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextViewWithHint conditionScope;
    public final TextView conditionScopeLinkText;
    public final TextViewWithHint conditionType;
    public final ConstraintLayout conditionValue;
    public final TextInputEditText conditionValueEditText;
    public final TextViewWithHint currency;
    public final TextViewWithHint currencyDiscount;
    public final ConstraintLayout detailRoot;
    public final TextViewWithHint discountMethod;
    public final TextInputEditText discountNameEditText;
    /**
     * Takes the first ImageView parameter, which sits between discountNameEditText and
     * discountNameInputLayout; toolbarBackIcon takes the second.
     */
    public final ImageView iconImage;
    public final TextInputLayout discountNameInputLayout;
    public final ConstraintLayout discountNameRoot;
    public final TextViewWithHint discountType;
    public final ConstraintLayout discountValue;
    public final TextInputEditText discountValueEditText;
    public final TextInputLayout discountValueInput;
    public final WidgetSwitchButton toggleSwitch;
    /**
     * The four MaterialTextView parameters map in order to endTextAcquisitionValue,
     * endTextConditionValue, endTextDiscountValue and quantityEndText.
     */
    public final MaterialTextView endTextAcquisitionValue;
    public final MaterialTextView endTextConditionValue;
    public final MaterialTextView endTextDiscountValue;
    /**
     * The FlexboxLayout, NestedScrollView and FrameLayout parameters are each the only one of
     * their type, as are those for saveButton, collapsingToolbar and toggleSwitch, so only these
     * six cannot be swapped with another argument silently.
     */
    public final FlexboxLayout fixedPriceAndPercentageLayout;
    public final NestedScrollView scrollView;
    public final TextInputEditText quantityEditTextInput;
    public final MaterialTextView quantityEndText;
    public final FrameLayout quantityInputRoot;
    public final ImageView toolbarBackIcon;
    public final TextViewWithHint validityEndTextView;
    public final TextViewWithHint validityStartTextView;
    /**
     * validityEndTextView, validityStartTextView and xyLayout take the last three parameters, in that order.
     */
    public final ConstraintLayout xyLayout;

    /**
     * Left null by the constructor; it holds the screen's view model once one is assigned.
     */
    public CreateEditDiscountViewModel viewModel;

    /**
     * Each argument is stored unchanged and none is checked for null, so a subclass must supply
     * the views in this exact order.
     */
    public CreateEditDiscountBinding(DataBindingComponent bindingComponent, View view, TextViewWithHint textViewWithHint, TextView textView, TextViewWithHint textViewWithHint2, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialButton materialButton, CollapsingToolbarLayout collapsingToolbarLayout, TextViewWithHint textViewWithHint3, TextView textView2, TextViewWithHint textViewWithHint4, ConstraintLayout constraintLayout2, TextInputEditText textInputEditText2, TextViewWithHint textViewWithHint5, TextViewWithHint textViewWithHint6, ConstraintLayout constraintLayout3, TextViewWithHint textViewWithHint7, TextInputEditText textInputEditText3, ImageView imageView, TextInputLayout textInputLayout2, ConstraintLayout constraintLayout4, TextViewWithHint textViewWithHint8, ConstraintLayout constraintLayout5, TextInputEditText textInputEditText4, TextInputLayout textInputLayout3, WidgetSwitchButton widgetSwitchButton, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, FlexboxLayout flexboxLayout, NestedScrollView nestedScrollView, TextInputEditText textInputEditText5, MaterialTextView materialTextView4, FrameLayout frameLayout, ImageView imageView2, TextViewWithHint textViewWithHint9, TextViewWithHint textViewWithHint10, ConstraintLayout constraintLayout6) {
        // The 0 tells ViewDataBinding the layout has no local observable fields to track.
        super(bindingComponent, view, 0);
        this.acquisitionScope = textViewWithHint;
        this.acquisitionScopeLinkText = textView;
        this.acquisitionType = textViewWithHint2;
        this.acquisitionValue = constraintLayout;
        this.acquisitionValueEditText = textInputEditText;
        this.acquisitionValueInput = textInputLayout;
        this.saveButton = materialButton;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.conditionScope = textViewWithHint3;
        this.conditionScopeLinkText = textView2;
        this.conditionType = textViewWithHint4;
        this.conditionValue = constraintLayout2;
        this.conditionValueEditText = textInputEditText2;
        this.currency = textViewWithHint5;
        this.currencyDiscount = textViewWithHint6;
        this.detailRoot = constraintLayout3;
        this.discountMethod = textViewWithHint7;
        this.discountNameEditText = textInputEditText3;
        this.iconImage = imageView;
        this.discountNameInputLayout = textInputLayout2;
        this.discountNameRoot = constraintLayout4;
        this.discountType = textViewWithHint8;
        this.discountValue = constraintLayout5;
        this.discountValueEditText = textInputEditText4;
        this.discountValueInput = textInputLayout3;
        this.toggleSwitch = widgetSwitchButton;
        this.endTextAcquisitionValue = materialTextView;
        this.endTextConditionValue = materialTextView2;
        this.endTextDiscountValue = materialTextView3;
        this.fixedPriceAndPercentageLayout = flexboxLayout;
        this.scrollView = nestedScrollView;
        this.quantityEditTextInput = textInputEditText5;
        this.quantityEndText = materialTextView4;
        this.quantityInputRoot = frameLayout;
        this.toolbarBackIcon = imageView2;
        this.validityEndTextView = textViewWithHint9;
        this.validityStartTextView = textViewWithHint10;
        this.xyLayout = constraintLayout6;
    }
}
