/*
 * Data-binding holder for a plain list screen with an app bar, an included collapsing toolbar
 * binding, a recycler list and a coordinator root.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView list;
    public final CollapsingToolbarBinding3 toolbarContent;
    public final CoordinatorLayout rootLayout;

    public ListScreenBinding(DataBindingComponent component, View view, AppBarLayout appBarLayout, CollapsingToolbarBinding3 toolbarBinding, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout) {
        // The 1 is the number of observable local fields tracked for this layout.
        super(component, view, 1);
        this.appBar = appBarLayout;
        this.toolbarContent = toolbarBinding;
        this.list = recyclerView;
        this.rootLayout = coordinatorLayout;
        // Links the toolbar binding to this parent so both execute together.
        setContainedBinding(this.toolbarContent);
    }
}
