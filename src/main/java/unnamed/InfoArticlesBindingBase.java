/*
 * Keeps the single action button of the articles information layout as a final public field. A
 * subclass supplies the button at construction, and zero observable fields are registered with
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class InfoArticlesBindingBase extends ViewDataBinding {
    public final MaterialButton actionButton;

    protected InfoArticlesBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }
}
