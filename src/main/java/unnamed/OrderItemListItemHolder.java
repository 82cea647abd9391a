/*
 * Holds the views of an order line row together with its model. The views are a divider, the
 * picture, quantity texts, variation label and text, price texts, the name and the root layout.
 * The constructor only keeps these view references; a subclass receives the model through setItem.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The base of OrderItemListItemBinding, an order line's row (order_item_list_item): its picture,
 * name, quantity, price and variation views, and the line's model (one observed field).
 */
public abstract class OrderItemListItemHolder extends ViewDataBinding {
    public final View divider;
    public final ImageView productImage;
    public final TextView qtyText;
    public final TextView variationLabel;
    public final MaterialTextView variationText;
    public final MaterialTextView formattedPriceText;
    public final MaterialTextView quantityText;
    public final ConstraintLayout rootLayout;
    public final TextView productNameText;
    public final TextView priceText;
    /**
     * Starts null until assigned; its item is an ObservableField holding the order line.
     */
    public OrderItemListItemViewModel item;

    public OrderItemListItemHolder(DataBindingComponent component, View root, View divider, ImageView productImage,
            TextView qtyText, TextView variationLabel, MaterialTextView variationText, MaterialTextView formattedPriceText,
            MaterialTextView quantityText, ConstraintLayout rootLayout, TextView productNameText, TextView priceText) {
        // The 1 tells ViewDataBinding to track one observable local field, so a change to a
        // registered observable can mark this row dirty.
        super(component, root, 1);
        this.divider = divider;
        this.productImage = productImage;
        this.qtyText = qtyText;
        this.variationLabel = variationLabel;
        this.variationText = variationText;
        this.formattedPriceText = formattedPriceText;
        this.quantityText = quantityText;
        this.rootLayout = rootLayout;
        this.productNameText = productNameText;
        this.priceText = priceText;
    }

    public abstract void setItem(OrderItemListItemViewModel item);
}
