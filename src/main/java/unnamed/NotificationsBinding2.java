/*
 * Finds the RecyclerView by id and stores the view model and resource when they are set.
 * executeBindings writes nothing to the views; it only clears the dirty flags. Flag bits: 1 for
 * the view model, 2 for the resource, 4 for invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import java.lang.Object;

/** Binding of layout/fragment_notifications (root tag "layout/fragment_notifications_0"). */
public class NotificationsBinding2 extends NotificationsBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.recyclerView, 1);
    }

    public NotificationsBinding2(DataBindingComponent component, View root) {
        // mapBindings fills an array of 2 slots: slot 0 is the root ConstraintLayout, and slot 1
        // is the view whose id maps to 1 in VIEWS_WITH_IDS.
        this(component, root, mapBindings(component, root, 2, null, VIEWS_WITH_IDS));
    }

    private NotificationsBinding2(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, then setRootTag attaches this binding to the
        // root so it can be looked up from the view. invalidateAll then marks everything dirty for
        // the first bind.
        setRootTag(root);
        invalidateAll();
    }

    public NotificationsBinding2(DataBindingComponent component, View root, RecyclerView recyclerView) {
        super(component, root, 0, recyclerView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((NotificationsFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(NotificationsFragmentViewModel viewModel) {
        // Each setter stores its value, ORs its own bit under the lock and asks for a rebind, so
        // the bits show which input changed.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setResource(Object resource) {
        this.mResource = resource;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every flag at once; nothing in the layout reads the view model or the
            // resource.
            dirtyFlags = 0L;
        }
    }
}
