/*
 * Base data-binding class for a screen with an app bar, a container, a list, a footer binding and
 * a button. The constructor keeps the views, and presenter holds the AddCategoryHandler once it is
 * assigned.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ViewBindingBase extends ViewDataBinding {
    public AddCategoryHandler presenter;
    public final MaterialButton button;
    public final AppBarLayout appBar;
    public final ConstraintLayout constraintLayout;
    /**
     * Held as a binding object rather than a view.
     */
    public final CollapsingToolbarBinding3 footer;
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public ViewBindingBase(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, CollapsingToolbarBinding3 collapsingToolbarBinding3, LinearLayout linearLayout, RecyclerView recyclerView) {
        // The last argument tells ViewDataBinding there is one observable local field to track.
        super(bindingComponent, view, 1);
        this.button = materialButton;
        this.appBar = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.footer = collapsingToolbarBinding3;
        this.container = linearLayout;
        this.recyclerView = recyclerView;
    }
}
