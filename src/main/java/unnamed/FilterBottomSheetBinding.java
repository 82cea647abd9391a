package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FilterBottomSheetBinding extends FilterBindingBase {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 holds the root layout, so the ids start
     * at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.sortRoot, 2);
        sViewsWithIds.put(R.id.filterRoot, 3);
        sViewsWithIds.put(R.id.filterPrice, 4);
        sViewsWithIds.put(R.id.filterStock, 5);
        sViewsWithIds.put(R.id.filterCategory, 6);
        sViewsWithIds.put(R.id.filterDate, 7);
        sViewsWithIds.put(R.id.filterCargo, 8);
        sViewsWithIds.put(R.id.filterVariationAndOption, 9);
        sViewsWithIds.put(R.id.filterOther, 10);
        sViewsWithIds.put(R.id.bottomDivider, 11);
        sViewsWithIds.put(R.id.removeFilter, 12);
        sViewsWithIds.put(R.id.applyButton, 13);
    }
    /**
     * Starts with all bits set, so bindings count as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FilterBottomSheetBinding(BindingComponent bindingComponent, View root) {
        // 14 is the root plus the 13 mapped views; it must grow whenever sViewsWithIds gains an
        // entry.
        this(bindingComponent, root, BindingMapper.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FilterBottomSheetBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // that view's type in the layout.
        super(bindingComponent, root
                , (MaterialButton) bindings[13]
                , (TextViewWithHint) bindings[8]
                , (TextViewWithHint) bindings[6]
                , (TextViewWithHint) bindings[7]
                , (TextViewWithHint) bindings[10]
                , (TextViewWithHint) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextViewWithHint) bindings[5]
                , (TextViewWithHint) bindings[9]
                , (MaterialTextView) bindings[12]
                , (LinearLayout) bindings[2]
                , (TabLayout) bindings[1]
        );
        (( ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this does; no view values are set here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, so hasPendingBindings reports true until executeBindings
            // runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object lifecycleOwner, int localFieldId, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel variable) {
        // Casts any BaseViewModel; a different subclass throws ClassCastException. The method
        // always returns true.
        filterState = (ProductFilterState) variable;
        return true;
    }

}
