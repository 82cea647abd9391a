/*
 * Abstract data binding base for a rating layout, holding its submit button and RatingStarView. It
 * passes a local field count of 0, so no observable field is tracked, and subclasses supply the
 * views through this constructor.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.utils.widget.ratingView.RatingStarView;
import com.google.android.material.button.MaterialButton;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class RatingBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final RatingStarView ratingView;

    protected RatingBinding(DataBindingComponent bindingComponent, View root, MaterialButton submitButton, RatingStarView ratingView) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.ratingView = ratingView;
    }
}
