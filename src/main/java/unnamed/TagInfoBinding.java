/*
 * Declares five views, two buttons, a title, a description text and an image, as final fields. The
 * protected constructor sets them once for a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class TagInfoBinding extends ViewDataBinding {
    public final MaterialButton secondaryButton;
    public final MaterialTextView descriptionView;
    public final ImageView imageView;
    public final MaterialButton primaryButton;
    public final MaterialTextView titleView;

    /**
     * The views arrive already found, in the parameter order shown, and this abstract class looks
     * nothing up itself. No observed fields are registered with the base binding.
     */
    protected TagInfoBinding(DataBindingComponent bindingComponent, View root, MaterialButton secondaryButton, MaterialTextView descriptionView, ImageView imageView, MaterialButton primaryButton, MaterialTextView titleView) {
        super(bindingComponent, root, 0);
        this.secondaryButton = secondaryButton;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
    }
}
