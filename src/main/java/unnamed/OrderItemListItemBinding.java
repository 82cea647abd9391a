/*
 * Binds one order line item from an OrderItemListItemViewModel holder. The holder's observable
 * item field supplies product name, prices, quantity, variation text and picture file name for the
 * views. Dirty bits are 0x1 for a change of the observed field, 0x2 for setItem and 0x4 for
 * invalidateAll. executeBindings takes and clears them under the lock and reads the item once. The
 * picture is loaded through ImageLoader when a file name exists; otherwise Glide is cleared on the
 * image view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.dorleren.hantal.goshopier.domain.model.OrderItemListItem;
import com.google.android.material.textview.MaterialTextView;

public final class OrderItemListItemBinding extends OrderItemListItemHolder {
    
    /**
     * Id-to-slot map for the four views with no binding expressions, slots 10 to 13 of the 14-slot
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x4.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView variationNamesText;

    static {
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.cardViewCover, 10);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.linearLayoutContainer, 11);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewProductQTY, 12);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.divider, 13);
    }

    public OrderItemListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private OrderItemListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
        // Slot 0 is a ConstraintLayout, slot 8 is the variation names text kept on this class, and
        // slot 13 is the view listed in sViewsWithIds as the divider.
        super(bindingComponent, root, (View) bindings[13],
                (ImageView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[9]);
        
        this.productImage.setTag(null);
        this.qtyText.setTag(null);
        this.variationNamesText = (MaterialTextView) bindings[8];
        this.variationNamesText.setTag(null);
        this.variationLabel.setTag(null);
        this.variationText.setTag(null);
        this.formattedPriceText.setTag(null);
        this.quantityText.setTag(null);
        this.rootLayout.setTag(null);
        this.productNameText.setTag(null);
        this.priceText.setTag(null);

        setRootTag(root);
        // Queues a first bind that, with no item set, hides the variation views and clears the
        // image.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; executeBindings treats all three bits alike, so no
                // reason for a rebind is lost.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        setItem((OrderItemListItemViewModel) variable);
        return true;
    }

    @Override
    public final void setItem(OrderItemListItemViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the observed item; field id 0 stands for any change of it
        if (localFieldId == 0) {
            // Only whole-object changes (fieldId 0) mark the binding dirty; any other change
            // returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change during the bind sets new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String orderItemListItemQTYasString = null;
        String orderItemListItemPictureFileNameV2 = null;
        String orderItemListItemShowOptionVariation = null;
        String orderItemListItemFormattedTextPrice = null;
        String stringFormatIntOrderItemListItemQuantityAdet = null;
        boolean orderItemListItemShowVariationNames = false;
        OrderItemListItemViewModel viewModel = this.item;
        String stringFormatXOrderItemListItemFormattedTextPrice = null;
        String orderItemListItemProductName = null;
        String orderItemListItemTextPrice = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    ObservableField<OrderItemListItem> itemField = viewModel != null ? viewModel.item : null;
                    // Registers the current item field as local field 0 so its changes arrive in
                    // onFieldChange.
                    updateRegistration(0, itemField);
                    OrderItemListItem listItem = itemField != null ? itemField.get() : null;
                    Integer orderItemListItemQuantity = null;
    
                    // Without an item every string and the quantity stay null, and
                    // showVariationNames stays false.
                    if (listItem != null) {
                        orderItemListItemPictureFileNameV2 = listItem.getPictureFileNameV2();
                        orderItemListItemFormattedTextPrice = listItem.getFormattedTextPrice();
                        orderItemListItemShowVariationNames = listItem.showVariationNames();
                        orderItemListItemQuantity = listItem.getQuantity();
                        orderItemListItemTextPrice = listItem.getTextPrice();
                        orderItemListItemProductName = listItem.getProductName();
                        orderItemListItemQTYasString = listItem.getQTYasString();
                        orderItemListItemShowOptionVariation = listItem.showOptionVariation();
                    }


                    // "x " + item.formattedTextPrice
                    stringFormatXOrderItemListItemFormattedTextPrice = "x " + orderItemListItemFormattedTextPrice;
                    // item.Quantity + " adet"
                    stringFormatIntOrderItemListItemQuantityAdet = orderItemListItemQuantity + " adet";
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ImageView productImage = this.productImage;
            // A null file name clears whatever image the view already shows.
            if (orderItemListItemPictureFileNameV2 != null) {
                ImageLoader.load(productImage, orderItemListItemPictureFileNameV2);
            } else {
                Glide.with(productImage).clear(productImage);
            }
            // qtyText gets the item's own string form of the quantity, separate from the quantity
            // line set further down.
            TextViewBindingAdapter.setText(this.qtyText, orderItemListItemQTYasString);
            // showVariationNames drives both variationNamesText and variationLabel, while
            // showOptionVariation supplies the text for variationNamesText and variationText
            // alike.
            ViewBindingAdapters.setVisible(this.variationNamesText, orderItemListItemShowVariationNames);
            TextViewBindingAdapter.setText(this.variationNamesText, orderItemListItemShowOptionVariation);
            ViewBindingAdapters.setVisible(this.variationLabel, orderItemListItemShowVariationNames);
            TextViewBindingAdapter.setText(this.variationText, orderItemListItemShowOptionVariation);
            // The price and quantity lines use the strings built above. For example, a formatted
            // price "12.50" is shown as "x 12.50", and a quantity of 3 as "3 adet".
            TextViewBindingAdapter.setText(this.formattedPriceText, stringFormatXOrderItemListItemFormattedTextPrice);
            TextViewBindingAdapter.setText(this.quantityText, stringFormatIntOrderItemListItemQuantityAdet);
            TextViewBindingAdapter.setText(this.productNameText, orderItemListItemProductName);
            TextViewBindingAdapter.setText(this.priceText, orderItemListItemTextPrice);
        }
    }
}
