/*
 * Holds the views of the main variation sheet: its image, title, list and action button. No
 * expression is bound, so executeBindings only clears the dirty flag. setVariable stores the view
 * model without marking anything dirty or asking for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_main_variation_selection (DataBinderMapperImpl case 33). */
public final class MainVariationBinding extends ViewDataBinding {
    /**
     * Binding indexes of the views looked up by id. pullView gets an index but has no field here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.imageView, 2);
        VIEW_IDS.put(R.id.titleView, 3);
        VIEW_IDS.put(R.id.recyclerView, 4);
        VIEW_IDS.put(R.id.actionButton, 5);
    }

    public final ImageView imageView;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleView;
    /**
     * Starts with every bit set, so the binding reports pending work until its first pass;
     * invalidateAll sets it back to 1.
     */
    public long dirtyFlags = -1L;
    public MainVariationSelectionViewModel viewModel;

    public MainVariationBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, MaterialButton actionButton, RecyclerView recyclerView, MaterialTextView titleView) {
        // The 0 means no local fields are observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (variableId != BR.viewModel) {
            return false;
        }
        // A variable of another type fails this cast with a ClassCastException. Nothing reads the
        // view model during binding, so no dirty bit is set.
        viewModel = (MainVariationSelectionViewModel) variable;
        return true;
    }
}
