/*
 * Abstract data binding of the sales report screen that exposes each layout view as a final field,
 * most of them under two or three names. The protected constructor takes the views in a fixed
 * order and stores each under its id name. It then assigns the same objects to a second set of
 * alias fields and looks up eleven more views by id on the root. A subclass implements setSummary
 * to take the ReportsViewModel2 result, while viewModel is a plain field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.LockableNestedScrollView;
import com.faskn.lib.ClickablePieChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views and variables of layout/fragment_reports (the sales report screen), named after their
 * ids; the bound texts of slots 2 to 9 are named as SalesReportBinding binds them. The second group
 * of fields gives some of the same views under the names the reports screen and the data binder
 * mapper use.
 */
public abstract class SalesReportBindingBase extends ViewDataBinding {
    /**
     * Id-named fields: each is set once from the constructor parameter of the same name, so which
     * view a field holds depends only on what the caller passes.
     */
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout averageOrderRoot;
    public final ClassicsHeader classicHeader;
    /**
     * The included toolbar layout; the very same object is also stored as toolbar and
     * toolbarLayout, so the three names never differ.
     */
    public final CollapsingToolbarBinding3 includedLayout;
    public final TextView comparisonPeriod;
    public final TextView currentPeriod;
    /**
     * Typed only as View, so anything beyond the base View API needs a cast; the filter-applied
     * marker and its background have no alias.
     */
    public final View filterAppliedIcon;
    public final View filterAppliedIconBg;
    /**
     * The filter image, also reachable as actionIcon.
     */
    public final ImageView imageViewFilter;
    /**
     * Also stored as refreshLayout, just as classicHeader is also refreshHeader.
     */
    public final SmartRefreshLayout layoutSwipeRefresh;
    public final LineChart lineChart;
    public final ClickablePieChart pieChart;
    /**
     * recyclerViewCustomerVisits is the same object as customerLocationRecyclerView, and the top
     * products list is also topProductsRecyclerView.
     */
    public final RecyclerView recyclerViewCustomerVisits;
    public final RecyclerView recyclerViewTopProducts;
    /**
     * Also stored as scrollView; rootLayout has no alias.
     */
    public final LockableNestedScrollView rootNestedScroll;
    public final CoordinatorLayout rootLayout;
    public final ConstraintLayout saleAmountRoot;
    public final ConstraintLayout saleQuantityRoot;
    public final ImageView showMoreCustomerLocationIcon;
    public final ImageView showMoreTopProductsIcon;
    /**
     * These four chart texts reappear as changeText, totalValueText, selectedDateText and
     * chartTitleText, in that order.
     */
    public final TextView textViewChartChange;
    public final TextView textViewChartValue;
    public final TextView textViewChartValueDate;
    public final TextView textViewChartValueHeader;
    public final TextView textViewCompareDate;
    /**
     * The three change texts are textView5, textView7 and textView9 in the second group, each
     * following its value text (textView4, 6 and 8).
     */
    public final TextView textViewSalesVolumeChange;
    public final TextView textViewSalesCountChange;
    public final TextView textViewSalesMeanChange;
    /**
     * The only MaterialTextView in this group; its alias customerLocationEmptyText keeps that
     * type, while the other empty texts are plain TextView.
     */
    public final MaterialTextView textViewCustomerLocationsEmpty;
    /**
     * The location and quantity texts, like textViewSalesCountTopProducts and
     * textViewSalesNameTopProducts, get no alias.
     */
    public final TextView textViewCustomerLocationsLocation;
    public final TextView textViewCustomerLocationsQuantity;
    /**
     * The current period's date text, which is textView2 in the second group.
     */
    public final TextView textViewDate;
    /**
     * Pie chart legend texts. The second group maps them by word, not by field order: One goes to
     * firstVisitLabel and so on through Four to fourthVisitLabel, and Empty goes to
     * visitsEmptyText.
     */
    public final TextView textViewPieChartLegendEmpty;
    public final TextView textViewPieChartLegendFour;
    public final TextView textViewPieChartLegendOne;
    public final TextView textViewPieChartLegendThree;
    public final TextView textViewPieChartLegendTwo;
    public final TextView textViewSalesCount;
    public final TextView textViewSalesCountHeader;
    public final TextView textViewSalesCountTopProducts;
    public final TextView textViewSalesMeanHeader;
    public final TextView textViewSalesMean;
    public final TextView textViewSalesNameTopProducts;
    public final TextView textViewSalesNameTopProductsEmpty;
    public final TextView textViewSalesVolume;
    public final TextView textViewSalesVolumeHeader;
    public final TextView textViewShowMoreCustomerLocation;
    public final TextView textViewShowMoreTopProducts;

