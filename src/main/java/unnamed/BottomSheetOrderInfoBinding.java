/*
 * Data-binding class for an order-info bottom sheet showing cargo company, tracking number and
 * order close date rows, an info icon and buttons. Like the other generated bindings, it keeps no
 * bound expressions: a dirty-flag word is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings. setVariable reports the viewModel id as handled without keeping the
 * value.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetOrderInfoBinding extends ContractedDeliveryInfoBottomSheetBinding
{
    /**
     * Resource id to layout index, 1 to 10; each title/description pair takes consecutive indexes.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Guarded by this object's lock in every method that reads or writes it.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        SparseIntArray sparseIntArray = VIEW_IDS;
        sparseIntArray.put(R.id.pullView, 1);
        sparseIntArray.put(com.facebook.stetho.R.id.title, 2);
        sparseIntArray.put(R.id.cargoCompanyTitle, 3);
        sparseIntArray.put(R.id.cargoCompanyDescription, 4);
        sparseIntArray.put(R.id.trackingNumberTitle, 5);
        sparseIntArray.put(R.id.trackingNumberDescription, 6);
        sparseIntArray.put(R.id.orderCloseDateTitle, 7);
        sparseIntArray.put(R.id.orderCloseDateDescription, 8);
        sparseIntArray.put(R.id.infoIcon, 9);
        sparseIntArray.put(R.id.buttons, 10);
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // With no expressions to evaluate, executing bindings reduces to clearing the flag.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Reads the flag under the lock so a concurrent invalidateAll is seen.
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
        // Asks the binding framework to schedule executeBindings after the flag is set.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2)
    {
        // No observable fields are bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than viewModel returns false, meaning this layout does not declare
        // it.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }

    public BottomSheetOrderInfoBinding(DataBindingComponent dataBindingComponent, View view, WidgetBottomSheetButtons widgetBottomSheetButtons, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4)
    {
        // Passes the widget and the four text views on to the parent binding, which holds them.
        super(dataBindingComponent, view, widgetBottomSheetButtons, materialTextView, materialTextView2, materialTextView3, materialTextView4);
    }
}
