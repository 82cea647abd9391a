/*
 * Abstract data-binding class for the refund bottom sheet. It hands its root view to
 * ViewDataBinding with zero observable local fields and stores eighteen views in final fields for
 * direct access.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the refund bottom sheet: button bar, title, the order's customer name, number and
 * total, the refund type row with its text, the refund price card (its title, the full row with
 * amount and currency, the partial row with amount input and currency), the full-width message
 * row, and the refund note card with its input.
 */
public abstract class WidgetBottomSheetViewHolder extends ViewDataBinding {
    public final WidgetBottomSheetButtons widgetButtons;
    public final MaterialTextView customerNameDescription;
    public final MaterialTextView orderNoDescription;
    /**
     * One of the two TextInputEditText fields, and so one of only two views here that take typed
     * input.
     */
    public final TextInputEditText refundNote;
    /**
     * The two MaterialCardView fields are card containers, not text views.
     */
    public final MaterialCardView refundNoteRoot;
    public final MaterialTextView refundPriceFullCurrency;
    /**
     * priceLayout, amountLayout and the two refundType roots are ConstraintLayout containers that
     * hold no text of their own.
     */
    public final ConstraintLayout priceLayout;
    public final MaterialTextView refundPriceFullText;
    public final MaterialTextView refundPricePartialCurrency;
    /**
     * The second editable field next to refundNote. Every other text-bearing view here is a
     * MaterialTextView.
     */
    public final TextInputEditText amountInput;
    public final ConstraintLayout amountLayout;
    public final MaterialCardView refundPriceRoot;
    public final MaterialTextView refundPriceTitleText;
    public final ConstraintLayout refundTypeFullWidthRoot;
    public final ConstraintLayout refundTypeRoot;
    public final MaterialTextView refundTypeText;
    public final MaterialTextView title;
    public final MaterialTextView totalAmountDescription;

    /**
     * Each parameter goes to the field of the same name without the trailing underscore, so
     * callers must pass the views in this exact order.
     */
    public WidgetBottomSheetViewHolder(DataBindingComponent _bindingComponent, View _root,
            WidgetBottomSheetButtons widgetButtons_, MaterialTextView customerNameDescription_,
            MaterialTextView orderNoDescription_, TextInputEditText refundNote_, MaterialCardView refundNoteRoot_,
            MaterialTextView refundPriceFullCurrency_, ConstraintLayout priceLayout_,
            MaterialTextView refundPriceFullText_, MaterialTextView refundPricePartialCurrency_,
            TextInputEditText amountInput_, ConstraintLayout amountLayout_,
            MaterialCardView refundPriceRoot_, MaterialTextView refundPriceTitleText_,
            ConstraintLayout refundTypeFullWidthRoot_, ConstraintLayout refundTypeRoot_,
            MaterialTextView refundTypeText_, MaterialTextView title_, MaterialTextView totalAmountDescription_) {
        super(_bindingComponent, _root, 0);
        this.widgetButtons = widgetButtons_;
        this.customerNameDescription = customerNameDescription_;
        this.orderNoDescription = orderNoDescription_;
        this.refundNote = refundNote_;
        this.refundNoteRoot = refundNoteRoot_;
        this.refundPriceFullCurrency = refundPriceFullCurrency_;
        this.priceLayout = priceLayout_;
        this.refundPriceFullText = refundPriceFullText_;
        this.refundPricePartialCurrency = refundPricePartialCurrency_;
        this.amountInput = amountInput_;
        this.amountLayout = amountLayout_;
        this.refundPriceRoot = refundPriceRoot_;
        this.refundPriceTitleText = refundPriceTitleText_;
        this.refundTypeFullWidthRoot = refundTypeFullWidthRoot_;
        this.refundTypeRoot = refundTypeRoot_;
        this.refundTypeText = refundTypeText_;
        this.title = title_;
        this.totalAmountDescription = totalAmountDescription_;
    }
}
