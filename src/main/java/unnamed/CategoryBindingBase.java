/*
 * Holds a category sheet's cancel and submit buttons and its list, each set once in the
 * constructor, and a view model field assigned afterwards.
 */
package unnamed;

import android.view.View;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class CategoryBindingBase extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final RecyclerView recyclerView;
    public final MaterialButton submitButton;
    /**
     * Typed only as BaseViewModel and public; null until assigned.
     */
    public BaseViewModel viewModel;

    protected CategoryBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton cancelButton, RecyclerView recyclerView, MaterialButton submitButton) {
        // No observable fields are watched.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }
}
