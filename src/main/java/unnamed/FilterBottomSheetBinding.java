/*
 * Data-binding class for the product filter bottom sheet; it maps the layout's views into typed
 * fields and accepts a single viewModel variable. The public constructor asks mapBindings for 14
 * slots, using sViewsWithIds to place each view with an id at its index. The private constructor
 * then casts each slot to its field type, with slot 0 being the root ConstraintLayout. Because no
 * expressions are bound, executeBindings only clears the dirty flags, and invalidateAll sets them
 * and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_product_filter_menu: no expressions are bound; the views are looked up by id or binding tag.
 */
public class FilterBottomSheetBinding extends FilterBindingBase {
    /**
     * Maps each view id to its slot in the bindings array, and indexes 1–13 must match the casts
     * in the private constructor: R.id.applyButton goes to 13 and is read back as bindings[13], a
     * MaterialButton.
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
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings. invalidateAll sets it to 2, and only executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public FilterBottomSheetBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 14, null, sViewsWithIds));
    }

    private FilterBottomSheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (MaterialButton) bindings[13], (TextViewWithHint) bindings[8], (TextViewWithHint) bindings[6], (TextViewWithHint) bindings[7], (TextViewWithHint) bindings[10], (TextViewWithHint) bindings[4], (LinearLayout) bindings[3], (TextViewWithHint) bindings[5], (TextViewWithHint) bindings[9], (MaterialTextView) bindings[12], (LinearLayout) bindings[2], (TabLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FilterBottomSheetBinding(DataBindingComponent component, View root, MaterialButton applyButton, TextViewWithHint cargoHint, TextViewWithHint categoryHint, TextViewWithHint dateHint, TextViewWithHint otherHint, TextViewWithHint priceHint, LinearLayout filterRoot, TextViewWithHint filterStock, TextViewWithHint variationHint, MaterialTextView resetButton, LinearLayout sortRoot, TabLayout tabLayout) {
        // The 0 passed up is the number of observed fields, which is why onFieldChange can always
        // return false.
        super(component, root, 0, applyButton, cargoHint, categoryHint, dateHint, otherHint, priceHint, filterRoot, filterStock, variationHint, resetButton, sortRoot, tabLayout);
    }

    @Override
    protected void executeBindings() {
        // Synchronized on this, like hasPendingBindings and invalidateAll, so reads and writes of
        // the flags do not race across threads.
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
        // Any other variable id is rejected with false; the stored view model is not read by
        // executeBindings.
        if (variableId == BR.viewModel) {
            this.state = (BaseViewModel) variable;
            return true;
        }
        return false;
    }
}
