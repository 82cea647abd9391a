/*
 * Data binding for a sales report screen that copies texts and colors from a ReportsResponse
 * summary into its views and drives an included collapsing toolbar binding. The static block
 * builds the slot tables the base class uses to find views: one include plus a map from resource
 * ids to slot indices. setSummary, invalidateAll and onFieldChange only record bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * rewrites the views whose bits are set. The toolbar is handled as a nested binding, so lifecycle
 * owner, invalidation, pending checks and execution are passed on to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.ReportsResponse;
import com.dorleren.hantal.goshopier.utils.LockableNestedScrollView;
import com.faskn.lib.ClickablePieChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the sales report screen. Pending work is a bitmask in mDirtyFlags: 1 means the
 * included toolbar changed, 4 means a new summary was set, 16 means everything must be refreshed.
 */
public final class SalesReportBinding extends SalesReportBindingBase {

    /**
     * Describes the single included layout, custom_collapsing_toolbar, placed inside the view at
     * slot 1, whose binding takes slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to their slots, so the base
     * class can pick them out while walking the inflated tree.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits, read and written only inside synchronized (this); executeBindings takes
     * the current value and resets it to zero.
     */
    public long mDirtyFlags;

    static {
        // The table holds 63 view slots; this block gives slot 10 to the include and slots 11
        // through 62 by id, so any new entry needs a free slot below this count.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(63);
        sIncludes = layouts;
        // The three arrays are parallel, one element per include, so the layout name, the slot and
        // the resource id at each index must agree.
        layouts.setIncludes(1,
                new String[]{"custom_collapsing_toolbar"},
                new int[]{10},
                new int[]{R.layout.custom_collapsing_toolbar}
        );
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        // Slots run consecutively from 11 to 62 in the order listed; each id must appear once,
        // because a second put for the same key replaces the first slot.
        sparseIntArray.put(R.id.contentRoot, 11);
        sparseIntArray.put(R.id.layoutSwipeRefresh, 12);
        sparseIntArray.put(R.id.classicHeader, 13);
        sparseIntArray.put(R.id.relativeLayoutDate, 14);
        sparseIntArray.put(R.id.imageViewFilter, 15);
        sparseIntArray.put(R.id.filterAppliedIconBg, 16);
        sparseIntArray.put(R.id.filterAppliedIcon, 17);
        sparseIntArray.put(R.id.rootNestedScroll, 18);
        sparseIntArray.put(R.id.orderTypeSelectionRoot, 19);
        sparseIntArray.put(R.id.orderTypeSelectionTopLine, 20);
        sparseIntArray.put(R.id.orderTypeSelectionBottomLine, 21);
        sparseIntArray.put(R.id.orderTypeSelectionVerticalLine1, 22);
        sparseIntArray.put(R.id.orderTypeSelectionVerticalLine2, 23);
        sparseIntArray.put(R.id.saleAmountRoot, 24);
        sparseIntArray.put(R.id.textViewSalesVolumeHeader, 25);
        sparseIntArray.put(R.id.saleQuantityRoot, 26);
        sparseIntArray.put(R.id.textViewSalesCountHeader, 27);
        sparseIntArray.put(R.id.averageOrderRoot, 28);
        sparseIntArray.put(R.id.textViewSalesMeanHeader, 29);
        sparseIntArray.put(R.id.textViewChartValueHeader, 30);
        sparseIntArray.put(R.id.textViewChartValueDate, 31);
        sparseIntArray.put(R.id.textViewChartValue, 32);
        sparseIntArray.put(R.id.textViewChartChange, 33);
        sparseIntArray.put(R.id.currentPeriod, 34);
        sparseIntArray.put(R.id.comparisonPeriod, 35);
        sparseIntArray.put(R.id.lineChart, 36);
        sparseIntArray.put(R.id.textViewCustomerVisitsTitle, 37);
        sparseIntArray.put(R.id.textViewCustomerVisitsSubTitle, 38);
        sparseIntArray.put(R.id.pieChart, 39);
        sparseIntArray.put(R.id.textViewPieChartLegendOne, 40);
        sparseIntArray.put(R.id.textViewPieChartLegendTwo, 41);
        sparseIntArray.put(R.id.textViewPieChartLegendThree, 42);
        sparseIntArray.put(R.id.textViewPieChartLegendFour, 43);
        sparseIntArray.put(R.id.textViewPieChartLegendEmpty, 44);
        sparseIntArray.put(R.id.productStaticticsRoot, 45);
        sparseIntArray.put(R.id.textViewTopProductsTitle, 46);
        sparseIntArray.put(R.id.textViewTopProductsSubTitle, 47);
        sparseIntArray.put(R.id.textViewSalesNameTopProductsEmpty, 48);
        sparseIntArray.put(R.id.textViewSalesNameTopProducts, 49);
        sparseIntArray.put(R.id.textViewSalesCountTopProducts, 50);
        sparseIntArray.put(R.id.recyclerViewTopProducts, 51);
        sparseIntArray.put(R.id.textViewShowMoreTopProducts, 52);
        sparseIntArray.put(R.id.showMoreTopProductsIcon, 53);
        sparseIntArray.put(R.id.customerLocationRoot, 54);
        sparseIntArray.put(R.id.textViewCustomerLocationsTitle, 55);
        sparseIntArray.put(R.id.textViewCustomerLocationsSubTitle, 56);
        sparseIntArray.put(R.id.textViewCustomerLocationsEmpty, 57);
        sparseIntArray.put(R.id.textViewCustomerLocationsLocation, 58);
        sparseIntArray.put(R.id.textViewCustomerLocationsQuantity, 59);
        sparseIntArray.put(R.id.recyclerViewCustomerVisits, 60);
        sparseIntArray.put(R.id.textViewShowMoreCustomerLocation, 61);
        sparseIntArray.put(R.id.showMoreCustomerLocationIcon, 62);
    }

