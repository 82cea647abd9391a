/*
 * Data binding for a cargo-code card: it maps nine views from the inflated layout into the
 * superclass fields and accepts one view-model variable. No expressions are bound, so
 * executeBindings only clears the dirty flags, and onFieldChange returns false for every change.
 * The public constructor collects the views through mapBindings, and the private one passes them
 * on, tags the root and schedules a first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class CargoCodeItemBinding extends DiscountedCargoBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root
     * card, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textViewTitle, 1);
        sparseIntArray.put(R.id.imageViewCloseIcon, 2);
        sparseIntArray.put(R.id.viewLine, 3);
        sparseIntArray.put(R.id.textViewFixedOrderNo, 4);
        sparseIntArray.put(R.id.textViewOrderNo, 5);
        sparseIntArray.put(R.id.frameSpinnerCargo, 6);
        sparseIntArray.put(R.id.spinnerCargoCompany, 7);
        sparseIntArray.put(R.id.buttonGetCargoCode, 8);
    }

    public CargoCodeItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: the root card plus the eight ids registered in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9,
                null, sViewsWithIds));
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the bindings dirty; requestRebind then schedules executeBindings, which clears
            // the flag again.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, which tells the data-binding framework that the
        // variable was not handled.
        if (variableId != BR.viewModel) {
            return false;
        }
        // No rebind is requested, since executeBindings reads nothing from the view model.
        this.delegate = (StatusViewModel) variable;
        return true;
    }

    private CargoCodeItemBinding(DataBindingComponent dataBindingComponent, View view,
                                 Object[] objArr) {
        super(dataBindingComponent, view, (MaterialButton) objArr[8], (FrameLayout) objArr[6],
                (ImageView) objArr[2], (MaterialSpinner) objArr[7], (TextView) objArr[5],
                (TextView) objArr[1]);
        TextView textView = (TextView) objArr[4];
        View view2 = (View) objArr[3];
        ((CardView) objArr[0]).setTag(null);
        // The root card's tag was cleared just above, and the binding now tags the root view as
        // its own.
        setRootTag(view);
        invalidateAll();
    }
}
