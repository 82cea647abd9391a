/*
 * Abstract data binding for a selectable product row, holding its image, name, price and original
 * price, stock label and background, radio button, divider and layout. Subclasses supply bindItem
 * for a ListedProductViewModel4.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemViewHolder extends ViewDataBinding {
    /**
     * Always 0; it is set in the static block.
     */
    public static final int VIEW_TYPE;
    /**
     * The only non-final field; every view reference is fixed at construction.
     */
    public ListedProductViewModel4 item;
    public final View stockBg;
    public final View divider;
    public final View clickbait;
    public final ImageView productImage;
    public final ConstraintLayout layout;
    public final RadioButton radioButton;
    public final MaterialTextView price;
    public final MaterialTextView originalPrice;
    public final MaterialTextView productName;
    public final MaterialTextView stock;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * Arguments reach the fields out of declaration order: view2 is clickbait, view3 divider,
     * view4 stockBg. The root view goes to super.
     */
    public ItemViewHolder(DataBindingComponent bindingComponent, View view, View view2, View view3, MaterialTextView materialTextView, MaterialTextView materialTextView2, ImageView imageView, MaterialTextView materialTextView3, RadioButton radioButton, ConstraintLayout constraintLayout, MaterialTextView stock, View view4) {
        // No observable fields are tracked by the base binding.
        super(bindingComponent, view, 0);
        this.clickbait = view2;
        this.divider = view3;
        this.originalPrice = materialTextView;
        this.price = materialTextView2;
        this.productImage = imageView;
        this.productName = materialTextView3;
        this.radioButton = radioButton;
        this.layout = constraintLayout;
        this.stock = stock;
        this.stockBg = view4;
    }

    /**
     * Subclasses decide how the item reaches the views; no code in this class calls it.
     */
    public abstract void bindItem(ListedProductViewModel4 item);
}
