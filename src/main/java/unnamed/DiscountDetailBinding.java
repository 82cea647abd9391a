/*
 * Holds the generated view references for a discount detail screen, with an app bar, a scroll
 * view, a save button, a nested toolbar binding and thirteen labelled row widgets. The constructor
 * stores each view once, so the fields are fixed for the binding's lifetime. Only the view model
 * field can be reassigned later.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dorleren.hantal.goshopier.utils.widget.WidgetDiscountDetailRowItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class DiscountDetailBinding extends androidx.databinding.ViewDataBinding {

    public final AppBarLayout appBar;
    public final NestedScrollView scrollView;
    public final MaterialButton saveButton;
    /**
     * A nested binding for an included layout, kept so its own views can be reached through this
     * binding.
     */
    public final CollapsingToolbarBinding3 contentBinding;

    /**
     * Each row field is final and set only by the constructor. Changing a row therefore means
     * building a new binding.
     */
    public final WidgetDiscountDetailRowItem memberRow;
    public final WidgetDiscountDetailRowItem taxRow;
    public final WidgetDiscountDetailRowItem shippingRow;
    public final WidgetDiscountDetailRowItem couponRow;
    public final WidgetDiscountDetailRowItem extraRow;
    public final WidgetDiscountDetailRowItem bundleRow;
    public final WidgetDiscountDetailRowItem noteRow;
    public final WidgetDiscountDetailRowItem originalPriceRow;
    public final WidgetDiscountDetailRowItem discountRow;
    public final WidgetDiscountDetailRowItem summaryRow;
    public final WidgetDiscountDetailRowItem giftRow;
    public final WidgetDiscountDetailRowItem totalRow;
    public final WidgetDiscountDetailRowItem footerRow;

    /**
     * This field is not final and is not set by the constructor, so it stays null until something
     * assigns it.
     */
    public DiscountDetailViewModel viewModel;

    /**
     * The parameter order differs from the field order; for example originalPriceRow comes before
     * appBar. Callers must pass views in this parameter order, or rows land in the wrong fields
     * without any error.
     */
    public DiscountDetailBinding(DataBindingComponent _bindingComponent, View _root, WidgetDiscountDetailRowItem originalPriceRow, WidgetDiscountDetailRowItem discountRow, AppBarLayout appBar,
                          WidgetDiscountDetailRowItem totalRow, MaterialButton saveButton,
                          CollapsingToolbarBinding3 contentBinding, WidgetDiscountDetailRowItem taxRow,
                          WidgetDiscountDetailRowItem shippingRow, WidgetDiscountDetailRowItem couponRow,
                          WidgetDiscountDetailRowItem extraRow, WidgetDiscountDetailRowItem bundleRow,
                          WidgetDiscountDetailRowItem giftRow, WidgetDiscountDetailRowItem memberRow,
                          NestedScrollView scrollView, WidgetDiscountDetailRowItem summaryRow,
                          WidgetDiscountDetailRowItem footerRow, WidgetDiscountDetailRowItem noteRow) {
        // The third argument to ViewDataBinding is the count of local observable fields, so one
        // slot is reserved for observing data.
        super(_bindingComponent, _root, 1);
        this.originalPriceRow = originalPriceRow;
        this.discountRow = discountRow;
        this.appBar = appBar;
        this.totalRow = totalRow;
        this.saveButton = saveButton;
        this.contentBinding = contentBinding;
        this.taxRow = taxRow;
        this.shippingRow = shippingRow;
        this.couponRow = couponRow;
        this.extraRow = extraRow;
        this.bundleRow = bundleRow;
        this.giftRow = giftRow;
        this.memberRow = memberRow;
        this.scrollView = scrollView;
        this.summaryRow = summaryRow;
        this.footerRow = footerRow;
        this.noteRow = noteRow;
    }
}
