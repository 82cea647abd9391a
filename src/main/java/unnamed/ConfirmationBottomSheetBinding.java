/*
 * Data-binding class for a confirmation bottom sheet with a back icon, description, OK and cancel
 * buttons. No expressions are bound, so the class only tracks one dirty flag: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it
 * under the same lock.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ConfirmationBottomSheetBinding extends Info2BottomSheetBinding
{
    /**
     * Layout index for each view id, 1 to 5, used when the views are looked up at inflation.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        SparseIntArray sparseIntArray = VIEW_IDS;
        sparseIntArray.put(R.id.pullView, 1);
        sparseIntArray.put(R.id.backIcon, 2);
        sparseIntArray.put(R.id.description, 3);
        sparseIntArray.put(R.id.okButton, 4);
        sparseIntArray.put(R.id.cancelButton, 5);
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // Nothing to evaluate, so binding only clears the pending state.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        // Called after releasing the lock so scheduling does not hold it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2)
    {
        // Returns false because no observables are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // viewModel is the only variable declared for this layout, and the value passed in is
        // discarded.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }

    public ConfirmationBottomSheetBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageview, MaterialButton materialbutton, MaterialTextView materialtextview, MaterialButton materialbutton1)
    {
        // The views are handed on in the parent's parameter order.
        super(dataBindingComponent, view, imageview, materialbutton, materialtextview, materialbutton1);
    }
}
