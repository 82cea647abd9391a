/*
 * Declares the category selection screen's apply button, category list and its layout, an info
 * text and two toolbars. The view model is kept in mVm behind getVm and an abstract setVm. The
 * concrete binding supplies setVm and passes the number of watched observables through the
 * constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Views and variables of layout/fragment_category_selection; FragmentCategorySelectionBinding binds them. */
public abstract class CategorySelectionBinding extends ViewDataBinding {
    public final MaterialButton buttonApply;
    public final RecyclerView recyclerViewCategories;
    public final ConstraintLayout recyclerLayout;
    public final MaterialTextView layoutInfo;
    public final CustomToolbar toolbar;
    /**
     * A second toolbar beside toolbar; this class does not decide which of the two is visible.
     */
    public final CustomToolbar toolbarDiscount;
    protected BaseViewModel mVm;

    protected CategorySelectionBinding(DataBindingComponent component, View root, int localFieldCount, MaterialButton buttonApply, RecyclerView recyclerViewCategories, ConstraintLayout recyclerLayout, MaterialTextView layoutInfo, CustomToolbar toolbar, CustomToolbar toolbarDiscount) {
        super(component, root, localFieldCount);
        this.buttonApply = buttonApply;
        this.recyclerViewCategories = recyclerViewCategories;
        this.recyclerLayout = recyclerLayout;
        this.layoutInfo = layoutInfo;
        this.toolbar = toolbar;
        this.toolbarDiscount = toolbarDiscount;
    }

    /**
     * Returns null until a subclass assigns mVm.
     */
    public BaseViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(BaseViewModel vm);
}
