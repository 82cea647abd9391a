/*
 * Binds the product filter form, whose thirteen views are mapped by idMap to indices 1 to 13.
 * There are no binding expressions and no observed fields, so executeBindings only clears
 * dirtyFlags and onFieldChange always returns false. The one variable, viewModel, is stored in
 * presenter. dirtyFlags is read and written only under this object's lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ProductFilterBinding extends FormFragmentBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        // Each view id maps to its own index in the binding's view array, so reordering entries
        // changes which view a slot receives.
        SparseIntArray array = new SparseIntArray();
        idMap = array;
        array.put(R.id.tabLayout, 1);
        idMap.put(R.id.topDivider, 2);
        idMap.put(R.id.filterRoot, 3);
        idMap.put(R.id.filterStatus, 4);
        idMap.put(R.id.filterMethod, 5);
        idMap.put(R.id.filterType, 6);
        idMap.put(R.id.filterQuantity, 7);
        idMap.put(R.id.filterListingDate, 8);
        idMap.put(R.id.filterValidityDate, 9);
        idMap.put(R.id.sortItems, 10);
        idMap.put(R.id.bottomRoot, 11);
        idMap.put(R.id.removeFilter, 12);
        idMap.put(R.id.applyButton, 13);
    }

    public ProductFilterBinding(DataBindingComponent component, View view, MaterialButton materialButton, TextViewWithHint textViewWithHint, TextViewWithHint textViewWithHint2, TextViewWithHint textViewWithHint3, NestedScrollView nestedScrollView, TextViewWithHint textViewWithHint4, TextViewWithHint textViewWithHint5, TextViewWithHint textViewWithHint6, MaterialTextView materialTextView, RecyclerView recyclerView, TabLayout tabLayout) {
        super(component, view, materialButton, textViewWithHint, textViewWithHint2, textViewWithHint3, nestedScrollView, textViewWithHint4, textViewWithHint5, textViewWithHint6, materialTextView, recyclerView, tabLayout);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the flags is all that executing involves.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work exactly when dirtyFlags is nonzero, as set by invalidateAll.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 marks the whole binding dirty before a rebind is scheduled.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // With no observable fields registered, no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false. A value that is not a BaseViewModel throws
        // ClassCastException at the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        this.presenter = baseViewModel;
        return true;
    }
}
