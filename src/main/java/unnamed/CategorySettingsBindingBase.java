/*
 * Holds the category settings screen's views and its presenter. Six views arrive through the
 * constructor, while container and actionIcon are looked up in the root by id, so they are null if
 * the layout lacks those ids. The presenter is stored as BaseViewModel and read back as
 * CategoryViewModel.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/** Views and variables of layout/fragment_category_settings; FragmentCategorySettingsBinding binds them. */
public abstract class CategorySettingsBindingBase extends ViewDataBinding {
    public final MaterialButton button;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout constraintLayout;
    /**
     * This is a nested binding for the footer, not a view, and the footer's own views are reached
     * through it.
     */
    public final CollapsingToolbarBinding3 footer;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    /** The empty list's view, and the add icon shown while there are categories. */
    public final View container;
    public final View actionIcon;
    protected BaseViewModel mPresenter;

    protected CategorySettingsBindingBase(DataBindingComponent component, View root, int localFieldCount, MaterialButton button, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, CollapsingToolbarBinding3 footer, LinearLayout listLayout, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.button = button;
        this.appBarLayout = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.footer = footer;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        // findViewById searches the whole tree under root, the footer's views included, and
        // returns the first match.
        this.container = root.findViewById(R.id.container);
        this.actionIcon = root.findViewById(R.id.actionIcon);
    }

    /**
     * The cast throws ClassCastException when mPresenter holds some other BaseViewModel; a null
     * presenter comes back as null.
     */
    public CategoryViewModel getPresenter() {
        return (CategoryViewModel) mPresenter;
    }

    public abstract void setPresenter(BaseViewModel presenter);
}
