/*
 * Holds the applications screen's views: the app bar, the app list, the included collapsing
 * toolbar, the empty state with its store button, and the coordinator root. It also holds the
 * screen's view model variable. The concrete binding passes the views to the constructor, and this
 * base stores each one once.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/** Views and variables of layout/fragment_applications. */
public abstract class ApplicationsFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final RecyclerView rvApps;
    public final CollapsingToolbarBinding3 toolbarComponent;
    public final LinearLayout emptyView;
    public final MaterialButton goToAppStore;
    public final CoordinatorLayout rootLayout;
    public com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsViewModel viewModel;

    protected ApplicationsFragmentBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout, RecyclerView rvApps, CollapsingToolbarBinding3 toolbarComponent, LinearLayout emptyView, MaterialButton goToAppStore, CoordinatorLayout rootLayout) {
        // Passes 1 as the observable local field count, which reserves one slot the concrete
        // binding can use to watch an observable.
        super(component, root, 1);
        this.appBarLayout = appBarLayout;
        this.rvApps = rvApps;
        this.toolbarComponent = toolbarComponent;
        this.emptyView = emptyView;
        this.goToAppStore = goToAppStore;
        this.rootLayout = rootLayout;
        // Links the included toolbar binding to this one, so that the toolbar's pending bindings
        // run whenever this binding executes its own.
        setContainedBinding(this.toolbarComponent);
    }
}
