/*
 * Abstract data-binding holder for one item row. Its views are final fields set once in the
 * constructor: title, subtitle, price and badge texts, an icon, a content layout and two plain
 * views. setViewModel, which takes an ItemViewModel, is left to a subclass.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBindingHolder extends ViewDataBinding {

    public static final int VIEW_TYPE;

    static {
        // Fixed at 0 when the class loads; nothing here changes it.
        VIEW_TYPE = 0;
    }

    public ItemViewModel viewModel;

    public final View dividerView;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final ImageView iconImage;

    public final MaterialTextView priceText;

    public final ConstraintLayout contentLayout;

    public final MaterialTextView badgeText;

    public final View separatorView;

    public abstract void setViewModel(ItemViewModel itemViewModel);

    public ItemBindingHolder(DataBindingComponent bindingComponent, View rootView, View dividerView, MaterialTextView titleText, MaterialTextView subtitleText, ImageView iconImage, MaterialTextView priceText, ConstraintLayout contentLayout, MaterialTextView badgeText, View separatorView) {
        // Passes 0 as ViewDataBinding's local field count, so the base class tracks no observable
        // fields for this binding.
        super(bindingComponent, rootView, 0);
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.contentLayout = contentLayout;
        this.badgeText = badgeText;
        this.separatorView = separatorView;
    }
}
