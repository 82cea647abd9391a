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

/**
 * Binding for the create/edit discount screen. The view fields are fixed at construction, while
 * viewModel is assigned afterwards and stays null until then.
 */
public abstract class CreateEditDiscountBinding extends ViewDataBinding {
    /**
     * Fields follow the constructor parameters one to one and in order. Keep both lists in step
     * when adding or removing a view.
     */
    public final TextViewWithHint titleHint;
    public final TextView titleText;
    public final TextViewWithHint descriptionHint;
    public final ConstraintLayout titleLayout;
    public final TextInputEditText titleInput;
    public final TextInputLayout titleInputLayout;
    public final MaterialButton saveButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextViewWithHint nameHint;
    public final TextView nameText;
    public final TextViewWithHint codeHint;
    public final ConstraintLayout codeLayout;
    public final TextInputEditText codeInput;
    public final TextViewWithHint valueHint;
    public final TextViewWithHint limitHint;
    public final ConstraintLayout valueLayout;
    public final TextViewWithHint minimumHint;
    public final TextInputEditText minimumInput;
    public final ImageView iconImage;
    public final TextInputLayout iconInputLayout;
    public final ConstraintLayout rootLayout;
    public final TextViewWithHint startHint;
    public final ConstraintLayout endLayout;
    public final TextInputEditText endInput;
    public final TextInputLayout endInputLayout;
    public final WidgetSwitchButton toggleSwitch;
    public final MaterialTextView summaryText;
    public final MaterialTextView errorText;
    public final MaterialTextView hintText;
    public final FlexboxLayout tagsLayout;
    public final NestedScrollView scrollView;
    public final TextInputEditText amountInput;
    public final MaterialTextView amountText;
    public final FrameLayout progressContainer;
    public final ImageView emptyImage;
    public final TextViewWithHint footerHint;
    public final TextViewWithHint footerHintSecond;
    /**
     * footerHint, footerHintSecond and footerLayout take the last three parameters, in that order.
     */
    public final ConstraintLayout footerLayout;

    public CreateEditDiscountViewModel viewModel;

    /**
     * Parameters are positional and many share a type: ten TextViewWithHint, six ConstraintLayout,
     * five TextInputEditText, four MaterialTextView and three TextInputLayout. Swapping two of the
     * same type still compiles but wires the wrong view to a field.
     */
    public CreateEditDiscountBinding(DataBindingComponent bindingComponent, View view, TextViewWithHint textViewWithHint, TextView textView, TextViewWithHint textViewWithHint2, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialButton materialButton, CollapsingToolbarLayout collapsingToolbarLayout, TextViewWithHint textViewWithHint3, TextView textView2, TextViewWithHint textViewWithHint4, ConstraintLayout constraintLayout2, TextInputEditText textInputEditText2, TextViewWithHint textViewWithHint5, TextViewWithHint textViewWithHint6, ConstraintLayout constraintLayout3, TextViewWithHint textViewWithHint7, TextInputEditText textInputEditText3, ImageView imageView, TextInputLayout textInputLayout2, ConstraintLayout constraintLayout4, TextViewWithHint textViewWithHint8, ConstraintLayout constraintLayout5, TextInputEditText textInputEditText4, TextInputLayout textInputLayout3, WidgetSwitchButton widgetSwitchButton, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, FlexboxLayout flexboxLayout, NestedScrollView nestedScrollView, TextInputEditText textInputEditText5, MaterialTextView materialTextView4, FrameLayout frameLayout, ImageView imageView2, TextViewWithHint textViewWithHint9, TextViewWithHint textViewWithHint10, ConstraintLayout constraintLayout6) {
        super(bindingComponent, view, 0);
        this.titleHint = textViewWithHint;
        this.titleText = textView;
        this.descriptionHint = textViewWithHint2;
        this.titleLayout = constraintLayout;
        this.titleInput = textInputEditText;
        this.titleInputLayout = textInputLayout;
        this.saveButton = materialButton;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.nameHint = textViewWithHint3;
        this.nameText = textView2;
        this.codeHint = textViewWithHint4;
        this.codeLayout = constraintLayout2;
        this.codeInput = textInputEditText2;
        this.valueHint = textViewWithHint5;
        this.limitHint = textViewWithHint6;
        this.valueLayout = constraintLayout3;
        this.minimumHint = textViewWithHint7;
        this.minimumInput = textInputEditText3;
        this.iconImage = imageView;
        this.iconInputLayout = textInputLayout2;
        this.rootLayout = constraintLayout4;
        this.startHint = textViewWithHint8;
        this.endLayout = constraintLayout5;
        this.endInput = textInputEditText4;
        this.endInputLayout = textInputLayout3;
        this.toggleSwitch = widgetSwitchButton;
        this.summaryText = materialTextView;
        this.errorText = materialTextView2;
        this.hintText = materialTextView3;
        this.tagsLayout = flexboxLayout;
        this.scrollView = nestedScrollView;
        this.amountInput = textInputEditText5;
        this.amountText = materialTextView4;
        this.progressContainer = frameLayout;
        this.emptyImage = imageView2;
        this.footerHint = textViewWithHint9;
        this.footerHintSecond = textViewWithHint10;
        this.footerLayout = constraintLayout6;
    }
}
