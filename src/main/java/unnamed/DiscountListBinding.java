/*
 * Implements a data binding whose views the constructor passes to the superclass, with a static
 * table of 18 view ids and a dirty-flag word. Only the view model variable is accepted.
 * invalidateAll sets a flag and requests a rebind, and executeBindings clears the flags without
 * updating any view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class DiscountListBinding extends DiscountsScreenBinding {

    /**
     * Maps each listed view id to an index from 1 to 18, with appBarLayout first. rootView is a
     * constructor parameter but has no entry. A get of an unlisted id returns 0, which is below
     * every stored index.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.appBarLayout, 1);
        sViewIds.put(R.id.collapsingToolbarLayout, 2);
        sViewIds.put(R.id.toolbarNew, 3);
        sViewIds.put(R.id.toolbarBackIcon, 4);
        sViewIds.put(R.id.toolbarMoreIcon, 5);
        sViewIds.put(R.id.contentRoot, 6);
        sViewIds.put(R.id.tabRoot, 7);
        sViewIds.put(R.id.tabLayout, 8);
        sViewIds.put(R.id.tabLayoutDivider, 9);
        sViewIds.put(R.id.swipeLayout, 10);
        sViewIds.put(R.id.resultNotFoundText, 11);
        sViewIds.put(R.id.discounts, 12);
        sViewIds.put(R.id.emptyRoot, 13);
        sViewIds.put(R.id.emptyIcon, 14);
        sViewIds.put(R.id.emptyTitle, 15);
        sViewIds.put(R.id.emptyDescription, 16);
        sViewIds.put(R.id.emptyCreateDiscount, 17);
        sViewIds.put(R.id.addIcon, 18);
    }

    public long mDirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2 alone, so a pending 0x1 becomes 0x4.
            // hasPendingBindings then reports true until executeBindings resets the flags to 0.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed fields never dirty this binding, because every change is reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Both casts let null through, which clears viewModel, and any other value that is not a
        // DiscountsViewModel throws ClassCastException. No flag is set and no rebind is requested
        // here.
        BaseViewModel model = (BaseViewModel) variable;
        viewModel = (DiscountsViewModel) model;
        return true;
    }

    public DiscountListBinding(DataBindingComponent bindingComponent, View root,
                               ImageView addIcon, AppBarLayout appBarLayout,
                               CollapsingToolbarLayout collapsingToolbarLayout,
                               RecyclerView discounts, MaterialButton emptyCreateDiscount,
                               NestedScrollView emptyRoot, TextView resultNotFoundText,
                               CoordinatorLayout rootView, SwipeRefreshLayout swipeLayout,
                               TabLayout tabLayout, ImageView toolbarBackIcon,
                               ImageView toolbarMoreIcon) {
        // All arguments go to the superclass unchanged and in order.
        super(bindingComponent, root, addIcon, appBarLayout, collapsingToolbarLayout, discounts, emptyCreateDiscount,
                emptyRoot, resultNotFoundText, rootView, swipeLayout, tabLayout, toolbarBackIcon, toolbarMoreIcon);
    }

}