    /**
     * Receives every view already resolved from the slot tables and hands them unchanged to the
     * base class.
     */
    public SalesReportBinding(
            DataBindingComponent bindingComponent,
            View view,
            AppBarLayout appBarLayout,
            ConstraintLayout dateContainer,
            ClassicsHeader classicHeader,
            CollapsingToolbarBinding3 toolbar,
            TextView dateText,
            TextView compareDateText,
            View filterAppliedIconBackground,
            View orderTypeSelectionRoot,
            ImageView orderTypeIcon,
            SmartRefreshLayout layoutSwipeRefresh,
            LineChart lineChart,
            ClickablePieChart pieChart,
            RecyclerView topProducts,
            RecyclerView customerLocations,
            LockableNestedScrollView nestedScrollView,
            CoordinatorLayout contentRoot,
            ConstraintLayout productStaticticsRoot,
            ConstraintLayout customerLocationRoot,
            ImageView showMoreTopProductsIcon,
            ImageView showMoreCustomerLocationIcon,
            TextView salesVolumeHeader,
            TextView salesCountHeader,
            TextView salesMeanHeader,
            TextView chartValueHeader,
            TextView dateHeader,
            TextView chartValue,
            TextView change,
            TextView currentPeriod,
            MaterialTextView comparisonPeriod,
            TextView customerVisitsHeader,
            TextView customerVisitsSubHeader,
            TextView pieChartLegendOne,
            TextView pieChartLegendTwo,
            TextView pieChartLegendThree,
            TextView pieChartLegendFour,
            TextView pieChartLegendEmpty,
            TextView topProductsHeader,
            TextView topProductsSubHeader,
            TextView topProductsEmpty,
            TextView topProductsName,
            TextView topProductsCount,
            TextView topProductsShowMore,
            TextView customerLocationsHeader,
            TextView customerLocationsSubHeader,
            TextView customerLocationsEmpty,
            TextView customerLocationHeader,
            TextView customerLocationQuantity,
            TextView customerLocationShowMore) {
        // The 1 tells ViewDataBinding there is one observed local field, the included toolbar,
        // which later reaches onFieldChange as localFieldId 0.
        super(bindingComponent,
                view,
                1,
                appBarLayout,
                dateContainer,
                classicHeader,
                toolbar,
                dateText,
                compareDateText,
                filterAppliedIconBackground,
                orderTypeSelectionRoot,
                orderTypeIcon,
                layoutSwipeRefresh,
                lineChart,
                pieChart,
                topProducts,
                customerLocations,
                nestedScrollView,
                contentRoot,
                productStaticticsRoot,
                customerLocationRoot,
                showMoreTopProductsIcon,
                showMoreCustomerLocationIcon,
                salesVolumeHeader,
                salesCountHeader,
                salesMeanHeader,
                chartValueHeader,
                dateHeader,
                chartValue,
                change,
                currentPeriod,
                comparisonPeriod,
                customerVisitsHeader,
                customerVisitsSubHeader,
                pieChartLegendOne,
                pieChartLegendTwo,
                pieChartLegendThree,
                pieChartLegendFour,
                pieChartLegendEmpty,
                topProductsHeader,
                topProductsSubHeader,
                topProductsEmpty,
                topProductsName,
                topProductsCount,
                topProductsShowMore,
                customerLocationsHeader,
                customerLocationsSubHeader,
                customerLocationsEmpty,
                customerLocationHeader,
                customerLocationQuantity,
                customerLocationShowMore);
        // Links includedLayout to this binding as its containing binding.
        setContainedBinding(this.includedLayout);
    }

