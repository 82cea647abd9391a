/*
 * Binds the batch-process screen. The root-only constructor gathers the search widget, two text
 * views, the list and the confirm button from a six-slot array, hands them to the base class and
 * triggers a first rebind. Setting the view model marks bit 0x1 and requests another rebind. The
 * binding pass clears the flags without touching any view, so the fragment has to drive these
 * views itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;

/** Binding of layout/fragment_batch_process (root tag "layout/fragment_batch_process_0"). */
public class FragmentBatchProcessBinding extends BatchProcessBinding {
    /**
     * Slots 1 to 5 of the mapBindings array; slot 0 holds the root, which is cast to
     * ConstraintLayout below.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * 0x1 means the view model changed and 0x2 means everything is invalid. The initial -1 has all
     * bits set, so the binding counts as pending until the first write.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.searchWidget, 1);
        VIEWS_WITH_IDS.put(R.id.selectAllView, 2);
        VIEWS_WITH_IDS.put(R.id.clearView, 3);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 4);
        VIEWS_WITH_IDS.put(R.id.confirmButton, 5);
    }

    public FragmentBatchProcessBinding(DataBindingComponent component, View root) {
        // Six slots are needed: the root at 0 and the five ids from the table.
        this(component, root, mapBindings(component, root, 6, null, VIEWS_WITH_IDS));
    }

    private FragmentBatchProcessBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (CustomToolbar) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4], (MaterialButton) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, after its inflater tag has been dropped, so the binding
        // can be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    public FragmentBatchProcessBinding(DataBindingComponent component, View root, CustomToolbar searchWidget, TextView selectAllView, TextView clearView, RecyclerView recyclerView, MaterialButton confirmButton) {
        super(component, root, 0, searchWidget, selectAllView, clearView, recyclerView, confirmButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2. Nothing is lost, since executeBindings discards
            // all bits regardless of which ones are set.
            dirtyFlags = 0x2L;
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
        // Only the view-model id is accepted; other ids fall through to false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        // Guarded by the binding's lock so concurrent setter calls cannot drop each other's bits.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes are never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit, so hasPendingBindings turns false until the next setter or
            // invalidation.
            dirtyFlags = 0L;
        }
    }
}
