package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of layout/item_collection (one collection row): the row, its summary text,
 * the expand arrow, the expandable details and the divider, bound from a CollectionItemHandler.
 */
public abstract class CollectionViewHolder extends ViewDataBinding {
    public final View bottomDivider;
    public final LinearLayout expandableContent;
    public final ImageView arrowIcon;
    public final ConstraintLayout itemLayout;
    public final TextView summaryText;
    // The row under the name the binding uses.
    public final ConstraintLayout rootLayout;
    public CollectionItemHandler handler;

    protected CollectionViewHolder(DataBindingComponent component, View root, int localFieldCount, View bottomDivider,
            LinearLayout expandableContent, ImageView arrowIcon, ConstraintLayout itemLayout, TextView summaryText) {
        super(component, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.expandableContent = expandableContent;
        this.arrowIcon = arrowIcon;
        this.itemLayout = itemLayout;
        this.summaryText = summaryText;
        this.rootLayout = itemLayout;
    }

    public abstract void setHandler(CollectionItemHandler handler);
}
