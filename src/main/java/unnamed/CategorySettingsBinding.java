/*
 * Binding for a category settings screen that binds no expressions: its views are found by id
 * only, so executeBindings merely clears the dirty flags and the only variable it accepts is the
 * view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;

public final class CategorySettingsBinding extends FragmentCategorySortBinding  {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    public CategorySettingsBinding(DataBindingComponent bindingComponent, View root, MaterialButton materialButton, RecyclerView recyclerView, CustomToolbar customToolbar) {
        super(bindingComponent, root, materialButton, recyclerView, customToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full refresh; it only makes hasPendingBindings report true until the
            // next pass.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and a value of another type throws ClassCastException;
        // any other id returns false without storing anything.
        if (variableId != BR.viewModel) {
            return false;
        }
        this.viewModel = (CategorySettingsViewModel) variable;
        return true;
    }

    static {
        // Slots 1 to 6 cover the toolbar, the category list, the bottom area, the info icon, the
        // info text and the confirm button.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.recyclerViewCategories, 2);
        viewsWithIds.put(R.id.bottomRootCategorySettings, 3);
        viewsWithIds.put(R.id.categorySettingsInfoIcon, 4);
        viewsWithIds.put(R.id.categorySettingsInfoText, 5);
        viewsWithIds.put(R.id.categorySettingsOrderConfirm, 6);
    }
}
