package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;

/**
 * A binding with no bound expressions. executeBindings only clears the dirty flags.
 */
public final class SpecialListBinding extends SpecialListBindingBase {
    /**
     * Maps each layout view id to an index from 1 to 7.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        idIndexMap.put(R.id.toolbar, 1);
        idIndexMap.put(R.id.nestedScrollView, 2);
        idIndexMap.put(R.id.itemsRoot, 3);
        idIndexMap.put(R.id.specialListing, 4);
        idIndexMap.put(R.id.specialToCustomer, 5);
        idIndexMap.put(R.id.digitalProductDelivery, 6);
        idIndexMap.put(R.id.getFileFromCustomer, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets the flags to 2. hasPendingBindings stays true until
            // executeBindings resets them to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean i(Object object, int id, int fieldId) {
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel viewModel) {
        // Any BaseViewModel other than a ListedProductViewModel2 throws ClassCastException.
        // Otherwise this always returns true.
        this.viewModel = (ListedProductViewModel2) viewModel;
        return true;
    }

    public SpecialListBinding(BindingComponent component, View view, TextViewWithHint hint, TextViewWithHint hint1,
            TextViewWithHint hint2, TextViewWithHint hint3, CustomToolbar toolbar) {
        super(component, view, hint, hint1, hint2, hint3, toolbar);
    }
}
