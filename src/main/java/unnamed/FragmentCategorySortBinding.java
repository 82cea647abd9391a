/*
 * Base view holder for the category-sort layout, keeping its button, list and toolbar plus an open
 * view-model slot.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;

/** Views and variables of layout/fragment_category_sort. */
public abstract class FragmentCategorySortBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and fixed afterwards, as are the list and toolbar.
     */
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final CustomToolbar toolbar;
    /**
     * Public and not set by the constructor, so it stays null until assigned.
     */
    public CategorySettingsViewModel viewModel;

    /**
     * Passes 0 observed fields to ViewDataBinding.
     */
    protected FragmentCategorySortBinding(DataBindingComponent component, View root, MaterialButton button, RecyclerView recyclerView, CustomToolbar toolbar) {
        super(component, root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
