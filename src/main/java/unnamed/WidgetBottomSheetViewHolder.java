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
 * Binding for the widget bottom sheet: button bar, title, subtitle, name input card, price row
 * with discount and original price, amount input card, status, footer and action areas, and hint,
 * total and summary texts.
 */
public abstract class WidgetBottomSheetViewHolder extends ViewDataBinding {
    public final WidgetBottomSheetButtons widgetButtons;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final TextInputEditText nameInput;
    public final MaterialCardView nameCard;
    public final MaterialTextView priceText;
    public final ConstraintLayout priceLayout;
    public final MaterialTextView discountText;
    public final MaterialTextView originalPriceText;
    public final TextInputEditText amountInput;
    public final ConstraintLayout amountLayout;
    public final MaterialCardView amountCard;
    public final MaterialTextView statusText;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final MaterialTextView hintText;
    public final MaterialTextView totalText;
    public final MaterialTextView summaryText;

    /**
     * Parameters follow field order. Several share a type (MaterialTextView, ConstraintLayout,
     * TextInputEditText, MaterialCardView), so swapping two still compiles but binds the wrong
     * view.
     */
    public WidgetBottomSheetViewHolder(DataBindingComponent _bindingComponent, View _root,
            WidgetBottomSheetButtons widgetButtons_, MaterialTextView titleText_,
            MaterialTextView subtitleText_, TextInputEditText nameInput_, MaterialCardView nameCard_,
            MaterialTextView priceText_, ConstraintLayout priceLayout_,
            MaterialTextView discountText_, MaterialTextView originalPriceText_,
            TextInputEditText amountInput_, ConstraintLayout amountLayout_,
            MaterialCardView amountCard_, MaterialTextView statusText_,
            ConstraintLayout footerLayout_, ConstraintLayout actionLayout_,
            MaterialTextView hintText_, MaterialTextView totalText_, MaterialTextView summaryText_) {
        super(_bindingComponent, _root, 0);
        this.widgetButtons = widgetButtons_;
        this.titleText = titleText_;
        this.subtitleText = subtitleText_;
        this.nameInput = nameInput_;
        this.nameCard = nameCard_;
        this.priceText = priceText_;
        this.priceLayout = priceLayout_;
        this.discountText = discountText_;
        this.originalPriceText = originalPriceText_;
        this.amountInput = amountInput_;
        this.amountLayout = amountLayout_;
        this.amountCard = amountCard_;
        this.statusText = statusText_;
        this.footerLayout = footerLayout_;
        this.actionLayout = actionLayout_;
        this.hintText = hintText_;
        this.totalText = totalText_;
        this.summaryText = summaryText_;
    }
}
