package unnamed;

import android.view.View;

public abstract class SimpleViewHolder extends BaseBinding {
    public final View content;

    /**
     * A binding with a single child view, content, beside the root.
     */
    public SimpleViewHolder(BindingComponent bindingComponent, View view, View view2) {
        super(bindingComponent, view, 0);
        this.content = view2;
    }
}
