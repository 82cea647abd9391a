/*
 * Abstract data binding with one content view and no observable fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class SimpleViewHolder extends ViewDataBinding {
    public final View content;

    public SimpleViewHolder(DataBindingComponent bindingComponent, View view, View view2) {
        super(bindingComponent, view, 0);
        this.content = view2;
    }
}