    /**
     * Alias group: no field here holds a view of its own. Each is assigned one of the
     * constructor's parameters, so a view can carry up to three names. For example, the sales
     * volume text is textViewSalesVolume, saleInfoText and textView4, and text set through any one
     * of them shows under all three.
     */
    public final CollapsingToolbarBinding3 toolbar;
    public final CollapsingToolbarBinding3 toolbarLayout;
    public final SmartRefreshLayout refreshLayout;
    public final ClassicsHeader refreshHeader;
    public final LockableNestedScrollView scrollView;
    /**
     * The same ClickablePieChart object as pieChart.
     */
    public final ClickablePieChart pieChartView;
    /**
     * Info blocks: saleInfoLayout is saleAmountRoot, countInfoLayout is saleQuantityRoot and
     * meanInfoLayout is averageOrderRoot.
     */
    public final ConstraintLayout saleInfoLayout;
    public final ConstraintLayout countInfoLayout;
    public final ConstraintLayout meanInfoLayout;
    /**
     * The labels are the header texts, and the info texts below are the value texts of volume,
     * count and mean.
     */
    public final TextView saleInfoLabel;
    public final TextView countInfoLabel;
    public final TextView meanInfoLabel;
    public final TextView saleInfoText;
    public final TextView countInfoText;
    public final TextView meanInfoText;
    public final TextView chartTitleText;
    public final TextView selectedDateText;
    public final TextView totalValueText;
    public final TextView changeText;
    /**
     * currentPeriodLegend is currentPeriod and comparePeriodLegend is comparisonPeriod.
     */
    public final TextView currentPeriodLegend;
    public final TextView comparePeriodLegend;
    public final TextView firstVisitLabel;
    public final TextView secondVisitLabel;
    public final TextView thirdVisitLabel;
    public final TextView fourthVisitLabel;
    public final TextView visitsEmptyText;
    /**
     * The top products list, its empty text and its show-more text; the customer location trio
     * below follows the same pattern with the customer visit views.
     */
    public final RecyclerView topProductsRecyclerView;
    public final TextView topProductsEmptyText;
    public final TextView topProductsMoreButton;
    public final RecyclerView customerLocationRecyclerView;
    public final MaterialTextView customerLocationEmptyText;
    public final TextView customerLocationMoreButton;
    public final ImageView actionIcon;
    /**
     * compareDateRange and textView3 both hold textViewCompareDate.
     */
    public final TextView compareDateRange;
    /**
     * Numbered aliases in binding slot order: 2 is the date and 3 the compare date. Then, for
     * volume, count and mean, each value text is followed by its change text (4 and 5, 6 and 7, 8
     * and 9).
     */
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    /**
     * Views the reports screen shows and hides with the compare period and the two lists: no
     * binding slot of their own, found by id in the layout.
     */
    public final View compareHeader;
    public final View compareIcon;
    public final View compareDivider;
    public final View compareInfoLayout;
    public final View compareInfoDivider;
    public final View topProductsHeader;
    public final View topProductsContent;
    public final View topProductsMoreDivider;
    public final View customerLocationHeader;
    public final View customerLocationContent;
    public final View customerLocationMoreDivider;
    /**
     * Not final and not set by the constructor, so it stays null until assigned elsewhere; no
     * setter is declared here.
     */
    public ReportsViewModel viewModel;
    /**
     * The reports call result, holding status, message and data. The constructor does not set it;
     * setSummary is the declared way to supply it.
     */
    public ReportsViewModel2 summary;

