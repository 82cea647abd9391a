/*
 * Data binding base for the dashboard screen. It holds one final reference for each view in the
 * layout: account info panels, two pagers with their controls, hint and help areas, the
 * last-orders list with its empty state, balance texts and the swipe-refresh and scroll
 * containers. The constructor receives every view already inflated and only assigns the fields. A
 * concrete subclass implements bindState. The viewModel and viewState fields are the mutable
 * binding variables.
 */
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
 * Abstract because the subclass supplies the code that turns a DashboardViewState into view
 * updates.
 */
public abstract class DashboardFragmentBinding extends ViewDataBinding {

    /**
     * Front and back containers of the account info card, held as two separate views.
     */
    public final ConstraintLayout accountInfoBack;
    public final ConstraintLayout accountInfoFront;
    /**
     * Page indicator shown with bottomViewPager inside bottomPagerRoot.
     */
    public final WidgetIndicator bottomIndicatorView;
    public final LinearLayoutCompat bottomPagerRoot;
    public final ViewPager2 bottomViewPager;
    public final ConstraintLayout constraintLayoutAccountInfo;
    public final ConstraintLayout helpCenterRoot;
    public final TextView hintInfoTxt;
    public final ConstraintLayout hintRoot;
    public final TextView hintTextViewMoreInfo;
    public final ImageView imageViewNotifications;
    public final ImageView ivStorePhoto;
    public final LinearLayout lastOrdersEmptyShowAllRoot;
    public final TextView lastOrdersEmptyText;
    public final LinearLayoutCompat lastOrdersRoot;
    /**
     * Outer refresh container; rootView is a separate NestedScrollView reference.
     */
    public final SwipeRefreshLayout layoutSwipeRefresh;
    public final ConstraintLayout layoutWelcomeTexts;
    public final ImageView nextPageImg;
    public final ImageView previousPageImg;
    /**
     * List of recent orders; lastOrdersEmptyText and lastOrdersEmptyShowAllRoot are the separate
     * views for the empty case.
     */
    public final RecyclerView recyclerViewLastOrder;
    public final LinearLayout reminderArrowContainer;
    public final ConstraintLayout reminderRoot;
    /**
     * Second pager, paired with reminderArrowContainer, nextPageImg and previousPageImg.
     */
    public final ViewPager2 reminderViewPager;
    public final NestedScrollView rootView;
    public final TextView textViewInfo;
    /**
     * The three balance texts are independent TextViews, and each must be set on its own.
     */
    public final TextView textViewOpenOrderBalance;
    public final TextView textViewTotalBalance;
    public final TextView textViewWaitingBalance;
    /**
     * Binding variables. They are not final and are not set by this constructor, so they stay null
     * until assigned.
     */
    public DashboardViewModel viewModel;
    public DashboardViewState viewState;

    /**
     * The arguments map to the fields by position. Several share a type: seven ConstraintLayouts,
     * seven TextViews, four ImageViews, and two each of ViewPager2, LinearLayout and
     * LinearLayoutCompat. Reordering any of them still compiles but binds the wrong view to a
     * field.
     */
    public DashboardFragmentBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, WidgetIndicator widgetIndicator, LinearLayoutCompat linearLayoutCompat, ViewPager2 viewPager2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView, ConstraintLayout constraintLayout5, TextView textView2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView3, LinearLayoutCompat linearLayoutCompat2, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout constraintLayout6, ImageView imageView3, ImageView imageView4, RecyclerView recyclerView, LinearLayout linearLayout2, ConstraintLayout constraintLayout7, ViewPager2 viewPager22, NestedScrollView nestedScrollView, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // The third argument is ViewDataBinding's local field count. Zero means no
        // observable-field listeners are allocated for this binding.
        super(dataBindingComponent, view, 0);
        this.accountInfoBack = constraintLayout;
        this.accountInfoFront = constraintLayout2;
        this.bottomIndicatorView = widgetIndicator;
        this.bottomPagerRoot = linearLayoutCompat;
        this.bottomViewPager = viewPager2;
        this.constraintLayoutAccountInfo = constraintLayout3;
        this.helpCenterRoot = constraintLayout4;
        this.hintInfoTxt = textView;
        this.hintRoot = constraintLayout5;
        this.hintTextViewMoreInfo = textView2;
        this.imageViewNotifications = imageView;
        this.ivStorePhoto = imageView2;
        this.lastOrdersEmptyShowAllRoot = linearLayout;
        this.lastOrdersEmptyText = textView3;
        this.lastOrdersRoot = linearLayoutCompat2;
        this.layoutSwipeRefresh = swipeRefreshLayout;
        this.layoutWelcomeTexts = constraintLayout6;
        this.nextPageImg = imageView3;
        this.previousPageImg = imageView4;
        this.recyclerViewLastOrder = recyclerView;
        this.reminderArrowContainer = linearLayout2;
        this.reminderRoot = constraintLayout7;
        this.reminderViewPager = viewPager22;
        // Set from its own parameter, apart from the root view given to super.
        this.rootView = nestedScrollView;
        this.textViewInfo = textView4;
        this.textViewOpenOrderBalance = textView5;
        this.textViewTotalBalance = textView6;
        this.textViewWaitingBalance = textView7;
    }

    /**
     * Receives the state to render; this class never writes viewState itself.
     */
    public abstract void bindState(DashboardViewState dashboardViewState);
}
