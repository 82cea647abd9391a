/*
 * Abstract data-binding base for a layout that shows one VariationViewModel: it keeps the root
 * LinearLayout in layout and leaves bind to subclasses.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A binding for a layout that shows a {@link VariationViewModel}.
 */
public abstract class BaseLayoutViewHolder extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;

    public final LinearLayout layout;
    public VariationViewModel item;

    public BaseLayoutViewHolder(DataBindingComponent bindingComponent,
                         View root, LinearLayout layout) {
        // The 1 is ViewDataBinding's local field count, the number of observable fields this
        // binding tracks.
        super(bindingComponent, root, 1);
        this.layout = layout;
    }

    public abstract void bind(VariationViewModel item);
}
