/*
 * Binds the account-management screen. The one-argument constructor maps the inflated tree into an
 * eight-slot array and passes the toolbar and six item views to the base class. It then clears the
 * root's layout tag, tags the root with this binding and schedules a first pass. The view model is
 * the only variable, and setting it ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings only clears the flags, because no view here is written from the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.OtherItem;

/** Binding of layout/fragment_account_management (root tag "layout/fragment_account_management_0"). */
public class FragmentAccountManagementBinding extends AccountManagementBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the
     * seven ids take slots 1 to 7.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. The starting -1 sets every bit,
     * so hasPendingBindings reports true until invalidateAll or executeBindings overwrites it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.firstItem, 2);
        VIEWS_WITH_IDS.put(R.id.secondItem, 3);
        VIEWS_WITH_IDS.put(R.id.thirdItem, 4);
        VIEWS_WITH_IDS.put(R.id.fourthItem, 5);
        VIEWS_WITH_IDS.put(R.id.fifthItem, 6);
        VIEWS_WITH_IDS.put(R.id.sixthItem, 7);
    }

    public FragmentAccountManagementBinding(DataBindingComponent component, View root) {
        // The size 8 covers the root plus the seven mapped views, and null means no included
        // layouts.
        this(component, root, mapBindings(component, root, 8, null, VIEWS_WITH_IDS));
    }

    private FragmentAccountManagementBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (CustomToolbar) bindings[1], (OtherItem) bindings[2], (OtherItem) bindings[3], (OtherItem) bindings[4], (OtherItem) bindings[5], (OtherItem) bindings[6], (OtherItem) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's layout tag has been cleared; it lets the binding be found from the
        // root view, and invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public FragmentAccountManagementBinding(DataBindingComponent component, View root, CustomToolbar toolbar, OtherItem firstItem, OtherItem secondItem, OtherItem thirdItem, OtherItem fourthItem, OtherItem fifthItem, OtherItem sixthItem) {
        super(component, root, 0, toolbar, firstItem, secondItem, thirdItem, fourthItem, fifthItem, sixthItem);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a later setViewModel turns 0x2 into 0x3, and
            // executeBindings resets either value to 0.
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
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The lock makes this read-modify-write atomic against the other synchronized blocks
            // on the same binding.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset and no view is written, so a pass leaves the layout as
            // inflated.
            dirtyFlags = 0L;
        }
    }
}
