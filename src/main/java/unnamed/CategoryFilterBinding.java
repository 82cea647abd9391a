/*
 * Declares the product category filter's close icon, category list and apply button, each stored
 * once by the constructor, plus a public vm field that the screen assigns.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * The views of layout/fragment_product_filter_category that the screen reads.
 */
public abstract class CategoryFilterBinding extends ViewDataBinding {
    public final ImageView btnCategoryClose;
    public final RecyclerView rvCategories;
    public final MaterialButton btnCategoryApply;
    /** The screen passes its ProductFilterCategoryViewModel (unnamed.DashboardViewModel2, not yet in the build). */
    public BaseViewModel vm;

    /**
     * localFieldCount goes straight to ViewDataBinding, so the concrete binding decides how many
     * observables it watches.
     */
    protected CategoryFilterBinding(DataBindingComponent component, View root, int localFieldCount, ImageView btnCategoryClose, RecyclerView rvCategories, MaterialButton btnCategoryApply) {
        super(component, root, localFieldCount);
        this.btnCategoryClose = btnCategoryClose;
        this.rvCategories = rvCategories;
        this.btnCategoryApply = btnCategoryApply;
    }
}
