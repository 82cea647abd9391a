package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base row binding for a product list. The constructor leaves item unset.
 */
public abstract class ItemViewHolder extends ViewDataBinding {
    public static final int VIEW_TYPE;
    public ListedProductViewModel4 item;
    public final View bottomView;
    public final View container;
    public final View divider;
    public final ImageView iconView;
    public final ConstraintLayout layout;
    public final RadioButton radioButton;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    public final MaterialTextView valueView;
    public final MaterialTextView badgeView;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * Arguments reach the fields out of declaration order: view2 is divider, view3 container,
     * view4 bottomView. The root view goes to super.
     */
    public ItemViewHolder(DataBindingComponent bindingComponent, View view, View view2, View view3, MaterialTextView materialTextView, MaterialTextView materialTextView2, ImageView imageView, MaterialTextView materialTextView3, RadioButton radioButton, ConstraintLayout constraintLayout, MaterialTextView badgeView, View view4) {
        super(bindingComponent, view, 0);
        this.divider = view2;
        this.container = view3;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
        this.iconView = imageView;
        this.valueView = materialTextView3;
        this.radioButton = radioButton;
        this.layout = constraintLayout;
        this.badgeView = badgeView;
        this.bottomView = view4;
    }

    public abstract void bindItem(ListedProductViewModel4 item);
}
