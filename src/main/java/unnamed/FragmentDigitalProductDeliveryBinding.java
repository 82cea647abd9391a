/*
 * Binds the digital product delivery layout, passing the error text, both file sections and the
 * header toolbar to DigitalProductDeliveryBinding. The viewModel variable is routed to setVm,
 * which stores it, sets bit 0x1 and asks for a rebind. executeBindings then just clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;

/** Binding of layout/fragment_digital_product_delivery (root tag "layout/fragment_digital_product_delivery_0"). */
public class FragmentDigitalProductDeliveryBinding extends DigitalProductDeliveryBinding {
    /**
     * Gives each view id its slot in the view array built while inflating; only the ids listed
     * here are looked up.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All bits set at start, so a rebind is pending before any variable is set.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.header, 1);
        VIEWS_WITH_IDS.put(R.id.sectionUploadFile, 4);
        VIEWS_WITH_IDS.put(R.id.sectionDownloadFile, 6);
        VIEWS_WITH_IDS.put(R.id.errorMessage, 8);
    }

    public FragmentDigitalProductDeliveryBinding(DataBindingComponent component, View root, TextView errorMessage, LinearLayout sectionDownloadFile, CustomToolbar header, LinearLayout sectionUploadFile) {
        // The 0 is the count of observed fields, so onFieldChange has nothing to track.
        super(component, root, 0, errorMessage, sectionDownloadFile, header, sectionUploadFile);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of ORing, leaving a nonzero value that forces the next rebind.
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
        if (BR.viewModel == variableId) {
            // The variable named viewModel is stored through setVm; a value that is not a
            // DigitalProductViewModel throws ClassCastException.
            setVm((DigitalProductViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(DigitalProductViewModel vm) {
        // Stored before the dirty bit is set, so the scheduled rebind reads the new value.
        this.mVm = vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to zero ends the pending state; no view is touched.
            dirtyFlags = 0L;
        }
    }
}
