/*
 * Holds the notifications host screen's views: the app bar, the included toolbar, the empty
 * layout, the tab row with its divider, and the ViewPager2 that shows the pages. It also holds two
 * variables, the view model and the notifications result. The concrete subclass supplies the views
 * through the constructor and implements bindModel to display a result.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/** Views and variables of layout/fragment_notifications_host; NotificationsFragmentBinding binds them. */
public abstract class BaseNotificationsBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarBinding3 toolbarLayout;
    public final RelativeLayout emptyLayout;
    public final CoordinatorLayout rootLayout;
    public final TabLayout tabLayout;
    public final View dividerView;
    public final ViewPager2 viewPager;
    /**
     * Both variables are plain public fields that stay null until they are set.
     */
    public NotificationsViewModel viewModel;
    public NotificationsResource notificationsResource;

    protected BaseNotificationsBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout,
            CollapsingToolbarBinding3 toolbarLayout, RelativeLayout emptyLayout, CoordinatorLayout rootLayout,
            TabLayout tabLayout, View dividerView, ViewPager2 viewPager) {
        // Passes 1 as the observable local field count, which leaves one slot for the subclass to
        // track an observable.
        super(component, root, 1);
        this.appBarLayout = appBarLayout;
        this.toolbarLayout = toolbarLayout;
        this.emptyLayout = emptyLayout;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
        // Links the included toolbar binding to this one, so the toolbar's pending bindings
        // execute along with this binding's.
        setContainedBinding(this.toolbarLayout);
    }

    /** Shows the notifications result (the claim tab appears when the shop has claims). */
    public abstract void bindModel(NotificationsResource resource);
}