    /**
     * Views must be passed in exactly this order, since many neighbours share a type and a swap
     * would compile but wire the wrong view. localFieldCount goes unchanged to ViewDataBinding.
     */
    protected SalesReportBindingBase(DataBindingComponent component, View root, int localFieldCount,
            AppBarLayout appBarLayout, ConstraintLayout averageOrderRoot, ClassicsHeader classicHeader,
            CollapsingToolbarBinding3 includedLayout, TextView comparisonPeriod, TextView currentPeriod,
            View filterAppliedIcon, View filterAppliedIconBg, ImageView imageViewFilter,
            SmartRefreshLayout layoutSwipeRefresh, LineChart lineChart, ClickablePieChart pieChart,
            RecyclerView recyclerViewCustomerVisits, RecyclerView recyclerViewTopProducts, LockableNestedScrollView rootNestedScroll,
            CoordinatorLayout rootLayout, ConstraintLayout saleAmountRoot, ConstraintLayout saleQuantityRoot,
            ImageView showMoreCustomerLocationIcon, ImageView showMoreTopProductsIcon, TextView textViewChartChange,
            TextView textViewChartValue, TextView textViewChartValueDate, TextView textViewChartValueHeader,
            TextView textViewCompareDate, TextView textViewSalesVolumeChange, TextView textViewSalesCountChange,
            TextView textViewSalesMeanChange, MaterialTextView textViewCustomerLocationsEmpty, TextView textViewCustomerLocationsLocation,
            TextView textViewCustomerLocationsQuantity, TextView textViewDate, TextView textViewPieChartLegendEmpty,
            TextView textViewPieChartLegendFour, TextView textViewPieChartLegendOne, TextView textViewPieChartLegendThree,
            TextView textViewPieChartLegendTwo, TextView textViewSalesCount, TextView textViewSalesCountHeader,
            TextView textViewSalesCountTopProducts, TextView textViewSalesMeanHeader, TextView textViewSalesMean,
            TextView textViewSalesNameTopProducts, TextView textViewSalesNameTopProductsEmpty, TextView textViewSalesVolume,
            TextView textViewSalesVolumeHeader, TextView textViewShowMoreCustomerLocation, TextView textViewShowMoreTopProducts) {
        super(component, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.averageOrderRoot = averageOrderRoot;
        this.classicHeader = classicHeader;
        this.includedLayout = includedLayout;
        this.comparisonPeriod = comparisonPeriod;
        this.currentPeriod = currentPeriod;
        this.filterAppliedIcon = filterAppliedIcon;
        this.filterAppliedIconBg = filterAppliedIconBg;
        this.imageViewFilter = imageViewFilter;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.lineChart = lineChart;
        this.pieChart = pieChart;
        this.recyclerViewCustomerVisits = recyclerViewCustomerVisits;
        this.recyclerViewTopProducts = recyclerViewTopProducts;
        this.rootNestedScroll = rootNestedScroll;
        this.rootLayout = rootLayout;
        this.saleAmountRoot = saleAmountRoot;
        this.saleQuantityRoot = saleQuantityRoot;
        this.showMoreCustomerLocationIcon = showMoreCustomerLocationIcon;
        this.showMoreTopProductsIcon = showMoreTopProductsIcon;
        this.textViewChartChange = textViewChartChange;
        this.textViewChartValue = textViewChartValue;
        this.textViewChartValueDate = textViewChartValueDate;
        this.textViewChartValueHeader = textViewChartValueHeader;
        this.textViewCompareDate = textViewCompareDate;
        this.textViewSalesVolumeChange = textViewSalesVolumeChange;
        this.textViewSalesCountChange = textViewSalesCountChange;
        this.textViewSalesMeanChange = textViewSalesMeanChange;
        this.textViewCustomerLocationsEmpty = textViewCustomerLocationsEmpty;
        this.textViewCustomerLocationsLocation = textViewCustomerLocationsLocation;
        this.textViewCustomerLocationsQuantity = textViewCustomerLocationsQuantity;
        this.textViewDate = textViewDate;
        this.textViewPieChartLegendEmpty = textViewPieChartLegendEmpty;
        this.textViewPieChartLegendFour = textViewPieChartLegendFour;
        this.textViewPieChartLegendOne = textViewPieChartLegendOne;
        this.textViewPieChartLegendThree = textViewPieChartLegendThree;
        this.textViewPieChartLegendTwo = textViewPieChartLegendTwo;
        this.textViewSalesCount = textViewSalesCount;
        this.textViewSalesCountHeader = textViewSalesCountHeader;
        this.textViewSalesCountTopProducts = textViewSalesCountTopProducts;
        this.textViewSalesMeanHeader = textViewSalesMeanHeader;
        this.textViewSalesMean = textViewSalesMean;
        this.textViewSalesNameTopProducts = textViewSalesNameTopProducts;
        this.textViewSalesNameTopProductsEmpty = textViewSalesNameTopProductsEmpty;
        this.textViewSalesVolume = textViewSalesVolume;
        this.textViewSalesVolumeHeader = textViewSalesVolumeHeader;
        this.textViewShowMoreCustomerLocation = textViewShowMoreCustomerLocation;
        this.textViewShowMoreTopProducts = textViewShowMoreTopProducts;
        // Aliases are assigned from the parameters rather than from the fields just set, which
        // yields the same objects; a null parameter makes the field and all its aliases null.
        this.toolbar = includedLayout;
        this.toolbarLayout = includedLayout;
        this.refreshLayout = layoutSwipeRefresh;
        this.refreshHeader = classicHeader;
        this.scrollView = rootNestedScroll;
        this.pieChartView = pieChart;
        this.saleInfoLayout = saleAmountRoot;
        this.countInfoLayout = saleQuantityRoot;
        this.meanInfoLayout = averageOrderRoot;
        this.saleInfoLabel = textViewSalesVolumeHeader;
        this.countInfoLabel = textViewSalesCountHeader;
        this.meanInfoLabel = textViewSalesMeanHeader;
        this.saleInfoText = textViewSalesVolume;
        this.countInfoText = textViewSalesCount;
        this.meanInfoText = textViewSalesMean;
        this.chartTitleText = textViewChartValueHeader;
        this.selectedDateText = textViewChartValueDate;
        this.totalValueText = textViewChartValue;
        this.changeText = textViewChartChange;
        this.currentPeriodLegend = currentPeriod;
        this.comparePeriodLegend = comparisonPeriod;
        this.firstVisitLabel = textViewPieChartLegendOne;
        this.secondVisitLabel = textViewPieChartLegendTwo;
        this.thirdVisitLabel = textViewPieChartLegendThree;
        this.fourthVisitLabel = textViewPieChartLegendFour;
        this.visitsEmptyText = textViewPieChartLegendEmpty;
        this.topProductsRecyclerView = recyclerViewTopProducts;
        this.topProductsEmptyText = textViewSalesNameTopProductsEmpty;
        this.topProductsMoreButton = textViewShowMoreTopProducts;
        this.customerLocationRecyclerView = recyclerViewCustomerVisits;
        this.customerLocationEmptyText = textViewCustomerLocationsEmpty;
        this.customerLocationMoreButton = textViewShowMoreCustomerLocation;
        this.actionIcon = imageViewFilter;
        this.compareDateRange = textViewCompareDate;
        this.textView2 = textViewDate;
        this.textView3 = textViewCompareDate;
        this.textView4 = textViewSalesVolume;
        this.textView5 = textViewSalesVolumeChange;
        this.textView6 = textViewSalesCount;
        this.textView7 = textViewSalesCountChange;
        this.textView8 = textViewSalesMean;
        this.textView9 = textViewSalesMeanChange;
        // findViewById searches root and its descendants only at construction time. A view missing
        // from the layout leaves its field null, and views added later are not picked up.
        this.compareHeader = root.findViewById(R.id.compareHeader);
        this.compareIcon = root.findViewById(R.id.compareIcon);
        this.compareDivider = root.findViewById(R.id.compareDivider);
        this.compareInfoLayout = root.findViewById(R.id.compareInfoLayout);
        this.compareInfoDivider = root.findViewById(R.id.compareInfoDivider);
        this.topProductsHeader = root.findViewById(R.id.topProductsHeader);
        this.topProductsContent = root.findViewById(R.id.topProductsContent);
        this.topProductsMoreDivider = root.findViewById(R.id.topProductsMoreDivider);
        this.customerLocationHeader = root.findViewById(R.id.customerLocationHeader);
        this.customerLocationContent = root.findViewById(R.id.customerLocationContent);
        this.customerLocationMoreDivider = root.findViewById(R.id.customerLocationMoreDivider);
    }

    /**
     * Abstract: each concrete binding supplies how a new ReportsViewModel2 is stored and applied.
     */
    public abstract void setSummary(ReportsViewModel2 summary);
}
