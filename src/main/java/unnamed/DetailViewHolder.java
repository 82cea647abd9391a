/*
 * Data binding base for a detail row. It keeps a title, subtitle, price and count text, two image
 * views, a divider and a highlight view inside a ConstraintLayout. Subclasses implement bind to
 * receive a DetailItemModel.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class DetailViewHolder extends ViewDataBinding {
    // Reading this field forces the class to initialize
    public static final int INIT_MARKER;
    /**
     * This field is not final and the constructor does not set it, unlike the view fields.
     */
    public DetailItemModel item;
    public final View divider;
    public final ImageView icon;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final ImageView badgeIcon;
    public final MaterialTextView priceView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView countView;
    public final View highlight;

    static {
        INIT_MARKER = 0;
    }

    public DetailViewHolder(DataBindingComponent component, View root, View divider, ImageView icon,
            MaterialTextView titleView, MaterialTextView subtitleView, ImageView badgeIcon, MaterialTextView priceView,
            ConstraintLayout rootLayout, MaterialTextView countView, View highlight) {
        // The 0 local field count means this binding tracks no observable fields of its own.
        super(component, root, 0);
        this.divider = divider;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeIcon = badgeIcon;
        this.priceView = priceView;
        this.rootLayout = rootLayout;
        this.countView = countView;
        this.highlight = highlight;
    }

    /**
     * Left to subclasses, which decide how the model reaches the views stored here.
     */
    public abstract void bind(DetailItemModel item);
}
