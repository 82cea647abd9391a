/*
 * Data-binding class for an order tracking bottom sheet with title, cargo company, tracking number
 * and close-date rows and a button widget. It passes the button widget and four text views to its
 * superclass and records pending rebinds in a single dirty-flag field. Executing bindings only
 * clears that flag, and field changes are ignored. setVariable reports only the view-model id as
 * accepted.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

public final class OrderTrackingBottomSheetBinding extends BottomSheetViewHolder3 {

    /**
     * Maps each view id in the layout to a slot number from 1 to 9.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * The value 0 means no rebind is pending, and invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.pullView, 1);
        OrderTrackingBottomSheetBinding.VIEW_IDS.put(com.facebook.stetho.R.id.title, 2);
        OrderTrackingBottomSheetBinding.VIEW_IDS.put(R.id.cargoCompanyTitle, 3);
        OrderTrackingBottomSheetBinding.VIEW_IDS.put(R.id.cargoCompanyDescription, 4);
        OrderTrackingBottomSheetBinding.VIEW_IDS.put(R.id.trackingNumberTitle, 5);
        OrderTrackingBottomSheetBinding.VIEW_IDS.put(R.id.trackingNumberDescription, 6);
        OrderTrackingBottomSheetBinding.VIEW_IDS.put(R.id.orderCloseDateTitle, 7);
        OrderTrackingBottomSheetBinding.VIEW_IDS.put(R.id.orderCloseDateDescription, 8);
        OrderTrackingBottomSheetBinding.VIEW_IDS.put(R.id.buttons, 9);
    }

    public OrderTrackingBottomSheetBinding
    (final DataBindingComponent bindingComponent, final View view, final WidgetBottomSheetButtons widgetBottomSheetButtons, final MaterialTextView materialTextView, final MaterialTextView materialTextView2, final MaterialTextView materialTextView3, final MaterialTextView materialTextView4) {
        // The widget and text views go straight to the superclass, and this class keeps no view
        // references of its own.
        super(bindingComponent, view, widgetBottomSheetButtons, materialTextView, materialTextView2, materialTextView3, materialTextView4);
    }

    @Override
    protected void executeBindings() {
        // Every read and write of dirtyFlags holds this object's lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before the rebind is requested, so hasPendingBindings already
            // reports true when the request is made.
            this.dirtyFlags = 1L;
        }
        // The rebind is requested outside the lock.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object o, int n2) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false so the caller can tell that this layout does not
        // declare it.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        return true;
    }
}
