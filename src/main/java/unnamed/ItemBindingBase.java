/*
 * Holds the views of a data-bound layout: an image view, a text view, a button and two hinted text
 * fields. The constructor sets each view once, and the class also keeps a mutable view model
 * reference.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final ImageView backIcon;
    public final MaterialTextView removeFilter;
    public final MaterialButton actionButton;
    public final TextViewWithHint startDate;
    public final TextViewWithHint endDate;
    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public DiscountFilterHolder viewModel;

    /**
     * Parameter order differs from field order. endDate comes before the button, removeFilter and
     * startDate, so callers must pass views in this order.
     */
    public ItemBindingBase(DataBindingComponent component, View root, ImageView backIcon, TextViewWithHint endDate, MaterialButton actionButton, MaterialTextView removeFilter, TextViewWithHint startDate) {
        // Passing 0 tells ViewDataBinding that this binding has no observable local fields to
        // track.
        super(component, root, 0);
        this.backIcon = backIcon;
        this.endDate = endDate;
        this.actionButton = actionButton;
        this.removeFilter = removeFilter;
        this.startDate = startDate;
    }
}
