package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ConfirmationBottomSheetBinding extends ConfirmationBindingBase
{
    /**
     * Maps view ids to binding slots 1 to 5 for this confirmation sheet.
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
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Only 0 means nothing is pending. The check shares the lock used by requestRebind.
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void requestRebind()
    {
        synchronized (this)
        {
            // The flag is written under the lock, but executeBindings runs outside it.
            dirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(Object obj, int i, int i2)
    {
        // A field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean onChange(com.dorleren.hantal.goshopier.core.BindingVariable variable)
    {
        // Every variable change counts as accepted.
        return true;
    }

    public ConfirmationBottomSheetBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageview, MaterialButton materialbutton, MaterialTextView materialtextview, MaterialButton materialbutton1)
    {
        super(dataBindingComponent, view, imageview, materialbutton, materialtextview, materialbutton1);
    }
}
