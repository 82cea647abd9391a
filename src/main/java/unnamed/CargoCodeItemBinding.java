package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class CargoCodeItemBinding extends DiscountedCargoBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root card,
     * and 9 slots are used in total.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 makes a new instance report pending bindings until executeBindings first
     * runs.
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

    public CargoCodeItemBinding(yg0 dataBindingComponent, View view) {
        this(dataBindingComponent, view, BindingMapper.mapBindings(dataBindingComponent, view, 9,
                null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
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
    public final void requestRebind() {
        synchronized (this) {
            // Flags stay nonzero until executeBindings resets them to 0, so hasPendingBindings is
            // true only in between.
            this.mDirtyFlags = 2L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(Object obj, int i, int i2) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setBinding(BaseViewModel baseViewModel) {
        // Any other view model type fails this cast with ClassCastException.
        this.statusViewModel = (StatusViewModel) baseViewModel;
        return true;
    }

    private CargoCodeItemBinding(yg0 dataBindingComponent, View view,
                                 Object[] objArr) {
        // The argument order must match the slot numbers assigned in sViewsWithIds.
        super(dataBindingComponent, view, (MaterialButton) objArr[8], (FrameLayout) objArr[6],
                (ImageView) objArr[2], (MaterialSpinner) objArr[7], (TextView) objArr[5],
                (TextView) objArr[1]);
        TextView textView = (TextView) objArr[4];
        View view2 = (View) objArr[3];
        ((CardView) objArr[0]).setTag(null);
        setRootTag(view);
        requestRebind();
    }
}
