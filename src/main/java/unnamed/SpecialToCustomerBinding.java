/*
 * Holds four views of the special-to-customer screen and passes the same views up to
 * FragmentSpecialToCustomerBinding. No expressions are bound: executeBindings only clears the
 * flag, and setVariable stores a ListedProductState in the inherited viewModel field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;

/**
 * Binding for layout/fragment_special_to_customer: no expressions are bound; the views are looked up by id or binding tag.
 */
public class SpecialToCustomerBinding extends FragmentSpecialToCustomerBinding {
    /**
     * Ids for six binding slots, from the toolbar to the submit button. The constructor receives
     * its views directly instead of reading this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.itemsRoot, 2);
        sViewsWithIds.put(R.id.privacyTitle, 3);
        sViewsWithIds.put(R.id.privacyRoot, 4);
        sViewsWithIds.put(R.id.privacyToggle, 5);
        sViewsWithIds.put(R.id.submitButton, 6);
    }

    public final Button button6;
    public final LinearLayout linearLayout4;
    public final ImageView imageView5;
    public final CustomToolbar customToolbar1;
    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings. invalidateAll makes it nonzero again.
     */
    public long mDirtyFlags = -1L;

    public SpecialToCustomerBinding(DataBindingComponent component, View root, Button button6, LinearLayout linearLayout4, ImageView imageView5, CustomToolbar customToolbar1) {
        // The superclass receives the same four views, so its fields and the fields here refer to
        // the same objects.
        super(component, root, button6, linearLayout4, imageView5, customToolbar1);
        this.button6 = button6;
        this.linearLayout4 = linearLayout4;
        this.imageView5 = imageView5;
        this.customToolbar1 = customToolbar1;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast throws ClassCastException unless the value is a ListedProductState or null. Ids
        // other than BR.viewModel return false.
        if (variableId == BR.viewModel) {
            this.viewModel = (ListedProductState) variable;
            return true;
        }
        return false;
    }
}
