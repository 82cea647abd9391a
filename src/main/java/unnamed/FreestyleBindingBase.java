package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class FreestyleBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FreestyleBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
