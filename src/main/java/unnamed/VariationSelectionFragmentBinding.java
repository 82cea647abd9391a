/*
 * A concrete binding for the variation selection screen that keeps its eleven views as final
 * fields and runs no expressions. Its dirty flag only records whether a rebind is owed:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. Because setVariable and onFieldChange always return false, nothing can be pushed
 * into the layout through the binding, and the screen works on the view fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/variation_selection_fragment: the variation selection screen. No bound expressions: it holds the views.
 */
public class VariationSelectionFragmentBinding extends ViewDataBinding {
    /**
     * Pairs each layout view id with an index. Twelve ids take the indices 1 to 12, once each, and
     * contentLayout is listed although no field holds it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.groupContainer, 7);
        viewsWithIds.put(R.id.primaryButton, 10);
        viewsWithIds.put(R.id.secondaryButton, 11);
        viewsWithIds.put(R.id.groupByButton, 6);
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.selectedCountText, 8);
        viewsWithIds.put(R.id.totalCountText, 9);
        viewsWithIds.put(R.id.emptyLayout, 4);
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.bulkButton, 12);
        viewsWithIds.put(R.id.buttonsLayout, 5);
        viewsWithIds.put(R.id.contentLayout, 3);
    }

    /**
     * Starts at -1, so a new binding reports pending bindings until its first executeBindings sets
     * the flag to 0.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout groupContainer;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton groupByButton;
    public final RecyclerView recyclerView;
    public final MaterialTextView selectedCountText;
    public final MaterialTextView totalCountText;
    public final ConstraintLayout emptyLayout;
    public final CustomToolbar toolbar;
    public final MaterialButton bulkButton;
    public final LinearLayout buttonsLayout;

    public VariationSelectionFragmentBinding(DataBindingComponent component, View root, ConstraintLayout groupContainer, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton groupByButton, RecyclerView recyclerView, MaterialTextView selectedCountText, MaterialTextView totalCountText, ConstraintLayout emptyLayout, CustomToolbar toolbar, MaterialButton bulkButton, LinearLayout buttonsLayout) {
        super(component, root, 0);
        this.groupContainer = groupContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.groupByButton = groupByButton;
        this.recyclerView = recyclerView;
        this.selectedCountText = selectedCountText;
        this.totalCountText = totalCountText;
        this.emptyLayout = emptyLayout;
        this.toolbar = toolbar;
        this.bulkButton = bulkButton;
        this.buttonsLayout = buttonsLayout;
    }

    @Override
    protected void executeBindings() {
        // Each access to the flag takes this object's lock, the same one that hasPendingBindings
        // and invalidateAll use, so a write on one thread is seen by a read on another.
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
            // Any non-zero value marks a rebind as owed, and requestRebind is called only after
            // the lock is released.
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
        // Returning false tells the caller that the variable id is not handled, whatever id is
        // passed.
        return false;
    }
}
