/*
 * Data-binding holder for a list screen with a collapsing app bar. It keeps the app bar, an extra
 * view, an included toolbar binding, the recycler list, a sub-header, an error view and the
 * coordinator root. It also carries two view-model slots that the layout can read. Subclasses
 * implement bindState to hand the collections view model to the layout.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CollapsingListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ConstraintLayout constraintSubHeader;
    public final ConstraintLayout errorView;
    public final View clickbait;
    public final RecyclerView recyclerList;
    public final CoordinatorLayout rootLayout;
    public com.dorleren.hantal.goshopier.core.BaseViewModel pagerHost;
    public com.dorleren.hantal.goshopier.ui.collections.CollectionsViewModel sheetHost;
    public final CollapsingToolbarBinding3 toolbarContent;

    public CollapsingListBinding(DataBindingComponent component, View view, AppBarLayout appBarLayout, View view2, CollapsingToolbarBinding3 toolbarBinding, RecyclerView recyclerView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CoordinatorLayout coordinatorLayout) {
        // The 1 is the number of observable local fields the base binding tracks for this layout.
        super(component, view, 1);
        this.appBar = appBarLayout;
        this.clickbait = view2;
        this.toolbarContent = toolbarBinding;
        this.recyclerList = recyclerView;
        this.constraintSubHeader = constraintLayout;
        this.errorView = constraintLayout2;
        this.rootLayout = coordinatorLayout;
        // Links the included toolbar binding to this parent, so its pending bindings run whenever
        // this binding executes.
        setContainedBinding(this.toolbarContent);
    }

    public abstract void bindState(com.dorleren.hantal.goshopier.ui.collections.CollectionsViewModel sheetHost);
}
