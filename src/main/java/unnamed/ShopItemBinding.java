/*
 * Abstract data-binding class for a shop item layout that keeps direct references to six of its
 * views: two buttons, a title text view, a RecyclerView, a ConstraintLayout container and an
 * ImageView. The constructor hands the binding component and root view to ViewDataBinding with
 * zero observable local fields. It stores each view in the matching final field, so callers reach
 * the views without lookups.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ShopItemBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialTextView titleView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final MaterialButton secondaryButton;

    public ShopItemBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton primaryButton_,
            MaterialTextView titleView_, RecyclerView recyclerView_,
            ConstraintLayout container_, ImageView imageView_,
            MaterialButton secondaryButton_) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton_;
        this.titleView = titleView_;
        this.recyclerView = recyclerView_;
        this.container = container_;
        this.imageView = imageView_;
        this.secondaryButton = secondaryButton_;
    }
}
