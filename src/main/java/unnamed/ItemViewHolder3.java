/*
 * Abstract data-binding holder for an item showing an image and a title. Subclasses bind a
 * VariationMatrixViewModel into the held views.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemViewHolder3 extends ViewDataBinding {
    public static final int VIEW_TYPE;

    public VariationMatrixViewModel item;
    public final ImageView imageView;
    public final TextView titleView;
    public final View itemView;

    static {
        VIEW_TYPE = 0;
    }

    public ItemViewHolder3(DataBindingComponent bindingComponent, View root, View itemView, ImageView imageView, TextView titleView) {
        // The 1 is the number of observable local fields ViewDataBinding tracks for this binding.
        super(bindingComponent, root, 1);
        this.itemView = itemView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void bind(VariationMatrixViewModel item);
}
