package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewModel;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewState;
import com.dorleren.hantal.goshopier.utils.widget.WidgetIndicator;

/**
 * Abstract binding for the dashboard layout. Each final field holds one view from the inflated
 * layout, and subclasses only have to implement bindState.
 */
public abstract class DashboardFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout bannerLayout;
    public final ConstraintLayout cardLayout;
    public final WidgetIndicator cardsIndicator;
    public final LinearLayoutCompat indicatorLayout;
    public final ViewPager2 cardsPager;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    public final TextView emptyText;
    public final ConstraintLayout footerLayout;
    public final TextView footerText;
    public final ImageView headerIcon;
    public final ImageView headerImage;
    public final LinearLayout headerLayout;
    public final TextView infoView;
    public final LinearLayoutCompat listLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView shopIcon;
    public final ImageView shopImage;
    public final RecyclerView shopList;
    public final LinearLayout statsLayout;
    public final ConstraintLayout topLayout;
    public final ViewPager2 topPager;
    public final NestedScrollView scrollView;
    public final TextView countView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * viewModel and viewState are not set by the constructor and stay null until they are assigned
     * elsewhere.
     */
    public DashboardViewModel viewModel;
    public DashboardViewState viewState;

    /**
     * Arguments are assigned to fields strictly by position. Many parameters share a type: seven
     * ConstraintLayouts, seven TextViews, four ImageViews, and two each of ViewPager2,
     * LinearLayout and LinearLayoutCompat. Swapping two of the same type still compiles but wires
     * the wrong view into a field, so every caller must keep this exact order.
     */
    public DashboardFragmentBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, WidgetIndicator widgetIndicator, LinearLayoutCompat linearLayoutCompat, ViewPager2 viewPager2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView, ConstraintLayout constraintLayout5, TextView textView2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView3, LinearLayoutCompat linearLayoutCompat2, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout constraintLayout6, ImageView imageView3, ImageView imageView4, RecyclerView recyclerView, LinearLayout linearLayout2, ConstraintLayout constraintLayout7, ViewPager2 viewPager22, NestedScrollView nestedScrollView, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(dataBindingComponent, view, 0);
        this.bannerLayout = constraintLayout;
        this.cardLayout = constraintLayout2;
        this.cardsIndicator = widgetIndicator;
        this.indicatorLayout = linearLayoutCompat;
        this.cardsPager = viewPager2;
        this.contentLayout = constraintLayout3;
        this.emptyLayout = constraintLayout4;
        this.emptyText = textView;
        this.footerLayout = constraintLayout5;
        this.footerText = textView2;
        this.headerIcon = imageView;
        this.headerImage = imageView2;
        this.headerLayout = linearLayout;
        this.infoView = textView3;
        this.listLayout = linearLayoutCompat2;
        this.refreshLayout = swipeRefreshLayout;
        this.rootLayout = constraintLayout6;
        this.shopIcon = imageView3;
        this.shopImage = imageView4;
        this.shopList = recyclerView;
        this.statsLayout = linearLayout2;
        this.topLayout = constraintLayout7;
        this.topPager = viewPager22;
        this.scrollView = nestedScrollView;
        this.countView = textView4;
        this.statusView = textView5;
        this.subtitleView = textView6;
        this.titleView = textView7;
    }

    /**
     * Subclasses decide how a DashboardViewState is applied to the views held by this binding.
     */
    public abstract void bindState(DashboardViewState dashboardViewState);
}
