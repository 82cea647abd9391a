/*
 * Abstract data-binding class for a layout with an icon, badge, container, title and subtitle,
 * plus an AppDataViewModel that subclasses bind into them.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContentViewHolder extends ViewDataBinding {
    public static final int TYPE = 0;
    public AppDataViewModel item;
    public final ImageView icon;
    public final MaterialTextView title;
    public final ImageView badge;
    public final ConstraintLayout container;
    public final MaterialTextView subtitle;

    public abstract void bind(AppDataViewModel item);

    /**
     * The second ImageView becomes badge and the second text view becomes subtitle, so keep this
     * pairing when the parameters change.
     */
    public ContentViewHolder(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        // The 1 is the binding's count of observed local fields.
        super(dataBindingComponent, view, 1);
        this.icon = imageView;
        this.title = materialTextView;
        this.badge = imageView2;
        this.container = constraintLayout;
        this.subtitle = materialTextView2;
    }
}
