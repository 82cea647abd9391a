/*
 * Binds the accounts bottom sheet on top of BaseViewHolder and tracks pending work in dirtyFlags.
 * The public constructor maps the tagged views into an array by VIEW_IDS. It passes four slots to
 * the base constructor, then clears the root's tag and requests a first rebind. invalidateAll sets
 * the flags and setVariable ORs a bit into them. executeBindings only clears the flags, because no
 * expression writes to a view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;

/** Binding of accounts_bottom_sheet_fragment (slots as DataBinderMapperImpl case 1 reads them). */
public final class AccountsBottomSheetBinding extends BaseViewHolder {
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so these seven
     * ids need eight slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.accountsHandle, 1);
        VIEW_IDS.put(R.id.accountsTitle, 2);
        VIEW_IDS.put(R.id.recyclerView, 3);
        VIEW_IDS.put(R.id.closeButton, 4);
        VIEW_IDS.put(R.id.addAccountText, 5);
        VIEW_IDS.put(R.id.addAccountRow, 6);
        VIEW_IDS.put(R.id.logoutButton, 7);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public AccountsBottomSheetBinding(Object component, View root) {
        // The 8 here must equal one more than the largest slot in VIEW_IDS, or the array lookups
        // in the next constructor fail.
        this(component, root, mapBindings((androidx.databinding.DataBindingComponent) component, root, 8, null, VIEW_IDS));
    }

    private AccountsBottomSheetBinding(Object component, View root, Object[] views) {
        this(component, root, (ConstraintLayout) views[0], (LinearLayout) views[4], (RecyclerView) views[3], (MaterialButton) views[7]);
        // Clears the root's layout tag, then stores this binding on the root so that it can be
        // looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks every binding pending and schedules the first rebind.
        invalidateAll();
    }

    public AccountsBottomSheetBinding(Object component, View root, ConstraintLayout constraintLayout, LinearLayout linearLayout,
            RecyclerView recyclerView, MaterialButton button) {
        super(component, root, constraintLayout, linearLayout, recyclerView, button);
        this.rootLayout = constraintLayout;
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // The cast throws ClassCastException for an object that is not a LogOutViewModel. The view
        // model is stored in the base's helper field before the flag bit is set, so that a rebind
        // sees it.
        this.helper = (LogOutViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }
}
