/*
 * Binds nothing: the collapsing toolbar's views come in through the constructor and are handed to
 * CollapsingToolbarBinding3, and the overridden methods only track a dirty flag. invalidateAll
 * sets the flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** Binding of layout/custom_collapsing_toolbar (root tag "layout/custom_collapsing_toolbar_0"). */
public class CustomCollapsingToolbarBinding extends CollapsingToolbarBinding3 {
    /**
     * Maps the toolbar, backButton and actionButton ids to binding slots 1, 2 and 3.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings stays true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.backButton, 2);
        VIEWS_WITH_IDS.put(R.id.actionButton, 3);
    }

    public CustomCollapsingToolbarBinding(DataBindingComponent component, View root, CollapsingToolbarLayout collapsingLayout, ImageView backButton, ImageView actionButton, MaterialToolbar toolbar) {
        super(component, root, 0, collapsingLayout, backButton, actionButton, toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, viewModel included.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
