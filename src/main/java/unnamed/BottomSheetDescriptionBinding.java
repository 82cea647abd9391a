/*
 * Data-binding class for a bottom sheet layout with a pull view, title, description and buttons.
 * It binds no expressions, so its only state is one dirty-flag word. invalidateAll sets the flag
 * and requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetDescriptionBinding extends OrderDetailCopyNameBottomSheetBinding
{
    /**
     * Maps each view's resource id to its index in the layout, numbered 1 to 4 in layout order.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Zero means nothing is waiting to bind; 1 is the single bit set by invalidateAll.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        SparseIntArray sparseIntArray = VIEW_IDS;
        sparseIntArray.put(R.id.pullView, 1);
        sparseIntArray.put(com.facebook.stetho.R.id.title, 2);
        sparseIntArray.put(R.id.description, 3);
        sparseIntArray.put(R.id.buttons, 4);
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // No expressions exist to evaluate, so running the bindings only marks them done.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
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
        // The rebind request is made outside the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted, and the value passed in is not stored.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }

    public BottomSheetDescriptionBinding(DataBindingComponent dataBindingComponent, View view, WidgetBottomSheetButtons widgetBottomSheetButtons, MaterialTextView materialTextView)
    {
        super(dataBindingComponent, view, widgetBottomSheetButtons, materialTextView);
    }
}
