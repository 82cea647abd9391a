/*
 * Abstract data-binding class for a discount row that holds its title, subtitle and action button,
 * plus a current item that is set from outside. The constructor passes 0 to ViewDataBinding, so no
 * local fields are observed.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseDiscountViewHolder extends ViewDataBinding {

    public BatchProductVariationInfoViewModel currentItem;
    public final MaterialButton actionButton;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    public BaseDiscountViewHolder(DataBindingComponent dataBindingComponent, View view,
                                  MaterialButton materialButton, MaterialTextView textView,
                                  MaterialTextView textView2) {

        super(dataBindingComponent, view, 0);
        this.titleView = textView;
        this.actionButton = materialButton;
        this.subtitleView = textView2;
    }
}