    @Override
    protected final void executeBindings() {
        String totalSalesVolumeText;
        String compareTotalSalesMeanChange;
        String compareTotalSalesVolumeChange;
        String totalSalesCountText;
        String totalSalesMeanText;
        Integer compareTotalSalesMeanChangeColorValue;
        String compareTotalSalesCountChange;
        String dateText;
        Integer compareTotalSalesCountChangeColorValue;
        String compareDateText;
        Integer compareTotalSalesVolumeChangeColorValue;
        long dirty;
        // Taking and clearing the flags in one locked step means a setSummary that lands during
        // the pass sets a fresh bit and requests another pass instead of being wiped out.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reading summary once keeps every view in this pass on the same state object even if
        // setSummary swaps it midway.
        ReportsViewModel2 state = this.summary;

        // 20 = summary changed (4) | invalidate all (16)
        if ((dirty & 20) != 0) {
            // A null state, or a state whose data is null, sends null to every text and color
            // below, which clears the views instead of leaving stale figures.
            ReportsResponse summary = state != null ? state.data : null;
            if (summary != null) {
                totalSalesVolumeText = summary.getTotalSalesVolumeText();
                totalSalesCountText = summary.getTotalSalesCountText();
                totalSalesMeanText = summary.getTotalSalesMeanText();
                compareDateText = summary.getCompareDateText();
                compareTotalSalesVolumeChange = summary.getCompareTotalSalesVolumeChange();
                compareTotalSalesCountChange = summary.getCompareTotalSalesCountChange();
                compareTotalSalesMeanChange = summary.getCompareTotalSalesMeanChange();
                compareTotalSalesVolumeChangeColorValue = summary.getCompareTotalSalesVolumeChangeColor();
                compareTotalSalesCountChangeColorValue = summary.getCompareTotalSalesCountChangeColor();
                compareTotalSalesMeanChangeColorValue = summary.getCompareTotalSalesMeanChangeColor();
                dateText = summary.getDateText();
            } else {
                totalSalesVolumeText = null;
                totalSalesCountText = null;
                totalSalesMeanText = null;
                compareDateText = null;
                compareTotalSalesVolumeChange = null;
                compareTotalSalesCountChange = null;
                compareTotalSalesMeanChange = null;
                compareTotalSalesVolumeChangeColorValue = null;
                compareTotalSalesCountChangeColorValue = null;
                compareTotalSalesMeanChangeColorValue = null;
                dateText = null;
            }
        } else {
            // These nulls only satisfy definite assignment; they are never read, because the write
            // block below tests the same mask of 20.
            totalSalesVolumeText = null;
            totalSalesCountText = null;
            totalSalesMeanText = null;
            compareDateText = null;
            compareTotalSalesVolumeChange = null;
            compareTotalSalesCountChange = null;
            compareTotalSalesMeanChange = null;
            compareTotalSalesVolumeChangeColorValue = null;
            compareTotalSalesCountChangeColorValue = null;
            compareTotalSalesMeanChangeColorValue = null;
            dateText = null;
        }

        // Example: dirty 1 (toolbar only) gives 1 & 20 = 0 and leaves these views alone, while
        // dirty 4 or 16 gives a nonzero result and rewrites all eleven values.
        if ((dirty & 20) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCompareDate, compareDateText);
            ViewBindingAdapters.setColor(this.textViewSalesVolumeChange, compareTotalSalesVolumeChangeColorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSalesVolumeChange, compareTotalSalesVolumeChange);
            ViewBindingAdapters.setColor(this.textViewSalesCountChange, compareTotalSalesCountChangeColorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSalesCountChange, compareTotalSalesCountChange);
            ViewBindingAdapters.setColor(this.textViewSalesMeanChange, compareTotalSalesMeanChangeColorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSalesMeanChange, compareTotalSalesMeanChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSalesCount, totalSalesCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSalesMean, totalSalesMeanText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSalesVolume, totalSalesVolumeText);
        }

        // The included toolbar binding runs its own pending work in the same pass, on every call,
        // whatever bits were set here.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 instead of OR-ing is enough, because 16 falls inside the mask of 20, so
            // every summary view is rewritten, and bit 1 is not tested anywhere in
            // executeBindings.
            mDirtyFlags = 16;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Only the toolbar, local field 0, is observed, and fieldId 0 is the data binding id for a
        // change to the whole object; any other combination returns false and schedules nothing.
        if (localFieldId == 0) {
            CollapsingToolbarBinding3 field = (CollapsingToolbarBinding3) object;
            if (fieldId == 0) {
                synchronized (this) {
                    // Returning true lets the base class request a rebind; bit 1 alone skips the
                    // summary views in executeBindings and leaves only the toolbar pass to run.
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        if (variableId == BR.summary) {
            setSummary((ReportsViewModel2) data);
            return true;
        }
        if (variableId != BR.viewModel) {
            return false;
        }
        // The view model is stored without setting a dirty bit or requesting a rebind, since
        // executeBindings reads nothing from it.
        viewModel = (ReportsViewModel) data;
        return true;
    }

    @Override
    public final void setSummary(ReportsViewModel2 summary) {
        // The field is written before bit 4 is set, so the pass that sees that bit also reads the
        // new state.
        this.summary = summary;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // notifyPropertyChanged tells listeners on this binding that summary changed;
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.summary);
        requestRebind();
    }
}
